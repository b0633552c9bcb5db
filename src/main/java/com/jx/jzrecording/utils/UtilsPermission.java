package com.jx.jzrecording.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Runtime-permission check.
 */
public class UtilsPermission {

    private UtilsPermission() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * True when the permission is granted to the app. From Android 13 the legacy write permission
     * is never granted and no longer needed, so it counts as granted there.
     */
    public static boolean isGetPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
