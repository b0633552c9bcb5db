/*
 * Builds a prompt dialog from the hint_vip_dialog layout with a title, a message, a relabelled
 * continue button and a pay button. Each button calls the optional NextBtnEvent listener and then
 * closes the dialog. createVerticalDialog only prepares the content; show must follow to display
 * it and size its window, and show does nothing if nothing was created. finish dismisses and nulls
 * coverDialog, so the next create builds a fresh dialog.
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

public class UtilHintVipDialog {
    private AlertDialog coverDialog;
    private final Activity activity;
    private NextBtnEvent nextBtnEvent;

    public void setNextBtnEvent(NextBtnEvent nextBtnEvent){
        this.nextBtnEvent = nextBtnEvent;
    }

    public UtilHintVipDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reuses coverDialog if it still exists and replaces its content view with a newly inflated
     * one.
     */
    public void createVerticalDialog(String title ,String content ,String btnContent){
        if(coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.hint_vip_dialog, null);

        coverDialog.setView(viewDialog);

        TextView vipTitle = viewDialog.findViewById(R.id.tv_vip_title);
        vipTitle.setText(title);

        TextView textView = viewDialog.findViewById(R.id.hint_try_hint_text);
        textView.setText(content);

        TextView textView1 = viewDialog.findViewById(R.id.hint_try_continue);
        textView1.setText(btnContent);
        // Listener first, then finish, so either button closes the dialog whether or not a
        // listener is set.
        textView1.setOnClickListener(v -> {
            if (nextBtnEvent != null){
                nextBtnEvent.nextTryBtn();
            }
            finish();
        });

        viewDialog.findViewById(R.id.hint_try_go_vip).setOnClickListener(v -> {
            if (nextBtnEvent != null){
                nextBtnEvent.goToPayBtn();
            }
            finish();
        });
    }

    public void show() {
        if (coverDialog != null){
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
            // Width is the screen width over 1.26: 1080 / 1.26 ≈ 857.1, cut to 857 pixels.
            layoutParams.width = (int) (widthPixels / 1.26);
            window.setAttributes(layoutParams);
        }
    }

    /**
     * hide keeps the dialog object for a later show; finish drops it.
     */
    public void hide() {
        if (coverDialog != null){
            coverDialog.hide();
        }
    }

    public void finish() {
        if (coverDialog != null){
            coverDialog.dismiss();
            coverDialog = null;
        }
    }

    /**
     * Both setters call coverDialog with no null check, so they need a create call first and must
     * come before finish.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
        coverDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setCancelable(boolean canceledOnTouchOutside){
        coverDialog.setCancelable(canceledOnTouchOutside);
    }

    public interface NextBtnEvent{
        void nextTryBtn();

        void goToPayBtn();
    }
}
