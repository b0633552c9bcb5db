/*
 * Shows a popup menu with share, rename and delete entries next to a tapped point, and reports
 * which list position the chosen entry belongs to. The caller builds it once with an inflated menu
 * view and a MenuClickCallback, then calls show(x, y, position) for each tap. show() places the
 * menu above or below the tap by comparing the tap's y plus the menu height with the stored screen
 * height. Each entry's listener dismisses the popup and passes the stored position to the
 * callback.
 */
package com.jx.jzrecording.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.jx.jzrecording.R;

/**
 * @Description 录音列表弹出框
 */

public class UtilPopMenuTxt extends PopupWindow {

    private Context context;
    private TextView tvSharePath, tvRename, tvDelete;
    private MenuClickCallback menuClickCallback;
    /**
     * List position and tap coordinates from the latest show(x, y, p) call; the entry listeners
     * read clickListP only when tapped.
     */
    private int clickListP, clickX, clickY;
    private View view;
    private static final int ANCHORED_GRAVITY = Gravity.TOP | GravityCompat.START;
    private Point screenPoint;


    public UtilPopMenuTxt(Context context, View view,
                          MenuClickCallback menuClickCallback) {
        super(context);
        this.context = context;
        this.view = view;
        this.menuClickCallback = menuClickCallback;

        initView(view);

        screenPoint = UtilsSystem.getScreenMetrics(context);

        setBackgroundDrawable(new BitmapDrawable());
        setContentView(view);
        // Width is a share of the display width, e.g. 1080 / 2.5 = 432 px; the height is a fixed
        // 172 dp.
        setWidth((int) (context.getResources().getDisplayMetrics().widthPixels / 2.5));
        setHeight(UtilsSystem.dp2px(context, 172.0F));
        setFocusable(true);

    }

    public void show(int x, int y, int clickListP) {
        this.clickX = x;
        this.clickY = y;
        // Stored before show() checks isShowing(), so a call while the menu is open changes the
        // position the entries act on but not where the menu sits.
        this.clickListP = clickListP;
        show();
    }

    private void show() {
        if (isShowing()) {
            return;
        }

        //  展示到下半屏
        if (clickY + getHeight() < screenPoint.y) {
            setAnimationStyle(R.style.Animation_top_right);
            // x = clickX - width puts the menu's right edge at the tap: with a 432 px width and
            // clickX 1000 the menu starts at x 568.
            showAtLocation(view, ANCHORED_GRAVITY, (int) (clickX - getWidth()), (int) clickY);
        } else
        {   // 展示到上半屏
            setAnimationStyle(R.style.Animation_bottom_right);
            // The menu would run past the screen bottom, so its bottom edge goes at the tap: with
            // height 516 px, screen height 2000 and clickY 1600, 1600 + 516 is not below 2000 and
            // y becomes 1084.
            showAtLocation(view, ANCHORED_GRAVITY, (int) (clickX - getWidth()), (int) clickY - getHeight());
        }

    }

    private void initView(View view) {
        tvSharePath = view.findViewById(R.id.tv_share_music);
        tvRename = view.findViewById(R.id.tv_rename);
        tvDelete = view.findViewById(R.id.tv_delete);

        tvSharePath.setOnClickListener(v -> {
            // Dismissed first; the callback then gets the position saved by the last show call.
            dismiss();
            menuClickCallback.sharePathItem(clickListP);
        });

        tvRename.setOnClickListener(v -> {
            dismiss();
            menuClickCallback.renameItem(clickListP);
        });

        tvDelete.setOnClickListener(v -> {
            dismiss();
            menuClickCallback.deleteItem(clickListP);
        });
    }

    public interface MenuClickCallback{

        /**
         * 重命名
         * @param listP 下标
         */
        void renameItem(int listP);

        /**
         * 分享路径
         *
         * @param listP 下标
         */
        void sharePathItem(int listP);

        /**
         * 删除
         * @param listP 下标
         */
        void deleteItem(int listP);

    }

}
