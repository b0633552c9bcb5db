package com.jx.jzrecording.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime-permission check.
 */
public class UtilsPermission {

    private UtilsPermission() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /** True when the permission is granted to the app. */
    public static boolean isGetPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
