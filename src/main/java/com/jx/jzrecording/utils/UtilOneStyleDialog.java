/*
 * Builds and shows a single-button message dialog from the dialog_common_one layout, with a title,
 * content text and a button label. create first closes any previous dialog through finish and
 * builds a new one. show then displays it and resizes its window, and hide or finish close it. The
 * button only calls the given listener, so closing the dialog is up to the caller.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class UtilOneStyleDialog {
    private AlertDialog coverDialog;
    private final Activity activity;

    public UtilOneStyleDialog(Activity activity) {
        this.activity = activity;
    }

    public void create(String tittle, String content, String BtnName, CenterOneClickListen onclickListen){
        // Dismissing first means every create starts from a new AlertDialog rather than reusing
        // the old one.
        finish();
        coverDialog = new AlertDialog.Builder(activity).create();
        View viewDialog = activity.getLayoutInflater().inflate(R.layout.dialog_common_one, null);
        coverDialog.setView(viewDialog);
        TextView tvTitle = viewDialog.findViewById(R.id.dialog_title_oneStyle);
        tvTitle.setText(tittle);
        TextView tvContent = viewDialog.findViewById(R.id.dialog_content_oneStyle);
        tvContent.setText(content);
        Button btnName = viewDialog.findViewById(R.id.dialog_btn_oneStyle);
        btnName.setText(BtnName);
        // The click does not dismiss the dialog; it stays open unless the listener calls hide or
        // finish.
        btnName.setOnClickListener(view -> {
            onclickListen.centerBtn();
        });
    }

    public void show(){
        // There is no null check here, so show must come after create and before finish.
        coverDialog.show();
        //获取到dialog对应的窗口(Window )
        Window window = coverDialog.getWindow();
        //设置背景颜色全透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获取到窗口对应的属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置dialog从哪个方向弹出
        window.setGravity(Gravity.CENTER);
        //将属性设置给窗体
        layoutParams.x = 0;
        layoutParams.y = 0;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float widthPixels = metrics.widthPixels;
        // Screen width over 1.28: 720 pixels gives 562.5, cut to 562.
        layoutParams.width = (int) (widthPixels / 1.28);

        window.setAttributes(layoutParams);

    }

    public void hide() {
        if (coverDialog != null){
            coverDialog.hide();
        }
    }

    //关闭Dialog
    public void finish() {
        if (coverDialog != null){
            coverDialog.dismiss();
            coverDialog = null;
        }
    }

    public interface CenterOneClickListen {
        void centerBtn();
    }

    /**
     * Both setters need a dialog built by create; they call coverDialog directly.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
        coverDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

   public void setCancelable(boolean canceledOnTouchOutside){
        coverDialog.setCancelable(canceledOnTouchOutside);
   }


}
