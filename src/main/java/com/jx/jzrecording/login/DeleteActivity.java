/*
 * Shows the account-cancellation notice in a WebView and keeps the consent checkbox and delete
 * button locked until the user may proceed. Each finished page load starts a 5 s countdown whose
 * end enables the checkbox and button. Pressing the button with the box checked opens a
 * confirmation dialog, and confirming sends a signed delete request. A successful delete marks the
 * user logged out, calls the application's endCheck and opens MainActivity with index 3. A Timer
 * resets the warning hint, and onDestroy cancels it and tears the WebView down.
 */
package com.jx.jzrecording.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.ActivityDeleteBinding;
import com.jx.jzrecording.fragment.FragmentPerson;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.utils.UtilTwoStyleDialogGray;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class DeleteActivity extends AppCompatActivity {
    private ActivityDeleteBinding deleteBinding;
    /**
     * Runs the 3 s warning reset on its own thread; created before any listener can use it and
     * cancelled in onDestroy.
     */
    private Timer timer;

    private WebView webView;

    /**
     * Makes the status bar translucent and sets the title container's height to the status-bar
     * height.
     */
    private void setStateBar() {
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams layoutParams = deleteBinding.deleteHead.llCommonTitleView.getLayoutParams();
        layoutParams.height = UtilsSystem.getStatusHeight(this);
        deleteBinding.deleteHead.llCommonTitleView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the listeners are attached, so the timer is never null when the button is
        // pressed.
        initData(); //  初始化数据
        deleteBinding = ActivityDeleteBinding.inflate(getLayoutInflater());
        setContentView(deleteBinding.getRoot());
        setStateBar();
        deleteBinding.deleteHead.llCommonTitleView.setBackgroundColor(Color.WHITE);
        deleteBinding.deleteHead.tvCommonTitle.setText("注销须知");
        deleteBinding.deleteHead.tvCommonTitle.setBackgroundColor(Color.WHITE);

        deleteBinding.deleteHead.ivCommonTitleIcon.setVisibility(View.GONE);
        deleteBinding.deleteHead.ivCommonTitleBack.setOnClickListener(v -> finish());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Built with the application context and added in code; onDestroy detaches and destroys it
        // itself.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        deleteBinding.llCancelAccount.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭 web 缓存
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setTextZoom(100); // 文本缩放
        // 置此属性，可任意比例缩放,大视图模式
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true); // 调整比例
        webSettings.setLoadWithOverviewMode(true); //调整比例
        // 放缩控制
        webSettings.setDisplayZoomControls(true);
        webView.loadUrl("https://www.appvendor.example/appCancellation");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                deleteBinding.deleteAcLoading.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                deleteBinding.deleteAcLoading.getRoot().setVisibility(View.GONE);
                // Each finished load starts a new countdown, including the blank page loaded after
                // a network error.
                new UtilsCountTimer(5000, 1000).start(); //  5s 的倒计时
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //  加载失败
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    view.loadUrl("about:blank");
                    deleteBinding.deleteAcNoNet.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });

        nextButton();

        deleteBinding.ivDeletePermission.setOnClickListener(v -> {
            // The button is enabled when the box goes from checked to unchecked; checking the box
            // leaves the button as it was.
            if (deleteBinding.ivDeletePermission.isSelected()) {
                deleteBinding.tvDeleteBtn.setEnabled(true);
            }
            deleteBinding.ivDeletePermission.setSelected(!deleteBinding.ivDeletePermission.isSelected());
        });
    }

    /**
     * 下一步
     */
    private void nextButton() {
        deleteBinding.tvDeleteBtn.setOnClickListener(v -> {
            // 按钮被选中，下一步
            if (deleteBinding.ivDeletePermission.isSelected()) {
                showDialog();
            } else {
                // 未选中，显示提示，3s 后恢复
                deleteBinding.tvWarnHint.setVisibility(View.VISIBLE);
                deleteBinding.tvDeleteBtn.setEnabled(false);
                // The TimerTask runs on the timer's thread, so the hint and button changes are
                // posted back to the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deleteBinding.tvWarnHint.setVisibility(View.GONE);
                                deleteBinding.tvDeleteBtn.setEnabled(true);
                            }
                        });
                    }
                }, 3000);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        timer = new Timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling drops any pending hint reset, so it cannot touch views after destruction.
        timer.cancel();
        try {
            if (null != webView) {
                // Blanks the page and clears its history, then detaches the view from its parent
                // before destroying it; any error in this teardown is only printed.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class UtilsCountTimer extends CountDownTimer {
        public UtilsCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms left shows as "4s".
            String msg = "我已阅读并充分理解以上内容(" + (millisUntilFinished / 1000) + "s)";
            deleteBinding.tvCount.setText(msg);
        }

        @Override
        public void onFinish() {
            deleteBinding.tvCount.setText("我已阅读并充分理解以上内容");
            // Enables the consent text, checkbox and button and restores full opacity, so the user
            // can tick consent and continue.
            deleteBinding.tvCount.setEnabled(true);
            deleteBinding.ivDeletePermission.setEnabled(true);
            deleteBinding.tvDeleteBtn.setEnabled(true);
            deleteBinding.tvDeleteBtn.setAlpha(1f);
            deleteBinding.tvWarnHint.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the five request fields in alphabetical key order, appends the server key and returns
     * the MD5. For example, nonce "ab" gives
     * "app_u_id=…&m_id=…&nonce_str=ab&u_id=…&version_information=…&key=…" before hashing. These
     * values must match what cancelUserData sends, or the sign will not match the request.
     */
    public static String getSign(String nonceStr) {
        BeanUserInfo userInfo = BeanUserInfo.getInstance();
        BeanServerInfo serverInfo = BeanServerInfo.getInstance();
        String sign = "app_u_id=" + userInfo.getApp_u_id() +
                "&m_id=" + userInfo.getM_id() +
                "&nonce_str=" + nonceStr +
                "&u_id=" + userInfo.getU_id() +
                "&version_information=" + serverInfo.getVersion_information();
        return UtilsUrlParam.stringToMD5(sign + "&key=" + serverInfo.getKey());
    }

    /**
     * 用户点击确定注销后调用
     */
    private void cancelUserData() {
        BeanUserInfo userInfo = BeanUserInfo.getInstance();
        // The same 32-character nonce goes into both the parameters and the signature.
        String nonce_str = UtilsUrlParam.getRandomString(32);
        HashMap<String, String> params = new HashMap<>();
        // app_u_id,m_id,nonce_str,u_id,version_information
        params.put("app_u_id", userInfo.getApp_u_id());
        params.put("m_id", userInfo.getM_id());
        params.put("nonce_str", nonce_str);
        params.put("u_id", userInfo.getU_id());
        params.put("version_information", BeanServerInfo.getInstance().getVersion_information());
        params.put("sign", getSign(nonce_str));
        RetrofitOKHttp.GetDeleteUserHttp(RetrofitManage.getInstance().GetDeleteUserService(), params, new RetrofitOKHttp.DeleteUserDataListen() {
            @Override
            public void success(String msg) {
                new UtilsToast(DeleteActivity.this, msg).show(Toast.LENGTH_SHORT, Gravity.CENTER);
                // Marks the Me tab logged out, calls the application's endCheck, then returns to
                // MainActivity with index 3 and closes this screen.
                FragmentPerson.mineViewModel.setIsLogin(false);
                MyApplication.getInstance().endCheck();
                Intent intent = new Intent(DeleteActivity.this, MainActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
                finish();
            }

            @Override
            public void error(String msg) {
                // On failure only a toast is shown, and the user stays on this screen.
                new UtilsToast(DeleteActivity.this, msg).show(Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        });
    }

    /**
     * Kept so that the button callbacks can close the dialog; cleared after either button is
     * pressed.
     */
    private UtilTwoStyleDialogGray inquireDialog;

    /**
     * 显示账号注销提示框
     */
    private void showDialog() {
        inquireDialog = new UtilTwoStyleDialogGray(this);
        inquireDialog.create(getResources().getString(R.string.dialog_cancel_account), "我在想想", "确定注销");
        inquireDialog.setBtnOnclickListen(new UtilTwoStyleDialogGray.BtnOnclickListen() {
            @Override
            public void leftBtn() {
                inquireDialog.finish();
                inquireDialog = null;
            }

            @Override
            public void rightBtn() {
                // The request is asynchronous, so the dialog closes at once and the result arrives
                // later as a toast.
                cancelUserData();
                inquireDialog.finish();
                inquireDialog = null;
            }
        });
        inquireDialog.show();
        // Taps outside the dialog do not close it.
        inquireDialog.setCanceledOnTouchOutside(false);
    }
}
