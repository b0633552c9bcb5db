/*
 * Groups static helpers for the floating-window feature: checking whether a service runs, checking
 * the overlay permission and sending the user to grant it, classifying the current user, and
 * uploading a signed behaviour log. The permission check feeds checkSuspendedWindowPermission, and
 * getUserType feeds the log payload; the other helpers stand alone.
 */
package com.jx.jzrecording.utils.floatwindow;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.login.BeanServerInfo;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class Utils {

    /**
     * Opens the accessibility settings screen as a new task; if starting it throws, falls back to
     * the general settings screen.
     */
    private static void accessibilityToSettingPage(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            e.printStackTrace();
        }
    }

    /**
     * 服务是否运行中
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        // An empty or null name never matches, so it returns false before querying the system.
        if (TextUtils.isEmpty(ServiceName)) {
            return false;
        }
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 1000 running services and compares each full class name exactly, returning
        // on the first match.
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(1000);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通用 rom 悬浮窗权限检查
     */
    private static boolean commonROMPermissionCheck(Context context) {
        // Starts at true and calls Settings.canDrawOverlays by reflection; if the lookup or call
        // throws, the error is logged and true is returned, so the caller treats the overlay as
        // allowed.
        Boolean result = true;
        try {
            Class clazz = Settings.class;
            Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
            result = (Boolean) canDrawOverlays.invoke(null, context);
        } catch (Exception e) {
            Log.e("ServiceUtils", Log.getStackTraceString(e));
        }
        return result;
    }

    /**
     * 通过sdk api 权限请求(前提是android版本 >= 23)
     */
    public static void checkSuspendedWindowPermission(Activity context, Runnable block) {
        // With permission the block runs at once. Without it a toast is shown and the overlay
        // permission screen for this package opens via startActivityForResult, so the block does
        // not run here and the activity gets the result under REQUEST_FLOAT_CODE 1001.
        boolean b = commonROMPermissionCheck(context);
        if (b) {
            block.run();
        } else {
            Toast.makeText(context, "请开启悬浮窗权限", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivityForResult(intent, REQUEST_FLOAT_CODE);
        }
    }
    public static final int REQUEST_FLOAT_CODE = 1001;

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * 获取用户类型
     * 未登录/游客、普通用户、VIP用户
     */
    public static int getUserType() {
        BeanUserInfo beanUserInfo = BeanUserInfo.getInstance();
        // No user id gives 0; otherwise permissions equal to "1" gives 2 and any other value gives
        // 1, e.g. a logged-in user with permissions "0" yields 1.
        if (beanUserInfo.getU_id() == null) {    //未登录
            return 0;
        } else {
            String permissions = beanUserInfo.getPermissions();
            if (permissions.equals("1")) {     //VIP用户
                return 2;
            } else {    //普通用户
                return 1;
            }
        }
    }

    /**
     * 行为日志上传
     * @param functionModule 功能模块
     * @param lastTime 音频时长
     * @param outputText 输出文本
     * @param result 使用结果
     * @param isPrivate 隐私标记
     * @param cause 失败原因
     */
    public static void behaviorLogHandle(String functionModule, String lastTime, String outputText, String result, String isPrivate, String cause) {
        // The per-event fields, plus the user type, become a JSON object that is later stored as a
        // string inside the outer data object, so log_content is nested JSON text rather than a
        // nested object.
        Map<String, Object> logContentMap = new HashMap<>();
        logContentMap.put("function_module", functionModule);
        logContentMap.put("opus_time", lastTime);
        logContentMap.put("output_text", outputText);
        logContentMap.put("result", result);
        logContentMap.put("private", isPrivate);
        logContentMap.put("cause", cause);
        logContentMap.put("user_type", getUserType());
        JSONObject log_content = new JSONObject(logContentMap);
        String source_sys = "jz_comp_luyin_app";
        String u_id = BeanUserInfo.getInstance().getU_id();
        String log_src = BeanServerInfo.getInstance().getVersion_information();
        Date date = new Date();
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String send_time = sdf.format(date);
        // The session id is the send date in yyyy-MM-dd form followed by the output of
        // getRandomString(20).
        String session_id = send_time + UtilsUrlParam.getRandomString(20);
        String log_type = "1";
        String APPKey = "YOUR_APP_KEY";
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("session_id", session_id);
        dataMap.put("u_id", u_id);
        dataMap.put("log_src", log_src);
        dataMap.put("log_type", log_type);
        dataMap.put("log_content", log_content.toString());

        JSONObject data = new JSONObject(dataMap);

        // The signature is the uppercase MD5 of the data JSON text with the app key appended; the
        // same data text is then placed in the URL beside send_time and sign.
        String string = data + APPKey;
        String sign = UtilsUrlParam.stringToMD5(string).toUpperCase();
        String url = APPInfo.AppID.dataPbeBase + "/logs/appClientlogs?" +
                "source_sys=" + source_sys + "&" +
                "data=" + data + "&" +
                "send_time=" + send_time + "&" +
                "sign=" + sign;
        // The GET is sent asynchronously and its outcome is only logged, so a failed upload is
        // neither retried nor reported to the caller.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UtilLog.debug("behaviorLogHandle", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UtilLog.debug("behaviorLogHandle onResponse: response = ", response);
                    }
                });
    }
}
