/*
 * Builds a centered AlertDialog from a custom layout with a title, three text lines and an image
 * button that calls the listener's closeBtn. create must run before show. finish dismisses the
 * dialog and drops it, so the next create builds a new one, while hide keeps it for reuse.
 */
package com.jx.jzrecording.utils.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class NoButtonDialog {
    private AlertDialog coverDialog;
    private BtnOnclickListen listen;
    private final Activity activity;
    public NoButtonDialog(Activity activity){
        this.activity = activity;
    }
    public void setBtnOnclickListen(BtnOnclickListen v){
        listen = v;
    }
    public  void create(String title, String content1, String content2, String content3){
        // The same dialog is reused across create calls, and each call inflates a fresh view that
        // replaces its content.
        if(null==coverDialog){
            coverDialog = (new AlertDialog.Builder(activity)).create();
        }
        View vDialog = activity.getLayoutInflater().inflate(R.layout.dialog_common_no,null);
        coverDialog.setView(vDialog);
        TextView dialog_title_noStyle = vDialog.findViewById(R.id.dialog_title_noStyle);
        dialog_title_noStyle.setText(title);
        TextView dialog_content1_noStyle = vDialog.findViewById(R.id.dialog_content1_noStyle);
        dialog_content1_noStyle.setText(content1);
        TextView dialog_content2_noStyle = vDialog.findViewById(R.id.dialog_content2_noStyle);
        dialog_content2_noStyle.setText(content2);
        TextView dialog_content3_noStyle = vDialog.findViewById(R.id.dialog_content3_noStyle);
        dialog_content3_noStyle.setText(content3);
        ImageButton dialog_btn_noStyle = vDialog.findViewById(R.id.dialog_btn_noStyle);
        // The listener is read when the button is clicked, so setBtnOnclickListen may be called
        // after create but must be called before any click.
        dialog_btn_noStyle.setOnClickListener(v -> listen.closeBtn());

    }
    public void show(){
        if(null!=coverDialog){
            coverDialog.show();
            Window window = coverDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams lParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            lParams.x = 0;
            lParams.y = 0;
            // The width is the screen width divided by 1.28; for example, 1080 px gives 843 px.
            lParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels/1.28);
            window.setAttributes(lParams);
        }
    }
    public void hide(){
        if(null!=coverDialog){
            coverDialog.hide();
        }
    }
    public  void finish(){
        if(null!=coverDialog){
            coverDialog.dismiss();
            coverDialog = null;
        }
    }
    /**
     * This and setCancelable need a dialog, so they must be called after create and before finish.
     */
    public void setCanceledOnTouchOutside(boolean b) {
        coverDialog.setCanceledOnTouchOutside(b);
    }
    public void setCancelable(boolean b) {
        coverDialog.setCancelable(b);
    }


    public interface   BtnOnclickListen {
        void closeBtn();
    }
}
