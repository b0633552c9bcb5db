/*
 * Wraps an AlertDialog with a title, a text field, an error line and two buttons for renaming an
 * item. Callers construct it with an Activity, set a BtnOnclickListen, call create() with the
 * texts, then show(oldName). The right button hands the field's current text to the listener,
 * which can call display_rename_error() to reveal the error line, or finish() to close the dialog.
 * Typing hides the error again. The keyboard is requested shortly after show and is hidden when
 * the field loses focus. The buttons do not close the dialog themselves.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.R;

public class UtilRenameStyleDialog {

    private final Activity activity;
    /**
     * Set by create(); show, setCancelable and setCanceledOnTouchOutside use it without a null
     * check, so create must run first.
     */
    private AlertDialog Dialog;
    //监听单击事件的接口对象
    private BtnOnclickListen listen;
    private EditText editText;
    private TextView tv_rename_error;


    /**
     * 设置监听器的方法，在第三方定义
     */
    public void setBtnOnclickListen(BtnOnclickListen listen){
        this.listen = listen;
    }

    public UtilRenameStyleDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建对话框
     */
    public void create(String title, String edit_text_hint, String leftBtnName, String rightBtnName){
        // Each create() call builds a new dialog and a new view, and the fields then point at the
        // newest ones.
        Dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_rename, null);
        Dialog.setView(view);
        tv_rename_error = view.findViewById(R.id.tv_rename_error);


        TextView tv_title = view.findViewById(R.id.dialog_title_threeStyle);
        tv_title.setText(title);

        editText = view.findViewById(R.id.dialog_edit_threeStyle);
        editText.setHint(edit_text_hint);

        //输入框失去焦点 收起软键盘
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // Losing focus hides the keyboard through the activity's decor view rather than
                // through this field.
                if(!focus){
                    hideInput();
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides an error that is showing, so the error stays only while the
                // rejected name is unchanged; INVISIBLE keeps the line's space in the layout.
                if (tv_rename_error.getVisibility() == View.VISIBLE){
                    tv_rename_error.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //左边按钮
        Button leftBtn = view.findViewById(R.id.dialog_leftBtn_threeStyle);
        leftBtn.setText(leftBtnName);
        //右边按钮
        Button rightBtn = view.findViewById(R.id.dialog_rightBtn_threeStyle);
        rightBtn.setText(rightBtnName);



        // The listener is used without a null check, so setBtnOnclickListen must be called before
        // a button can be tapped.
        leftBtn.setOnClickListener(view1 -> {
            //执行调用方实现的接口函数
            listen.leftBtn();
        });

        // Passes the text as typed, untrimmed; checking it and closing the dialog are left to the
        // listener.
        rightBtn.setOnClickListener(view1 -> {
            //执行调用方实现的接口函数
            listen.rightBtn(getEditTestContent());
        });

    }

    /**
     * 展示对话框
     */
    public void show(String oldName){
        // Requires create() to have run, since editText and Dialog are set there.
        editText.setText(oldName);
        //全选输入框的内容
        Selection.selectAll(editText.getText());

        // 延迟个500毫秒才去弹出的软键盘
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Delayed 500 ms on the field's message queue; Dialog.show() below runs first, so
                // the keyboard is requested for a field that is already on screen.
                showInput();
            }
        }, 500);

        Dialog.show();
        // Window attributes are changed after show(): centred with zero offset and a width that is
        // a share of the display, e.g. 1080 / 1.33 ≈ 812 px.
        Window window = Dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);//居中显示
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = (int) (activity.getResources().getDisplayMetrics().widthPixels / 1.33);

        window.setAttributes(attributes);
    }

    /**
     * 隐藏对话框
     */
    public void hide(){
        if (Dialog != null){
            // Keeps the dialog and its text for a later show; finish() dismisses it but keeps the
            // reference, so show can still be called afterwards.
            Dialog.hide();
        }
    }

    /**
     * 完全结束当前对话框创建的弹窗
     */
    public void finish(){
        if (Dialog != null){
            Dialog.dismiss();
        }
    }

    //设置Dialog 点击外部不关闭对话框
    public void setCanceledOnTouchOutside (boolean flag){
        Dialog.setCanceledOnTouchOutside(flag);
    }

    //设置Dialog 物理返回键不释放对话框
    public void setCancelable (boolean flag){
        Dialog.setCancelable(flag);
    }


    /**
     * 接口的定义
     */
    public interface BtnOnclickListen {

        void leftBtn();

        void rightBtn(String editTexContent);
    }

    public String getEditTestContent() {
        if (editText != null) {
            return editText.getText().toString();
        }
        // null before create() has run.
        return null;
    }

    //显示重命名有重复内容提示
    public void display_rename_error(){
        if (tv_rename_error != null){
            tv_rename_error.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示软键盘 主动获得焦点
     */
    public void showInput(){
        if(editText != null){
            editText.requestFocus();
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // 只显示键盘，不会强制关闭或打开键盘。
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    //设置EditText全选/在EditText 获得焦点的时候 全选输入框中的内容
    public void focusAll(){
        if (editText != null){
            // Besides selecting the text now, makes every later focus gain select all of it.
            editText.setSelectAllOnFocus(true);
            editText.selectAll();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput(){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView gives null if the activity window has no decor view yet, in which case
        // nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if(null != v){
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
