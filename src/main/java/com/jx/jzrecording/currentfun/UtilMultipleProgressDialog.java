package com.jx.jzrecording.currentfun;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.databinding.DialogProcessLoadingBinding;

/**
 * Progress dialog of a conversion over several files: which file is being done, its percent, an
 * error line and a cancel button. Called on the UI thread.
 */
public class UtilMultipleProgressDialog {

    private final Activity activity;
    private final LayoutInflater layoutInflater;
    private AlertDialog dialog;
    private DialogProcessLoadingBinding binding;
    private CancelCallback cancelCallback;
    private int total = 1;

    public UtilMultipleProgressDialog(Activity activity, LayoutInflater layoutInflater) {
        this.activity = activity;
        this.layoutInflater = layoutInflater;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void loadMultipleDialog() {
        binding = DialogProcessLoadingBinding.inflate(layoutInflater);
        binding.tvTitleHint.setText("正在处理");
        binding.tvProcessHint.setText("");
        binding.tvPercent.setText("0%");
        binding.progressBar.setMax(100);
        binding.progressBar.setProgress(0);
        binding.tvErrorHint.setVisibility(View.GONE);
        binding.tvCancelChange.setOnClickListener(v -> {
            if (cancelCallback != null) {
                cancelCallback.cancel();
            }
        });
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Same width as UtilsProcessDialog: the screen width divided by 1.34.
        attributes.width = (int) (activity.getResources().getDisplayMetrics().widthPixels / 1.34);
        window.setAttributes(attributes);
    }

    /**
     * Number of files in this run.
     */
    public void initTotal(int total) {
        this.total = total;
    }

    /**
     * A new file starts: its name and (0-based) position, with the progress back at 0.
     */
    public void loopInitPosition(String name, int position) {
        binding.tvProcessHint.setText(name + " (" + (position + 1) + "/" + total + ")");
        binding.tvErrorHint.setVisibility(View.GONE);
        updateProgress(0);
    }

    /**
     * Progress of the current file, 0 to 100.
     */
    public void updateProgress(int progress) {
        binding.progressBar.setProgress(progress);
        binding.tvPercent.setText(progress + "%");
    }

    /**
     * Shows that the current file failed; unless it was the last one the run goes on.
     */
    public void showErrorHint(boolean isLast) {
        binding.tvErrorHint.setText(isLast ? "转换失败" : "转换失败，1秒后继续转换...");
        binding.tvErrorHint.setVisibility(View.VISIBLE);
    }

    public void finish() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface CancelCallback {
        void cancel();
    }
}
