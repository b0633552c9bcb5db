/*
 * Drives the app's start under Robolectric: FirstStartActivity's consent dialog, its DoLoadInfo
 * request answered by TestBackend, the WelcomeActivity splash, and the tab switches in
 * MainActivity. Each test builds its activities itself and follows the chain by taking the next
 * started intent from the application shadow. waitForStart pumps the main looper between polls,
 * because work on other threads reaches the activities only through posts to that looper. setUp
 * resets the BeanUserInfo and ProServiceInfo singletons first, since their values stay from one
 * test to the next within a run.
 */
package com.jx.jzrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jx.jzrecording.fragment.FragmentFile;
import com.jx.jzrecording.fragment.FragmentMain;
import com.jx.jzrecording.fragment.FragmentPerson;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.productservice.ProServiceInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.TestBackend;

/** The start: consent, DoLoadInfo on the backend, the splash, and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Refreshed in setUp; its shadow records started activities and granted permissions, which the
     * assertions read.
     */
    private Application app;

    @Before
    public void setUp() {
        BeanUserInfo.getInstance().resetUser(); // app singletons outlive a test
        // The returned instance is not kept: the call is made only so TestBackend is obtained
        // before any activity in the test starts.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        // Cleared so the cancel test can assert null, since a message left by an earlier test
        // would otherwise still be there.
        ProServiceInfo.getInstance().setCallBackMsg(null);
    }

    /** Runs the main looper until an activity is started (or the activity finishes), at most 10 s. */
    static Intent waitForStart(Activity from) throws InterruptedException {
        // 100 rounds with a 100 ms sleep each give the 10 s bound, and each round idles first so
        // work already posted runs before the check.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so a caller must use the returned value
            // rather than asking the shadow again.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A finishing activity ends the wait with whatever was found, which can be null, as in
            // the refused-version test.
            if (next != null || from.isFinishing()) {
                return next;
            }
            Thread.sleep(100);
        }
        // A timeout also yields null, so callers cannot tell it apart from a finish that started
        // nothing.
        return null;
    }

    /**
     * Builds FirstStartActivity up to resume so its consent dialog is showing, then taps the given
     * button on the latest dialog. Visibility and window focus are given only while the activity
     * still runs, because cancel finishes it.
     */
    private ActivityController<FirstStartActivity> consent(int button) {
        ActivityController<FirstStartActivity> c = Robolectric.buildActivity(FirstStartActivity.class)
                .create().start().postCreate(null).resume();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(button).performClick();
        if (!c.get().isFinishing()) {
            c.visible().windowFocusChanged(true);
        }
        return c;
    }

    @Test
    public void launcherReachesMainActivityAndTabsSwitch() throws Exception {
        FirstStartActivity first = consent(R.id.btn_start_certain).get();
        Intent welcome = waitForStart(first);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // By the time the welcome intent is out, the DoLoadInfo reply's message is already stored
        // in ProServiceInfo.
        assertEquals("请求成功", ProServiceInfo.getInstance().getCallBackMsg());
        TestSupport.waitFor(first::isFinishing, 1000); // the timer thread finishes it after the start

        // The clock starts before setup, so the whole splash is measured: MainActivity must come
        // no sooner than 1500 ms later.
        long start = System.currentTimeMillis();
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        Intent main = waitForStart(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(System.currentTimeMillis() - start >= 1500);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(shown(activity) instanceof FragmentMain);
        activity.findViewById(R.id.rb_tab_personal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FragmentPerson);
        // Permission and an external dir are set before the Files tab opens, because that tab
        // reads storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("storage");
        activity.findViewById(R.id.rb_tab_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FragmentFile);
        // let the tab's delayed scan end here, not in a later test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The real sleep lets background work finish, and the next idle runs what it posted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        // The first back press starts nothing; only the second starts the home screen, so leaving
        // takes two presses.
        activity.onBackPressed();
        assertNull(shadowOf(app).getNextStartedActivity());
        activity.onBackPressed();
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible.
     */
    private static Fragment shown(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Focus can come while the consent shows (back from a policy link): agreeing still starts. */
    @Test
    public void focusUnderTheConsentStillStartsAfterAgreeing() throws Exception {
        // Unlike consent(), focus arrives before the tap, while the dialog is still open, and
        // again after it.
        ActivityController<FirstStartActivity> c = Robolectric.buildActivity(FirstStartActivity.class)
                .create().start().postCreate(null).resume().visible().windowFocusChanged(true);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_start_certain).performClick();
        c.windowFocusChanged(true);
        Intent welcome = waitForStart(c.get());
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        TestSupport.waitFor(c.get()::isFinishing, 1000);
    }

    @Test
    public void cancelOnTheConsentClosesTheApp() {
        FirstStartActivity first = consent(R.id.btn_start_cancel).get();
        assertTrue(first.isFinishing());
        // Cancel finishes the activity before any request is made, so no callback message is set.
        assertNull(ProServiceInfo.getInstance().getCallBackMsg());
    }

    @Test
    public void versionTheBackendRefusesClosesWithItsToast() throws Exception {
        // Both version sources are cleared, so the request carries no version. The backend's
        // answer then closes the activity with a toast, and its message is stored.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = null;
        ProServiceInfo.getInstance().setVersion_information(null);
        FirstStartActivity first = consent(R.id.btn_start_certain).get();
        assertNull(waitForStart(first));
        assertTrue(first.isFinishing());
        assertEquals("未设置的版本信息", ProServiceInfo.getInstance().getCallBackMsg());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void storedUserUnknownToTheBackendIsCleared() throws Exception {
        // The stored id 99999 is unknown to the backend and DoLogin is "1". The splash still
        // reaches MainActivity, but it drops the id from both the preferences and BeanUserInfo.
        app.getSharedPreferences("userdata", Context.MODE_PRIVATE).edit().putString("user_id", "99999").commit();
        BeanUserInfo.getInstance().setU_id("99999");
        ProServiceInfo.getInstance().setDoLogin("1");
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent main = waitForStart(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(app.getSharedPreferences("userdata", Context.MODE_PRIVATE).getString("user_id", null));
        assertTrue(!BeanUserInfo.isSuccessLogin());
    }
}
