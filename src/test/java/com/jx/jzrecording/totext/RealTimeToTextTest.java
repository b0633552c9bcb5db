/*
 * Robolectric tests that drive the real-time to-text activity and its bound service, with a spoken
 * clip as the microphone input. External programs make and check the audio: espeak-ng and ffmpeg
 * build the clip, pocketsphinx_continuous gives reference words, and ffprobe measures the saved
 * mp3. setUp clears app singletons and saved files, grants permissions, installs the audio source
 * and registers the service's binder for bindService. Each test then calls open() and polls the UI
 * with waitFor, and tearDown destroys the activity and service and stops the shared timer. The
 * volatile field played counts clip bytes handed out, and tests wait on it to know how much audio
 * has been heard.
 */
package com.jx.jzrecording.totext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jx.jzrecording.TestSupport;
import com.jx.jzrecording.R;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.utils.UtilSetParam;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.floatwindow.UtilTimer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import standin.server.TestBackend;

/** Real-time to text: a spoken clip as the microphone, live text and timer, save, the 60 s cap, cancel. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeToTextTest {
    /**
     * Temporary folder with clip.wav and clip.pcm; the speech test runs the recognizer on clip.pcm
     * from here.
     */
    private File dir;
    /**
     * Raw 16 kHz mono 16-bit samples, so one second is 32000 bytes.
     */
    private byte[] clip;
    /**
     * Volatile so the test thread's waits see increments made by whichever thread reads the
     * microphone source.
     */
    private volatile int played;
    private ServiceController<RealTimeToTextService> service;
    private ActivityController<RealTimeToTextActivity> controller;
    private RealTimeToTextActivity activity;
    /**
     * The "userdata" preferences, where the app keeps trial_num and user_id.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        BeanUserInfo.getInstance().resetUser(); // app singletons outlive a test
        // The first call starts the backend on the port taken from jzrecording.server, and later
        // calls reuse it.
        TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        // What the app start sets (FirstStartActivity).
        BeanUserInfo.getInstance().setM_id("e83a4b1e80c5r3d3");
        UtilSetParam.SetLocalVersionCode(app);
        prefs = app.getSharedPreferences("userdata", Context.MODE_PRIVATE);
        // Clears files left by earlier tests so the save test can expect exactly two.
        for (File f : saved()) {
            f.delete();
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The microphone hears the clip once, then silence.
        dir = Files.createTempDirectory("clip").toFile();
        // Fails setUp if espeak-ng is missing, because run asserts a zero exit code.
        run("espeak-ng", "-w", dir + "/clip.wav", "hello world, this is a recording test");
        // Converts the clip to headerless 16 kHz mono little-endian 16-bit PCM, which is the byte
        // layout AudioRecord reads.
        run("ffmpeg", "-y", "-i", dir + "/clip.wav", "-ar", "16000", "-ac", "1", "-f", "s16le", dir + "/clip.pcm");
        clip = Files.readAllBytes(new File(dir, "clip.pcm").toPath());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                // Copies what is left of the clip and pads the rest with zeros. With size 1280, a
                // clip of 5000 bytes and played at 4500, n is 500, 780 zero bytes follow and
                // played becomes 5000. After that, n is 0 and every read is silence.
                int n = Math.max(0, Math.min(size, clip.length - played));
                System.arraycopy(clip, played, buffer, offset, n);
                Arrays.fill(buffer, offset + n, offset + size, (byte) 0);
                played += n;
                // Always reports a full read, so the reader never sees a short read or an end of
                // input.
                return size;
            }
        });
        // The activity starts and binds the service; Robolectric only records both, so the binder comes from here.
        service = Robolectric.buildService(RealTimeToTextService.class).create().startCommand(0, 1);
        // Hands the started service's binder to any bindService call for this component, so the
        // activity gets a live connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RealTimeToTextService.class),
                service.get().onBind(new Intent()));
    }

    private void open() {
        // setup() runs create, start and resume, so the views can be clicked at once.
        controller = Robolectric.buildActivity(RealTimeToTextActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        service.destroy();
        // UtilTimer is a singleton, so its run is stopped to keep it from ticking into the next
        // test.
        UtilTimer.getInstance().Stop();
    }

    private static String run(String... cmd) throws Exception {
        java.lang.Process p = new ProcessBuilder(cmd).redirectError(new File("/dev/null")).start();
        // Reads all of stdout before waitFor, and stderr goes to /dev/null, so a full pipe cannot
        // stall the child.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(0, p.waitFor());
        return out;
    }

    private static void waitFor(BooleanSupplier done) {
        // Every wait allows up to 60 s before failing.
        TestSupport.waitFor(done, 60000);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps record until the bound service starts a session. */
    private void startRecording() throws InterruptedException {
        waitFor(() -> {
            // Clicks again on each poll, because a tap before the service is bound does not start
            // a session. The test looks for the label the button shows while recording.
            activity.findViewById(R.id.btn_real_time_transfer_record).performClick();
            return text(R.id.tv_real_time_record).equals("暂停");
        });
    }

    private File[] saved() {
        File[] files = new File(AppAudioPath.recordToTextPath).listFiles();
        // listFiles gives null when the folder does not exist yet.
        return files == null ? new File[0] : files;
    }

    @Test
    public void speechIsShownAsItGrowsAndSavedWithItsText() throws Exception {
        open();
        // Picks English, the language of the spoken clip.
        activity.findViewById(R.id.real_time_english).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_real_time_hint).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_real_time_transfer_cancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_real_time_transfer_save).getVisibility());
        startRecording();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_real_time_hint).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_real_time_transfer_cancel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_real_time_transfer_save).getVisibility());
        // The trial count defaults to 3, and starting one session spends one.
        assertEquals(2, prefs.getInt("trial_num", 3));
        assertEquals("the mic may record in the background", ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
                service.get().getForegroundServiceType());

        // Waits for the whole clip to be played and for the shown text to end with the
        // sentence-end period.
        waitFor(() -> played >= clip.length && text(R.id.tv_real_time_transfer_text).endsWith("."));
        String shown = text(R.id.tv_real_time_transfer_text);
        // Words of the clip as the recognizer hears it when given the clip alone.
        Set<String> heard = new HashSet<>(Arrays.asList(run("pocketsphinx_continuous", "-logfn", "/dev/null", "-infile", dir + "/clip.pcm").split("\\W+")));
        // Live text comes from chunks of audio and may differ, so only one shared word is
        // required.
        assertTrue(shown, Arrays.stream(shown.split("\\W+")).anyMatch(heard::contains));
        // Matches 00:00:02 to 00:00:59, which means at least two seconds were timed.
        waitFor(() -> text(R.id.tv_real_time_transfer_timepiece).matches("00:00:(0[2-9]|[1-5][0-9])"));
        long seconds = UtilTimer.getInstance().GetTime();

        activity.findViewById(R.id.btn_real_time_transfer_save).performClick();
        waitFor(activity::isFinishing);
        File[] files = saved();
        // Sorted by path, the mp3 is expected first and the text file second.
        Arrays.sort(files);
        assertEquals(2, files.length);
        assertEquals(shown, new String(Files.readAllBytes(files[1].toPath()), StandardCharsets.UTF_8));
        assertTrue(files[0].getName().endsWith(".mp3"));
        double length = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", files[0].getPath()));
        // The watermark clip (0.6 s) comes first for a non-member, then what was recorded.
        double clipSeconds = clip.length / 32000.0;
        // With a 3.0 s clip and 5 timed seconds, the length must fall between 3.5 s and 7.5 s. The
        // lower bound counts the clip plus part of the watermark, and the upper bound gives slack
        // for encoding and the watermark.
        assertTrue(length + " s", length > clipSeconds + 0.5 && length < seconds + 2.5);
    }

    @Test
    public void tapBeforeTheServiceIsBoundSpendsNoTrial() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // bindService now fails, so no session can start.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, RealTimeToTextService.class));
        open();
        Thread.sleep(1000);
        // Runs any pending main-thread work, such as a bind callback, before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_real_time_transfer_record).performClick();
        assertEquals(3, prefs.getInt("trial_num", 3));
    }

    @Test
    public void nonMemberStopsAtSixtySeconds() throws Exception {
        open();
        startRecording();
        // Sets the timer so the next tick reaches the 60 s cap.
        UtilTimer.getInstance().myTime.set(59);
        waitFor(() -> text(R.id.tv_real_time_transfer_timepiece).equals("00:01:00"));
        // The record button changes to its resume label, so recording is paused.
        assertEquals("继续录音", text(R.id.tv_real_time_record));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Waits past more than one tick, and the check below shows the timer stayed at 60.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, UtilTimer.getInstance().GetTime());

        // Record again: the limit dialog, no resume.
        activity.findViewById(R.id.btn_real_time_transfer_record).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("继续录音", text(R.id.tv_real_time_record));
    }

    @Test
    public void cancelLeavesNoFile() throws Exception {
        open();
        startRecording();
        // Cancels partway through, while recording is still in progress.
        waitFor(() -> played >= clip.length / 2);
        activity.findViewById(R.id.btn_real_time_transfer_cancel).performClick();
        // Confirms the cancel in the two-button dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_new_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:00", text(R.id.tv_real_time_transfer_timepiece));
        assertEquals(0, saved().length);
        // Checks that no raw pcm recording is left in the temp folder.
        assertFalse(Arrays.stream(new File(activity.getCacheDir(), AppAudioPath.recordTempPath).listFiles())
                .anyMatch(f -> f.getName().endsWith(".pcm")));
    }

    private static JSONObject http(String path) throws Exception {
        // Uses the same address as TestBackend, so these calls reach the same backend the app
        // uses.
        try (java.io.InputStream in = new URL(System.getProperty("jzrecording.server", "http://127.0.0.1:18181") + path).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void memberUseIsReportedAsDeltas() throws Exception {
        String phone = "13900000008";
        // Requests a code, then confirms it with the code the backend exposes for tests, which
        // yields the user id.
        http("/Index/WapAppUser/PhoneCode?phone=" + phone);
        String uid = http("/Index/WapAppUser/PhoneConfirm?phone=" + phone + "&v_code="
                + TestBackend.get().getCodeForTest(phone)).getJSONObject("result").getString("u_id");
        TestBackend.setVip(uid, true);
        TestBackend.setSeconds(uid, 100);
        // Stores the id and loads the user's data into the app as a login would, so the app sees a
        // member with 100 seconds.
        prefs.edit().putString("user_id", uid).apply();
        RetrofitOKHttp.saveData(http("/Index/WapAppUser/AppUserData?u_id=" + uid).getString("result"));
        open();
        startRecording();
        waitFor(() -> played >= clip.length && text(R.id.tv_real_time_transfer_text).endsWith("."));
        long elapsed = UtilTimer.getInstance().GetTime();
        // Lets the last usage report arrive before the remaining seconds are read.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Seconds spent are 100 minus the remainder. For example, 96 left means 4 used, which
        // passes when 5 s were timed.
        int used = 100 - http("/Index/WapAppUser/AppUserData?u_id=" + uid).getJSONObject("result").getIntValue("use_num");
        // Each text update reports the seconds since the last one, so the sum is the time recorded.
        assertTrue(used + " of " + elapsed, used >= 1 && used <= elapsed);
    }
}
