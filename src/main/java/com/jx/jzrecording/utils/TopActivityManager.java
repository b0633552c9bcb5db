/*
 * Process-wide holder for the most recently registered Activity. It keeps the Activity through a
 * weak reference so the Activity can still be garbage-collected, and getCurrentActivity returns
 * null before any registration or after collection.
 */
package com.jx.jzrecording.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class TopActivityManager {
    public static TopActivityManager getInstance(){
        return instance;
    }
    public Activity getCurrentActivity(){
        if(currentActivityWeakRef!=null){
            return currentActivityWeakRef.get();
        }
        return null;
    }

    public void setCurrentActivity(Activity activity){
        currentActivityWeakRef = new WeakReference<>(activity);
    }

    public static TopActivityManager instance = new TopActivityManager();
    private WeakReference<Activity> currentActivityWeakRef;
}
