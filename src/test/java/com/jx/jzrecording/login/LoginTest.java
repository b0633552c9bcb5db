/*
 * Drives the login flows through Robolectric activities against TestBackend: the phone-code form
 * on ActivityLogin, a WeChat auth response delivered to WXEntryActivity, the Me tab of
 * MainActivity, and ActivitySetting with its cache clearing, stored choices and logout. setUp
 * resets the app singletons (sign key, version, device id, package name, user) and initialises the
 * SDK before each test, because those singletons outlive a test. Tests click real views, then
 * either idle the main looper or poll with waitFor until replies that finish asynchronously have
 * landed. sendCode waits until the backend holds a code, and the test then reads it back with
 * getCodeForTest. Replies that must not come from the backend are produced by fakeClient
 * interceptors installed on Retrofit or on OkHttpUtils.
 */
package com.jx.jzrecording.login;

import com.jx.jzrecording.TestSupport;
import com.jx.jzrecording.APPInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.login.requestService.confirmCodeService;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.other.ActivitySetting;
import com.jx.jzrecording.productservice.ProServiceInfo;
import com.jx.jzrecording.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import standin.server.TestBackend;

/** Login by code and by WeChat, the Me tab, Settings and logout, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The Robolectric application, used to read shared preferences, to read started activities and
     * services through its shadow, and to find the cache dir.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.get();
        // What FirstStartActivity and DoLoadInfo leave behind.
        ProServiceInfo.getInstance().setKey("YOUR_SIGN_KEY");
        ProServiceInfo.getInstance().setVersion_information("2.0.1");
        BeanUserInfo.getInstance().setM_id("0123456789abcdef0123456789abcdef");
        BeanUserInfo.getInstance().setPack_name("com.jx.jzrecording");
        // Clears any user signed in by an earlier test, since BeanUserInfo is a singleton that
        // outlives each test.
        BeanUserInfo.getInstance().resetUser();
        MyApplication.getInstance().isGoToFirstStart = true;
        MyApplication.getInstance().initSDK();
    }

    /**
     * Walks the phone-code path from the Me tab: opening login from the profile header, refusal of
     * an empty number, the 120-second send countdown, login through the agree dialog, the stored
     * and displayed user id, and the foreground member-status service.
     */
    @Test
    public void meTabPhoneCodeLogin() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_tab_personal).performClick();
        // Idles the main looper so the tab switch has run before the header is clicked.
        idle();
        // Drops earlier start requests, so getNextStartedActivity below returns the one the header
        // click makes.
        shadowOf(app).clearNextStartedActivities();
        main.get().findViewById(R.id.mine_id_part).performClick();
        // Builds ActivityLogin from the very intent MainActivity started, so any extras it set are
        // kept.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.iv_phone_long).performClick();
        // An empty field: refused before any request.
        TextView send = login.findViewById(R.id.login_phone_code_send);
        send.performClick();
        assertEquals("请输入正确的手机号", toastText());

        // typed and kept are the same: a plain eleven-digit number passes the input filter
        // unchanged.
        sendCode(login, "13800138001", "13800138001");
        assertEquals("120s", send.getText().toString());
        // Advances the main looper's clock 121 s, one second past the 120 s countdown, so its end
        // has run and the button shows its label again and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
        // Not agreed yet: the quick-agree dialog agrees and goes on.
        ((TextView) login.findViewById(R.id.login_phone_code_et)).setText(TestBackend.get().getCodeForTest("13800138001"));
        // The agreement box was never ticked, so this click opens the quick-agree dialog instead
        // of logging in at once.
        login.findViewById(R.id.login_id_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_fast_rightBtn).performClick();
        // The login reply lands asynchronously, so waitFor polls for up to 10 s until the activity
        // finishes rather than idling once.
        waitFor(login::isFinishing);

        assertEquals("登录成功", toastText());
        String id = BeanUserInfo.getInstance().getU_id();
        // The id in the BeanUserInfo singleton must equal the one saved under user_id in the
        // userdata preferences.
        assertEquals(id, app.getSharedPreferences("userdata", Context.MODE_PRIVATE).getString("user_id", null));
        // Pausing and resuming MainActivity makes the Me tab read the new login state.
        main.pause().resume();
        assertEquals(id, ((TextView) main.get().findViewById(R.id.mine_id)).getText().toString());
        assertEquals(View.GONE, main.get().findViewById(R.id.mine_user_state_iv).getVisibility());
        // A non-member: the member-status poll runs in the foreground on a channel the app created.
        assertEquals(BugHoleService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Builds and creates the service separately, so the startForeground call made in creation
        // is recorded by its shadow.
        BugHoleService poll = Robolectric.buildService(BugHoleService.class).create().get();
        String channel = shadowOf(poll).getLastForegroundNotification().getChannelId();
        // The notification's channel id must name a channel registered with NotificationManager;
        // from Android 8 a notification on an unknown channel is not shown.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(channel));
    }

    /**
     * Checks the switch between the two-way chooser and the phone form, the input filter, and that
     * a wrong code shows the server's message and leaves the user signed out.
     */
    @Test
    public void wrongCodeShowsServerMessage() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // The two-way chooser alone, then the phone form alone.
        assertTrue(login.findViewById(R.id.iv_phone_long).isShown() && login.findViewById(R.id.only_two_way_agree).isShown());
        assertFalse(login.findViewById(R.id.login_phone_et).isShown() || login.findViewById(R.id.login_id_btn).isShown()
                || login.findViewById(R.id.login_email_et).isShown() || login.findViewById(R.id.login_loading).isShown());
        login.findViewById(R.id.iv_phone_long).performClick();
        assertTrue(login.findViewById(R.id.login_phone_et).isShown() && login.findViewById(R.id.login_id_btn).isShown());
        assertFalse(login.findViewById(R.id.iv_phone_long).isShown() || login.findViewById(R.id.only_two_way_agree).isShown()
                || login.findViewById(R.id.login_email_et).isShown());
        // The filter keeps phone and e-mail characters only.
        sendCode(login, "1380013800é2", "13800138002");
        // The é was dropped by the filter, so the real code is looked up under 13800138002; the
        // next line then sets a code certain to differ, 1111 when the real one is 0000, otherwise
        // 0000.
        String code = TestBackend.get().getCodeForTest("13800138002");
        ((TextView) login.findViewById(R.id.login_phone_code_et)).setText(code.equals("0000") ? "1111" : "0000");
        // Ticking the agreement first makes the login button send the request directly, with no
        // quick-agree dialog.
        login.findViewById(R.id.login_id_agree).performClick();
        login.findViewById(R.id.login_id_btn).performClick();
        // Polls on the toast text, since a refused code changes nothing else the test can wait on.
        waitFor(() -> "验证码错误".equals(toastText()));
        assertFalse(login.isFinishing());
        assertFalse(BeanUserInfo.isSuccessLogin());
    }

    /**
     * For a 502 and for a 200 whose body is HTML, ConfirmPhoneCodeHttp must end in the error
     * callback.
     */
    @Test
    public void unreadableRepliesReachError() {
        for (int status : new int[]{502, 200}) {
            // A one-element array lets the anonymous callback hand back the message;
            // String.valueOf turns a null message into the text null, so even that ends the wait.
            String[] msg = new String[1];
            // host null makes the interceptor answer every request itself with the given status
            // and HTML body, without calling proceed, so no connection is opened.
            RetrofitOKHttp.ConfirmPhoneCodeHttp(new Retrofit.Builder().baseUrl(APPInfo.AppID.urlBase + "/")
                    .client(fakeClient(null, status, "<html>busy</html>")).build().create(confirmCodeService.class),
                    new HashMap<>(), new ILogin.ConfirmCallBack() {
                        public void success(String userData) {
                        }

                        public void overTime() {
                        }

                        public void error(String m) {
                            msg[0] = String.valueOf(m);
                        }
                    });
            // Only error sets msg[0]; a success or overTime callback leaves it null until
            // waitFor's 10-second limit.
            waitFor(() -> msg[0] != null);
        }
    }

    /**
     * Logs in, then in Settings picks WAV and 30-minute segments, clears a cache file, checks both
     * choices in a fresh Settings, and logs out, which returns the Me tab to its signed-out views.
     */
    @Test
    public void settingsKeptAndLogout() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_tab_personal).performClick();
        idle();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.iv_phone_long).performClick();
        sendCode(login, "13800138003", "13800138003");
        ((TextView) login.findViewById(R.id.login_phone_code_et)).setText(TestBackend.get().getCodeForTest("13800138003"));
        login.findViewById(R.id.login_id_agree).performClick();
        login.findViewById(R.id.login_id_btn).performClick();
        waitFor(login::isFinishing);
        main.pause().resume();
        assertTrue(main.get().findViewById(R.id.mine_id).isShown());
        // setLength(2 * 1024 * 1024) makes a 2097152-byte file, which Settings shows as 2.00M.
        try (RandomAccessFile f = new RandomAccessFile(new File(app.getCacheDir(), "c.tmp"), "rw")) {
            f.setLength(2 * 1024 * 1024);
        }

        // Settings is created after the file exists, so the size it shows includes it.
        ActivityController<ActivitySetting> settings = Robolectric.buildActivity(ActivitySetting.class).setup();
        ActivitySetting s = settings.get();
        s.findViewById(R.id.tv_set_record_format).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_format_wav).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_format_verify).performClick();
        s.findViewById(R.id.tv_segmental_record).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_seg_30).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_seg_record_verify).performClick();
        assertEquals("2.00M", ((TextView) s.findViewById(R.id.tv_clean)).getText().toString());
        s.findViewById(R.id.tv_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rightBtn_twoStyle).performClick();
        assertEquals("0.00M", ((TextView) s.findViewById(R.id.tv_clean)).getText().toString());
        assertFalse(new File(app.getCacheDir(), "c.tmp").exists());
        // The first Settings is destroyed and a new one built, so the checks below read the
        // choices from storage, not from the old views.
        settings.pause().stop().destroy();

        s = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertEquals("wav", ((TextView) s.findViewById(R.id.tv_record_format)).getText().toString());
        assertEquals("30分钟", ((TextView) s.findViewById(R.id.tv_seg_internal)).getText().toString());
        s.findViewById(R.id.btn_exit_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rightBtn_twoStyle).performClick();
        // MainActivity is not resumed here, yet its Me tab must already show the signed-out views
        // once logout finishes Settings.
        assertTrue(s.isFinishing());
        assertFalse(BeanUserInfo.isSuccessLogin());
        assertFalse(app.getSharedPreferences("userdata", Context.MODE_PRIVATE).contains("user_id"));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.mine_unsign_tv).getVisibility());
        assertFalse(main.get().findViewById(R.id.mine_id).isShown() || main.get().findViewById(R.id.mine_user_name).isShown());
    }

    /**
     * Delivers a WeChat auth response to WXEntryActivity twice: with well-formed WeChat replies it
     * signs in a user named by the fake userinfo nickname; with an errcode body it ends with an
     * error toast and no login.
     */
    @Test
    public void weChatAuthResponseSignsIn() {
        // WeChat's servers can't be reached from here: the test answers for them.
        OkHttpUtils.initClient(fakeClient("api.weixin.qq.com", 200, null));
        // The fake answers api.weixin.qq.com only; requests to any other host go on down the chain
        // unchanged, so the app's own login request still reaches the backend.
        try {
            waitFor(weChatAuthResponse()::isFinishing);
            assertEquals("登录成功", toastText());
            assertEquals("微信用户", BeanUserInfo.getInstance().getU_name());
            assertEquals(BeanUserInfo.getInstance().getU_id(),
                    app.getSharedPreferences("userdata", Context.MODE_PRIVATE).getString("user_id", null));
            // WeChat refuses the code: the screen closes with a message instead of spinning on.
            BeanUserInfo.getInstance().resetUser();
            // The same error body answers every WeChat call, whatever the path.
            OkHttpUtils.initClient(fakeClient("api.weixin.qq.com", 200, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}"));
            waitFor(weChatAuthResponse()::isFinishing);
            assertEquals("登陆错误,请重新再试", toastText());
            // Reflects only this attempt, because the user was reset before it.
            assertFalse(BeanUserInfo.isSuccessLogin());
        } finally {
            // OkHttpUtils holds one process-wide client, so the fake is replaced even when an
            // assertion fails, keeping later tests off it.
            OkHttpUtils.initClient(new OkHttpClient());
        }
    }

    /** WXEntryActivity started as WeChat starts it after a sign-in. */
    private WXEntryActivity weChatAuthResponse() {
        // The response carries the code wx-code and is written into a Bundle through the SDK's
        // toBundle.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send addresses an activity intent to targetPkgName; Robolectric records it instead of
        // launching it.
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Only created, not resumed; callers then poll isFinishing while the WeChat replies are
        // handled.
        return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get();
    }

    /** Answers requests to host (null: any) with status and body (WeChat's replies when null), passes others on. */
    private static OkHttpClient fakeClient(String host, int status, String body) {
        // An application interceptor: for a host it must not answer it proceeds unchanged;
        // otherwise it builds the response itself.
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            if (host != null && !chain.request().url().host().equals(host)) {
                return chain.proceed(chain.request());
            }
            // With body null, a path ending in access_token gets the token reply and any other
            // path gets the userinfo reply whose nickname the test later checks.
            String text = body != null ? body : chain.request().url().encodedPath().endsWith("access_token")
                    ? "{\"access_token\":\"tok\",\"expires_in\":7200,\"openid\":\"oid\",\"scope\":\"snsapi_userinfo\"}"
                    : "{\"openid\":\"oid\",\"nickname\":\"微信用户\",\"sex\":1,\"headimgurl\":\"\",\"unionid\":\"union-1\"}";
            // The status comes from the caller even for error codes; Response.Builder refuses a
            // null message, so a placeholder one is set, and the body is always typed text/html.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status)
                    .message("x").body(ResponseBody.create(MediaType.get("text/html"), text)).build();
        }).build();
    }

    /** Types typed (the input filter leaves kept) and asks for a code. */
    private static void sendCode(ActivityLogin login, String typed, String kept) {
        TextView phone = login.findViewById(R.id.login_phone_et);
        phone.setText(typed);
        // The filter runs inside setText, so reading the text straight back shows what it kept.
        assertEquals(kept, phone.getText().toString());
        login.findViewById(R.id.login_phone_code_send).performClick();
        // Waits until TestBackend holds a code for the kept number, which shows the request
        // reached it with the filtered value.
        waitFor(() -> TestBackend.get().getCodeForTest(kept) != null);
        // Idles once more so the reply's UI work, such as the countdown start, has run.
        idle();
    }

    private static String toastText() {
        // Custom toasts carry a view holding tv_notify_content; a plain text toast, or none at
        // all, falls back to the shadow's latest toast text.
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(R.id.tv_notify_content)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Every wait in this class goes through here, capped at 10000 ms.
        TestSupport.waitFor(done, 10000);
    }
}
