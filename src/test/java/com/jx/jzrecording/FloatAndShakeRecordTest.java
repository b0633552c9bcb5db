/*
 * Drives the recording service through its two hands-free paths under Robolectric: the floating
 * overlay window turned on from the settings switch, and shake-to-record on the private recording
 * page, for a member and for a non-member. setUp feeds the microphone a generated 440 Hz tone in
 * real time and routes media-store inserts to MediaRows, so finished recordings end up as files
 * under AppAudioPath.recordPath, which recordings() lists. Each test takes the service Intent the
 * UI started and builds RecordService with it by hand. It then acts on overlay views found through
 * window() or on sensor events sent by shake(), moving the main looper on with idleFor and polling
 * background work with waitFor.
 */
package com.jx.jzrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jx.jzrecording.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.other.ActivitySetting;
import com.jx.jzrecording.privaterecord.PrivateRecordActivity;
import com.jx.jzrecording.record.INotifyRecordState;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.utils.UtilSetParam;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.floatwindow.UtilTimer;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowBigView;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowHideView;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowSmallView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import standin.server.TestBackend;

/** Recording from the floating window and by shaking the phone (private recording). */
@RunWith(RobolectricTestRunner.class)
public class FloatAndShakeRecordTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        BeanUserInfo.getInstance().resetUser(); // app singletons outlive a test
        app = RuntimeEnvironment.getApplication();
        // Obtains the TestBackend instance before any request is made; its return value is not
        // used here.
        TestBackend.get();
        // Granted up front so permission checks in the activities and the service pass without any
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        // What the first start fills in before any request (FirstStartActivity).
        UtilSetParam.SetLocalChannelName(app);
        UtilSetParam.SetLocalVersionCode(app);
        BeanUserInfo.getInstance().setM_id("0123456789abcdef0123456789abcdef");
        // Makes overlay permission checks see the permission as granted.
        ShadowSettings.setCanDrawOverlays(true);
        // The microphone hears a 440 Hz tone, delivered at its real pace.
        File tone = File.createTempFile("tone", ".pcm");
        // Needs an ffmpeg binary on the PATH. It writes 5 s of a 440 Hz sine as raw signed 16-bit
        // little-endian mono PCM at 44100 Hz, which is 44100 × 2 × 5 = 441000 bytes. A non-zero
        // exit code fails setUp.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=5", "-ar", "44100", "-ac", "1", "-f", "s16le", tone.getPath())
                .start().waitFor());
        byte[] pcm = Files.readAllBytes(tone.toPath());
        // Every AudioRecord made during the test reads from a source built here, and each source
        // keeps its own read position in pos.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            int pos;

            @Override
            public int readInByteArray(byte[] b, int off, int n, boolean blocking) {
                for (int i = 0; i < n; i++) {
                    // Wraps around the 5 s clip, so reads continue past its end.
                    b[off + i] = pcm[pos++ % pcm.length];
                }
                try {
                    // Paces reads like a live microphone. Mono 16-bit at 44100 Hz is 88200 bytes a
                    // second, so a 4096-byte read sleeps 4096000 / 88200 = 46 ms (integer
                    // division).
                    Thread.sleep(n * 1000L / 88200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Always reports the full request as read, so the recorder never sees a short
                // read.
                return n;
            }
        });
        // Robolectric's media provider refuses the file path a device's accepts.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaRows());
        // Empties the recording folder, so the later check for exactly one file means exactly one
        // new recording.
        for (File f : recordings()) {
            f.delete();
        }
    }

    @After
    public void tearDown() {
        // Removes the tone source, so AudioRecord instances in later tests don't read it.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void floatingWindowRecordsPausesAndSaves() {
        ActivityController<ActivitySetting> settings = Robolectric.buildActivity(ActivitySetting.class).setup();
        settings.get().findViewById(R.id.switch_float).performClick();
        // Moves the main looper clock 300 ms on, so work posted by the switch runs before the
        // started service is read.
        idleFor(300);
        // The service is only recorded as started and is not run; its Intent is taken here and
        // handed to buildService below.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(INotifyRecordState.ConnectType.TYPE_FLOAT_WINDOW.name(), start.getAction());
        // startCommand(0, 1) delivers the Intent with flags 0 and start id 1 after create, as the
        // system would.
        RecordService service = Robolectric.buildService(RecordService.class, start).create().startCommand(0, 1).get();
        idleFor(200);
        assertNotNull(window(service, FloatingWindowSmallView.class));
        // Left alone for 3 s it hides as a half circle at the edge; a tap brings it back.
        idleFor(3000);
        assertNull(window(service, FloatingWindowSmallView.class));
        window(service, FloatingWindowHideView.class).findViewById(R.id.hide_float_iv).performClick();
        idleFor(200);
        View small = window(service, FloatingWindowSmallView.class);
        assertNull(window(service, FloatingWindowHideView.class));

        // A tap opens the panel; record about 2 s, pause, finish.
        small.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        small.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        View big = window(service, FloatingWindowBigView.class);
        big.findViewById(R.id.btn_record).performClick();
        waitFor(() -> UtilTimer.getInstance().GetTime() >= 2, 5000);
        big.findViewById(R.id.btn_pause).performClick();
        // A zero-length idle runs tasks already due, such as the pause's time update, without
        // moving the clock.
        idleFor(0);
        assertEquals("00:02", ((TextView) big.findViewById(R.id.btn_time_piece)).getText().toString());
        big.findViewById(R.id.btn_stop).performClick();
        // The save counts as done once isSave is false and exactly one non-empty file exists; up
        // to 20 s is allowed.
        waitFor(() -> !RecordService.isSave && recordings().length == 1 && recordings()[0].length() > 0, 20000);

        // Off again: the window is gone.
        settings.get().findViewById(R.id.switch_float).performClick();
        idleFor(300);
        assertNull(window(service, FloatingWindowSmallView.class));
        assertNull(window(service, FloatingWindowBigView.class));
    }

    @Test
    public void paidUserStartsAndStopsRecordingByShaking() throws Exception {
        String userId = newUser("13800000005");
        TestBackend.setVip(userId, true);
        // Stores the new id under user_id in the userdata preferences before the page is built.
        app.getSharedPreferences("userdata", Context.MODE_PRIVATE).edit().putString("user_id", userId).apply();
        ActivityController<PrivateRecordActivity> page = Robolectric.buildActivity(PrivateRecordActivity.class).setup();
        // Waits up to 10 s for the member flag that the backend set to reach the user singleton.
        waitFor(BeanUserInfo::isVip, 10000);
        page.get().findViewById(R.id.sb_shake_start_record).performClick();
        page.get().findViewById(R.id.sb_shake_end_record).performClick();
        assertTrue(app.getSharedPreferences("userdata", Context.MODE_PRIVATE).getBoolean("shake_end", false));
        Intent start = null;
        // Drains every started service Intent and keeps the last one, which must carry the
        // private-record action.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            start = i;
        }
        assertEquals(INotifyRecordState.ConnectType.TYPE_PRIVATE_RECORD.name(), start.getAction());
        // The accelerometer is added before the service is built, so it exists when the service
        // starts and shake() can find it through getDefaultSensor.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        RecordService service = Robolectric.buildService(RecordService.class, start).create().startCommand(0, 1).get();

        shake(service);
        waitFor(() -> UtilTimer.getInstance().GetTime() >= 1, 5000);
        // A shake within 3 s of the one that started the recording is ignored.
        shake(service);
        assertFalse(RecordService.isSave);
        try {
            // Real-time sleep: with at least 1 s already recorded, 1 + 2.2 = 3.2 s have passed
            // since the first shake, beyond the 3 s window.
            Thread.sleep(2200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shake(service);
        waitFor(() -> !RecordService.isSave && recordings().length == 1 && recordings()[0].length() > 0, 20000);
    }

    @Test
    public void newUserGetsOneVipDialogAndNoShakeRecording() throws Exception {
        String userId = newUser("13800000006");
        app.getSharedPreferences("userdata", Context.MODE_PRIVATE).edit().putString("user_id", userId).apply();
        ActivityController<PrivateRecordActivity> page = Robolectric.buildActivity(PrivateRecordActivity.class).setup();
        // Waits for this id's user data to load, so the member check runs on a known non-member.
        waitFor(() -> userId.equals(BeanUserInfo.getInstance().getU_id()), 10000);
        View sw = page.get().findViewById(R.id.sb_shake_start_record);
        sw.performClick();
        idleFor(0);
        // The click must show exactly one dialog and leave both the switch and its shake_start
        // preference off.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(((CompoundButton) sw).isChecked());
        assertFalse(app.getSharedPreferences("userdata", Context.MODE_PRIVATE).getBoolean("shake_start", false));
        // Checks every started service Intent; none may name RecordService.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(RecordService.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    /** Takes every row, as the device's media store does for the app's own files. */
    public static class MediaRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // No rows are ever stored, so queries answer null rather than a cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Answers the given Uri with "1" appended, so callers get a non-null row Uri without
            // anything being stored.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private static void shake(RecordService service) {
        // Uses the service's own SensorManager, so the event reaches the listeners registered
        // there.
        SensorManager sm = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Sends a single accelerometer reading of (0, 24, 9.8); the tests rely on this one reading
        // counting as a shake.
        shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[]{0f, 24f, 9.8f}).build());
        idleFor(0);
    }

    /** Signs a phone number in on the stand-in backend and answers its user id. */
    private static String newUser(String phone) throws Exception {
        // PhoneCode asks for a code, and getCodeForTest hands that code to the test. PhoneConfirm
        // then signs in and answers JSON whose result.u_id is the id.
        String base = APPInfo.AppID.urlBase + "/Index/WapAppUser/";
        get(base + "PhoneCode?phone=" + phone);
        String code = TestBackend.get().getCodeForTest(phone);
        String reply = get(base + "PhoneConfirm?phone=" + phone + "&v_code=" + code);
        return com.alibaba.fastjson.JSON.parseObject(reply).getJSONObject("result").getString("u_id");
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole body one token; an empty body makes next() throw
            // NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    private static File[] recordings() {
        File[] files = new File(AppAudioPath.recordPath).listFiles();
        // listFiles answers null when the folder doesn't exist yet, and that becomes an empty
        // array.
        return files == null ? new File[0] : files;
    }

    /** The first overlay window of this type, or null. */
    private static View window(Context context, Class<? extends View> type) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the views added to the WindowManager through its Robolectric shadow.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        for (View v : views) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return null;
    }

    private static void idleFor(long ms) {
        // Moves the main looper clock ms forward and runs each task that falls due; 0 runs only
        // the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
