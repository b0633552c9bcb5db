/*
 * Reusable two-button confirm dialog showing two lines of content. Callers set a BtnOnclickListen,
 * call create() with the texts and button labels, then show(). hide() keeps the dialog, while
 * finish() dismisses and drops it, so the next create() inflates a fresh layout. Button taps only
 * call the listener; closing the dialog is left to it.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class UtilThreeStyleDialog {

    private final Activity activity;
    /**
     * Non-null from the first create() until finish(); show and hide do nothing while it is null,
     * but setCancelable and setCanceledOnTouchOutside need it set.
     */
    private AlertDialog coverDialog;
    /**
     * Layout inflated together with coverDialog; it is left over after finish() and replaced on
     * the next create().
     */
    private View contentView;
    //监听单击事件的接口对象
    private BtnOnclickListen listen;



    /**
     * 设置监听器的方法，在第三方定义
     */
    public void setBtnOnclickListen(BtnOnclickListen listen){
        this.listen = listen;
    }

    public UtilThreeStyleDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建对话框
     */
    public void create(String content1, String content2, String leftBtnName, String rightBtnName){
        // The AlertDialog and its content view are reused until finish(). Each create() replaces
        // the texts and click handlers.
        if (coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            contentView = layoutInflater.inflate(R.layout.dialog_common_three, null);
            coverDialog.setView(contentView);
        }
        View view = contentView;

        //内容
        TextView contentTV1 = view.findViewById(R.id.dialog_content_threeStyle1);
        contentTV1.setText(content1);

        //内容
        TextView contentTV2 = view.findViewById(R.id.dialog_content_threeStyle2);
        contentTV2.setText(content2);

        //左边按钮
        Button leftBtn = view.findViewById(R.id.dialog_leftBtn_threeStyle);
        leftBtn.setText(leftBtnName);
        //右边按钮
        Button rightBtn = view.findViewById(R.id.dialog_rightBtn_threeStyle);
        rightBtn.setText(rightBtnName);



        // listen has no null check, so setBtnOnclickListen must be called before the buttons can
        // be tapped.
        leftBtn.setOnClickListener(view1 -> {
            //执行调用方实现的接口函数
            listen.leftBtn();
        });

        rightBtn.setOnClickListener(view1 -> {
            //执行调用方实现的接口函数
            listen.rightBtn();
        });

    }

    /**
     * 展示对话框
     */
    public void show(){
        if (coverDialog != null) {
            coverDialog.show();
            // Window attributes are applied after show(): transparent background, centred, zero
            // offset, width e.g. 1080 / 1.28 ≈ 843 px.
            Window window = coverDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);//居中显示
            attributes.x = 0;
            attributes.y = 0;
            attributes.width = (int) (activity.getResources().getDisplayMetrics().widthPixels / 1.28);

            window.setAttributes(attributes);
        }
    }

    /**
     * 隐藏对话框
     */
    public void hide(){
        if (coverDialog != null) {
            coverDialog.hide();
        }
    }

    /**
     * 完全结束当前对话框创建的弹窗
     */
    public void finish(){
        if (coverDialog != null) {
            coverDialog.dismiss();
            // Clearing the reference makes show() do nothing until create() runs again.
            coverDialog = null;
        }
    }

    //设置Dialog 点击外部不关闭对话框
    public void setCanceledOnTouchOutside (boolean flag){
        coverDialog.setCanceledOnTouchOutside(flag);
    }

    //设置Dialog 物理返回键不释放对话框
    public void setCancelable (boolean flag){
        coverDialog.setCancelable(flag);
    }


    /**
     * 接口的定义
     */
    public interface BtnOnclickListen {

        void leftBtn();

        void rightBtn();
    }

}
