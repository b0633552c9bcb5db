/*
 * Builds one of three variants of a prompt dialog from the hint_try_dialog layout. Each variant
 * has a continue button and a pay button that report to an optional NextBtnEvent listener and then
 * close the dialog. A create method only prepares the content; show must follow to display it and
 * size its window. coverDialog is reused by later create calls until finish dismisses it and
 * resets it to null, which isFinish reports.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class UtilHintTryDialog {
    /**
     * Null before the first create call and after finish; show returns early and isFinish returns
     * true in that state.
     */
    private AlertDialog coverDialog;
    private final Activity activity;
    /**
     * Optional: every button handler checks it for null, so without a listener a click still
     * closes the dialog.
     */
    private UtilHintTryDialog.NextBtnEvent nextBtnEvent;

    public void setNextBtnEvent(UtilHintTryDialog.NextBtnEvent nextBtnEvent){
        this.nextBtnEvent = nextBtnEvent;
    }

    public UtilHintTryDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the message and relabels the continue button; the title and other layout views are left
     * as inflated.
     */
    public void createHorizontalDialog(String content, String btnText){
        if(coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.hint_try_dialog, null);

        coverDialog.setView(viewDialog);

        TextView textView = viewDialog.findViewById(R.id.hint_try_hint_text);
        textView.setText(content);

        TextView textView1 = viewDialog.findViewById(R.id.hint_try_continue);
        textView1.setText(btnText);
        // The listener runs before finish, so it is called while coverDialog is still set; finish
        // then dismisses and clears it.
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

    /**
     * Shows tv_not_view and hides tv_short_of_time, the reverse of createDurationDialog, and sets
     * a title; the continue button keeps its layout label.
     */
    public void createVerticalDialog(String title ,String content){
        if(coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.hint_try_dialog, null);

        coverDialog.setView(viewDialog);
        TextView tv = viewDialog.findViewById(R.id.tv_not_view);
        tv.setVisibility(View.VISIBLE);
        TextView tv1 = viewDialog.findViewById(R.id.tv_short_of_time);
        tv1.setVisibility(View.GONE);
        TextView tv2 = viewDialog.findViewById(R.id.tv_try_title);
        tv2.setText(title);

        TextView textView = viewDialog.findViewById(R.id.hint_try_hint_text);
        textView.setText(content);

        TextView textView1 = viewDialog.findViewById(R.id.hint_try_continue);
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

    /**
     * Hides both star images, swaps the card image to no_duration, shows tv_short_of_time instead
     * of tv_not_view, and gives the pay button a fixed label.
     */
    public void createDurationDialog(String title ,String content){
        if(coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.hint_try_dialog, null);

        coverDialog.setView(viewDialog);

        viewDialog.findViewById(R.id.iv_star1).setVisibility(View.GONE);
        viewDialog.findViewById(R.id.iv_star2).setVisibility(View.GONE);
        ImageView imageView = viewDialog.findViewById(R.id.iv_vip_card);
        imageView.setBackgroundResource(R.drawable.no_duration);

        TextView noView = viewDialog.findViewById(R.id.tv_not_view);
        noView.setVisibility(View.GONE);
        TextView tv1 = viewDialog.findViewById(R.id.tv_short_of_time);
        tv1.setVisibility(View.VISIBLE);
        TextView tv2 = viewDialog.findViewById(R.id.tv_try_title);
        tv2.setText(title);

        TextView textView = viewDialog.findViewById(R.id.hint_try_hint_text);
        textView.setText(content);

        TextView textView1 = viewDialog.findViewById(R.id.hint_try_continue);
        textView1.setOnClickListener(v -> {
            if (nextBtnEvent != null){
                nextBtnEvent.nextTryBtn();
            }
            finish();
        });

        TextView btnText = viewDialog.findViewById(R.id.hint_try_go_vip);
        btnText.setText("立即充值");
        btnText.setOnClickListener(v -> {
            if (nextBtnEvent != null){
                nextBtnEvent.goToPayBtn();
            }
            finish();
        });
    }

    /**
     * Does nothing when no create call has built the dialog, or when the activity is finishing, so
     * no dialog is shown over an activity that is closing.
     */
    public void show() {
        if (coverDialog == null){
            return;
        }
        if (activity.isFinishing()){
            return;
        }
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
        // Width is the screen width over 1.27: on a 1080-pixel screen, 1080 / 1.27 ≈ 850.4, cut to
        // 850 pixels.
        layoutParams.width = (int) (widthPixels / 1.27);
        window.setAttributes(layoutParams);
    }

    /**
     * hide keeps coverDialog, so a later show can display it again; finish discards it.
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

    public boolean isFinish() {
        return coverDialog == null;
    }

    /**
     * These setters need a built dialog: they call coverDialog with no null check.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
        coverDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setCancelable(boolean canceledOnTouchOutside){
        coverDialog.setCancelable(canceledOnTouchOutside);
    }

    /**
     * In every variant the continue button fires nextTryBtn and the pay button fires goToPayBtn.
     */
    public interface NextBtnEvent{
        void nextTryBtn();

        void goToPayBtn();
    }
}
