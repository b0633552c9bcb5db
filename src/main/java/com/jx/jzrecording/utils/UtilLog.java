/*
 * Wraps android.util.Log so that each level logs only when BuildConfig.isDebug is true and does
 * nothing otherwise.
 */
package com.jx.jzrecording.utils;

import android.util.Log;

import com.jx.jzrecording.BuildConfig;

public class UtilLog {
    /**
     * The caller still builds the message string when the flag is off, since the check happens
     * inside.
     */
    public static void warn(String TAG, String message) {
        if (BuildConfig.isDebug)
            Log.w(TAG, message);
    }

    public static void debug(String TAG, String message) {
        if (BuildConfig.isDebug)
            Log.d(TAG, message);
    }

    public static void info(String TAG, String message) {
        if (BuildConfig.isDebug)
            Log.i(TAG, message);
    }

    public static void error(String TAG, String message) {
        if (BuildConfig.isDebug)
            Log.e(TAG, message);
    }

    public static void verbose(String TAG, String message) {
        if (BuildConfig.isDebug)
            Log.v(TAG, message);
    }
}
