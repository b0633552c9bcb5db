/*
 * Tracks whether the app is in the foreground through activity lifecycle callbacks and records the
 * current activity in TopActivityManager. A resume sets the flag at once. A pause schedules a
 * check 500 ms later that clears the flag only if no resume came in between, so moving from one
 * activity to the next does not flip it. init must register the single instance with the
 * Application before isForeground reports anything but false.
 */
package com.jx.jzrecording;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.jx.jzrecording.utils.TopActivityManager;

//前台的类
public class Foreground implements Application.ActivityLifecycleCallbacks {
    private static Foreground instance = new Foreground();
    private static String TAG = Foreground.class.getSimpleName();
    private final int CHECK_DELAY = 500;
    private boolean foreground = false, paused = true; //前台
    private Handler handler; //处理
    private Runnable check;

    private Foreground() {
        handler = new Handler();
    }

    //注册生命周期回调
    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(instance);
    }

    public static Foreground get() {
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        foreground = true;
        TopActivityManager manager = TopActivityManager.getInstance();
        manager.setCurrentActivity(activity);
        // Cancels a pending check from the previous pause, so a quick move between activities
        // leaves foreground true.
        if (check != null) {
            handler.removeCallbacks(check);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        // Keeps a reference to the posted check so a later resume or pause can remove it.
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                if (foreground && paused) {
                    foreground = false;
                }
            }
        }, CHECK_DELAY);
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

    //查找是否正在前台运行
    public boolean isForeground() {
        return foreground;
    }
}
