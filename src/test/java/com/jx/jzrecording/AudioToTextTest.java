/*
 * Drives the audio-to-text flow end to end under Robolectric. setUp routes media durations to real
 * files; helpers generate audio with espeak-ng and ffmpeg, register its ffprobe length, pick it on
 * the picker and follow the language sheet into AudioToTextActivity. Each test then checks one
 * rule on that path: transcription and saving, VIP seconds, the 60-second limit, trial counting,
 * search and the picker's limit, with private bindings reached by reflection. The tests share the
 * singleton user and the record folder, so setUp and the After method put them back into a known
 * state around each test.
 */
package com.jx.jzrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.ClipboardManager;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioSelectActivity;
import com.jx.jzrecording.databinding.ActivityAudioSelect2Binding;
import com.jx.jzrecording.databinding.ActivityAudioSelectBinding;
import com.jx.jzrecording.databinding.ActivityAudioToTextBinding;
import com.jx.jzrecording.databinding.ActivityEasySearchBinding;
import com.jx.jzrecording.databinding.ActivityFullSearchBinding;
import com.jx.jzrecording.function.page.EasySearchActivity;
import com.jx.jzrecording.function.page.FullSearchActivity;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.totext.AudioToTextActivity;
import com.jx.jzrecording.utils.UtilSetParam;
import com.jx.jzrecording.utils.audio.AppAudioPath;

import com.jx.jzrecording.TestSupport.MediaLibrary;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.net.URL;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.server.TestBackend;

/** Audio file to text: picker, language sheet, transcription over the stand-in backend, save. */
@RunWith(RobolectricTestRunner.class)
public class AudioToTextTest {

    /**
     * Resets the singleton user after each test, so the u_id the VIP test sets does not carry into
     * later tests.
     */
    @After
    public void signOut() {
        BeanUserInfo.getInstance().resetUser();
    }

    @Before
    public void setUp() {
        TestBackend.get();
        // What the app start sets (FirstStartActivity).
        BeanUserInfo.getInstance().setM_id("e83a4b1e80c5r3d3");
        UtilSetParam.SetLocalVersionCode(RuntimeEnvironment.getApplication());
        UtilSetParam.SetLocalChannelName(RuntimeEnvironment.getApplication());
        // Durations come from the file itself (ffprobe); the file descriptor is traced back to its path.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                // Reads the private int fd of FileDescriptor through sun.misc.Unsafe, then
                // resolves /proc/self/fd/<n>, the Linux link to the opened file, so the data
                // source is keyed by the same path registerDuration used.
                Field uf = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
                uf.setAccessible(true);
                sun.misc.Unsafe u = (sun.misc.Unsafe) uf.get(null);
                int n = u.getInt(fd, u.objectFieldOffset(FileDescriptor.class.getDeclaredField("fd")));
                return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + n)).toString();
            } catch (Exception e) {
                // A failure is rethrown instead of returning null, so a descriptor that cannot be
                // resolved stops the test at once.
                throw new IllegalStateException(e);
            }
        });
        // Every MediaPlayer source reports a 3000 ms duration and no preparation delay; lengths
        // read through MediaMetadataRetriever come from registerDuration instead.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The record folder must exist before espeak-ng or ffmpeg write into it.
        new File(AppAudioPath.recordPath).mkdirs();
    }

    static void run(String... cmd) throws Exception {
        // Output goes to /dev/null, so a chatty tool cannot fill an unread pipe and block waitFor;
        // the exit code of 0 is asserted, so a missing or failing tool fails the test.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
        assertEquals(0, p.waitFor());
    }

    /** Registers the real length of an audio file for MediaMetadataRetriever. */
    static long registerDuration(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                f.getPath()).start();
        // ffprobe prints seconds as a decimal, e.g. "2.345000", which becomes 2345 ms below; if it
        // prints nothing, parseDouble throws.
        String s = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        long ms = Math.round(Double.parseDouble(s) * 1000);
        // Stored under the file's path, the same key the descriptor transform in setUp returns.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        return ms;
    }

    static void waitFor(BooleanSupplier done) {
        // Passes a 30000 ms limit, as listing, transcription and search finish asynchronously.
        TestSupport.waitFor(done, 30000);
    }

    static <T> T field(Activity a, String field) throws Exception {
        // getDeclaredField looks only at the activity's own class, so the field must be declared
        // there, not inherited; the unchecked cast means a wrong T fails later, with a
        // ClassCastException at the caller's assignment.
        Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        @SuppressWarnings("unchecked") T t = (T) f.get(a);
        return t;
    }

    /** Home's "audio to text" opens the picker with status 3 (MainActivity.startNextAc); picks the file, taps Next. */
    static AudioSelectActivity pickAndNext(String name) throws Exception {
        Intent toPicker = new Intent(RuntimeEnvironment.getApplication(), AudioSelectActivity.class).putExtra("status", 3);
        AudioSelectActivity picker = Robolectric.buildActivity(AudioSelectActivity.class, toPicker).setup().get();
        ActivityAudioSelect2Binding pb = field(picker, "audioSelectBinding");
        RecyclerView list = tab(picker, "我的录音");
        // The rows load asynchronously; without this wait the loop below could see an empty list.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.audio_item_name);
            // Every laid-out row with exactly this name is clicked; only rows currently attached
            // to the RecyclerView are checked.
            if (row.getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        // The bottom hint shows the chosen file's name, which proves the click selected it before
        // Next is tapped.
        assertEquals(name, pb.hintSelectedBottom.getText().toString());
        pb.next.performClick();
        return picker;
    }

    /** Picks the file, chooses the language on the sheet and opens the text screen the picker starts. */
    static ActivityController<AudioToTextActivity> openToText(String name, int language) throws Exception {
        AudioSelectActivity picker = pickAndNext(name);
        // Next opens the language sheet as a dialog; the test waits until it is the latest dialog
        // and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // language is a radio button id on the sheet, not the intent value;
        // R.id.rb_select_language_english ends up as language 2 in the next intent.
        sheet.findViewById(language).performClick();
        sheet.findViewById(R.id.tv_select_language_verify).performClick();
        // peek waits without consuming; get then takes the intent so the text screen starts with
        // its extras.
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent toText = shadowOf(picker).getNextStartedActivity();
        return Robolectric.buildActivity(AudioToTextActivity.class, toText).setup();
    }

    @Test
    public void englishSentenceToTextAndSave() throws Exception {
        File wav = new File(AppAudioPath.recordPath, "hello.wav");
        run("espeak-ng", "-w", wav.getPath(), "hello world this is a test");
        registerDuration(wav);

        AudioToTextActivity screen = openToText("hello.wav", R.id.rb_select_language_english).get();
        assertEquals(2, screen.getIntent().getIntExtra("language", 0));
        ActivityAudioToTextBinding b = field(screen, "binding");
        // Back while transcribing must not close the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // The rotating arrow's animation being cleared is taken as the end of recognition.
        waitFor(() -> b.ivRotatingArrow.getAnimation() == null);
        String text = b.tvToTextResultText.getText().toString();
        assertEquals(View.VISIBLE, b.scToText.getVisibility());
        // The result must be neither empty nor the placeholder text.
        assertFalse(text.isEmpty() || text.equals("识别文本"));
        b.btnAudioTextCopyText.performClick();
        assertEquals(text, screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        b.btnAudioTextSave.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The saved file is read from the private finalSaveTXT field; its name must start with
        // 音频转文字, end with .txt and hold the text in UTF-8.
        File saved = field(screen, "finalSaveTXT");
        assertEquals(new File(AppAudioPath.audioToTextPath), saved.getParentFile());
        assertTrue(saved.getName().startsWith("音频转文字") && saved.getName().endsWith(".txt"));
        assertEquals(text, new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        Intent toFiles = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toFiles.getComponent().getClassName());
        // After saving, MainActivity opens on index 2.
        assertEquals(2, toFiles.getIntExtra("index", 0));
    }

    static String http(String pathAndQuery) throws Exception {
        // A plain GET to the same urlBase the app uses, read whole as UTF-8.
        try (InputStream in = new URL(APPInfo.AppID.urlBase + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void vipSecondsAreDeductedBeforeTheTextShows() throws Exception {
        String phone = "13800000007";
        http("/Index/WapAppUser/PhoneCode?phone=" + phone);
        // Sign-in goes through the phone-code endpoints; the code is taken from the backend, not
        // from a message.
        String reply = http("/Index/WapAppUser/PhoneConfirm?phone=" + phone + "&v_code=" + TestBackend.get().getCodeForTest(phone));
        String uId = JSON.parseObject(reply).getJSONObject("result").getString("u_id");
        TestBackend.setVip(uId, true);
        TestBackend.setSeconds(uId, 100);
        // Signed in; Next on the picker loads the rest of the user from the server.
        BeanUserInfo.getInstance().setU_id(uId);
        File wav = new File(AppAudioPath.recordPath, "vip.wav");
        run("espeak-ng", "-w", wav.getPath(), "good morning to everyone here today");
        long ms = registerDuration(wav);

        ActivityAudioToTextBinding b = field(openToText("vip.wav", R.id.rb_select_language_english).get(), "binding");
        waitFor(() -> b.ivRotatingArrow.getAnimation() == null);
        assertEquals(View.VISIBLE, b.scToText.getVisibility());
        // Seconds are deducted whole by integer division: a 2600 ms file gives 2600 / 1000 = 2, so
        // the VIP duration reads "98".
        assertEquals(String.valueOf(100 - ms / 1000), BeanUserInfo.getInstance().getVipDuration());
    }

    @Test
    public void overSixtySecondsNonVipGetsVipDialog() throws Exception {
        File wav = new File(AppAudioPath.recordPath, "long.wav");
        // A 70-second tone exceeds the 60-second limit; no u_id is set here, and the dialog waited
        // for is the limit dialog, not the language sheet.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=70", wav.getPath());
        registerDuration(wav);

        pickAndNext("long.wav");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_try_title);
        assertEquals("无法导入超过60秒的音频", title.getText().toString());
    }

    @Test
    public void nonVipSpendsOneTrialPerScreenNeverBelowZero() throws Exception {
        File wav = new File(AppAudioPath.recordPath, "tone.wav");
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", wav.getPath());
        registerDuration(wav);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("userdata", 0);
        // commit writes synchronously, so the count of 1 is in place before the screen reads it.
        prefs.edit().putInt("trial_num", 1).commit();

        ActivityController<AudioToTextActivity> c = openToText("tone.wav", R.id.rb_select_language_mandarin);
        ActivityAudioToTextBinding b = field(c.get(), "binding");
        // The default of 3 makes a missing key fail this check instead of passing as 0.
        assertEquals(0, prefs.getInt("trial_num", 3));
        // A full stop and restart of the screen must not spend another trial.
        c.pause().stop().restart().start().resume();
        assertEquals(0, prefs.getInt("trial_num", 3));
        waitFor(() -> b.ivRotatingArrow.getAnimation() == null);
        // Re-identify with no trials left shows the trial-over dialog and leaves the count at 0,
        // not -1.
        b.btnAudioTextReIdentify.performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_vip_title);
        assertEquals("试用结束", title.getText().toString());
        assertEquals(0, prefs.getInt("trial_num", 3));
    }

    @Test
    public void quickSearchInLibraryAndFullSearchInSubFolders() throws Exception {
        File song = new File(AppAudioPath.path, "Music/meeting_notes.wav");
        File deep = new File(AppAudioPath.path, "Download/old/lecture_take2.wav");
        for (File f : new File[]{song, deep}) {
            f.getParentFile().mkdirs();
            run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=duration=1", f.getPath());
        }
        // Only meeting_notes.wav goes into the media library; lecture_take2.wav exists only on
        // disk in a subfolder and must be found by the full search.
        MediaLibrary.files.clear();
        MediaLibrary.files.add(song);
        // Created after its file list is filled, so only the song is in it when the library tab
        // loads.
        Robolectric.buildContentProvider(MediaLibrary.class).create("media");
        AudioSelectActivity picker = Robolectric.buildActivity(AudioSelectActivity.class,
                new Intent().putExtra("status", 3)).setup().get();
        ActivityAudioSelect2Binding pb = field(picker, "audioSelectBinding");
        RecyclerView library = tab(picker, "媒体库");
        waitFor(() -> library.getChildCount() > 0);

        pb.bgCommonTitleBar.ivCommonTitleIcon.performClick();
        EasySearchActivity quick = Robolectric.buildActivity(EasySearchActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        ActivityEasySearchBinding qb = field(quick, "searchBinding");
        qb.etEasySearch.setText("notes");
        qb.startEasySearchBtn.performClick();
        // The single match for "notes" shows the results group with one item.
        assertEquals(View.VISIBLE, qb.groupEasySearchHaveData.getVisibility());
        assertEquals(1, qb.searchContent.getAdapter().getItemCount());
        qb.etEasySearch.setText("nothing");
        qb.startEasySearchBtn.performClick();
        assertEquals(View.VISIBLE, qb.groupEasySearchAll.getVisibility());
        assertEquals("没有找到“nothing”相关文件", qb.tvEasySearchStatus.getText().toString());

        Spanned link = (Spanned) qb.tvHintGoFullSearch.getText();
        // The link to full search is a ClickableSpan inside the hint text, so its onClick is
        // called directly.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(qb.tvHintGoFullSearch);
        FullSearchActivity full = Robolectric.buildActivity(FullSearchActivity.class,
                shadowOf(quick).getNextStartedActivity()).setup().get();
        ActivityFullSearchBinding fb = field(full, "fullSearchBinding");
        fb.etFullSearch.setText("take2");
        fb.goFullSearchBtn.performClick();
        waitFor(() -> fb.groupSearchAllHaveData.getVisibility() == View.VISIBLE);
        RecyclerView found = fb.rvSearchAllContent;
        waitFor(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        // Picking in the full-search list selects the file on the original picker, whose hint and
        // Next button change.
        assertEquals("lecture_take2.wav", pb.hintSelectedBottom.getText().toString());
        assertTrue(pb.next.isEnabled());
    }

    /** The second picker pages its lists and, at its limit of one, refuses a second file. */
    @Test
    public void secondPickerListsRecordingsAndKeepsItsLimit() throws Exception {
        for (String name : new String[]{"one.wav", "two.wav"}) {
            run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=duration=1", new File(AppAudioPath.recordPath, name).getPath());
        }
        // The selection lives in the APPSelectData singleton and would otherwise carry picks over
        // from other tests.
        APPSelectData.getInstance().clearSelectSongs();
        com.jx.jzrecording.function.AudioSelectActivity picker =
                Robolectric.buildActivity(com.jx.jzrecording.function.AudioSelectActivity.class).setup().get();
        ActivityAudioSelectBinding pb = field(picker, "audioSelectBinding");
        // The recordings list is taken from the picker's second fragment, at index 1.
        RecyclerView list = picker.getSupportFragmentManager().getFragments().get(1).requireView()
                .findViewById(R.id.cv_belong_fg_audio);
        waitFor(() -> list.getChildCount() >= 2);
        list.getChildAt(0).performClick();
        assertEquals("1个", pb.hintSelectedBottom.getText().toString());
        assertTrue(pb.next.isEnabled());
        list.getChildAt(1).performClick();
        // A second pick at the limit of one leaves the count at 1个.
        assertEquals("1个", pb.hintSelectedBottom.getText().toString());
    }

    static RecyclerView tab(AudioSelectActivity a, String name) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by the "name" argument of their fragment; if none matches, an
            // AssertionError is thrown.
            if (name.equals(f.getArguments().getString("name"))) {
                return f.getView().findViewById(R.id.cv_belong_fg_audio);
            }
        }
        throw new AssertionError();
    }
}
