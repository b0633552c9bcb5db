/*
 * Exercises noise reduction end to end: the AudioSelectActivity picker opened with status 4,
 * NoiseReductionActivity, NoiseReductionService and the saved file. ffmpeg, ffprobe and sox run as
 * host processes. ProbeRetriever shadows MediaMetadataRetriever, and setUp feeds ShadowMediaPlayer
 * from ffprobe, so both metadata reads and players see the real lengths of the files that
 * makeRecording writes. The service is never started by Robolectric: tests take the started
 * service intent and call onHandleIntent directly, and where the screen must react they replay the
 * recorded broadcasts to ChangeStatusReceiver. setUp wipes the storage folder and the
 * AudioDatabase singleton, since both last beyond a single test.
 */
package com.jx.jzrecording.denoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.TestSupport;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioSelectActivity;
import com.jx.jzrecording.currentfun.ChangeStatusReceiver;
import com.jx.jzrecording.currentfun.NewMediaPlayer;
import com.jx.jzrecording.currentfun.PathFileData;
import com.jx.jzrecording.database.AudioDatabase;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.record.Utils.RecordUtils;
import com.jx.jzrecording.utils.GetAudioMusicOrTxt;
import com.jx.jzrecording.utils.audio.AppAudioPath;

import com.jx.jzrecording.TestSupport.MediaLibrary;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Noise reduction from the audio picker, with Debian's ffmpeg behind the app's ffmpeg calls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoiseReductionTest.ProbeRetriever.class)
public class NoiseReductionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Durations come from ffprobe, for a path or an open file. */
    @Implements(MediaMetadataRetriever.class)
    public static class ProbeRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Both setDataSource overloads set this field. Each extractMetadata call runs ffprobe on
         * it anew.
         */
        private String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            this.path = path;
        }

        @Implementation
        @Override
        protected void setDataSource(FileDescriptor fd, long offset, long length) {
            // Turns the descriptor back into a path by reading FileDescriptor's private int fd
            // through sun.misc.Unsafe, which needs no setAccessible. It then follows the
            // /proc/self/fd link, which requires a host with a /proc file system such as Linux.
            try {
                Field f = FileDescriptor.class.getDeclaredField("fd");
                sun.misc.Unsafe u = ReflectionHelpers.getStaticField(sun.misc.Unsafe.class, "theUnsafe");
                path = Files.readSymbolicLink(Paths.get("/proc/self/fd/" + u.getInt(fd, u.objectFieldOffset(f)))).toString();
            } catch (Exception e) {
                // Any failure, such as an unreadable link, surfaces as IllegalArgumentException,
                // the exception setDataSource declares for a bad source.
                throw new IllegalArgumentException(e);
            }
        }

        @Implementation
        @Override
        protected String extractMetadata(int key) {
            // Only the duration key gets a value. Other keys return null, and so does a file
            // ffprobe cannot read, for which durationMs gives -1.
            long ms = durationMs(path);
            return key == MediaMetadataRetriever.METADATA_KEY_DURATION && ms > 0 ? String.valueOf(ms) : null;
        }
    }

    static long durationMs(String path) {
        String out = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim();
        // Output other than digits and dots, such as an error text, gives -1. Otherwise seconds
        // become rounded milliseconds, so 2.0004 s becomes 2000 ms.
        return out.matches("[0-9.]+") ? Math.round(Double.parseDouble(out) * 1000) : -1;
    }

    static String run(String... cmd) {
        try {
            // Merging stderr into stdout puts ffprobe's error text into the returned string. It
            // also captures sox's stat report, which sox writes to stderr and quietRms parses.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // The \A delimiter reads the whole stream as one token. Empty output makes next()
            // throw, and the catch turns that into an empty string, as it does for a command that
            // cannot start.
            String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
            // Output is drained before the wait, and the exit code is ignored.
            p.waitFor();
            return out;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The 30 s bound leaves room for the real ffmpeg and service work these waits cover.
     */
    static void waitFor(BooleanSupplier done) {
        TestSupport.waitFor(done, 30000);
    }

    @Before
    public void setUp() {
        BeanUserInfo.getInstance().resetUser(); // app singletons outlive a test
        // The player shadow asks for media info per data source. It gets the ffprobe duration of
        // the path held in DataSource's private dataSource field.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(
                (int) durationMs(ReflectionHelpers.getField(ds, "dataSource")), 0));
        // The storage folder is the same for every test of this run.
        RecordUtils.deleteDirectory(new File(AppAudioPath.path));
        // Recreated after the wipe, together with its parents, so the save step finds its output
        // folder.
        new File(AppAudioPath.noiseReduction).mkdirs();
        // The database of an earlier test's application is gone.
        ReflectionHelpers.setStaticField(AudioDatabase.class, "instance", null);
    }

    /** 3 s: a 440 Hz tone with white noise for 2 s, then noise alone. */
    private File makeRecording() {
        // Written under appPath, where the picker's second tab, the recordings list, expects
        // exactly one file.
        File f = new File(AppAudioPath.appPath, "tone.mp3");
        // The tone is padded with silence to 3 s and mixed with 3 s of white noise at amplitude
        // 0.05. normalize=0 stops amix from scaling its inputs, so the noise level stays as set.
        // Output is stereo, in the format chosen by the .mp3 extension.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=2,apad=whole_dur=3", "-f", "lavfi",
                "-i", "anoisesrc=d=3:c=white:a=0.05", "-filter_complex", "amix=inputs=2:normalize=0", "-ac", "2",
                f.getPath());
        return f;
    }

    /**
     * Measures RMS over a 0.6 s window starting 0.2 s after start, by decoding that slice to a
     * temporary wav and parsing sox stat's RMS amplitude line. For start 2 the window runs from
     * 2.2 to 2.8 s, inside the noise-only tail of the 3 s recording.
     */
    private static double quietRms(String path, double start) {
        String wav = path + ".wav";
        run("ffmpeg", "-y", "-i", path, "-ss", String.valueOf(start + 0.2), "-t", "0.6", wav);
        String stat = run("sox", wav, "-n", "stat");
        new File(wav).delete();
        // Without an RMS line, replaceAll leaves the text unchanged and parseDouble throws,
        // failing the test.
        return Double.parseDouble(stat.replaceAll("(?s).*RMS\\s+amplitude:\\s+([0-9.]+).*", "$1"));
    }

    /** The list of the picker's tab at index (media library, my recordings, phone storage). */
    private static RecyclerView tab(AudioSelectActivity picker, int index) throws InterruptedException {
        // Fragments are taken in the manager's order. The third tab's list has a different view id
        // from the other two.
        Fragment f = picker.getSupportFragmentManager().getFragments().get(index);
        RecyclerView list = f.requireView().findViewById(index == 2 ? R.id.rv_file_show : R.id.cv_belong_fg_audio);
        // The adapter appears only after the tab has loaded, so the list is returned once one
        // exists.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // A list already laid out keeps its place and size, so no later frame lays it out again
        // while the tab's worker refills its data.
        int w = list.getWidth() > 0 ? list.getWidth() : 480;
        int h = list.getHeight() > 0 ? list.getHeight() : 800;
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
        // Only positions inside the laid-out height have a holder, so an off-screen position gives
        // null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the picker with status 4, checks that the recordings tab lists only the new file,
     * selects it and taps next. It returns once a dialog shows or an activity start is pending.
     * peek leaves that intent for the caller to take.
     */
    private AudioSelectActivity pickAndNext(File file) throws InterruptedException {
        AudioSelectActivity picker = Robolectric.buildActivity(AudioSelectActivity.class,
                new Intent().putExtra("status", 4)).setup().get();
        RecyclerView mine = tab(picker, 1);
        assertEquals(1, mine.getAdapter().getItemCount());
        row(mine, 0).performClick();
        // The selection lands in the APPSelectData singleton, which the denoise screen reads.
        assertEquals(file.getPath(), APPSelectData.getInstance().getSelectSongs().get(0).getPath());
        picker.findViewById(R.id.next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null || shadowOf(picker).peekNextStartedActivity() != null);
        return picker;
    }

    @Test
    public void denoiseFromPickerSavesQuieterFile() throws Exception {
        File src = makeRecording();
        AudioSelectActivity picker = pickAndNext(src);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(NoiseReductionActivity.class.getName(), next.getComponent().getClassName());
        // Going on stored trial_num 2. The 3 is only this read's fallback for a missing key.
        assertEquals(2, picker.getSharedPreferences("userdata", Context.MODE_PRIVATE).getInt("trial_num", 3));

        NoiseReductionActivity screen = Robolectric.buildActivity(NoiseReductionActivity.class, next).setup().get();
        // The screen started NoiseReductionService. Its work runs synchronously on this thread by
        // passing the same intent to onHandleIntent.
        Intent work = shadowOf(app).getNextStartedService();
        Robolectric.buildService(NoiseReductionService.class, work).create().get().onHandleIntent(work);
        // Android makes a manifest receiver for each broadcast.
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            new ChangeStatusReceiver().onReceive(app, broadcast);
        }
        // Each waveform view counts as filled once its private mRawAudioDataMax has been set.
        for (int id : new int[]{R.id.origin_line, R.id.processed_line}) {
            View line = screen.findViewById(id);
            waitFor(() -> ReflectionHelpers.getField(line, "mRawAudioDataMax") != null);
            // A bar per 1600 samples of 16 kHz mono: 30 for 3 s.
            assertEquals(30, ((double[]) ReflectionHelpers.getField(line, "mRawAudioDataMax")).length, 1);
        }
        // Compare plays the original, the way Android does: a seek before it is prepared is an error.
        MediaPlayer mp = ReflectionHelpers.getField(NewMediaPlayer.getInstance(), "mediaPlayer");
        // With EMULATE, a call made in the wrong state moves the player to its error state.
        // STARTED below is therefore reached only if prepare came before the seek.
        shadowOf(mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Compare reacts to a long press.
        screen.findViewById(R.id.btn_compare).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
        // Back, then cancel in the exit dialog: the screen stays and its player still plays.
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_new_left).performClick();
        // Even after a tap on the music picture, the player is still STARTED once the looper has
        // run.
        screen.findViewById(R.id.iv_denoise_music_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
        // Saving finishes the screen and opens MainActivity with is_function set to true.
        screen.findViewById(R.id.btn_save_processed_audio).performClick();
        waitFor(screen::isFinishing);
        Intent files = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), files.getComponent().getClassName());
        assertTrue(files.getBooleanExtra("is_function", false));

        // The output takes the source's base name plus a fixed suffix and goes in the
        // noise-reduction folder.
        File saved = new File(AppAudioPath.noiseReduction, "tone_音频降噪.mp3");
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=format_name:stream=channels",
                "-of", "csv=p=0", saved.getPath());
        // ffprobe prints the stream entry before the format, so this means one stream with 2
        // channels in an mp3 container.
        assertEquals("2\nmp3", probe.trim());
        // A non-member's file starts with the watermark clip.
        double watermark = durationMs(new File(app.getFilesDir(), "watermark").getPath()) / 1000.0;
        // The length must be the watermark plus the 3 s source, within 0.15 s. A 1.2 s watermark,
        // for example, needs 4.05 to 4.35 s.
        assertEquals(watermark + 3, durationMs(saved.getPath()) / 1000.0, 0.15);
        // The noise-only tail is measured at 2 s in the source and at 2 s plus the watermark in
        // the output. The output's RMS must be under a quarter of the source's.
        assertTrue(quietRms(saved.getPath(), 2 + watermark) < quietRms(src.getPath(), 2) / 4);
    }

    @Test
    public void noTrialLeftShowsTheDialogInsteadOfDenoising() throws Exception {
        // With trial_num at 0, next must show the dialog and start no activity.
        app.getSharedPreferences("userdata", Context.MODE_PRIVATE).edit().putInt("trial_num", 0).commit();
        AudioSelectActivity picker = pickAndNext(makeRecording());
        assertNull(shadowOf(picker).getNextStartedActivity());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_vip_title);
        assertEquals("试用结束", title.getText().toString());
    }

    /**
     * Returns the index in PathFileData's current list of the entry whose String[] value starts
     * with name, or -1 when there is none.
     */
    private static int entry(String name) {
        List<AbstractMap.SimpleEntry<Boolean, String[]>> list = PathFileData.getInstance().currentFileList;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue()[0].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void pickerTabsListTheFiles() throws Exception {
        // One 1 s song under Music, listed through MediaLibrary, plus one recording. The library
        // tab should show only the song, and the recordings tab only the recording.
        File song = new File(AppAudioPath.path, "Music/song.mp3");
        song.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=duration=1", song.getPath());
        makeRecording();
        MediaLibrary.files.clear();
        MediaLibrary.files.add(song);
        // Registered after the list is filled, so the picker's MediaStore query finds the song.
        Robolectric.setupContentProvider(MediaLibrary.class, MediaStore.AUTHORITY);
        AudioSelectActivity picker = Robolectric.buildActivity(AudioSelectActivity.class,
                new Intent().putExtra("status", 4)).setup().get();

        assertEquals(1, tab(picker, 0).getAdapter().getItemCount());
        // Listing the library also stored the song in AudioDatabase.
        assertEquals(song.getPath(), AudioDatabase.getInstance(app).getAudioDao().findAll().get(0).getPath());
        assertEquals(1, tab(picker, 1).getAdapter().getItemCount());

        RecyclerView storage = tab(picker, 2);
        View page = picker.getSupportFragmentManager().getFragments().get(2).requireView();
        // Each folder change is awaited until this progress group is GONE.
        View busy = page.findViewById(R.id.group_fg_file_pb);
        // Opening Music lists song.mp3 as its only entry, and the back button returns to the list
        // holding Music and JZRecording.
        row(storage, entry("Music")).performClick();
        waitFor(() -> busy.getVisibility() == View.GONE);
        assertEquals(1, storage.getAdapter().getItemCount());
        assertEquals(0, entry("song.mp3"));
        page.findViewById(R.id.back_parent_file_btn).performClick();
        waitFor(() -> busy.getVisibility() == View.GONE);
        // Checked with >= 0, since this test does not fix the order of the entries.
        assertTrue(entry("Music") >= 0 && entry("JZRecording") >= 0);
    }

    /** Turning the phone rebuilds the picker: its tabs come back. */
    @Test
    public void pickerTabsComeBackAfterRotation() throws Exception {
        makeRecording();
        AudioSelectActivity picker = Robolectric.buildActivity(AudioSelectActivity.class,
                new Intent().putExtra("status", 4)).setup().recreate().get();
        assertEquals(1, tab(picker, 1).getAdapter().getItemCount());
        tab(picker, 2);
    }

    /** A cancel made before the service starts its work still stops the job. */
    @Test
    public void cancelBeforeTheWorkStartsStopsIt() throws Exception {
        // The selection is made directly, bypassing the picker, with the recording turned into a
        // SongBean.
        APPSelectData.getInstance().clearSelectSongs();
        APPSelectData.getInstance().getSelectSongs().add(new GetAudioMusicOrTxt(app).fileToMusic(makeRecording()));
        NoiseReductionActivity screen = Robolectric.buildActivity(NoiseReductionActivity.class).setup().get();
        // The cancel in the screen's dialog comes before the service has run any work.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_change).performClick();
        // The cancel starts an activity intent with action ExitDialog.
        assertEquals("ExitDialog", shadowOf(screen).getNextStartedActivity().getAction());
        Intent work = shadowOf(app).getNextStartedService();
        // The service handles its intent only now. Because of the earlier cancel, its last
        // broadcast carries callbackWay finishDecode and no formatted song is left.
        Robolectric.buildService(NoiseReductionService.class, work).create().get().onHandleIntent(work);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("finishDecode", sent.get(sent.size() - 1).getStringExtra("callbackWay"));
        assertTrue(APPSelectData.getInstance().getFormatSongList().isEmpty());
    }

    /** After a cancelled run, the recorder's next denoise (44.1 kHz stereo) gets every frame back in its format. */
    @Test
    public void intelligentRunAfterACancelIsComplete() throws Exception {
        File pcm = new File(app.getCacheDir(), "raw.pcm");
        // One second of noise as raw signed 16-bit little-endian PCM at 44.1 kHz stereo: 44100 × 2
        // channels × 2 bytes = 176400 bytes.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "anoisesrc=d=1", "-ar", "44100", "-ac", "2", "-f", "s16le", pcm.getPath());
        // The cancel flag is left set, as after a cancelled run. The intelligent path must still
        // deliver every frame.
        NoiseReductionService.isCancelStop = true;
        // Raw PCM has no header, so the rate and channel count travel as extras alongside the
        // path.
        Intent work = new Intent("IntelligentNoiseReduction").putExtra("filePath", pcm.getPath())
                .putExtra("sampleRate", 44100).putExtra("channel", 2);
        Robolectric.buildService(NoiseReductionService.class, work).create().get().onHandleIntent(work);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        File out = new File(sent.get(sent.size() - 1).getStringExtra("reducePath"));
        // The output must match the input within 1%, so for 176400 bytes it may differ by up to
        // 1764 bytes.
        assertEquals(pcm.length(), out.length(), pcm.length() / 100.0);
    }

    /**
     * Both encodes failed yet success was reported: the screen keeps the source's length, and a
     * save that fails stays on the screen.
     */
    @Test
    public void successWithNoResultKeepsTheSourceDuration() throws Exception {
        // Only the source is selected and the formatted songs are cleared, so no processed file
        // exists when success is reported with empty paths.
        SongBean song = new GetAudioMusicOrTxt(app).fileToMusic(makeRecording());
        APPSelectData.getInstance().clearSelectSongs();
        APPSelectData.getInstance().getSelectSongs().add(song);
        APPSelectData.getInstance().clearFormatSongs();
        NoiseReductionActivity screen = Robolectric.buildActivity(NoiseReductionActivity.class).setup().get();
        // formatStatusCallback is static, so the test calls it directly with success and two empty
        // paths.
        NoiseReductionActivity.formatStatusCallback.finishChange(true, "", "");
        SeekBar bar = screen.findViewById(R.id.sb_noise_reduce);
        // The seek bar's max is the source's real duration.
        assertEquals(song.getRealDuration(), bar.getMax());
        screen.findViewById(R.id.btn_save_processed_audio).performClick();
        // Waits until the first toast appears.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing() && shadowOf(screen).getNextStartedActivity() == null);
    }
}
