/*
 * Exercises membership flows against the test backend under Robolectric: paying, redeeming an
 * exchange code, deleting the account after its countdown, the update dialog, and the status poll
 * run by BugHoleService. Most tests sign a fresh user in through login() and then click through
 * the Me tab. Activities are never launched by the system: open() builds whichever activity the
 * last click started. WebView JavaScript interfaces are called directly, because Robolectric loads
 * no page. setUp resets the shared singletons before each test.
 */
package com.jx.jzrecording;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.jx.jzrecording.fragment.FragmentPerson;
import com.jx.jzrecording.kefu.UtilKeFuParam;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.BugHoleService;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.pay.ExchangeActivity;
import com.jx.jzrecording.pay.PaySureDialog;
import com.jx.jzrecording.productservice.ProServiceInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import standin.server.TestBackend;

/** Membership: pay, exchange, the status poll, account deletion and the update check against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    /**
     * Incremented on each login, so every login in a run uses a number not used before in that
     * run.
     */
    private static int phone = 1380000100;

    @Before
    public void setUp() {
        TestBackend.get();
        // updateDialogOnlyForNewerVersion relies on this being 2.0.1: a latest version of 2.0.2
        // shows the dialog, while 2.0.1 does not.
        ProServiceInfo.getInstance().setVersion_information("2.0.1");
        BeanUserInfo.getInstance().setM_id("test-device");
        BeanUserInfo.getInstance().setPack_name("test-channel");
        BeanUserInfo.getInstance().resetUser();
        MyApplication.getInstance().isGoToFirstStart = true;
    }

    @Test
    public void paymentEndsUnpaid() throws Exception {
        login();
        meTab().findViewById(R.id.mine_iv_pay_bg).performClick();
        Activity pay = open();
        WebView web = pay.findViewById(R.id.pay_web);
        // Only the URL the pay page asked for can be checked; the page's JzPay interface is then
        // called by hand.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(APPInfo.AppID.urlBase + "/pay/vip"));
        ((PaySureDialog) shadowOf(web).getJavascriptInterface("JzPay")).buy("年度会员", "68.00");
        // Runs the posted work that shows the payment sheet before it is fetched as the latest
        // dialog.
        shadowOf(getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_alipay_view).performClick();
        sheet.findViewById(R.id.tv_pay_sure_btn).performClick();
        assertEquals("支付失败", toast(R.id.tv_pay_status_content));
        assertFalse(BeanUserInfo.isVip());
    }

    @Test
    public void exchangeCodeIsRefused() throws Exception {
        login();
        meTab().findViewById(R.id.tv_mine_exchange).performClick();
        WebView web = open().findViewById(R.id.ec_web);
        ((ExchangeActivity) shadowOf(web).getJavascriptInterface("JzExchange")).exchange("ABC123");
        // The exchange answer comes back asynchronously, so the toast is polled for up to 10 s.
        waitFor(() -> "兑换码无效或已被使用".equals(toast(R.id.tv_notify_content)));
        assertFalse(BeanUserInfo.isVip());
    }

    @Test
    public void accountDeletionAfterCountdownLogsOut() throws Exception {
        String uid = login();
        meTab().findViewById(R.id.tv_mine_about).performClick();
        open().findViewById(R.id.rl_user_logout).performClick();
        Activity delete = open();
        View box = delete.findViewById(R.id.iv_delete_permission);
        View button = delete.findViewById(R.id.tv_delete_btn);
        // The WebView is found as the first child of the container, since it is not looked up by
        // id.
        WebView web = (WebView) ((ViewGroup) delete.findViewById(R.id.ll_cancel_account)).getChildAt(0);
        // Fires onPageFinished by hand. The checks below time the countdown from this call: still
        // locked at 4 s, unlocked by 6 s.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(box.isEnabled() || button.isEnabled());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(box.isEnabled() && button.isEnabled());
        box.performClick();
        button.performClick();
        // Confirms in the two-button dialog opened by the delete button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rightBtn_twoStyle).performClick();
        waitFor(() -> !BeanUserInfo.isSuccessLogin());
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(3, back.getIntExtra("index", 0));
        // After deletion the backend answers the missing-user error for this id.
        assertTrue(http("/Index/WapAppUser/AppUserData?u_id=" + uid).contains("获取不到用户ID"));
    }

    @Test
    public void updateDialogOnlyForNewerVersion() throws Exception {
        // Sets the latest version the update check is answered with; it is cleared in finally so
        // later tests get the default.
        System.setProperty("standin.latestVersion", "2.0.2");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals("V2.0.2", ((TextView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.tv_upgrade_app_version)).getText().toString());
            System.setProperty("standin.latestVersion", "2.0.1");
            int shown = ShadowDialog.getShownDialogs().size();
            Robolectric.buildActivity(MainActivity.class).setup();
            // Gives the second check about 2 s of real time, idling the main looper every 100 ms,
            // in which it must show no new dialog.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        } finally {
            System.clearProperty("standin.latestVersion");
        }
    }

    @Test
    public void statusPollRefreshesUser() throws Exception {
        // Built and bound before login, so the binder is in place when the login starts the poll.
        ServiceController<BugHoleService> service = bindStatusPoll();
        meTab();
        String uid = login();
        // Only the backend is changed here, so isVip turning true shows the poll fetched it.
        TestBackend.setVip(uid, true);
        waitFor(BeanUserInfo::isVip);
        // Destroyed so the poll stops before the next test.
        service.destroy();
    }

    /** The poll marks a member while the Me tab was never made; the tab opened later shows the member. */
    @Test
    public void statusPollBeforeTheMeTabIsOpened() throws Exception {
        // Clearing the static view model makes the Me tab look as if it was never created.
        FragmentPerson.mineViewModel = null;
        ServiceController<BugHoleService> service = bindStatusPoll();
        TestBackend.setVip(login(), true);
        waitFor(BeanUserInfo::isVip);
        assertEquals("已享全部专属特权",
                ((TextView) meTab().findViewById(R.id.tv_vip_banner_title)).getText().toString());
        service.destroy();
    }

    /** The answer for an account the backend no longer knows comes after the Me tab has closed. */
    @Test
    public void userDataErrorAfterTheMeTabClosed() throws Exception {
        login();
        // commit() writes synchronously, so the id 99999, unknown to the backend, is stored before
        // MainActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("userdata", Context.MODE_PRIVATE).edit()
                .putString("user_id", "99999").commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_tab_personal).performClick();
        // Runs the tab switch now, so the Me fragment exists and sends its request before
        // teardown.
        main.get().getSupportFragmentManager().executePendingTransactions();
        // The activity is destroyed before the answer arrives; the error toast must still appear
        // afterwards.
        main.pause().stop().destroy();
        waitFor(() -> "获取不到用户ID".equals(toast(R.id.tv_notify_content)));
    }

    @Test
    public void supportLinkNamesPermanentMember() {
        BeanUserInfo user = BeanUserInfo.getInstance();
        user.setU_id("1");
        user.setPermissions("1");
        user.setP_type("3");
        assertEquals("永久会员", UtilKeFuParam.getKeFuParam("g", "android_button").get("vip"));
        user.setP_type("1");
        assertEquals("普通会员", UtilKeFuParam.getKeFuParam("g", "android_button").get("vip"));
    }

    /** A new user signs in with a phone code; the app stores the user and, as a non-member, starts the poll. */
    private static String login() throws Exception {
        String number = String.valueOf(phone++);
        http("/Index/WapAppUser/PhoneCode?phone=" + number);
        String code = TestBackend.get().getCodeForTest(number);
        String uid = new JSONObject(http("/Index/WapAppUser/PhoneConfirm?phone=" + number + "&v_code=" + code))
                .getJSONObject("result").getString("u_id");
        // Hands the user-data result string to saveData, which stores the user in the app.
        RetrofitOKHttp.saveData(new JSONObject(http("/Index/WapAppUser/AppUserData?u_id=" + uid)).getString("result"));
        // Runs work that saveData posted to the main looper.
        shadowOf(getMainLooper()).idle();
        return uid;
    }

    private static ServiceController<BugHoleService> bindStatusPoll() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<BugHoleService> service = Robolectric.buildService(BugHoleService.class).create();
        // Any bindService for this component gets this service's binder directly; onBind is called
        // with a null Intent.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BugHoleService.class),
                service.get().onBind(null));
        return service;
    }

    private static MainActivity meTab() {
        // Each call builds a new MainActivity, then clicks the personal tab and idles until the Me
        // fragment is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_tab_personal).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** The activity the last click started. */
    private static Activity open() {
        // Takes the next started Intent, so each open() consumes one started activity, in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown as AssertionError so callers need not declare ClassNotFoundException.
            throw new AssertionError(e);
        }
    }

    private static String toast(int textId) {
        Toast toast = ShadowToast.getLatestToast();
        // Answers null when no toast was shown; otherwise reads the view with the given id inside
        // the toast's custom view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(textId)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) {
        TestSupport.waitFor(condition, 10000);
    }

    private static String http(String path) throws Exception {
        try (Scanner s = new Scanner(new URL(APPInfo.AppID.urlBase + path).openStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }
}
