// Stand-in for the QQ open SDK (com.tencent.tauth), which is not served. QQ is not installed
// here and the SDK cannot reach it: login and share answer the listener with onError saying QQ is
// not installed, as the real SDK does on a device without QQ. Nothing ever reports a success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** The error code of a request that needs the QQ app. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final QQToken qqToken = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * False: this build has no QQ client to talk to.
     */
    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void logout(Context context) {
        qqToken.setAccessToken(null, null);
        qqToken.setOpenId(null);
    }

    public boolean isSessionValid() {
        return qqToken.isSessionValid();
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public String getOpenId() {
        return qqToken.getOpenId();
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    /**
     * No QQ screen is ever opened, so no result belongs to QQ.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * Answers the listener on the main thread, as the SDK does.
     */
    public static void notInstalled(IUiListener listener) {
        mainHandler.post(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装",
                "QQ is not installed on this device")));
    }
}
