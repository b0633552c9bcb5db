/*
 * Tests the Files tab of MainActivity: listing with durations, rename, delete, taps during a
 * refresh, playback, text preview and sharing. setUp rebuilds the app folder with two zero-filled
 * mp3 files of 2048 and 4096 bytes and one text file. Durations are keyed to file size through
 * Robolectric's DataSource transform. Storage permissions are granted, MediaStandIn is registered
 * for MediaStore, and isGoToFirstStart is set. The tab is then opened and the test waits until its
 * title shows (3). The helpers find rows by their audio_name text in the laid-out list, open a
 * row's popup menu and drive the rename and delete dialogs, idling the main looper so each result
 * can be asserted.
 */
package com.jx.jzrecording.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.audio.AppAudioPath;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The Files tab of MainActivity over two recordings and one text file in the app's folders. */
@RunWith(RobolectricTestRunner.class)
public class FragmentFileTest {

    private Application app;
    private MainActivity activity;
    /**
     * The files sit in the recording and audio-to-text folders under appPath, which setUp wipes
     * and refills for each test.
     */
    private final File a = new File(AppAudioPath.recordPath, "alpha.mp3");
    private final File b = new File(AppAudioPath.recordPath, "beta.mp3");
    private final File txt = new File(AppAudioPath.audioToTextPath, "notes.txt");

    @Before
    public void setUp() throws Exception {
        BeanUserInfo.getInstance().resetUser(); // app singletons outlive a test
        app = RuntimeEnvironment.getApplication();
        // External storage points at AppAudioPath.path, so the app's folders fall under it.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppAudioPath.path));
        // Environment.isExternalStorageManager (MainActivity's gate) reads the first external dir.
        ShadowEnvironment.addExternalDir(AppAudioPath.path);
        // The wipe removes files left by an earlier test, including renamed ones such as
        // gamma.mp3.
        FileUtils.deleteFile(new File(AppAudioPath.appPath));
        a.getParentFile().mkdirs();
        txt.getParentFile().mkdirs();
        // Only the sizes tell the two mp3 files apart, and the duration lookup depends on them.
        Files.write(a.toPath(), new byte[2048]);
        Files.write(b.toPath(), new byte[4096]);
        try (FileWriter w = new FileWriter(txt)) {
            w.write("hello world");
        }
        // The app reads durations through a file descriptor: key them by the file's size (the
        // stream stays open, as closing it would close the app's descriptor).
        DataSource.setFileDescriptorTransform((f, offset) -> {
            try {
                // For alpha.mp3 this yields the key size2048.
                return "size" + new FileInputStream(f).getChannel().size();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        // The two durations, 65000 ms and 3000 ms, appear in the rows as 01:05 and 00:03.
        ShadowMediaMetadataRetriever.addMetadata("size2048", MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addMetadata("size4096", MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // MANAGE_EXTERNAL_STORAGE is granted alongside the write permission for MainActivity's
        // all-files check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Robolectric's media provider refuses the _data column the rename's media refresh inserts,
        // which the platform takes from an app with all-files access.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStandIn());
        // Set by FirstStartActivity on the way in; MainActivity forwards there without it.
        MyApplication.getInstance().isGoToFirstStart = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Files tab scans on a job thread. Waiting for (3) and a hidden loading view makes
        // sure all three rows exist.
        activity.findViewById(R.id.rb_tab_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForList("(3)");
    }

    /**
     * insert hands back the uri it was given, so the insert made by the rename's media refresh
     * gets a non-null result. query returns null.
     */
    static class MediaStandIn extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return uri; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Runs the main looper until the scan or deletion on the job thread has reached the title. */
    private void waitForList(String title) throws InterruptedException {
        // Up to 100 polls of 50 ms, about 5 s. The loop ends early only when the title matches and
        // the loading view is GONE.
        for (int i = 0; i < 100 && !(title.equals(text(R.id.tv_title_right))
                && activity.findViewById(R.id.fg_file_loading).getVisibility() == View.GONE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The title is asserted after the loop, so a timeout fails here.
        assertEquals(title, text(R.id.tv_title_right));
        RecyclerView list = activity.findViewById(R.id.cv_files_list);
        // A fixed 1080 by 1920 layout binds the rows, so row() can find them among the list's
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private View row(String name) {
        RecyclerView list = activity.findViewById(R.id.cv_files_list);
        // Only bound children are searched, so a missing row gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.audio_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the row's menu and taps the item in the popup. */
    private void menu(String name, int item) {
        row(name).findViewById(R.id.iv_fg_file_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View renameDialog(String name) {
        menu(name, R.id.tv_rename);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * The name is typed without an extension: submitting gamma produces gamma.mp3.
     */
    private void submit(View dialog, String newName) {
        ((EditText) dialog.findViewById(R.id.dialog_edit_threeStyle)).setText(newName);
        dialog.findViewById(R.id.dialog_rightBtn_threeStyle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirmDelete(String title) throws InterruptedException {
        // The list title afterwards counts the remaining files.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_yes).performClick();
        waitForList(title);
    }

    @Test
    public void listsTheFilesWithCountAndDurations() {
        assertEquals("(3)", text(R.id.tv_title_right));
        assertTrue(text(R.id.tv_title_file_path).endsWith(AppAudioPath.appPath));
        assertEquals("01:05", ((TextView) row("alpha.mp3").findViewById(R.id.audio_time)).getText().toString());
        assertEquals("00:03", ((TextView) row("beta.mp3").findViewById(R.id.audio_time)).getText().toString());
        assertEquals("", ((TextView) row("notes.txt").findViewById(R.id.audio_time)).getText().toString());
    }

    @Test
    public void renameChangesFileAndRowAndRefusesEmptyOrTakenNames() {
        submit(renameDialog("alpha.mp3"), "gamma");
        File gamma = new File(AppAudioPath.recordPath, "gamma.mp3");
        assertFalse(a.exists());
        assertTrue(gamma.exists());
        assertTrue(row("gamma.mp3") != null);

        View dialog = renameDialog("gamma.mp3");
        submit(dialog, "beta");
        // A name already taken shows the error view and keeps the dialog open.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_rename_error).getVisibility());
        // An empty name is refused as well: the dialog stays open, and neither gamma nor beta
        // changes.
        submit(dialog, "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(gamma.exists());
        assertEquals(4096, b.length());
    }

    @Test
    public void deleteRemovesOneFileThenDeleteAllEmptiesTheTab() throws Exception {
        menu("beta.mp3", R.id.tv_delete);
        confirmDelete("(2)");
        assertFalse(b.exists());
        assertEquals(null, row("beta.mp3"));

        // The delete icon in the title bar deletes every file, leaving (0) and the empty view.
        activity.findViewById(R.id.iv_file_delete).performClick();
        confirmDelete("(0)");
        assertFalse(a.exists() || txt.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fg_file_no_music).getVisibility());
    }

    /** A tap on a row that the list is refreshing is ignored. */
    @Test
    public void tapWhileTheListRefreshesIsIgnored() {
        View alpha = row("alpha.mp3");
        ((RecyclerView) activity.findViewById(R.id.cv_files_list)).getAdapter().notifyDataSetChanged();
        alpha.performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void listeningPlaysTheRecordingAndClosingReleasesThePlayer() {
        // Every player reports 65 s, and the create listener captures the player the app builds.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = mp);
        row("alpha.mp3").performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player[0]).getState());
        // Closing the listen dialog releases the player, and END is the state after release.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }

    @Test
    public void textPreviewCopiesTheTextAndShareSendsAContentUri() {
        row("notes.txt").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_preview_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip ends with a newline, although the file was written without one.
        assertEquals("hello world\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu("alpha.mp3", R.id.tv_share_music);
        // Share starts a chooser, whose EXTRA_INTENT holds the SEND intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The stream is a content URI under the app's FileProvider authority, not a file path.
        assertEquals(app.getPackageName() + ".FileProvider", uri.getAuthority());
    }
}
