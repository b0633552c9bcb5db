package com.jx.jzrecording.sdks.um;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * UMeng statistics. preInit runs at every start (it collects nothing); init only after the user has
 * agreed on the first-start screen.
 */
public class UMClass {
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String CHANNEL = "official";

    private UMClass() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /** Pages are counted per activity without calls from the screens. */
    public static void setPageCollectionAUTO() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
