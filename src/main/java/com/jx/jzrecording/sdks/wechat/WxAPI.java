package com.jx.jzrecording.sdks.wechat;

import android.content.Context;
import android.view.Gravity;

import com.jx.jzrecording.utils.UtilsToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat OpenSDK: sign-in and sharing the app's download page. WeChat answers in wxapi.WXEntryActivity.
 * initWx must run first (MyApplication.initSDK).
 */
public class WxAPI {
    /** The app id WXEntryActivity registers with. */
    private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    private static final String SHARE_URL = "https://www.app.example/recording";
    private static final String SHARE_TITLE = "示例录音APP";
    private static final String SHARE_DESCRIPTION = "一键手机录音，稳定流畅不卡顿";

    private static IWXAPI api;
    private static Context appContext;

    private WxAPI() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void initWx(Context context) {
        appContext = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(appContext, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /** Asks WeChat for a sign-in code; false (with a toast) when WeChat is missing or the request is refused. */
    public static boolean longWx() {
        if (!isInstalled()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "jzrecording_login";
        return api.sendReq(req);
    }

    /** Shares the download page: scene 0 a chat (WXSceneSession), 1 the moments (WXSceneTimeline). */
    public static void shareWeChat(int scene) {
        if (!isInstalled()) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(SHARE_URL));
        message.title = SHARE_TITLE;
        message.description = SHARE_DESCRIPTION;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    private static boolean isInstalled() {
        if (api.isWXAppInstalled()) {
            return true;
        }
        new UtilsToast(appContext, "您还未安装微信客户端").show(0, Gravity.CENTER);
        return false;
    }
}
