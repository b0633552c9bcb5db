/*
 * Shows a modal permission prompt in one of two layouts, chosen by the "isFloatDialog" intent
 * extra. Both get 80% of the display width and 0.95 alpha, and ignore outside touches and the back
 * key, so only a button inside the layout closes the window. The other variant moves up 33 dp,
 * hides three views of a shared dialog layout, and fills in the title, the message and a confirm
 * button.
 */
package com.jx.jzrecording.utils;

import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.R;

public class FloatDialogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        boolean isFloatDialog = getIntent().getBooleanExtra("isFloatDialog", false);
        if(isFloatDialog){
            setContentView(R.layout.activity_float_dialog);
        }else {
            setContentView(R.layout.dialog_common_two_gradient);
        }
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if(!isFloatDialog){
            params.x = 0 ;
            // The negative y offsets the window upward by 33 dp converted to pixels.
            params.y = -UtilsSystem.dp2px(this,33f);//-- 向上移动
        }

        // getDefaultDisplay().getWidth() is the display width in pixels; 0.8 of it becomes the
        // window width.
        params.width = (int) (d.getWidth() *0.8); //宽度设置为屏幕的0.8
        params.alpha = 0.95f;
        getWindow().setAttributes(params);
        this.setFinishOnTouchOutside(false); //点击空白不关闭

        if(isFloatDialog){
            findViewById(R.id.tv_btn_dismiss).setOnClickListener(v -> finish());
        }else {
            findViewById(R.id.dialog_two_new_left).setVisibility(View.GONE);
            findViewById(R.id.dialog_two_new_right).setVisibility(View.GONE);
            findViewById(R.id.dialog_two_new_bottom).setVisibility(View.GONE);

            TextView tv = findViewById(R.id.dialog_two_new_title);
            tv.setText("请开启应用权限");
            tv = findViewById(R.id.dialog_two_new_content);
            tv.setText(Html.fromHtml("需要授权所有文件访问权限，以便我们能扫描全盘文件提供更好的服务"));

            tv = findViewById(R.id.dialog_two_new_top);
            tv.setText("确定");
            tv.setOnClickListener(v->finish());
        }
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }
}
