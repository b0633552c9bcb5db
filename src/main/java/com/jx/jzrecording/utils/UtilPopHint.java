/*
 * A focusable popup of a fixed 254 by 99 dp that shows the given view near a touch point. The
 * constructor shifts the point by fixed dp offsets once. show places the popup at that stored
 * point, centred horizontally on it.
 */
package com.jx.jzrecording.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.jx.jzrecording.R;

public class UtilPopHint extends PopupWindow {

    private final View view;
    private final int clickX;
    private final int clickY;
    private static final int ANCHORED_GRAVITY = Gravity.START | Gravity.TOP;

    public UtilPopHint(Context context, View view, int clickX, int clickY) {
        super(context);
        this.view = view;
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(view);

        // The anchor moves 9 dp right and 23 dp (18 + 5) down from the touch point.
        this.clickX = clickX + UtilsSystem.dp2px(context,9);
        this.clickY = (clickY + UtilsSystem.dp2px(context,18))+UtilsSystem.dp2px(context,5);

        this.setWidth(UtilsSystem.dp2px(context,254));
        this.setHeight(UtilsSystem.dp2px(context,99));
        this.setFocusable(true);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        setAnimationStyle(R.style.Animation_top_center); // 动画效果从上方中间弹出
        // Subtracting half the width centres the popup on the shifted x, so a 254 dp popup starts
        // 127 dp to its left.
        showAtLocation(view, ANCHORED_GRAVITY, clickX - (getWidth() / 2), clickY);
    }
}
