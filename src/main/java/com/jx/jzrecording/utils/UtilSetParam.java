package com.jx.jzrecording.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.productservice.ProServiceInfo;

/**
 * Fills the local values the requests send before the server has answered: the channel (package_name)
 * and version_information.
 */
public class UtilSetParam {

    private UtilSetParam() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Keeps the channel code taken from the clipboard or the saved prefs; without one the channel is the
     * app's package name.
     */
    public static boolean SetLocalChannelName(Context context) {
        if (BeanUserInfo.getInstance().getPack_name() == null) {
            BeanUserInfo.getInstance().setPack_name(context.getPackageName());
        }
        return !TextUtils.isEmpty(BeanUserInfo.getInstance().getPack_name());
    }

    /** version_information is the app's version name; false when it cannot be read. */
    public static boolean SetLocalVersionCode(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (TextUtils.isEmpty(versionName)) {
                return false;
            }
            ProServiceInfo.getInstance().setVersion_information(versionName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
