/*
 * Shows a consent dialog on first use, then loads the user's server data and, from its result,
 * moves on to WelcomeActivity or closes. onCreate reads the "userdata" preferences in
 * ProSerOperation, which shows the dialog only while "tutorial" is 1. When the window regains
 * focus with no dialog open, onWindowFocusChanged runs init, getProSerData and checkBackMsg once,
 * in that order. A Timer task then polls ProServiceInfo's callback message every 500 ms and acts
 * on the first one it sees. finish() dismisses the dialog and cancels the timer.
 */
package com.jx.jzrecording;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.productservice.ProServiceInfo;
import com.jx.jzrecording.productservice.ProServiceOkHttp;
import com.jx.jzrecording.utils.UtilSetParam;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

//首次启动页面
public class FirstStartActivity extends AppCompatActivity {
    /**
     * Opened in ProSerOperation and later used by getCmData and RefreshTask, so those depend on
     * ProSerOperation having run first.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Defaults to 2 and is sent as the install parameter; a successful request stores 1.
     */
    private int install;
    /**
     * 1 means the consent dialog is still due; a successful request stores 0, so later launches
     * skip the dialog.
     */
    private int tutorial;
    private AlertDialog firstDialog;
    private boolean isInit = false;
    /**
     * Kept at 0 until RefreshTask handles a message, so the repeating task acts only once.
     */
    private int count;
    private Timer timer;
    private String m_id = null;
    private String numberString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_start);
        setRootView();//设置页面全屏
        //从后台被带到前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        MyApplication.getInstance().isGoToFirstStart = true;
        ProSerOperation();
    }

    /**
     * Sizes the placeholder view R.id.v to the status bar height, so the layout starts below the
     * translucent status bar.
     */
    private void setRootView() {
        UtilsSystem.setTranslucentStatus(this);//透明状态栏
        View view = findViewById(R.id.v);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = UtilsSystem.getStatusHeight(this);
        view.setLayoutParams(layoutParams);
    }

    //初始化数据/判断是否需要显示首次启动提示弹框
    private void ProSerOperation() {
        sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        install = sharedPreferences.getInt("install", 2);
        tutorial = sharedPreferences.getInt("tutorial", 1);
        // A code saved earlier by getCmData is restored here into BeanUserInfo on each launch.
        numberString = sharedPreferences.getString("numberString", null);
        if (numberString != null) {
            BeanUserInfo.getInstance().setPack_name(numberString);
        }

        // Dates are compared as yyyy-MM-dd strings, so the first launch on a new calendar day
        // clears "is_today_close" and stores today's date.
        String today_first_open_time = sharedPreferences.getString("today_first_open_time", "2024-02-04");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(new Date());
        if (!currentDate.isEmpty()) {
            if (!currentDate.equals(today_first_open_time)) {
                sharedPreferences.edit().putBoolean("is_today_close", false).apply();
                sharedPreferences.edit().putString("today_first_open_time", currentDate).apply();
            }
        }

        String personalTypeValue = sharedPreferences.getString("personalTypeValue", "1");
        BeanUserInfo.getInstance().setPersonalType(personalTypeValue);

        // Only when tutorial is 1 is the default format set to ".mp3" and the dialog shown; when
        // it is 0, onWindowFocusChanged proceeds without a dialog.
        if (tutorial == 1) {
            String formatChange = ".mp3";
            sharedPreferences.edit().putString("format", formatChange).apply();

            showFirstDialog();
        }
    }

    //显示首次启动提示对话框
    public void showFirstDialog() {
        // The dialog is shown before its window gets vg, so the layout and size below are applied
        // to a window that already exists.
        firstDialog = new AlertDialog.Builder(this).create();
        View vg = getLayoutInflater().inflate(R.layout.dialog_first_start_layout, null);
        firstDialog.show();

        TextView textView = vg.findViewById(R.id.content1);//内容
        textView.setTextSize(14.0f);
        textView.setTextColor(getColor(R.color.dl_first_start_content));
        textView.setText(getClickableSpan());
        // Taps outside are ignored, so only the two buttons can close it.
        firstDialog.setCancelable(false);//点击对话框之外的，对话框不会消失
        // Without LinkMovementMethod, the ClickableSpans would never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Window window = firstDialog.getWindow();
        window.setWindowAnimations(R.style.NoAnimationDialog);//去掉Dialog动画
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置 Dialog 的背景为透明
        window.setContentView(vg);//设置布局
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        lp.x = 0;
        lp.y = 0;
        // For example, a 1080 px wide display gives 1080 / 1.3 = 830.7, cast to 830 px.
        lp.width = (int) (d.getWidth() / 1.3);   //宽度为屏幕宽度除以1.3
        window.setAttributes(lp);

        Button btnCancel = vg.findViewById(R.id.btn_start_cancel);
        Button btnCertain = vg.findViewById(R.id.btn_start_certain);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also calls finish, so no request is sent and the app screen closes.
                firstDialog.dismiss();
                finish();
            }
        });
        btnCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing returns focus to the activity, which triggers onWindowFocusChanged
                // and starts loading.
                firstDialog.dismiss();
            }
        });
    }

    //初始化弹框内容，添加点击超链接事件
    private SpannableString getClickableSpan() {
        //处理内容点击文字事件
        SpannableString spannedString = new SpannableString(getString(R.string.first_start_content));
        // Opens the agreement page through an ACTION_VIEW intent, so the system chooses the
        // viewer.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri uri = Uri.parse("https://www.app-vendor.example/recordingAgreement");
                Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i1);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除下划线
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed indices into first_start_content, so editing that text moves what
        // the links cover; a text shorter than 91 characters makes setSpan throw.
        spannedString.setSpan(clickableSpan1, 78, 84, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#466DFF")), 78, 84, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri uri = Uri.parse("https://www.app-vendor.example/recordingPrivacy");
                Intent i2 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i2);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除下划线
                ds.setUnderlineText(false);
            }
        };
        spannedString.setSpan(clickableSpan2, 85, 91, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#466DFF")), 85, 91, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannedString;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs at most once: isInit is set only when the condition below is true.
        if (!isInit) {
            // Focus changes while the dialog is showing are ignored; loading begins once the
            // dialog was shown and closed, or when no dialog was due.
            if ((firstDialog != null && !firstDialog.isShowing()) || tutorial == 0) {
                isInit = true;
                // The clipboard is read only on a launch that showed the dialog.
                if (firstDialog != null) {
                    getCmData();
                }
                // init must run before getProSerData because it sets m_id, which the request
                // parameters use.
                init();
                getProSerData();
                checkBackMsg();
            }
        }
    }

    //获取CM数据
    private void getCmData() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//获取剪贴板
        if (cmb == null) {
           return;
        }
        ClipData primaryClip = cmb.getPrimaryClip();
        if (primaryClip == null) {
            return;
        }
        // Only the first clip item is checked.
        ClipData.Item itemAt = primaryClip.getItemAt(0);
        if (itemAt == null || itemAt.getText() == null) {
            return;
        }
        numberString = itemAt.getText().toString();
        // For example, a 19-character text starting with "460" keeps its last 16 characters as the
        // package name and saves them; any other text is not used.
        if (numberString.length() == 19 && numberString.startsWith("460")) {
            numberString = numberString.substring(3);
            BeanUserInfo.getInstance().setPack_name(numberString);
            sharedPreferences.edit().putString("numberString", numberString).apply();
        }
    }

    //数据初始化
    private void init() {
        MyApplication.getInstance().initSDK();//初始化SDK

        count = 0;
        // A failure of either setter only shows a toast; initialisation continues.
        if (!UtilSetParam.SetLocalChannelName(this) || !UtilSetParam.SetLocalVersionCode(this)) {
            UtilsToast toast = new UtilsToast(this, "设置本地版本号或渠道号错误");
            toast.show(0, Gravity.CENTER);
        }
        // m_id is the MD5 of the ANDROID_ID between fixed prefix and suffix strings; a fixed value
        // is used if hashing returns null.
        String md5Str = "LuckCPUID=" + Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + "&1ife";
        m_id = UtilsUrlParam.stringToMD5(md5Str);
        if (m_id != null) {
            BeanUserInfo.getInstance().setM_id(m_id);
        } else {
            BeanUserInfo.getInstance().setM_id("e83a4b1e80c5r3d3");
        }
    }

    /**
     * The task starts at once and repeats every 500 ms until finish() cancels the timer.
     */
    private void checkBackMsg() {
        if (timer == null) {
            timer = new Timer();
        }
        RefreshTask task = new RefreshTask();
        timer.scheduleAtFixedRate(task, 0, 500);
    }

    class RefreshTask extends TimerTask {
        @Override
        public void run() {
            ProServiceInfo proServiceInfo = ProServiceInfo.getInstance();
            // Runs on the Timer thread, not the UI thread; count stays 0 until the first non-null
            // message arrives.
            if (proServiceInfo.getCallBackMsg() != null && count == 0) {
                count++;//保证只有一次更新UI操作
                if (proServiceInfo.getCallBackMsg().equals("请求成功")) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Each flag is written only if it differs, so later launches skip the dialog
                    // and report install as 1.
                    if (tutorial != 0) {
                        edit.putInt("tutorial", 0).apply();//保存教程状态为不显示
                    }
                    if (install != 1)  {
                        edit.putInt("install", 1).apply();//保存已安装状态
                    }
                    Intent intent = new Intent(FirstStartActivity.this, WelcomeActivity.class);
                    startActivity(intent);
                    FirstStartActivity.this.finish();
                } else if (proServiceInfo.getCallBackMsg().equals("未设置的版本信息") || proServiceInfo.getCallBackMsg().equals("异常退出")) {
                    //提示Toast
                    HandlerToast(proServiceInfo.getCallBackMsg());
                    FirstStartActivity.this.finish();
                } else {//提示后跳转到欢迎页面
                    HandlerToast(proServiceInfo.getCallBackMsg());
                    Intent intent = new Intent(FirstStartActivity.this, WelcomeActivity.class);
                    startActivity(intent);
                    FirstStartActivity.this.finish();
                }
            }
        }
    }

    //Toast方法
    private void HandlerToast(final String msg) {
        FirstStartActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UtilsToast toast = new UtilsToast(FirstStartActivity.this, msg);
                toast.show(1, Gravity.CENTER);
            }
        });
    }

    //获取产品服务数据
    public void getProSerData() {
        ProServiceInfo proServiceInfo = ProServiceInfo.getInstance();
        // Parameters are joined as key=value pairs with "&" in a fixed order, then signed with
        // ProServiceInfo's key by isMD5 before being sent.
        StringBuilder params = new StringBuilder();
        params.append("install=");
        params.append(install);
        params.append("&");
        params.append("m_id=");
        params.append(m_id);
        params.append("&");
        params.append("nonce_str=");
        params.append(UtilsUrlParam.getRandomString(32));
        params.append("&");
        params.append("package_name=");
        params.append(BeanUserInfo.getInstance().getPack_name());
        params.append("&");
        params.append("version_information=");
        params.append(proServiceInfo.getVersion_information());

        String cicada = ProServiceOkHttp.isMD5(params.toString(), proServiceInfo.getKey());
        String endPoint = "/Index/UserLogin/DoLoadInfo";
        ProServiceOkHttp.GetProServiceData(cicada, endPoint, APPInfo.AppID.urlBase);
    }


    /**
     * Stopping the timer here ends polling, whether finish is called from a button or from
     * RefreshTask.
     */
    @Override
    public void finish() {
        super.finish();
        if (firstDialog != null) {
            firstDialog.dismiss();
            firstDialog = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
