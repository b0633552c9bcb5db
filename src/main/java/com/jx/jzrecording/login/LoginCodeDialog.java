/*
 * Shows a modal dialog where the user types a four-digit verification code sent to a phone number
 * or email address, and reports the resulting user id to a caller-supplied callback. The caller
 * builds the view with createHorizontalDialog, may set cancel flags, then calls show, which
 * requests a code from the server, starts a two-minute resend countdown and displays the window.
 * Focus moves across the four single-character fields through text and key listeners. Pressing the
 * login button sends the joined digits plus a signed parameter map for checking. Success, repeated
 * failures and send errors all end in finish, which stops the timer and drops the dialog.
 */
package com.jx.jzrecording.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jx.jzrecording.R;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginCodeDialog {
    private final static String TAG = "LoginCodeDialog";
    private final Activity activity;
    private AlertDialog waitDialog;
    private ClickCallback clickCallback;
    /**
     * Replaced on each show and set to null by finish, so at most one countdown updates tvTimer.
     */
    private UtilsCountDownTimer mCountDownTimerUtils;
    private EditText et1, et2, et3, et4;
    private TextView tvError;
    /**
     * Counts failed attempts across the dialog's life; clearing the error style does not reset it.
     */
    private int errorTime = 0;
    /**
     * Holds the four code fields in entry order; verifyCode joins them in this order and the style
     * helpers iterate it.
     */
    private List<EditText> etList = new ArrayList<>();
    private String idNumber;
    private TextView tvTimer;
    /**
     * Chooses the email or phone variant for the hint text, request endpoints and parameter names.
     */
    private boolean isEmail = false;

    public LoginCodeDialog(Activity activity, String idNumber, boolean isEmail) {
        this.activity = activity;
        this.idNumber = idNumber;
        this.isEmail = isEmail;
    }

    public void setClickCallback(ClickCallback callback) {
        clickCallback = callback;
    }

    /**
     * Must run before show and before the cancel setters, since those use waitDialog; after finish
     * the dialog is null and this builds a fresh one.
     */
    public void createHorizontalDialog() {
        if (waitDialog == null) {
            waitDialog = new AlertDialog.Builder(activity).create();
        }
        View view = activity.getLayoutInflater().inflate(R.layout.login_code_dialog, null);
        waitDialog.setView(view);

        TextView checkText = view.findViewById(R.id.tv_id_number);
        checkText.setText(checkText(idNumber));

        tvTimer = view.findViewById(R.id.tv_time_count);
        // setOnClickListener makes the view clickable, so the following setClickable(false) has to
        // come after it; resending stays disabled until the countdown's onFinish.
        tvTimer.setOnClickListener(v -> finish());
        tvTimer.setClickable(false);
        tvError = view.findViewById(R.id.tv_error_hint);

        view.findViewById(R.id.dialog_login_btn).setOnClickListener(v -> verifyCode());

        // Cleared first so that building the view again does not leave stale fields from an
        // earlier inflate in the list.
        etList.clear();
        et1 = view.findViewById(R.id.num_in1_et);
        etList.add(et1);
        et2 = view.findViewById(R.id.num_in2_et);
        etList.add(et2);
        et3 = view.findViewById(R.id.num_in3_et);
        etList.add(et3);
        et4 = view.findViewById(R.id.num_in4_et);
        etList.add(et4);

        // Each field hands focus forward to the next on input and back to the previous on delete;
        // the first field has no key listener and the last has no text listener, so nothing moves
        // beyond either end.
        et1.addTextChangedListener(new TextChangeListener(et1, et2));

        et2.setOnKeyListener(new CodeKeyListener(et1, et2));
        et2.addTextChangedListener(new TextChangeListener(et2, et3));
        et3.setOnKeyListener(new CodeKeyListener(et2, et3));
        et3.addTextChangedListener(new TextChangeListener(et3, et4));
        et4.setOnKeyListener(new CodeKeyListener(et3, et4));

    }


    /**
     * Does nothing if createHorizontalDialog was never called or finish already ran.
     */
    public void show() {
        if (waitDialog != null) {
            //开启计时器
            if (mCountDownTimerUtils != null) {
                mCountDownTimerUtils.cancel();
            }
            // 2 * 60 * 1000 = 120000 ms total with a tick every 1000 ms, giving a countdown of
            // about two minutes.
            mCountDownTimerUtils = new UtilsCountDownTimer(2 * 60 * 1000, 1000);

            // The code request goes out before the timer starts; if it fails, its error callback
            // calls finish, which cancels this timer and closes the dialog.
            sentCodeRequest(idNumber);
            mCountDownTimerUtils.start();

            waitDialog.show();
            Window window = waitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            lp.x = 0;
            lp.y = 0;
            // The dialog takes the screen width divided by 1.28; on a 1080-pixel-wide screen that
            // is 843 pixels.
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels / 1.28);// 宽度
            window.setAttributes(lp);
        }
    }

    public void finish() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }

        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }

    }

    public void setCanceledOnTouchOutside(boolean bool) {
        waitDialog.setCanceledOnTouchOutside(bool);
    }

    public void setCancelable(boolean bool) {
        waitDialog.setCancelable(bool);
    }

    /**
     * Builds the "sent to" hint; if the masking helper throws, the raw id is shown instead.
     */
    private String checkText(String id) {
        try {
            if (isEmail) {
                return "验证码已发送至" + UtilsSystem.encryptionEmail(id);
            } else {
                return "验证码已发送至" + UtilsSystem.encryptionPhone(id);
            }

        } catch (Exception e) {
            return "验证码已发送至" + id;
        }
    }

    /**
     * Joins the four fields into one code string; any empty field aborts with a local error, for
     * example "1", "2", "", "4" gives no request.
     */
    private void verifyCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (EditText e : etList) {
            if (e.getText() == null || e.getText().length() == 0 || e.getText().toString().isEmpty()) {
                // A null builder is the signal for an incomplete code and is tested just below.
                stringBuilder = null;
                break;
            } else {
                stringBuilder.append(e.getText());
            }
        }

        if (stringBuilder == null) {
            showErrorHint("请准确输入验证码");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("m_id", BeanUserInfo.getInstance().getM_id());
            params.put("version_information", BeanServerInfo.getInstance().getVersion_information());
            params.put("nonce_str", UtilsUrlParam.getRandomString(32));

            if (isEmail) {
                //邮箱验证码
                params.put("EmailCode", stringBuilder.toString());
                params.put("Email", idNumber);
                // The sign is computed after every other entry is in the map and is inserted last,
                // so it covers them but not itself.
                params.put("sign", UtilsUrlParam.mapToMD5(params));
                //验证码验证，判断真伪
                RetrofitOKHttp.ConfirmEmailCodeHttp(RetrofitManage.getInstance().getConfirmCodeService(), params, new ILogin.ConfirmCallBack() {
                    @Override
                    public void success(String u_id) {
                        if (clickCallback != null) {
                            // The user id goes to the callback before finish, so the callback
                            // still runs while the dialog is open.
                            clickCallback.codeCallback(u_id);
                        }
                        finish();
                    }

                    @Override
                    public void error(String errorMsg) {
                        // Server rejections count against the same limit as local incomplete-code
                        // errors.
                        showErrorHint(errorMsg);
                    }

                    @Override
                    public void overTime() {

                    }
                });
            } else {
                //手机验证码
                params.put("v_code", stringBuilder.toString());
                params.put("phone", idNumber);
                // As in the email branch, the sign must be added last so it covers the code, phone
                // and other entries.
                params.put("sign", UtilsUrlParam.mapToMD5(params));
                //验证码验证，判断真伪
                RetrofitOKHttp.ConfirmPhoneCodeHttp(RetrofitManage.getInstance().getConfirmCodeService(), params, new ILogin.ConfirmCallBack() {
                    @Override
                    public void success(String u_id) {
                        if (clickCallback != null) {
                            clickCallback.codeCallback(u_id);
                        }
                        finish();
                    }

                    @Override
                    public void error(String errorMsg) {
                        showErrorHint(errorMsg);
                    }

                    @Override
                    public void overTime() {

                    }
                });
            }

        }

    }

    /**
     * Calls one to five show the message, increment errorTime and mark the fields red; the sixth
     * call finds errorTime at 5 and closes the dialog instead.
     */
    private void showErrorHint(String errorMsg) {
        //次数限制,验证码错误5次后失效
        if (errorTime >= 5) {
            errorToast("验证码失效，请重新获取");
            LoginCodeDialog.this.finish();
        } else {
            errorTime += 1;
            errorToast(errorMsg);
            for (EditText e : etList) {
                e.setBackgroundResource(R.drawable.et_code_error_bg);
            }
            tvError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty message falls back to a generic request-failed text, so some toast always
     * appears.
     */
    private void errorToast(String errorMsg) {
        if (errorMsg != null && !errorMsg.equals("")) {
            new UtilsToast(activity, errorMsg).show(Toast.LENGTH_SHORT, Gravity.CENTER);
        } else {
            new UtilsToast(activity, "请求失败").show(Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }


    /**
     * Undoes the red styling from showErrorHint; it runs on each delete key press.
     */
    private void showNormalEt() {
        for (EditText e : etList) {
            e.setBackgroundResource(R.drawable.et_code_n_bg);
        }
        tvError.setVisibility(View.GONE);
    }


    /**
     * Handles the delete key for one field, moving focus back to the previous field when the
     * current field is already empty.
     */
    class CodeKeyListener implements View.OnKeyListener {
        private EditText upEt;
        private EditText thisEt;

        public CodeKeyListener(EditText upEt, EditText thisEt) {
            this.upEt = upEt;
            this.thisEt = thisEt;
        }

        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            Log.i("键盘监控", "view:" + view + "   i:" + i + "   keyEvent:" + keyEvent.toString());
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // 67 is KeyEvent.KEYCODE_DEL, the delete key.
                if (i == 67) {
                    //是删除键
                    if (upEt != null && thisEt.getText().toString().isEmpty()) {
                        thisEt.clearFocus();
                        upEt.requestFocus();
                    }

                    //恢复输入框正常样式并隐藏错误提示
                    showNormalEt();

                }
            }
            // Returning false lets the EditText still handle the key itself, so the deletion in
            // the current field happens as normal.
            return false;
        }
    }

    class TextChangeListener implements TextWatcher {
        private EditText thisEt;
        private EditText nextEt;

        public TextChangeListener(EditText thisEt, EditText nextEt) {
            this.thisEt = thisEt;
            this.nextEt = nextEt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // before == 0 and count == 1 means exactly one character was inserted without
            // replacing any, as when typing into an empty field; a paste of several characters or
            // a replacement does not move focus.
            if (before == 0 && count == 1) {
                //是输入键
                thisEt.clearFocus();
                nextEt.requestFocus();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public interface ClickCallback {
        void codeCallback(String uId);
    }


    /**
     * Builds the same base parameters as verifyCode but with no code value; only the error
     * callback acts, toasting the message and closing the dialog, while success and timeout leave
     * it open.
     */
    private void sentCodeRequest(String userData) {
        HashMap<String, String> params = new HashMap<>();
        Log.d(TAG, "sentCodeRequest: userdata = " + userData);
        Log.d(TAG, "sentCodeRequest: version_information = " + BeanServerInfo.getInstance().getVersion_information());
        Log.d(TAG, "sentCodeRequest: m_id = " + BeanUserInfo.getInstance().getM_id());
        if (isEmail) {
            params.put("Email", userData);
            params.put("version_information", BeanServerInfo.getInstance().getVersion_information());
            params.put("m_id", BeanUserInfo.getInstance().getM_id());
            params.put("nonce_str", UtilsUrlParam.getRandomString(32));
            // Signed after Email, version, m_id and nonce are set, so the signature covers all
            // four.
            params.put("sign", UtilsUrlParam.mapToMD5(params));
            Log.d(TAG, "sentCodeRequest: sign = " + UtilsUrlParam.mapToMD5(params));

            //邮箱验证码
            RetrofitOKHttp.SentEmailCodeHttp(RetrofitManage.getInstance().getSetCodeService(), params, new ILogin.SentCodeCallBack() {
                @Override
                public void success() {

                }

                @Override
                public void error(String errorMsg) {
                    errorToast(errorMsg);
                    LoginCodeDialog.this.finish();
                }

                @Override
                public void overTime() {

                }
            });
        } else {
            params.put("phone", userData);
            params.put("version_information", BeanServerInfo.getInstance().getVersion_information());
            params.put("m_id", BeanUserInfo.getInstance().getM_id());
            params.put("nonce_str", UtilsUrlParam.getRandomString(32));
            params.put("sign", UtilsUrlParam.mapToMD5(params));

            //手机验证码
            RetrofitOKHttp.SentPhoneCodeHttp(RetrofitManage.getInstance().getSetCodeService(), params, new ILogin.SentCodeCallBack() {
                @Override
                public void success() {

                }

                @Override
                public void error(String errorMsg) {
                    Log.d(TAG, "error: errorMsg = " + errorMsg);
                    errorToast(errorMsg);
                    LoginCodeDialog.this.finish();
                }

                @Override
                public void overTime() {

                }
            });
        }

    }


    /**
     * Drives the resend label: each tick shows the remaining seconds and the end enables the label
     * as a close button.
     */
    private class UtilsCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public UtilsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 119500 ms remaining shows as 119.
            String text = "重新发送(" + millisUntilFinished / 1000 + ")";
            tvTimer.setText(text);

        }

        @Override
        public void onFinish() {
            tvTimer.setText("重新获取验证码");
            // This is the only place tvTimer becomes clickable; its click listener calls finish.
            tvTimer.setClickable(true);
        }

    }


}
