/*
 * Shows a non-cancellable loading dialog from the loading_view layout with a hint text, and finish
 * dismisses it. A second createHorizontalDialog call while the dialog is showing only updates the
 * hint text in place, without rebuilding or reshowing the dialog.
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

public class UtilLoadingDialog{
    private AlertDialog coverDialog;
    private final Activity activity;

    public UtilLoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void createHorizontalDialog(String hint) {
        if(coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        } else if (coverDialog.isShowing()) {
            TextView shownTitle = coverDialog.findViewById(R.id.fg_gain_tv_loading);
            if (shownTitle != null) {
                shownTitle.setText(hint);
                return;
            }
        }
        //往dialog中填充View
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.loading_view, null);

        TextView textTitle = viewDialog.findViewById(R.id.fg_gain_tv_loading);
        textTitle.setText(hint);

        coverDialog.setView(viewDialog);



        // Neither the back key nor an outside touch can cancel it; only finish closes it.
        coverDialog.setCanceledOnTouchOutside(false);
        //设置点击屏幕，dialog不会消失
        coverDialog.setCancelable(false);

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
        // Screen width over 1.28: 1080 pixels gives 843.
        layoutParams.width = (int) (widthPixels / 1.28);

        window.setAttributes(layoutParams);
    }

    /**
     * Clearing coverDialog makes the next call build a new dialog instead of updating the text.
     */
    public void finish() {
        if (coverDialog != null){
            coverDialog.dismiss();
            coverDialog = null;
        }
    }
}
