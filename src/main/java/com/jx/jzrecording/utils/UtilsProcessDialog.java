/*
 * A centered progress dialog with a title, a progress bar, a percentage label and a cancel button.
 * loadDialog builds and shows it. progress, startEvent and stopEvent then update it, posting label
 * and button changes through a Handler. finish dismisses the dialog and nulls the Handler, after
 * which those posts are skipped.
 */
package com.jx.jzrecording.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class UtilsProcessDialog {

    private AlertDialog dialogLoading;
    private ProgressBar progressBar;
    private final Context context;
    private TextView tv_cancel_change;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * the posted updates run on that thread.
     */
    private Handler handler = new Handler();
    private final LayoutInflater layoutInflater;
    private TextView tv_percent;

    public UtilsProcessDialog(Context context, LayoutInflater layoutInflater) {
        this.context = context;
        this.layoutInflater = layoutInflater;
    }

    //传入一个自定义的DialogEvent提供按键的点击事件
    public void loadDialog(String title, DialogEvent dialogEvent) {
        // Each call builds a new dialog. A previous one is not dismissed here, so finish should
        // close it first.
        dialogLoading = new AlertDialog.Builder(context).create();
        dialogLoading.getWindow().setDimAmount(0.2f);
        View dialogView = layoutInflater.inflate(R.layout.dialog_process_loading_simple, null);
        TextView tv_dialog_hint = dialogView.findViewById(R.id.tv_title_hint);
        tv_dialog_hint.setText(title);
        tv_cancel_change = dialogView.findViewById(R.id.tv_cancel_change);
        // The cancel tap is forwarded only; the dialog stays open until the caller dismisses it.
        tv_cancel_change.setOnClickListener(v -> {
            dialogEvent.clickCancel();
        });
        progressBar = dialogView.findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        tv_percent = dialogView.findViewById(R.id.tv_percent);
        tv_percent.setText("0%");
        dialogLoading.setView(dialogView);
        dialogLoading.show();
        Window window = dialogLoading.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attributes.x = 0;
        attributes.y = 0;
        // The width is the screen width / 1.34, so 1080 px becomes 805 px.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels / 1.34);
        window.setAttributes(attributes);
        // Neither the back key nor an outside tap closes the dialog.
        dialogLoading.setCancelable(false);
        dialogLoading.setCanceledOnTouchOutside(false);
    }

    //删去dialog窗口
    public void finish() {
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
        // Nulling the handler stops later startEvent, stopEvent and progress calls from posting
        // text or enabled-state changes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * loadDialog must run first, since dialogLoading is used without a null check.
     */
    public void show() {
        dialogLoading.show();
    }

    public void startEvent() {
        // Re-enables the cancel button; stopEvent disables it. Both run on the handler's thread.
        if (handler != null) {
            handler.post(() -> {
                tv_cancel_change.setEnabled(true);
            });
        }
    }

    public void stopEvent() {
        if (handler != null) {
            handler.post(() -> {
                tv_cancel_change.setEnabled(false);
            });
        }
    }

    public void progress(int index) {
        // Repeated values return early, so no redundant label update is posted. The bar itself is
        // set on the calling thread, while the label text goes through the handler; for example,
        // 42 shows "42%".
        if (progressBar.getProgress() == index) {
            return;
        }
        progressBar.setProgress(index);
        if (handler != null) {
            handler.post(() -> {
                tv_percent.setText(index + "%");
            });
        }
    }

    public void hide() {
        if (dialogLoading != null) {
            dialogLoading.hide();
        }
    }

    public interface DialogEvent {
        void clickCancel();
    }
}
