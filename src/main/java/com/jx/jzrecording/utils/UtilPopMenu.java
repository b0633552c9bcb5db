/*
 * A focusable popup menu for a list entry with five actions: to text, share, noise reduction,
 * rename and delete. The caller passes the touch position and the list position to show. Each item
 * dismisses the popup and reports the stored list position to MenuClickCallback. The popup is the
 * screen width over 2.5 wide and 260 dp tall, and opens below or above the touch point depending
 * on whether it fits.
 */
package com.jx.jzrecording.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jx.jzrecording.R;

public class UtilPopMenu extends PopupWindow {

    private final View view;
    private int clickX;
    private int clickY;
    /**
     * The list position from the latest show call; the item handlers read it when clicked.
     */
    private int clickListP;
    private TextView tvToText;
    private TextView tvSharePath;
    private TextView tvNoiseReduce;
    private TextView tvRename;
    private TextView tvDelete;
    private MenuClickCallback menuClickCallback;
    /**
     * Taken once in the constructor; show compares the popup's bottom against its y.
     */
    private Point screenPoint;
    private static final int ANCHORED_GRAVITY = Gravity.START | Gravity.TOP;
    private Context context;

    public UtilPopMenu(Context context, View view,MenuClickCallback menuClickCallback) {
        super(context);
        this.context = context;
        this.view = view;
        this.menuClickCallback = menuClickCallback;

        // The item views of the passed layout get their listeners before the layout becomes the
        // content view.
        initView(view);

        screenPoint = UtilsSystem.getScreenMetrics(context);

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(view);



        // Width is the screen width divided by 2.5: 1080 pixels gives 432.
        this.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels/2.5));
        this.setHeight(UtilsSystem.dp2px(context,260));
        this.setFocusable(true);

    }

    /**
     * The position is stored before the private show runs. If the popup is already open, show
     * returns early and the popup stays put, but the items then report the new position.
     */
    public void show(int clickX, int clickY,int clickListP) {
        this.clickX = clickX;
        this.clickY = clickY;
        this.clickListP = clickListP;
        show();
    }

    private void show() {
        if (isShowing()) {
            return;
        }

        // Opens below the touch point while clickY plus the popup height is under screenPoint.y.
        // Otherwise it opens above, with its bottom at the touch point. In both cases the right
        // edge sits at clickX.
        if (clickY + getHeight() < screenPoint.y) { // 显示在点击位置下方
            setAnimationStyle(R.style.Animation_top_right); // 动画效果从右上角直出
            showAtLocation(view, ANCHORED_GRAVITY, clickX - getWidth(), clickY);
        }else {
            setAnimationStyle(R.style.Animation_bottom_right); // 动画效果从右下角直出
            // Example: with screenPoint.y at 1920 and a 780-pixel height, a touch at y 1300 gives
            // 2080, which is not below 1920, so the top goes at 1300 - 780 = 520.
            showAtLocation(view, ANCHORED_GRAVITY, clickX - getWidth(), clickY-getHeight());
        }
    }

    private void initView(View view) {
        tvToText = view.findViewById(R.id.tv_to_text);
        tvSharePath = view.findViewById(R.id.tv_share_music);
        tvNoiseReduce = view.findViewById(R.id.tv_noise_reduce);
        tvRename = view.findViewById(R.id.tv_rename);
        tvDelete = view.findViewById(R.id.tv_delete);

        // Each item dismisses the popup before calling the callback with the stored position.
        tvToText.setOnClickListener((View view1) -> {
            dismiss();
            menuClickCallback.toTextItem(clickListP);

        });
        tvSharePath.setOnClickListener((View view1) -> {
            dismiss();
            menuClickCallback.sharePathItem(clickListP);

        });
        tvNoiseReduce.setOnClickListener((View view1) -> {
            dismiss();
            menuClickCallback.noiseReduceItem(clickListP);

        });
        tvRename.setOnClickListener((View view1) -> {
            dismiss();
            menuClickCallback.renameItem(clickListP);

        });
        tvDelete.setOnClickListener((View view1) -> {
            dismiss();
            menuClickCallback.deleteItem(clickListP);

        });
    }

    public interface MenuClickCallback {
        void toTextItem(int clickListP);
        void sharePathItem(int clickListP);
        void noiseReduceItem(int clickListP);
        void renameItem(int clickListP);
        void deleteItem(int clickListP);
    }
}
