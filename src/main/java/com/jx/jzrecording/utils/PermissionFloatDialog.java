/*
 * Shows a permission-request notice as a dialog pinned near the top of the screen over the given
 * Activity. create builds the AlertDialog from the dialog_common_permission layout and fills in
 * its icon, title and text. show, setCancelable and setCanceledOnTouchOutside all act on that
 * dialog, so create must run first. hide keeps the dialog for reuse, while finish dismisses it and
 * drops the reference, after which create is needed again.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

/**
 * 申请权限弹窗浮动显示
 */
public class PermissionFloatDialog {

    private AlertDialog floatDialog;
    private final Activity activity;

    public PermissionFloatDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null title or content leaves the layout's own text in place; the icon is always set, as a
     * background, so it stretches to the view's bounds.
     */
    public void create(int resId, String content, String title) {
        floatDialog = new AlertDialog.Builder(activity).create();
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_common_permission, null);
        floatDialog.setView(view);
        ((ImageView) view.findViewById(R.id.iv_permission_logo)).setBackgroundResource(resId);
        if(title != null)
            ((TextView) view.findViewById(R.id.tv_permission_title)).setText(title);
        if(content != null)
            ((TextView) view.findViewById(R.id.tv_permission_content)).setText(content);
    }

    public void show(){
        floatDialog.show();
        // Window settings are applied after show(), once the dialog's window is laid out, so the
        // dialog's default sizing does not override them.
        Window window = floatDialog.getWindow();
        window.setGravity(Gravity.TOP);
        // 设置背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置窗口的浮层效果
        window.setDimAmount(0.5f);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // With Gravity.TOP, y is an offset of 50 pixels down from the top edge.
        params.y = 50;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screen_width = metrics.widthPixels;
        // Width is 80% of the screen: on a 1080-pixel-wide display, 1080 / 1.25 = 864 pixels.
        params.width = (int) (screen_width / 1.25);
        window.setAttributes(params);
    }

    public void hide(){
        if(floatDialog!=null) {
            // Hides without dismissing, so a later show() reuses the same dialog.
            floatDialog.hide();
        }
    }

    public void finish(){
        if(floatDialog!=null) {
            floatDialog.dismiss();
            floatDialog = null;
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel){
        // Requires create to have run; otherwise floatDialog is null.
        floatDialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCancelable(boolean cancel){
        floatDialog.setCancelable(cancel);
    }
}
