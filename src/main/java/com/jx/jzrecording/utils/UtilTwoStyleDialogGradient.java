/*
 * Uses one dialog layout in two modes: a horizontal pair of left and right buttons, or a vertical
 * top button with an optional bottom one. createHorizontalDialog and createVerticalDialog share
 * the same AlertDialog. Each inflates a fresh layout and hides the other mode's buttons, so the
 * latest call decides what show() displays. Taps go to HorizontalBtnEvent or VerticalBtnEvent,
 * which may be left unset because every listener checks for null first. show() centres the dialog
 * slightly above the middle; finish() discards it so the next create builds a new one.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class UtilTwoStyleDialogGradient {

    private final Activity activity;
    /**
     * Shared by both modes; null before the first create call and after finish().
     */
    private AlertDialog coverDialog;
    /**
     * Read only by the horizontal buttons' listeners, at tap time, so it can be set before or
     * after createHorizontalDialog.
     */
    private HorizontalBtnEvent horizontalBtnEvent;
    /**
     * Read only by the vertical buttons' listeners, at tap time.
     */
    private VerticalBtnEvent verticalBtnEvent;

    public void setHorizontalBtnEvent(HorizontalBtnEvent horizontalBtnEvent) {
        this.horizontalBtnEvent = horizontalBtnEvent;
    }

    public void setVerticalBtnEvent(VerticalBtnEvent verticalBtnEvent) {
        this.verticalBtnEvent = verticalBtnEvent;
    }

    public UtilTwoStyleDialogGradient(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建对话框
     */
    public void createHorizontalDialog(String dialogTitle, String content, String leftBtnName, String rightBtnName){
        if (coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_common_two_gradient, null);
        coverDialog.setView(view);

        // Horizontal mode hides the shared layout's vertical buttons.
        view.findViewById(R.id.dialog_two_new_top).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_two_new_bottom).setVisibility(View.GONE);

        //内容
        ((TextView) view.findViewById(R.id.dialog_two_new_title)).setText(dialogTitle);
        TextView contentTV = view.findViewById(R.id.dialog_two_new_content);
        contentTV.setText(content);

        //左边按钮
        TextView leftBtn = view.findViewById(R.id.dialog_two_new_left);
        leftBtn.setText(leftBtnName);
        //右边按钮
        TextView rightBtn = view.findViewById(R.id.dialog_two_new_right);
        rightBtn.setText(rightBtnName);



        // Taps are ignored while no HorizontalBtnEvent is set.
        leftBtn.setOnClickListener(view1 -> {
            //执行调用方实现的接口函数
            if (horizontalBtnEvent != null)
                horizontalBtnEvent.leftBtn();
        });

        rightBtn.setOnClickListener(view1 -> {
            //执行调用方实现的接口函数
            if (horizontalBtnEvent != null)
                horizontalBtnEvent.rightBtn();
        });

    }

    /**
     * 展示对话框
     */
    public void show(){
        if (coverDialog != null) {
            coverDialog.show();
            Window window = coverDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);//居中显示

            // 上移一段距离
            attributes.x = 0;
            // A negative y with centre gravity moves the window up; at 3 px per dp, 33 dp is 99
            // px.
            attributes.y = - UtilsSystem.dp2px(activity,33.0F);

            // A 1080 px wide display gives 1080 / 1.27 ≈ 850 px.
            attributes.width = (int) (activity.getResources().getDisplayMetrics().widthPixels / 1.27);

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
            coverDialog = null;
        }
    }

    //设置Dialog 点击外部不关闭对话框
    public void setCanceledOnTouchOutside (boolean flag){
        // Dereferences coverDialog, so a create method must run first and finish() must not have
        // run since.
        coverDialog.setCanceledOnTouchOutside(flag);
    }

    //设置Dialog 物理返回键不释放对话框
    public void setCancelable (boolean flag){
        coverDialog.setCancelable(flag);
    }


    /**
     * 接口的定义
     */
    public interface HorizontalBtnEvent {

        void leftBtn();

        void rightBtn();
    }

    /**
     * content is a CharSequence, so a styled text keeps its spans here, unlike the String content
     * of the horizontal mode.
     */
    public void createVerticalDialog(String dialogTitle, CharSequence content, String topBtnName, boolean isNeedShowBottom){

        if (coverDialog == null) {
            coverDialog = new AlertDialog.Builder(activity).create();
        }

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_common_two_gradient, null);
        coverDialog.setView(view);

        // Vertical mode hides the shared layout's horizontal buttons.
        view.findViewById(R.id.dialog_two_new_left).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_two_new_right).setVisibility(View.GONE);

        //内容
        ((TextView) view.findViewById(R.id.dialog_two_new_title)).setText(dialogTitle);
        TextView contentTV = view.findViewById(R.id.dialog_two_new_content);
        contentTV.setText(content);

        // With isNeedShowBottom false the bottom control is hidden and gets no listener, so
        // bottomBtn() is never called for that dialog.
        if (isNeedShowBottom){
            view.findViewById(R.id.dialog_two_new_bottom).setOnClickListener(v -> {
                if (verticalBtnEvent != null)
                    verticalBtnEvent.bottomBtn();
            });
        } else {
            view.findViewById(R.id.dialog_two_new_bottom).setVisibility(View.GONE);
        }

        //顶部按钮
        TextView topBtn = view.findViewById(R.id.dialog_two_new_top);
        topBtn.setText(topBtnName);

        // Taps are ignored while no VerticalBtnEvent is set.
        topBtn.setOnClickListener(view1 -> {
            //执行调用方实现的接口函数
            if (verticalBtnEvent != null)
                verticalBtnEvent.topBtn();
        });

    }


    /**
     * 接口的定义
     */
    public interface VerticalBtnEvent {

        void topBtn();

        void bottomBtn();
    }

}
