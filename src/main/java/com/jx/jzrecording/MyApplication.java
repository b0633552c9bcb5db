/*
 * Sets up process-wide state when the app launches and manages a bound BugHoleService. onCreate
 * stores the singleton, creates a silent notification channel, pre-initialises UMClass and
 * Foreground, registers activity lifecycle callbacks and gets a LocalBroadcastManager. The
 * lifecycle callback runs when an activity starts while Foreground reports the app is not in the
 * foreground. It then relaunches MainActivity with an action chosen from FloatingWindowManager
 * flags, RecordService flags and the floating-window record state. initService starts and binds
 * BugHoleService, serviceConnection stores the binder and starts it, and endCheck stops it again;
 * isBindService and bugHoleBinder are the state these calls share.
 */
package com.jx.jzrecording;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jx.jzrecording.denoise.NoiseReductionService;
import com.jx.jzrecording.login.BugHoleService;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.sdks.um.UMClass;
import com.jx.jzrecording.sdks.wechat.WxAPI;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.floatwindow.RecordState;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowManager;

public class MyApplication extends Application {

    private final static String TAG = "MyApplication";
    /**
     * Assigned in onCreate, so getInstance returns null in any code that runs before the
     * Application is created.
     */
    private static volatile MyApplication instance;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Defaults to "ActivityNewPay" until setPayClass replaces it.
     */
    public String payClass = "ActivityNewPay";
    public int intoVipPayTimes=0; //进入Vip支付界面的次数
    public boolean isGoToFirstStart = false;
    public boolean isStartWXPay = false; //是否启动了微信支付
    /**
     * Set to true only in onServiceConnected, and cleared by endCheck and onServiceDisconnected.
     */
    public boolean isBindService = false; //服务是否已绑定
    private BugHoleService.BugHoleBinder bugHoleBinder;
    /**
     * Used as the channel id in createNotificationChannel; it is public and static but not final,
     * so a change must happen before onCreate to affect the channel.
     */
    public static String CHANNEL_ID = "示例应用";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything called later in this method can already reach the singleton
        // through getInstance.
        instance = this;
        createNotificationChannel();
        UMClass.preInit(this);//预初始化
        // Foreground is initialised before the callback below is registered, because
        // onActivityStarted calls Foreground.get().
        Foreground.init(this);
        activityLifecycle();
        // Stays null until onCreate reaches this line.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    /**
     * 获取当前 activity，并监听当前 activity 是否在前台
     */
    private void activityLifecycle(){
        // Only onActivityStarted does any work; the other callbacks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                UtilLog.debug(TAG, "onActivityStarted " + activity.getClass().getSimpleName());

                Intent intent = null;
                int state;

                // While RecordService.isJudge is true, no activity start triggers a redirect.
                if (RecordService.isJudge) {return;}

                if (!Foreground.get().isForeground() && FloatingWindowManager.isStop &&
                        (RecordState.getInstance().getWindow_record_state() == 3)) {
                    intent = new Intent(MyApplication.this, MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // Application context rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("external_stop");
                    startActivity(intent);
                }else if (FloatingWindowManager.isRun && !Foreground.get().isForeground()) { //如果是外部的 则启动
                    intent = new Intent(MyApplication.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    state = RecordState.getInstance().getWindow_record_state();
                    // State 1 or 4 maps to "external_record" and state 2 to "external_pause"; any
                    // other state leaves the action null, so nothing starts here and the fallback
                    // block below may act instead.
                    switch (state) {
                        case 1:
                        case 4:
                            intent.setAction("external_record");
                            break;
                        case 2:
                            intent.setAction("external_pause");
                            break;
                    }
                    if (intent.getAction() != null) {
                        startActivity(intent);
                    }
                } else if (!Foreground.get().isForeground() && RecordState.getInstance().getWindow_record_state() == 6) {
                    // State 6 opens MainActivity with extra "index" = 2 and no action, so the
                    // fallback block below also runs, but its switch matches neither 4 nor 3 and
                    // starts nothing.
                    intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("index",2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                // This block is outside the else-if chain above and runs only when no branch of it
                // has set an action.
                if (!Foreground.get().isForeground() && (intent == null || intent.getAction() == null)) {
                    // Example: isRun is false, isStop is false and the state is 4 while the app is
                    // in the background; every branch above is skipped, intent is still null, and
                    // this block sends "external_record".
                    intent = new Intent(MyApplication.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    state = RecordState.getInstance().getWindow_record_state();
                    switch (state) {
                        case 4:
                            intent.setAction("external_record");
                            break;
                        case 3:
                            // State 3 sends "external_stop" here only when RecordService.isSave is
                            // true; otherwise no activity is started.
                            if (RecordService.isSave)
                                intent.setAction("external_stop");
                            break;
                    }
                    if (intent.getAction() != null) {
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Not called from onCreate, so it runs only when other code calls it; one try covers all three
     * calls, so an exception in UMClass.init also skips WxAPI.initWx.
     */
    public void initSDK(){
        try {
            UMClass.init(this);
            UMClass.setPageCollectionAUTO();
            WxAPI.initWx(getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 创建通知渠道
     * 适配 8.0 以上版本
     */
    private void createNotificationChannel() {
        // Notification channels exist only from API 26 (O); on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = CHANNEL_ID;
            String channelName = "进度通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT; // 默认重要性

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("用于展示音频文件处理的进度");
            // With no sound set, notifications on this channel are silent even at
            // IMPORTANCE_DEFAULT; the app cannot change a channel's sound after the channel is
            // created.
            channel.setSound(null, null); // 设置无声音
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public void decodePcm(){
        // Passes the Application context, so the decode does not depend on any activity's
        // lifetime.
        NoiseReductionService.startDecodePCM(this);
    }

    public void endCheck() {
        // Clears the flag first, stops the work through the binder, then unbinds and stops the
        // service; a second call does nothing because the flag is already false.
        if (isBindService) {
            isBindService = false;
            bugHoleBinder.stopBugHole();
            stopAppService();
            bugHoleBinder = null;
        }
    }

    public void setPayClass(String payClass){
        this.payClass = payClass;
    }

    public String getPayClass(){
        return this.payClass;
    }

    public void initService() {
        // Both checks must pass, so a connection that is already bound or pending a binder is not
        // started twice; the binder arrives later in onServiceConnected, and getBugHoleBinder
        // returns null until then.
        if (!isBindService && bugHoleBinder == null) {
            BugHoleService.apiStartService(MyApplication.this);
            connectNet();
        }
    }

    /**
     * 获取虫洞类
     *
     * @return 虫洞类
     */
    public BugHoleService.BugHoleBinder getBugHoleBinder() {
        return this.bugHoleBinder;
    }

    private void connectNet() {
        Intent bindIntent = new Intent(this, BugHoleService.class);
        UtilLog.debug(TAG, "tryConnectNet: 尝试绑定服务");
        // BIND_AUTO_CREATE creates the service if it is not running; the result is delivered to
        // serviceConnection.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Should only be called while serviceConnection is bound, because unbindService rejects a
     * connection that is not registered; endCheck checks isBindService before calling it.
     */
    public void stopAppService() {
        unbindService(serviceConnection);
        stopService(new Intent(this, BugHoleService.class));
    }

    /**
     * The same instance has to be passed to bindService and unbindService, which is why it is kept
     * as a final field.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service != null) {
                UtilLog.debug(TAG, "onActivityResult: bind service ");
                bugHoleBinder = (BugHoleService.BugHoleBinder) service;
                isBindService = true;
                // Work starts as soon as the binder is received; a null binder leaves the flag
                // false.
                bugHoleBinder.startBugHole();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection to the service is lost, so clearing both fields lets
            // initService bind again.
            isBindService = false;
            bugHoleBinder = null;
        }
    };

    public SharedPreferences getSharedPreferences() {
        // Opens the same private "userdata" file that WelcomeActivity reads and writes "user_id"
        // in.
        return getSharedPreferences("userdata", Context.MODE_PRIVATE);
    }
}
