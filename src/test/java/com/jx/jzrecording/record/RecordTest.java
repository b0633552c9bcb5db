/*
 * Runs recording end to end on Robolectric: RecordActivity is set up, RecordService is created and
 * bound to it through the shadow application, and a fake AudioRecord source feeds a sine tone in
 * real time while byte counters record how much audio each source delivered. Tests click the
 * page's buttons, start the service's command by hand, and let wall-clock time pass with run()
 * while the main looper drains timer ticks and broadcasts. Saved files are listed from
 * AppAudioPath.recordPath and checked with the external ffprobe tool for format and duration.
 * tearDown stops the record thread and resets the static flags and the UtilTimer singleton, since
 * they outlive a test.
 */
package com.jx.jzrecording.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.audiopolicy.AudioPolicy;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.R;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Record → pause → resume → save through RecordActivity and RecordService, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * Seconds of the clip a non-VIP save starts with; every expected duration adds it to the
     * recorded time.
     */
    private static final double WATERMARK_SECONDS = 0.627;
    private final Application app = RuntimeEnvironment.getApplication();
    /** Bytes the microphone has delivered: a 440 Hz mono tone, paced in real time, 20 ms a read. */
    private final AtomicLong micBytes = new AtomicLong();
    /** Bytes the playback capture has delivered. */
    private final AtomicLong capturedBytes = new AtomicLong();
    /**
     * Both controllers are rebuilt in each setUp.
     */
    private ActivityController<RecordActivity> page;
    private ServiceController<RecordService> service;

    @Before
    public void setUp() {
        BeanUserInfo.getInstance().resetUser(); // app singletons outlive a test
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("external");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Installed before the page and service are built, so the AudioRecord instances they
        // create read from this source.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int rate = record.getSampleRate();
                // At most 20 ms of 16-bit mono samples, rate / 50 samples of 2 bytes each; at
                // 44100 Hz that is 882 * 2 = 1764 bytes.
                int n = Math.min(size, rate / 50 * 2);
                // The first sample index comes from the clock, so successive reads continue the
                // tone's phase rather than restarting it.
                long first = System.nanoTime() * rate / 1000000000L;
                // i + 1 < n keeps both bytes of a sample inside the buffer even when n is odd.
                for (int i = 0; i + 1 < n; i += 2) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * (first + i / 2) / rate));
                    // Low byte first, the little-endian order of 16-bit PCM.
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                // A native read does not end on an interrupt (the service interrupts its threads on save).
                boolean interrupted = Thread.interrupted();
                // The flag is cleared before the sleep so the sleep lasts its full 20 ms, matching
                // the 20 ms of audio returned, and set again afterwards so the caller still sees
                // it.
                sleep(20);
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                (record.getAudioSource() == MediaRecorder.AudioSource.REMOTE_SUBMIX ? capturedBytes : micBytes).addAndGet(n);
                // Each read has been counted under capturedBytes when the source is REMOTE_SUBMIX
                // and under micBytes for any other source.
                return n;
            }
        });
        // An empty extension matches every name, so all files left by an earlier test are removed.
        for (File f : saved("")) {
            f.delete();
        }
        page = Robolectric.buildActivity(RecordActivity.class).setup();
        service = Robolectric.buildService(RecordService.class).create();
        // bindService for RecordService now yields this instance's binder, so the page drives the
        // service the test holds.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class),
                service.get().onBind(new Intent()));
    }

    @After
    public void tearDown() {
        // Ends this service's record thread: the recorder field it reads is static.
        ((RecordService.RecorderBinder) service.get().onBind(new Intent())).stop();
        // isJudge and isRecording are static and UtilTimer is a singleton, so each is reset here
        // for the next test.
        service.destroy();
        UtilTimer.getInstance().Stop();
        RecordService.isJudge = false;
        RecordActivity.isRecording = false;
    }

    /**
     * Covers the idle and recording layouts, the refusal of a save under one second, pause halting
     * the mic, resume, and a save that opens the Files tab with one MP3 of the watermark plus the
     * recorded time.
     */
    @Test
    public void recordPauseResumeSaveGivesAnMp3OfTheRecordedTime() throws Exception {
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.rg_sound_source).getVisibility());
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.rv_record).getVisibility());
        assertEquals(View.GONE, page.get().findViewById(R.id.btn_record_save).getVisibility());
        assertEquals(View.GONE, page.get().findViewById(R.id.btn_record_cancel).getVisibility());
        startRecording();
        assertEquals("the mic may record in the background", ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
                service.get().getForegroundServiceType());
        assertEquals(View.GONE, page.get().findViewById(R.id.rg_sound_source).getVisibility());
        assertEquals(View.GONE, page.get().findViewById(R.id.rv_record).getVisibility());
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.btn_record_save).getVisibility());
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.btn_record_cancel).getVisibility());
        click(R.id.btn_record_save);
        assertEquals("最低录制1S哦", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_notify_content)).getText().toString());
        run(1500);
        click(R.id.btn_record);
        assertEquals("继续录音", text(R.id.tv_record_state));
        long paused = micBytes.get();
        run(1000);
        // A running mic delivers about 88200 bytes a second, so under 20000 in one paused second
        // allows only reads already in flight.
        assertTrue(micBytes.get() - paused < 20000);
        click(R.id.btn_record);
        run(1500);
        long recorded = micBytes.get();
        saveAndWait();
        assertTrue(page.get().isFinishing());
        assertEquals("the Files tab opens", 2, shadowOf(page.get()).getNextStartedActivity().getIntExtra("index", 0));
        List<File> files = saved(".mp3");
        assertEquals(1, files.size());
        // A non-VIP save starts with the watermark clip.
        assertEquals("mp3", probe(files.get(0), "format_name"));
        assertTrue("the media scanner is told", ShadowMediaScannerConnection.getSavedPaths().contains(files.get(0).getPath()));
        // Expected seconds are 0.627 + recorded / 88200, 88200 being 44100 samples a second times
        // 2 bytes; e.g. 264600 bytes give 3.0 + 0.627 = 3.627, checked within 0.3 s.
        assertEquals(WATERMARK_SECONDS + recorded / 88200.0, Double.parseDouble(probe(files.get(0), "duration")), 0.3);
        assertFalse("the raw files are gone", new File(app.getCacheDir(), AppAudioPath.recordTempPath).exists());
    }

    /** From Android 13 the legacy write permission is always refused: recording does not wait for it. */
    @Test
    public void recordingStartsWithoutTheLegacyWritePermission() {
        // startRecording asserts the pause label, so this fails if recording waits on the denied
        // permission.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startRecording();
    }

    /**
     * With the timer set to 59 s, just over one more second reaches the 60-second cap for a user
     * who is not a member.
     */
    @Test
    public void nonVipRecordingStopsAtSixtySeconds() {
        startRecording();
        UtilTimer.getInstance().myTime.set(59);
        run(1100);
        assertTrue(RecordService.isJudge);
        assertEquals("继续录音", text(R.id.tv_record_state));
        long stopped = micBytes.get();
        // Pressing resume after the cap must not restart the mic; under 20000 bytes in 0.5 s is
        // allowed for reads in flight, and a dialog is shown instead.
        click(R.id.btn_record);
        run(500);
        assertTrue("no more audio after the cap", micBytes.get() - stopped < 20000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Stores WAV and one-minute segments in userdata before recording, then moves the timer to 120
     * s between two runs so a segment boundary is crossed, and expects two WAV files.
     */
    @Test
    public void segmentsAreSavedOneFileEachInTheChosenFormat() throws Exception {
        app.getSharedPreferences("userdata", Context.MODE_PRIVATE).edit()
                .putString("format", ".wav").putString("internal", "1分钟").apply();
        startRecording();
        run(1200);
        UtilTimer.getInstance().myTime.set(120);
        run(1200);
        saveAndWait();
        List<File> files = saved(".wav");
        assertEquals(2, files.size());
        for (File f : files) {
            assertEquals("wav", probe(f, "format_name"));
        }
    }

    @Test
    public void cancelAndReRecordDropTheRawFile() {
        File temp = new File(app.getCacheDir(), AppAudioPath.recordTempPath);
        startRecording();
        run(1200);
        // While recording, recordTempPath holds one raw file.
        assertEquals(1, temp.list().length);
        click(R.id.btn_record_cancel);
        confirm();
        assertEquals(0, temp.list().length);

        click(R.id.btn_record);
        run(1200);
        // Pauses first, so the restart button is the one that is then clicked and confirmed.
        click(R.id.btn_record);
        click(R.id.tv_restart_record);
        confirm();
        assertEquals(0, temp.list().length);
        assertEquals(0, saved("").size());
    }

    /**
     * With PlaybackCaptureShadow in place, the mixed source asks for screen-capture consent and
     * then records mic and REMOTE_SUBMIX together; after a pause and resume the mic still
     * delivers, and the MP3 length follows the longer byte count.
     */
    @Test
    @Config(shadows = PlaybackCaptureShadow.class)
    public void micAndInternalAudioAskConsentThenCaptureBoth() throws Exception {
        click(R.id.rb_mic_and_internal);
        click(R.id.btn_record);
        Intent consent = shadowOf(page.get()).getNextStartedActivityForResult().intent;
        // The consent result is answered with projectionGrant, so the page can start the service
        // with a projection.
        shadowOf(page.get()).receiveResult(consent, Activity.RESULT_OK, projectionGrant());
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        // Checked as a bit mask, since the service may carry other foreground types besides the
        // microphone.
        assertTrue("the mic may record in the background",
                (service.get().getForegroundServiceType() & ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) != 0);
        run(1500);
        // Polls up to 30 more rounds of 100 ms until both sources have delivered, since either
        // record thread may start late.
        for (int i = 0; i < 30 && (micBytes.get() == 0 || capturedBytes.get() == 0); i++) {
            run(100);
        }
        assertTrue("mic " + micBytes + ", captured " + capturedBytes, micBytes.get() > 0 && capturedBytes.get() > 0);
        click(R.id.btn_record);
        run(300);
        click(R.id.btn_record);
        long resumed = micBytes.get();
        run(1000);
        // More than 20000 bytes in one second, against about 88200 for a running mic, shows the
        // mic restarted.
        assertTrue("the mic goes on after a resume", micBytes.get() - resumed > 20000);
        saveAndWait();
        // The mic track is mixed into the captured one; the longer one sets the length.
        List<File> files = saved(".mp3");
        assertEquals(1, files.size());
        assertEquals(WATERMARK_SECONDS + Math.max(micBytes.get(), capturedBytes.get()) / 88200.0, Double.parseDouble(probe(files.get(0), "duration")), 0.3);
    }

    /** The audio service accepts the playback-capture policy, as it does for a granted projection. */
    @Implements(AudioManager.class)
    public static class PlaybackCaptureShadow extends ShadowAudioManager {
        /**
         * Marks the policy registered and reports SUCCESS, so a recorder using the
         * playback-capture policy can be built.
         */
        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            policy.setRegistration("capture");
            return AudioManager.SUCCESS;
        }
    }

    /** What the screen-capture consent returns: a projection that may capture audio. */
    private static Intent projectionGrant() {
        Binder binder = new Binder();
        // The proxy answers asBinder with the binder, true to any boolean method, 0 to any int
        // method and null to the rest.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, m, args) -> m.getName().equals("asBinder") ? binder
                        : m.getReturnType() == boolean.class ? (Object) true : m.getReturnType() == int.class ? (Object) 0 : null);
        // attachInterface makes queryLocalInterface on the binder return the proxy, so the
        // framework calls it in-process.
        binder.attachInterface(projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // EXTRA_MEDIA_PROJECTION is the key MediaProjectionManager.getMediaProjection reads the
        // projection binder from.
        extras.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, binder);
        return new Intent().putExtras(extras);
    }

    /**
     * Turning the teleprompter switch on opens TeleprompterActivity; the text saved there must
     * appear on the page when recording starts.
     */
    @Test
    public void teleprompterTextIsKeptAndShownWhileRecording() {
        ((CompoundButton) page.get().findViewById(R.id.sb_teleprompter)).setChecked(true);
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(TeleprompterActivity.class.getName(), edit.getComponent().getClassName());
        TeleprompterActivity editor = Robolectric.buildActivity(TeleprompterActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_teleprompter)).setText("Good evening");
        editor.findViewById(R.id.btn_teleprompter_save).performClick();
        assertTrue(editor.isFinishing());
        // Takes the page through stop, restart and resume, as when the editor closes over it.
        page.pause().stop().restart().start().resume();
        startRecording();
        assertEquals("Good evening", text(R.id.tv_teleprompter));
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.group_edit).getVisibility());
    }

    /** Record button with the microphone: the page starts the service, binds it and records. */
    private void startRecording() {
        page.get().findViewById(R.id.btn_record).performClick();
        // As on a device, the service starts before the page's connection is called back.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        // run(0) still idles the looper twice with one 20 ms sleep between, letting the binding
        // callback and the first state change run.
        run(0);
        assertEquals("暂停", text(R.id.tv_record_state));
    }

    /** Save, then wait until the page goes on to the file list. */
    private void saveAndWait() {
        click(R.id.btn_record_save);
        // Up to 300 rounds of about 100 ms, some 30 s, for the save to finish and the page to move
        // on.
        for (int i = 0; i < 300 && !page.get().isFinishing(); i++) {
            run(100);
        }
    }

    private void click(int id) {
        page.get().findViewById(id).performClick();
        // Idles so the work the click posts has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_new_right).performClick();
        // Leaves 300 ms for the work the confirmation starts before the caller checks the files.
        run(300);
    }

    private String text(int id) {
        return ((TextView) page.get().findViewById(id)).getText().toString();
    }

    /** Lets real time pass while the main looper runs the timer ticks and broadcasts. */
    private static void run(long millis) {
        // Runs at least once even for 0 ms, then idles once more after the deadline so work posted
        // during the last sleep also runs.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<File> saved(String extension) {
        List<File> out = new ArrayList<>();
        // listFiles returns null when the folder does not exist yet, which counts as no files.
        File[] files = new File(AppAudioPath.recordPath).listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.getName().endsWith(extension)) {
                out.add(f);
            }
        }
        return out;
    }

    private static String probe(File file, String key) throws Exception {
        // Runs ffprobe from the PATH; nw=1:nk=1 drops section wrappers and key names, so the first
        // line is the bare value, e.g. 3.627 for duration.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=" + key,
                "-of", "default=nw=1:nk=1", file.getPath()).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            return r.readLine();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt that arrives during the sleep is kept by setting the flag again.
            Thread.currentThread().interrupt();
        }
    }
}
