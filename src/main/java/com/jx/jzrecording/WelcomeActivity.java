/*
 * Splash screen that refreshes the stored login before opening MainActivity. onCreate records the
 * start time and calls Login, which reads "user_id" from "userdata" preferences. With a network,
 * getDoLogin() equal to "1" and a stored id, it fetches user data through RetrofitOKHttp; success
 * goes through endStep, and timeout or error clears the id and opens MainActivity at once. endStep
 * delays navigation when startup was quick, so the splash stays visible for a while.
 */
package com.jx.jzrecording;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.ILogin;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.productservice.ProServiceInfo;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;

public class WelcomeActivity extends AppCompatActivity {

    private long startTime = 0;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before the layout is set so that endStep measures time from the start of onCreate.
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_welcome);
        UtilsSystem.setTranslucentStatus(this);
        Login();
    }

    /**
     * 每次打开APP需要更新一下数据
     */
    private void Login() {
        // Any exception is only printed, and in that case no navigation to MainActivity happens.
        try {
            sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
            // A null value means there is no logged-in user to refresh.
            String user_id = sharedPreferences.getString("user_id", null);
            // Without a network the stored user is logged out and MainActivity opens straight
            // away, with no splash delay.
            if (UtilsSystem.isNetWorkConn(getApplicationContext())) {
                // Only the exact value "1" refreshes the stored user; any other value logs out.
                if (ProServiceInfo.getInstance().getDoLogin().equals("1")) {
                    //登录
                    if (user_id != null) {
                        //用户登录数据加载
                        RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(), UtilsUrlParam.newGetUserDataParam(user_id),
                                new ILogin.GetUserDataCallBack() {
                                    @Override
                                    public void success() {
                                        // Only the success path goes through endStep; the failure
                                        // paths below navigate straight away.
                                        endStep();
                                    }

                                    @Override
                                    public void overTime() {
                                        // Timeout and error both clear the stored id, so the user
                                        // starts MainActivity logged out.
                                        new UtilsToast(WelcomeActivity.this, "用户登录数据加载失败,检测网络").show(1,Gravity.CENTER);
                                        deleteUserID();
                                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                        finish();
                                    }

                                    @Override
                                    public void error(String msg) {
                                        // A non-empty server message is shown with show(1, ...);
                                        // otherwise the fixed "登录失败" text is shown with show(0,
                                        // ...).
                                        if (msg != null && !msg.equals("")) {
                                            new UtilsToast(WelcomeActivity.this, msg).show(1,Gravity.CENTER);
                                        } else {
                                            new UtilsToast(WelcomeActivity.this, "登录失败").show(0,Gravity.CENTER);
                                        }
                                        deleteUserID();
                                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                        finish();
                                    }
                                });
                    } else {
                        // No stored user id: nothing to refresh, so navigation still passes
                        // through the splash delay.
                        endStep();
                    }
                } else {
                    deleteUserID();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                deleteUserID();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动后不足2000ms时再等待1500ms后进入主页
     */
    private void endStep(){
        // If 2000 ms or less have passed, navigation waits another 1500 ms; for example, success
        // after 600 ms opens MainActivity at about 2100 ms, while success after 2500 ms opens it
        // immediately.
        if (System.currentTimeMillis()-startTime<=2000){
            //线程休眠1.5秒
            JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
                @Override
                public Boolean run() {
                    try {
                        // The sleep is inside JobExecutor's run() instead of on the caller's
                        // thread, and navigation happens in onMainThread().
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public void onMainThread(Boolean bool) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                }
            });
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * 清除用户ID,退出登录
     */
    private void deleteUserID() {
        // apply() writes asynchronously; the in-memory BeanUserInfo id is cleared too so both
        // sources agree.
        sharedPreferences.edit().remove("user_id").apply();
        BeanUserInfo.getInstance().setU_id(null);
    }

}
