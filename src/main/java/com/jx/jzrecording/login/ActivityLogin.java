/*
 * Runs the sign-in screen for four routes: WeChat, QQ, and one-time codes sent by phone or email.
 * Every route requires the agreement box for the visible layout to be ticked, or its acceptance in
 * a dialog, before any login starts. Each route stores its choice in the "userdata" preferences so
 * the next visit can badge it as the usual way. Code logins and QQ logins both end by fetching
 * user data, saving the user id and calling lastHandle, which picks the next screen from static
 * and intent state and then finishes. WeChat instead hands that state to WXEntryActivity and
 * closes at once.
 */
package com.jx.jzrecording.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioSelectActivity;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.databinding.ActivityLoginBinding;
import com.jx.jzrecording.denoise.NoiseReductionActivity;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.other.ActivityHiddenPolicy;
import com.jx.jzrecording.other.ActivityUserAgree;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.pay.ActivityPayDuration;
import com.jx.jzrecording.sdks.wechat.WxAPI;
import com.jx.jzrecording.totext.AudioToTextActivity;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.jx.jzrecording.wxapi.WXEntryActivity;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLogin extends AppCompatActivity {

    /**
     * Class name of the screen to open after login, set from outside through this static field;
     * lastHandle reads it, wcLogin copies it to WXEntryActivity, and finish resets it to null.
     */
    public static String loginNextOpenAc;
    /**
     * When true, lastHandle always opens loginNextOpenAc; when false, a VIP user headed for
     * ActivityNewPay is routed by itemName instead. finish restores it to true.
     */
    public static boolean isMustDo = true;
    private String paymentEntry;
    private String functionType;
    private ActivityLoginBinding loginBinding;
    private Context acContext;
    private String itemName;
    private int clickNum;
    private String JumpActivity = null;
    private boolean isBusiness = false;
    private boolean isVipPay = false;
    private String JumpClassName = null;
    /**
     * Code of the last login route: 0 WeChat, 1 email, 2 phone, 3 QQ, as written by each login
     * method. It keeps 886 on a first login, which controlOftenView treats as no badge.
     */
    private int last_login_way = 886;
    /**
     * Countdown timers for the two send-code buttons; each send replaces the old timer, and
     * onDestroy cancels both.
     */
    private UtilsCountDownTimer emailDownTimerUtils, phoneDownTimerUtils;
    /**
     * Tags telling showFastAgreeDialog which action to resume after the user accepts the
     * agreement.
     */
    private final int ID_CLICK = 0, WECHAT_CLICK = 1, QQ_CLICK = 2;
    /**
     * Created lazily by initQQAPI and passed both to Tencent.login and to onActivityResult, so the
     * QQ result reaches the same listener.
     */
    private QQLoginListener mListener;
    private Tencent mTencent;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding=ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());

        // Routing extras are read only when JumpClassName is present, so paymentEntry and
        // functionType stay null without it.
        if (getIntent().getStringExtra("JumpClassName") != null) {
            JumpClassName = getIntent().getStringExtra("JumpClassName");
            paymentEntry = getIntent().getStringExtra("payment_entry");
            functionType = getIntent().getStringExtra("function_type");
        }
        if (getIntent().getStringExtra("ItemName") != null) {
            itemName = getIntent().getStringExtra("ItemName");
        }
        // -1 marks a missing ClickNum, which leaves clickNum at its default of 0.
        if (getIntent().getIntExtra("ClickNum", -1) != -1) {
            clickNum = getIntent().getIntExtra("ClickNum", -1);
        }
        UtilsSystem.setTranslucentStatus(this);
        acContext = this;

        preferences = getSharedPreferences("userdata", MODE_PRIVATE);
        boolean is_first_login = preferences.getBoolean("is_first_login", true);

        // On a first login no route is read, so last_login_way keeps 886 and no route is badged.
        if (!is_first_login) {
            // When the flag is false but no route was saved, the default 0 badges WeChat.
            last_login_way = preferences.getInt("last_login_way", 0);
            //选中相应常用样式
            if (last_login_way == 0) {
                loginBinding.ivWechatOften.setVisibility(View.VISIBLE);
            } else if (last_login_way == 2) {
                loginBinding.ivPhoneOften.setVisibility(View.VISIBLE);
            } else if (last_login_way == 3) {
                loginBinding.ivBottomQqOften.setVisibility(View.VISIBLE);
            } else if (last_login_way == 1) {
                loginBinding.ivBottomEmailOften.setVisibility(View.VISIBLE);
            }
        }

        initEvent();
    }

    private void initEvent() {

        // Both agreement labels share one spannable layout, so the link offsets set in
        // getClickableSpan fit either text.
        loginBinding.loginIdAgree.setText(getClickableSpan("我已阅读并接受 《用户协议》 和 《隐私政策》 ", 12));
        loginBinding.loginIdAgree.setMovementMethod(LinkMovementMethod.getInstance());

        loginBinding.onlyTwoWayAgree.setText(getClickableSpan("我已阅读并接受 《用户协议》 和 《隐私政策》 ", 12));
        loginBinding.onlyTwoWayAgree.setMovementMethod(LinkMovementMethod.getInstance());

        // Clearing the field fires the TextWatcher below, which disables the send button and hides
        // this clear icon again.
        loginBinding.loginPhoneInputClear.setOnClickListener(v -> loginBinding.loginPhoneEt.setText(""));
        loginBinding.loginEmailInputClear.setOnClickListener(v -> loginBinding.loginEmailEt.setText(""));

        // Removes from every inserted chunk each character outside letters, digits and @ _ . / -.
        // For example, pasting "a b#c" keeps "abc". Returning null tells the framework to accept
        // the chunk unchanged.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9@_./-]");
            Matcher m = pattern.matcher(source.toString());
            if (m.find()) {
                return m.replaceAll("");
            } else {
                return null;
            }
        };

        loginBinding.loginPhoneEt.setFilters(new InputFilter[]{inputFilter});
        // Keeps the send-code button and the clear icon tied to whether the phone field holds any
        // text; the full format check waits for checkAndSendCode.
        loginBinding.loginPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    loginBinding.loginPhoneCodeSend.setEnabled(true);
                    loginBinding.loginPhoneInputClear.setVisibility(View.VISIBLE);
                } else {
                    loginBinding.loginPhoneCodeSend.setEnabled(false);
                    loginBinding.loginPhoneInputClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The network check comes first so that no countdown starts while offline.
        loginBinding.loginPhoneCodeSend.setOnClickListener(v -> {
            if (UtilsSystem.isNetWorkConn(getApplicationContext())) {
                checkAndSendCode(false);
            } else {
                new UtilsToast(ActivityLogin.this, "当前网络不可用").show(Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        });

        loginBinding.loginEmailEt.setFilters(new InputFilter[]{inputFilter});
        // Same rule as for the phone field: any text enables sending and shows the clear icon.
        loginBinding.loginEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    loginBinding.loginEmailCodeSend.setEnabled(true);
                    loginBinding.loginEmailInputClear.setVisibility(View.VISIBLE);
                } else {
                    loginBinding.loginEmailCodeSend.setEnabled(false);
                    loginBinding.loginEmailInputClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loginBinding.loginEmailCodeSend.setOnClickListener(v -> {
            if (UtilsSystem.isNetWorkConn(getApplicationContext())) {
                checkAndSendCode(true);
            } else {
                new UtilsToast(ActivityLogin.this, "当前网络不可用").show(Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        });
        //back
        loginBinding.ivLoginBack.setOnClickListener(v -> finish());
        //选择协议
        loginBinding.onlyTwoWayAgree.setOnClickListener(view -> {
            // The agreement labels act as checkboxes, and their selected state is the only record
            // of consent that the login handlers read.
            loginBinding.onlyTwoWayAgree.setSelected(!loginBinding.onlyTwoWayAgree.isSelected());
        });
        loginBinding.loginIdAgree.setOnClickListener(view -> {
            loginBinding.loginIdAgree.setSelected(!loginBinding.loginIdAgree.isSelected());
        });

        // The large WeChat button sits in the two-button layout, so it checks that layout's
        // agreement box.
        loginBinding.ivWechatLong.setOnClickListener(view -> {
            if (loginBinding.onlyTwoWayAgree.isSelected()) {
                wcLogin();
            } else {
                showFastAgreeDialog(WECHAT_CLICK);
            }
        });

        loginBinding.ivPhoneLong.setOnClickListener(view -> showPhoneLoginView());

        loginBinding.loginBottomWc.setOnClickListener(view -> {
            if (loginBinding.loginIdAgree.isSelected()) {
                wcLogin();
            } else {
                showFastAgreeDialog(WECHAT_CLICK);
            }
        });
        // QQ is offered in both layouts, so the visibility of the code form decides which
        // agreement box is checked.
        loginBinding.loginBottomQq.setOnClickListener(view -> {
            if (loginBinding.loginIdGroup.getVisibility() == View.VISIBLE) {
                if (loginBinding.loginIdAgree.isSelected()) {
                    qqLogin();
                } else {
                    showFastAgreeDialog(QQ_CLICK);
                }
            } else {
                if (loginBinding.onlyTwoWayAgree.isSelected()) {
                    qqLogin();
                } else {
                    showFastAgreeDialog(QQ_CLICK);
                }
            }
        });
        loginBinding.loginBottomPhone.setOnClickListener(view -> showPhoneLoginView());
        loginBinding.loginBottomEmail.setOnClickListener(view -> showEmailLoginView());

        // The visible input field decides whether to verify by email or by phone.
        loginBinding.loginIdBtn.setOnClickListener(view -> {
            if (loginBinding.loginIdAgree.isSelected()) {
                verifyCodeAndLogin(loginBinding.loginEmailEt.getVisibility() == View.VISIBLE);
            } else {
                showFastAgreeDialog(ID_CLICK);
            }
        });
    }

    //弹出快捷登录同意框
    private void showFastAgreeDialog(int whoClick) {
        // The content view is set on the window after show(), because AlertDialog lays out its own
        // content when it is first shown and would otherwise replace this layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_fast_agree, null, false);
        alertDialog.show();
        TextView content = dialogView.findViewById(R.id.dialog_fast_content);
        content.setTextColor(Color.parseColor("#888888"));
        content.setText(getClickableSpan("需先阅读并理解 《用户协议》 和 《隐私政策》 ", 15));
        // Not cancelable, so only the two buttons close the dialog.
        alertDialog.setCancelable(false);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Window window = alertDialog.getWindow();//获得dialog的window窗口
        window.setWindowAnimations(R.style.NoAnimationDialog);//自定义动画
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(dialogView);//设置弹出框加载的布局
        window.setDimAmount(0.5f);//背景半透明变暗
        WindowManager.LayoutParams lp = window.getAttributes(); //获得窗口的属性
        window.setGravity(Gravity.CENTER);
        Display display = windowManager.getDefaultDisplay();//获取屏幕宽、高
        lp.x = 0;
        lp.y = 0;
        // The dialog width is the screen width divided by 1.28; on a 1080-pixel screen it comes to
        // 843 pixels after truncation.
        lp.width = (int) (display.getWidth() / 1.28);//设置宽度
        window.setAttributes(lp);
        Button left = dialogView.findViewById(R.id.dialog_fast_leftBtn);
        Button right = dialogView.findViewById(R.id.dialog_fast_rightBtn);
        left.setOnClickListener(view -> alertDialog.dismiss());
        // Accepting ticks the agreement box of whichever layout is visible, so a later tap does
        // not ask again, and then runs the action that opened the dialog.
        right.setOnClickListener(view -> {
            if (loginBinding.loginIdGroup.getVisibility() == View.VISIBLE) {
                loginBinding.loginIdAgree.setSelected(true);
            } else {
                loginBinding.onlyTwoWayAgree.setSelected(true);
            }
            switch (whoClick) {
                case ID_CLICK:
                    verifyCodeAndLogin(loginBinding.loginEmailEt.getVisibility() == View.VISIBLE);
                    break;
                case WECHAT_CLICK:
                    wcLogin();
                    break;
                case QQ_CLICK:
                    qqLogin();
                    break;
            }
            alertDialog.dismiss();
        });
    }

    //快捷处字体点击
    private SpannableString getClickableSpan(String content, int size) {
        // Both callers pass a 24-character text with the same layout. Characters 8 to 14 hold the
        // bracketed user-agreement title plus a space, and 17 to 23 hold the privacy-policy title
        // plus a space, which is why the spans use 8–15 and 17–24 with exclusive ends.
        SpannableString spannableString = new SpannableString(content);
        // The first span opens the user agreement screen. Link clicks work only because callers
        // also set LinkMovementMethod on the TextView.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(acContext, ActivityUserAgree.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline, so the links show only through the blue colour
                // span.
                ds.setUnderlineText(false);
            }
        }, 8, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2F80ED")), 8, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(acContext, ActivityHiddenPolicy.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 17, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2F80ED")), 17, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字号
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void wcLogin() {
        //微信登录
        loginBinding.loginLoading.getRoot().setVisibility(View.VISIBLE);
        // The route is recorded before the outcome is known, so a failed WeChat attempt still
        // becomes the badged route.
        preferences.edit().putBoolean("is_first_login", false)
                .putInt("last_login_way", 0)
                .apply();
        // On success, the pending routing state goes into WXEntryActivity's static fields, and the
        // WeChat flow continues there after this screen finishes.
        if (WxAPI.longWx()) {
            WXEntryActivity.wxLoginNextOpenAc = loginNextOpenAc;
            WXEntryActivity.isMustDo = isMustDo;
            if (JumpClassName != null) {
                WXEntryActivity.Jump_ClassName = JumpClassName;
            }

            if (itemName != null) {
                WXEntryActivity.Item_Name = itemName;
                WXEntryActivity.Click_Num = clickNum;
            }
        } else {
            // Returns without finishing, so the user stays on this screen, without the spinner.
            loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
            return;
        }
        finish();
    }

    private void qqLogin() {
        //QQ登录
        loginBinding.loginLoading.getRoot().setVisibility(View.VISIBLE);
        preferences.edit().putBoolean("is_first_login", false)
                .putInt("last_login_way", 3)
                .apply();
        // initQQAPI logs out any valid session first, so the check below normally lets a fresh
        // login start.
        initQQAPI();
        if (!mTencent.isSessionValid()) {
            // The result arrives through onActivityResult, which passes it to mListener
            // (QQLoginListener), which sets the session and calls getUnionId.
            mTencent.login(this, "all", mListener);
        }
    }

    //快捷登录Next
    private void verifyCodeAndLogin(boolean isEmailLogin) {
        if (isEmailLogin) {
            //邮箱登录
            if (loginBinding.loginEmailCodeEt.getText().length() != 4) {
                showErrorHint(true, "请准确输入验证码");
                return;
            }
            String emailString = loginBinding.loginEmailEt.getText().toString();
            String emailCodeString = loginBinding.loginEmailCodeEt.getText().toString();
            // The route is saved only once the address passes the format check.
            if (UtilsSystem.isEmail(emailString)) {
                preferences.edit().putBoolean("is_first_login", false)
                        .putInt("last_login_way", 1)
                        .apply();
                HashMap<String, String> map = new HashMap<>();
                map.put("m_id", BeanUserInfo.getInstance().getM_id());
                map.put("version_information", BeanServerInfo.getInstance().getVersion_information());
                map.put("nonce_str", UtilsUrlParam.getRandomString(32));
                map.put("EmailCode", emailCodeString);
                map.put("Email", emailString);
                // The signature is added last, so the MD5 covers every other field but never
                // itself.
                map.put("sign", UtilsUrlParam.mapToMD5(map));
                // On success the server returns a user id, and idLogin then fetches the profile
                // and finishes the login.
                RetrofitOKHttp.ConfirmEmailCodeHttp(RetrofitManage.getInstance().getConfirmCodeService(), map, new ILogin.ConfirmCallBack() {
                    @Override
                    public void success(String u_id) {
                        idLogin(u_id);
                    }

                    @Override
                    public void overTime() {

                    }

                    @Override
                    public void error(String errMsg) {
                        errorToast(errMsg);
                    }
                });
            } else {
                errorToast("请准确输入邮箱地址");
            }
        } else {
            //手机登录
            if (loginBinding.loginPhoneCodeEt.getText().length() != 4) {
                showErrorHint(false, "请准确输入验证码");
                return;
            }
            String phoneString = loginBinding.loginPhoneEt.getText().toString();
            String codeString = loginBinding.loginPhoneCodeEt.getText().toString();
            // Mirrors the email branch, using the parameter names v_code and phone.
            if (UtilsSystem.isMobile(phoneString)) {
                preferences.edit().putBoolean("is_first_login", false)
                        .putInt("last_login_way", 2)
                        .apply();
                HashMap<String, String> map = new HashMap<>();
                map.put("m_id", BeanUserInfo.getInstance().getM_id());
                map.put("version_information", BeanServerInfo.getInstance().getVersion_information());
                map.put("nonce_str", UtilsUrlParam.getRandomString(32));
                map.put("v_code", codeString);
                map.put("phone", phoneString);
                // As with email, the signature is computed over the map before "sign" itself is
                // added.
                map.put("sign", UtilsUrlParam.mapToMD5(map));
                RetrofitOKHttp.ConfirmPhoneCodeHttp(RetrofitManage.getInstance().getConfirmCodeService(), map, new ILogin.ConfirmCallBack() {
                    @Override
                    public void success(String u_id) {
                        idLogin(u_id);
                    }

                    @Override
                    public void overTime() {

                    }

                    @Override
                    public void error(String errMsg) {
                        errorToast(errMsg);
                    }
                });
            } else {
                errorToast("请准确输入手机号码");
            }
        }
    }

    //检查并发送验证码
    private void checkAndSendCode(boolean isEmail) {
        if (isEmail) {
            if (UtilsSystem.isEmail(loginBinding.loginEmailEt.getText().toString())) {
                loginBinding.loginEmailCodeEt.requestFocus();
                // A fresh code resets the wrong-code counter that showErrorHint uses.
                emailErrorTimes = 0;
                // 120,000 ms at 1,000 ms steps gives a two-minute countdown, and the constructor
                // disables the button at once. The timer starts after the request is sent,
                // whatever the request's outcome.
                emailDownTimerUtils = new UtilsCountDownTimer(120 * 1000, 1000, loginBinding.loginEmailCodeSend);
                sentCodeRequest(true, loginBinding.loginEmailEt.getText().toString());
                emailDownTimerUtils.start();
            } else {
                // Invalid addresses send nothing and start no countdown.
                new UtilsToast(acContext, "请输入正确的邮箱号").showErrorSafe(0, 17);
            }
        } else {
            if (UtilsSystem.isMobile(loginBinding.loginPhoneEt.getText().toString())) {

                loginBinding.loginPhoneCodeEt.requestFocus();
                phoneErrorTimes = 0;
                phoneDownTimerUtils = new UtilsCountDownTimer(120 * 1000, 1000, loginBinding.loginPhoneCodeSend);
                sentCodeRequest(false, loginBinding.loginPhoneEt.getText().toString());
                phoneDownTimerUtils.start();
            } else {
                new UtilsToast(acContext, "请输入正确的手机号").showErrorSafe(0, 17);
            }
        }

    }

    //显示手机快捷登录界面
    private void showPhoneLoginView() {
        // Swaps the two-button layout for the code form in phone mode; the bottom row then offers
        // WeChat and email but hides phone.
        loginBinding.onlyTwoWayGroup.setVisibility(View.GONE);
        loginBinding.secondBg.setVisibility(View.VISIBLE);
        loginBinding.loginIdGroup.setVisibility(View.VISIBLE);
        loginBinding.loginTvTitle.setText("手机号快捷登录");
        loginBinding.loginPhoneGroup.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(loginBinding.loginPhoneEt.getText())) {
            loginBinding.loginPhoneInputClear.setVisibility(View.GONE);
        }
        loginBinding.loginEmailGroup.setVisibility(View.GONE);
        loginBinding.loginBottomPhone.setVisibility(View.GONE);
        loginBinding.loginBottomWc.setVisibility(View.VISIBLE);
        loginBinding.loginBottomEmail.setVisibility(View.VISIBLE);
        // true tells controlOftenView that the phone form is showing.
        controlOftenView(true);
    }


    private void showEmailLoginView() {
        // Email counterpart of showPhoneLoginView; the bottom row offers WeChat and phone.
        loginBinding.onlyTwoWayGroup.setVisibility(View.GONE);
        loginBinding.secondBg.setVisibility(View.VISIBLE);
        loginBinding.loginIdGroup.setVisibility(View.VISIBLE);
        loginBinding.loginTvTitle.setText("邮箱快捷登录");
        loginBinding.loginEmailGroup.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(loginBinding.loginEmailEt.getText())) {
            loginBinding.loginEmailInputClear.setVisibility(View.GONE);
        }
        loginBinding.loginPhoneGroup.setVisibility(View.GONE);
        loginBinding.loginBottomEmail.setVisibility(View.GONE);
        loginBinding.loginBottomWc.setVisibility(View.VISIBLE);
        loginBinding.loginBottomPhone.setVisibility(View.VISIBLE);
        controlOftenView(false);
    }

    /**
     * Clears every badge and then badges the saved route only where its button is visible in the
     * code form. Email (1) is badged only while phone mode shows the email button. Phone and any
     * other code are badged only in email mode. WeChat (0) and QQ (3) are badged in both modes.
     */
    private void controlOftenView(boolean isShowPhone) {
        loginBinding.ivWechatOften.setVisibility(View.GONE);
        loginBinding.ivPhoneOften.setVisibility(View.GONE);

        loginBinding.ivBottomEmailOften.setVisibility(View.GONE);
        loginBinding.ivBottomPhoneOften.setVisibility(View.GONE);
        loginBinding.ivBottomQqOften.setVisibility(View.GONE);
        loginBinding.ivBottomWcOften.setVisibility(View.GONE);

        // 886 means no saved route, so every badge stays hidden.
        if (last_login_way != 886) {
            if (last_login_way == 1) {
                if (isShowPhone) {
                    loginBinding.ivBottomEmailOften.setVisibility(View.VISIBLE);
                }
            } else if (last_login_way == 0) {
                loginBinding.ivBottomWcOften.setVisibility(View.VISIBLE);
            } else if (last_login_way == 3) {
                loginBinding.ivBottomQqOften.setVisibility(View.VISIBLE);
            } else {
                if (!isShowPhone) {
                    loginBinding.ivBottomPhoneOften.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initQQAPI() {  //初始化QQ API
        if (mListener == null) {
            mListener = new QQLoginListener();
        }
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        }
        // Logging out first makes every QQ attempt ask for authorisation again.
        if (mTencent.isSessionValid()) {  //如果登录尚未过期，先注销再重新登录
            mTencent.logout(acContext);
        }
    }

    /**
     * Needs the session set by QQLoginListener. A missing unionid is logged and the loading
     * overlay is hidden.
     */
    private void getUnionId() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {
                    UtilLog.debug("Login", "onError");
                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onComplete(final Object response) {
                    // The response is cast to JSONObject, and any error reading "unionid" falls
                    // into the catch below, which hides the loading overlay.
                    if (null != response) {
                        JSONObject jsonObject = (JSONObject) response;
                        Log.d("Login", "onComplete: " + jsonObject);
                        try {
                            String unionid = jsonObject.getString("unionid");
                            // The union id goes on to getUserInfo, which adds the nickname and
                            // avatar and calls the server.
                            getUserInfo(unionid);

                        } catch (Exception e) {
                            UtilLog.debug("Login", "no unionid");
                            loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                        }
                    } else {
                        UtilLog.debug("Login", "no unionid");
                        loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancel() {
                    UtilLog.debug("Login", " cancel");
                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onWarning(int i) {
                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                    UtilLog.debug("Login", "warning");
                }
            };
            // The token set by QQLoginListener.onComplete authorises this union-id request.
            UnionInfo unionInfo = new UnionInfo(this, mTencent.getQQToken());
            unionInfo.getUnionId(listener);
        } else
            UtilLog.debug("Login", "please login frist!");
    }

    //获取qq用户信息
    private void getUserInfo(String unionid) {
        IUiListener listener = new IUiListener() {
            @Override
            public void onError(UiError e) {//qq用户信息回调错误
                loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                UtilLog.debug("QQ登录测试", "获取用户信息" + "Error" + e.errorCode + "  " + e.errorMessage + "  " + e.errorDetail);
            }

            @Override
            public void onComplete(final Object response) {//qq用户信息回调成功
                // "nickname" and "figureurl_qq_2" must both be present; a missing key throws and
                // hides the overlay without any server call.
                JSONObject jsonObject = (JSONObject) response;
                try {
                    String nickname = jsonObject.getString("nickname");
                    String headImage = jsonObject.getString("figureurl_qq_2");
                    // Both values are URL-encoded because they are added to the query string by
                    // hand.
                    String nickname_codeEncode = URLEncoder.encode(nickname);
                    String headImage_codeEncode = URLEncoder.encode(headImage);
                    String mParam = UtilsUrlParam.getQQLoginString(mTencent.getOpenId(),
                            unionid);
                    // The final query holds the pieces built by getQQLoginString from the open id
                    // and union id, followed by the avatar URL and the nickname.
                    mParam += "&figureurl_qq_2=" + headImage_codeEncode + "&nickname=" + nickname_codeEncode;
                    getUserId(mParam, "/Index/WapAppUser/GetAppQQUser", APPInfo.AppID.urlBase);

                } catch (Exception e) {
                    e.printStackTrace();
                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
                loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                UtilLog.debug("QQ登录测试", "获取用户信息" + "onCancel");
            }

            @Override
            public void onWarning(int i) {
                loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                UtilLog.debug("QQ登录测试", "获取用户信息" + "onWarning");
            }
        };
        QQToken qqToken = mTencent.getQQToken();
        UserInfo info = new UserInfo(acContext, qqToken);
        info.getUserInfo(listener);
    }

    //使用传递的参数发送登录请求
    public void getUserId(final String UrlPara, final String UrlPart, final String UrlBase) {
        // The OkHttp call is enqueued, so run() returns at once and the result arrives on an
        // OkHttp thread; every view change is therefore posted with runOnUiThread.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
            @Override
            public Object run() {
                try {
                    // A new client per call, with a 10-second connect limit and a 20-second read
                    // limit. A timeout reaches onFailure and shows the generic failure toast.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder()
                            .url(UrlBase + UrlPart + "?" + UrlPara)
                            .build();
                    UtilLog.debug("QQ登录", UrlBase + UrlPart + "?" + UrlPara);
                    Call call = client.newCall(request);
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                                    new UtilsToast(acContext, "登录失败").show(0, Gravity.CENTER);
                                }
                            });
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            try {
                                String data = response.body().string();
                                JSONObject object = new JSONObject(data);
                                // A missing code or result field throws JSONException, which is
                                // logged and reported as a failed login.
                                boolean isLoginSuccess = object.getInt("code") == 200;
                                if (isLoginSuccess) {
                                    // "result" is read as a string and parsed again, so the server
                                    // may send either an object or a string that holds one; it
                                    // must contain "u_id".
                                    String resultString = object.getString("result");
                                    JSONObject resultObject = new JSONObject(resultString);
                                    String userId = resultObject.getString("u_id");
                                    // The second request loads the full profile into BeanUserInfo.
                                    // success() then stores the id and routes onward through
                                    // lastHandle, which finishes this activity.
                                    RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(), UtilsUrlParam.newGetUserDataParam(userId), new ILogin.GetUserDataCallBack() {
                                        @Override
                                        public void success() {
                                            UtilLog.debug("QQ登录" + " /Index/WapAppUser/AppUserData ", BeanUserInfo.getInstance().getU_id());
                                            saveU_id(BeanUserInfo.getInstance().getU_id());
                                            new UtilsToast(acContext, "登录成功").show(0, Gravity.CENTER);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                                                }
                                            });
                                            lastHandle();
                                        }

                                        @Override
                                        public void overTime() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                                                }
                                            });
                                            new UtilsToast(acContext, "网络请求超时，请检查网络").show(0, Gravity.CENTER);
                                        }

                                        @Override
                                        public void error(String errMsg) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                                                }
                                            });
                                            // A null or empty message falls back to a generic
                                            // login-failed toast, as errorToast does.
                                            if (errMsg != null && !errMsg.equals("")) {
                                                new UtilsToast(acContext, errMsg).show(0, Gravity.CENTER);
                                            } else {
                                                new UtilsToast(acContext, "登录失败").show(0, Gravity.CENTER);
                                            }
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                                            new UtilsToast(acContext, "登录失败").show(0, Gravity.CENTER);
                                        }
                                    });
                                }
                                UtilLog.debug("QQ登录", "返回结果" + data);
                            } catch (JSONException e) {
                                UtilLog.debug("QQ登录", "返回结果 有异常！！");
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
                                        new UtilsToast(acContext, "登录失败").show(0, Gravity.CENTER);
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.run();
            }
        });
    }

    private void saveU_id(String u_id_result) {
        // A null id leaves any stored "user_id" unchanged.
        if (u_id_result != null) {
            preferences.edit().putString("user_id", u_id_result).apply();
        }
    }

    private void idLogin(String userId) {
        // A null id ends here with no message.
        if (userId != null) {
            // Same profile fetch as the QQ path, but no loading overlay is shown, so no overlay
            // needs hiding on failure.
            RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(), UtilsUrlParam.newGetUserDataParam(userId), new ILogin.GetUserDataCallBack() {
                @Override
                public void success() {
                    saveU_id(BeanUserInfo.getInstance().getU_id());
                    new UtilsToast(acContext, "登录成功").show(0, Gravity.CENTER);
                    lastHandle();
                }

                @Override
                public void overTime() {
                    new UtilsToast(acContext, "网络请求超时，请检查网络").show(0, Gravity.CENTER);
                }

                @Override
                public void error(String errMsg) {
                    errorToast(errMsg);
                }
            });
        }
    }

    private void errorToast(String errMsg) {
        // Empty or null server messages fall back to a generic request-failed text.
        if (errMsg != null && !errMsg.equals("")) {
            new UtilsToast(acContext, errMsg).show(0, Gravity.CENTER);
        } else {
            new UtilsToast(acContext, "请求失败").show(0, Gravity.CENTER);
        }
    }

    //判断当前的页面交接
    private void lastHandle() {
        // A null intent at the end means the screen just closes and returns to the caller.
        Intent intent = null;
        // Routing happens only when a target was requested and BeanUserInfo reports a successful
        // login; otherwise the screen just finishes.
        if (loginNextOpenAc != null && BeanUserInfo.isSuccessLogin()) {
            // This branch opens the requested screen. It applies when isMustDo is true, when the
            // user is not VIP, or when the target is not the purchase screen.
            if (isMustDo || !BeanUserInfo.isVip() || !loginNextOpenAc.equals(ActivityNewPay.class.getName())) {
                // A non-VIP user headed for the duration screen is sent to the purchase screen
                // instead.
                if (loginNextOpenAc.equals(ActivityPayDuration.class.getName()) && !BeanUserInfo.isVip()) {
                    intent = new Intent(acContext, ActivityNewPay.class);
                } else {
                    try {
                        // The target is loaded by class name; an unknown name is logged and leaves
                        // the intent null.
                        intent = new Intent(acContext, Class.forName(loginNextOpenAc));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // The caller's routing extras are forwarded only when JumpClassName came in, so
                // the next screen can resume the original action.
                if (intent != null && JumpClassName != null) {
                    intent.putExtra("JumpClassName", JumpClassName);
                    intent.putExtra("ClickNum", clickNum);
                    intent.putExtra("ItemName", itemName);
                    intent.putExtra("payment_entry", paymentEntry);
                    intent.putExtra("function_type", functionType);
                }

            } else {
                // A VIP user skipping the purchase screen goes back to the feature named by
                // itemName.
                if (itemName != null) {
                    if (itemName.equals("Noise")) {
                        intent = new Intent(this, NoiseReductionActivity.class);
                        // The action tells the noise screen which screen started the flow.
                        if (JumpClassName.equals("AudioSelectActivity")) {
                            intent.setAction("AudioSelectActivity");
                        } else {
                            intent.setAction("MainActivity");
                        }
                    } else {
                        SongBean currentSong = (SongBean) APPSelectData.getInstance().getSelectSongs().get(0);
                        // Compares the first selected song's length in seconds with the VIP
                        // allowance. For example, 300,000 ms gives 300 s, which exceeds an
                        // allowance of "200", so the user returns to song selection or to tab 2 of
                        // the main screen.
                        if (currentSong.getDuration() / 1000 > Integer.parseInt(BeanUserInfo.getInstance().getVipDuration())) {
                            if (JumpClassName.equals("AudioSelectActivity")) {
                                intent = new Intent(this, AudioSelectActivity.class);
                            } else if (JumpClassName.equals("MainActivity")) {
                                intent = new Intent(this, MainActivity.class);
                                intent.putExtra("index", 2);
                                intent.putExtra("ClickNum", clickNum);
                                intent.putExtra("ItemName", itemName);
                            }
                            //扣时不够需要弹窗
                        } else {
                            // When the allowance covers the song, the text dialog opens in song
                            // selection, or transcription starts directly with language 1.
                            if (JumpClassName.equals("AudioSelectActivity")) {
                                intent = new Intent(this, AudioSelectActivity.class);
                                intent.setAction("TextDialog");
                            } else {
                                intent = new Intent(this, AudioToTextActivity.class);
                                intent.putExtra("language", 1);
                            }
                        }
                    }
                }
            }
        }
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }


    @Override
    public void finish() {
        super.finish();
        // Resetting the statics here covers every exit path, including back, a finished login and
        // too many wrong codes, so the next login does not reuse an old target.
        loginNextOpenAc = null;
        isMustDo = true;
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from writing to the send buttons after the activity is gone.
        if (emailDownTimerUtils != null) {
            emailDownTimerUtils.cancel();
        }
        if (phoneDownTimerUtils != null) {
            phoneDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    //发送验证码
    private void sentCodeRequest(boolean isByEmail, String userdata) {
        // Builds the same signed parameter set as verifyCodeAndLogin but without a code; "sign" is
        // added after the address so it covers it.
        HashMap<String, String> mParam = new HashMap<>();
        mParam.put("version_information", BeanServerInfo.getInstance().getVersion_information());
        mParam.put("m_id", BeanUserInfo.getInstance().getM_id());
        mParam.put("nonce_str", UtilsUrlParam.getRandomString(32));
        if (isByEmail) {
            mParam.put("Email", userdata);
            mParam.put("sign", UtilsUrlParam.mapToMD5(mParam));
            // Only errors are shown; success and timeout stay silent, and the countdown already
            // started by the caller runs either way.
            RetrofitOKHttp.SentEmailCodeHttp(RetrofitManage.getInstance().getSetCodeService(), mParam, new ILogin.SentCodeCallBack() {
                @Override
                public void success() {
                }

                @Override
                public void overTime() {

                }

                @Override
                public void error(String errMsg) {
                    errorToast(errMsg);
                }
            });
        } else {
            mParam.put("phone", userdata);
            mParam.put("sign", UtilsUrlParam.mapToMD5(mParam));
            RetrofitOKHttp.SentPhoneCodeHttp(RetrofitManage.getInstance().getSetCodeService(), mParam, new ILogin.SentCodeCallBack() {
                @Override
                public void success() {

                }

                @Override
                public void overTime() {

                }

                @Override
                public void error(String errMsg) {
                    errorToast(errMsg);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {  //QQ结果回调
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);  //QQ的结果回调，不回调无法登陆
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the QQ authorisation result through onActivityResult and starts the union-id step;
     * every failure path hides the loading overlay.
     */
    private class QQLoginListener implements IUiListener {

        @Override
        public void onComplete(Object object) {
            UtilLog.debug("QQ登录", "登录成功");
            JSONObject response=(JSONObject)object;
            try {
                // openid, access_token and expires_in must all be present before the session is
                // set; a missing one skips getUnionId.
                String openID = response.getString("openid");
                String accessToken = response.getString("access_token");
                String expires = response.getString("expires_in");
                mTencent.setOpenId(openID);
                // The token is set before getUnionId, because that method checks isSessionValid
                // and builds its request from this token.
                mTencent.setAccessToken(accessToken, expires);
                getUnionId();
            } catch (JSONException e) {
                e.printStackTrace();
                loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(UiError e) {
            UtilLog.debug("QQ登录", "QQ登录失败：" + "code:" + e.errorCode +
                    "message:" + e.errorMessage + "detail:" + e.errorDetail);
            loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
        }

        @Override
        public void onCancel() {//授权取消后注销
            mTencent.logout(acContext);
            UtilLog.debug("QQ登录", "取消登录");
            loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
        }

        @Override
        public void onWarning(int i) {
            UtilLog.debug("QQ登录", "警告");
            loginBinding.loginLoading.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the seconds left on the send-code button and keeps it disabled until the countdown
     * ends.
     */
    private class UtilsCountDownTimer extends CountDownTimer {
        private TextView tvCodeCount;

        /**
         * @param millisInFuture    需要回调的时间
         * @param countDownInterval 执行间隔
         * @param tv                视图
         */
        public UtilsCountDownTimer(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tvCodeCount = tv;
            tvCodeCount.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59,400 ms left shows "59s".
            tvCodeCount.setText(millisUntilFinished / 1000 + "s");

        }

        @Override
        public void onFinish() {
            // Puts back the "get code" label and lets the user request a new code.
            tvCodeCount.setText("获取验证码");
            tvCodeCount.setEnabled(true);

        }
    }

    /**
     * Counts wrong-length code entries since the last send; checkAndSendCode resets each counter
     * to 0.
     */
    private int emailErrorTimes = 0, phoneErrorTimes = 0;

    //显示验证码错误提示
    private void showErrorHint(boolean isEmail, String toastString) {
        if (isEmail) {
            // Counts run 0 to 5 over five wrong entries, so the sixth wrong entry sees 5, reports
            // the code as expired and closes the screen.
            if (emailErrorTimes >= 5) {
                errorToast("邮箱验证码失效，请重新获取");
                finish();
            } else {
                emailErrorTimes++;
                errorToast(toastString);
            }
        } else {
            if (phoneErrorTimes >= 5) {
                errorToast("手机验证码失效，请重新获取");
                finish();
            } else {
                phoneErrorTimes++;

                errorToast(toastString);
            }
        }
    }
}
