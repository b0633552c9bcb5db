/*
 * Runs a foreground service whose bound binder starts and stops a background thread. The thread
 * polls a member-status endpoint and, once a reply reports an update, refreshes the user profile.
 * apiStartService starts the service, and onCreate must then promote it to the foreground. A
 * client binds to get BugHoleBinder and calls startBugHole. The poll thread, binder and HTTP
 * callback share volatile flags: flag and isOver24 keep the loop running, isOver10 picks the poll
 * interval, and isBreakWhile tells the thread after the loop to fetch fresh user data.
 */
package com.jx.jzrecording.login;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.fragment.FragmentPerson;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 前台服务，轮询检测会员状态
 */
public class BugHoleService extends Service {
    private static final String TAG = "BugHoleService";
    // The channel MyApplication creates; a channel nothing creates makes startForeground fail.
    private static final String CHANNEL_ID = MyApplication.CHANNEL_ID;
    private static final String ACTION_START_BUG_HOLE = "start_bug_hole";
    private static final int NOTIFICATION_ID = 1;
    /**
     * True while polling should continue; set by startBugHole, and cleared by stopBugHole, by
     * onDestroy and by a response that reports an update.
     */
    private volatile boolean flag = false;
    private volatile BugHoleHandler bugHoleHandler;
    BugHoleBinder holeBinder;
    /**
     * True from the start of run until the loop ends, so startBugHole ignores calls while a thread
     * is still looping, including one that has just been asked to stop.
     */
    private volatile boolean isBugHoleRunning = false;
    /**
     * Set only when a response reports an update; after the loop it decides whether
     * refreshUserData runs, so a stop through the binder or the 24-hour limit skips the refresh.
     */
    private volatile boolean isBreakWhile = false;

    /**
     * isOver10 switches polling from 3 s to 10 s once 10 hours have passed since the loop began;
     * isOver24 ends the loop once 24 hours have passed.
     */
    private volatile boolean isOver10 = false;
    private volatile boolean isOver24 = false;

    public static void apiStartService(Context context) {
        Intent intent = new Intent(context, BugHoleService.class);
        intent.setAction(ACTION_START_BUG_HOLE);
        // From Android O a background start must use startForegroundService, and the service then
        // has to call startForeground soon after, which onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        holeBinder = new BugHoleBinder();

        Notification notification = createNotification();
        // From Q the three-argument form takes a foreground service type; 0 passes none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, 0);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate already builds the binder; this only covers a field that is still null.
        if (holeBinder == null) {
            holeBinder = new BugHoleBinder();
        }
        return holeBinder;
    }

    private Notification createNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle("金舟录音");
        builder.setContentText("高清录音，稳定流畅不卡顿");
        builder.setSmallIcon(R.drawable.start_logo);
        return builder.build();
    }

    @Override
    public void onDestroy() {
        // Clearing flag lets the poll thread leave its loop after its current sleep; the thread is
        // not interrupted here.
        flag = false;

        stopForeground(true);
        super.onDestroy();
    }

    public class BugHoleBinder extends Binder {
        public void startBugHole() {
            // Only one poll thread runs at a time; a second call while the loop is active does
            // nothing.
            if (isBugHoleRunning) {
                return;
            }
            flag = true;
            bugHoleHandler = new BugHoleHandler();
            bugHoleHandler.start();
        }

        public void stopBugHole() {
            // Interrupting wakes the thread from its sleep. The InterruptedException is caught
            // inside the loop, which then sees flag false and exits without refreshing user data.
            flag = false;
            isOver24 = false;
            isOver10 = false;
            if (null != bugHoleHandler) {
                bugHoleHandler.interrupt();
                bugHoleHandler = null;
            }
        }
    }

    public class BugHoleHandler extends Thread {
        @Override
        public void run() {
            try {
                isBugHoleRunning = true;
                Log.d(TAG, "run: BugHoleHandler 开始运行");
                String u_id = BeanUserInfo.getInstance().getU_id();
                String version_information = BeanServerInfo.getInstance().getVersion_information();
                // The signature is the MD5 of the query fields in alphabetical order followed by
                // the key. It is computed once, so the whole run polls with the user id and
                // version read at this point.
                String sign = UtilsUrlParam.stringToMD5("u_id=" + u_id +
                        "&version_information=" + version_information +
                        "&key=YOUR_SIGN_KEY");

                String path = APPInfo.AppID.bugHoleBase +
                        "/loadAppMemberStatus?u_id=" + u_id +
                        "&version_information=" + version_information +
                        "&sign=" + sign;
                Log.d(TAG, "BugHoleHandler testIp: path = " + path);
                Date oldDate = new Date();
                // Each pass checks the elapsed time, sleeps, then fires an asynchronous request.
                // The loop does not wait for the reply, so an update is noticed on the first check
                // after the callback clears flag.
                while (flag && !isOver24) {
                    try {
                        // Checked before sleeping so that a phase change applies to this same
                        // pass.
                        isOVerDate(oldDate);
                        // 前 10 小时每 3s 查询一次，之后每 10s 查询一次
                        if (!isOver10) {
                            Thread.sleep(3000);
                        } else {
                            Thread.sleep(10000);
                        }
                        OkHttpUtils.get()
                                .url(path)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.d(TAG, "BugHoleHandler onResponse: response = " + response);
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // Only an is_update value of "1", after trimming,
                                            // stops polling; a reply that is not JSON or lacks the
                                            // key throws JSONException, and polling goes on.
                                            if (jsonObject.getString("is_update").trim().equals("1")) {
                                                // The flag check keeps a late reply that arrives
                                                // after stopBugHole from setting isBreakWhile.
                                                if (flag) {
                                                    flag = false;
                                                    isBreakWhile = true;
                                                    isOver24 = false;
                                                    isOver10 = false;
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }


                                });
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                Log.d(TAG, "BugHoleHandler testIp: flag = " + flag);
                Log.d(TAG, "BugHoleHandler testIp: isOver24 = " + isOver24);
                isBugHoleRunning = false;
                if (isBreakWhile) {
                    refreshUserData(u_id);
                }
            } catch (Exception ignored) {

            }
        }

        /**
         * Compares now with the start time plus 10 hours, or plus 24 hours once isOver10 is set.
         * Example: a loop started at 08:00 switches to 10 s polls on the first pass after 18:00
         * and stops looping after the first pass past 08:00 the next day.
         */
        private void isOVerDate(Date oldDate) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT + 8"));
            calendar.setTime(oldDate);
            if (isOver10) {
                calendar.add(Calendar.HOUR_OF_DAY, 24);
            } else {
                calendar.add(Calendar.HOUR_OF_DAY, 10);
            }
            Calendar calendarNow = Calendar.getInstance(TimeZone.getTimeZone("GMT + 8"));
            calendarNow.setTime(new Date());
            if (calendar.before(calendarNow)) {
                if (!isOver10) {
                    isOver10 = true;
                } else {
                    isOver24 = true;
                }
            }
        }

        /**
         * Fetches the profile again; GetUserDataCallBack's success carries no data, so the result
         * is read from the BeanUserInfo singleton.
         */
        private void refreshUserData(String u_id) {
            RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(), UtilsUrlParam.newGetUserDataParam(u_id),
                    new ILogin.GetUserDataCallBack() {
                        @Override
                        public void success() {
                            // The profile is marked logged in only when permissions equal "1"; any
                            // other value leaves it unchanged. A Me tab not made yet reads BeanUserInfo when it is.
                            if (BeanUserInfo.getInstance().getPermissions().equals("1") && FragmentPerson.mineViewModel != null) {
                                FragmentPerson.mineViewModel.setIsLogin(true);
                            }
                        }

                        @Override
                        public void overTime() {

                        }

                        @Override
                        public void error(String msg) {

                        }
                    });
        }
    }
}
