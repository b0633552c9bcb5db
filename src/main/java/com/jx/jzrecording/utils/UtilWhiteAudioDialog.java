/*
 * Shows a centered, non-cancelable white loading dialog with one cancel button.
 * createHorizontalDialog builds the dialog if needed, shows it, and forwards cancel taps to the
 * IDialogEvent it was given. finish dismisses the dialog and clears it so a later call builds a
 * new one.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

// 音频弹框
public class UtilWhiteAudioDialog {

    private final Activity activity;
    private AlertDialog coverDialog;

    public UtilWhiteAudioDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creation and showing happen in one call; there is no separate show method. The width is the
     * screen width / 1.28, so 1080 px becomes 843 px.
     */
    public void createHorizontalDialog(IDialogEvent dialogEvent) {
        if (coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        View inflate = activity.getLayoutInflater().inflate(R.layout.white_loading_dialog, null);
        coverDialog.setView(inflate);

        inflate.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not dismiss the dialog itself; the caller's closeDialog decides,
                // typically by calling finish.
                dialogEvent.closeDialog();
            }
        });
        // The back key and outside taps are ignored, so only the cancel button path or finish can
        // close the dialog.
        coverDialog.setCanceledOnTouchOutside(false);
        coverDialog.setCancelable(false);
        coverDialog.show();
        Window window = coverDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = (int) (activity.getResources().getDisplayMetrics().widthPixels / 1.28);
        window.setAttributes(attributes);
    }

    //删去dialog窗口
    public void finish() {
        if (coverDialog != null) {
            coverDialog.dismiss();
            coverDialog = null;
        }

    }

    public interface IDialogEvent {
        void closeDialog();
    }
}
