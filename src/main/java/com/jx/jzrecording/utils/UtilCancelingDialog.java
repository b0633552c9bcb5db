/*
 * Shows a non-cancellable overlay dialog built from the loading_dialog layout over the given
 * activity, with or without custom text, and dismisses it on request. Both create methods build an
 * AlertDialog into coverDialog only if none exists yet, set a freshly inflated view on it, block
 * back-press and outside-touch cancelling, and show it. After showing they restyle its window:
 * transparent background, centred, and a width taken from the screen. finish dismisses the dialog
 * and clears coverDialog, so the next create call builds a new one.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class UtilCancelingDialog{
    /**
     * Null until a create method runs and again after finish; while set, later create calls reuse
     * it and only replace its content view.
     */
    private AlertDialog coverDialog;
    private final Activity activity;

    public UtilCancelingDialog(Activity activity) {
        this.activity = activity;
    }


    public void createHorizontalDialog() {
        if(coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.loading_dialog, null);
        coverDialog.setView(viewDialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        coverDialog.show();
        Window window = coverDialog.getWindow();
        //设置背景颜色全透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.x = 0;
        layoutParams.y = 0;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float widthPixels = metrics.widthPixels;
        // Width is the screen width divided by 1.28, about 78%: on a 1080-pixel-wide screen, 1080
        // / 1.28 = 843.75, cut to 843 pixels.
        layoutParams.width = (int) (widthPixels / 1.28);
        window.setAttributes(layoutParams);
    }

    public void finish() {
        if (coverDialog != null){
            coverDialog.dismiss();
            coverDialog = null;
        }
    }

    /**
     * Both setters call coverDialog directly with no null check, so they only work between a
     * create call and finish.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
        coverDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setCancelable(boolean canceledOnTouchOutside){
        coverDialog.setCancelable(canceledOnTouchOutside);
    }


    public void createSetTextDialog(String content) {
        if(coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.loading_dialog, null);
        // Unlike createHorizontalDialog, this puts the caller's text into the inflated view before
        // the view is attached to the dialog.
        TextView textView = viewDialog.findViewById(R.id.fg_gain_tv_loading);
        textView.setText(content);
        coverDialog.setView(viewDialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        coverDialog.show();
        Window window = coverDialog.getWindow();
        //设置背景颜色全透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.x = 0;
        layoutParams.y = 0;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float widthPixels = metrics.widthPixels;
        layoutParams.width = (int) (widthPixels / 1.28);
        window.setAttributes(layoutParams);
    }
}
