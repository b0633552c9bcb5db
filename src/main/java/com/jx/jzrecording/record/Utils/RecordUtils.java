package com.jx.jzrecording.record.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jx.jzrecording.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Helpers of the record screens: teleprompter text, the recording animation, the watermark clip
 * and file clean-up.
 */
public class RecordUtils {

    /** The teleprompter text, kept in the app's files folder. */
    private static final String TELEPROMPTER_FILE = "teleprompter.txt";
    /** The watermark clip copied out of R.raw once; its path has no spaces for ffmpeg. */
    private static final String WATERMARK_FILE = "watermark";

    /**
     * The saved teleprompter text, or "" when none was saved.
     */
    public static String loadFile(Context context) {
        File file = new File(context.getFilesDir(), TELEPROMPTER_FILE);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Saves the teleprompter text that loadFile reads.
     */
    public static void saveFile(Context context, String text) {
        write(new File(context.getFilesDir(), TELEPROMPTER_FILE), text);
    }

    /**
     * Plays the recording waveform animation; callers stop it with Glide.with(..).clear(imageView).
     */
    public static void playGif(Context context, ImageView imageView) {
        Glide.with(context).load(R.drawable.wave_form).into(imageView);
    }

    /**
     * Path of the watermark clip, copied from R.raw.watermark on first use.
     */
    public static String getRawPath(Context context) {
        File file = new File(context.getFilesDir(), WATERMARK_FILE);
        if (!file.exists()) {
            File temp = new File(context.getFilesDir(), WATERMARK_FILE + ".tmp");
            try (InputStream in = context.getResources().openRawResource(R.raw.watermark)) {
                try (OutputStream out = new FileOutputStream(temp)) {
                    out.write(readAll(in));
                }
                // Renamed only when complete, so a failed copy is retried next time.
                temp.renameTo(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getPath();
    }

    /**
     * Deletes a file or a folder with everything in it.
     */
    public static void deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        file.delete();
    }

    /**
     * Replaces the file's content with the text in UTF-8.
     */
    public static void write(File file, String text) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The item with the smallest distance, or null for an empty list.
     */
    public static FirstViewItem getMinDifferItem(List<FirstViewItem> items) {
        FirstViewItem min = null;
        for (FirstViewItem item : items) {
            if (min == null || item.distance < min.distance) {
                min = item;
            }
        }
        return min;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A mode item's position in the list and its distance from the anchor.
     */
    public static class FirstViewItem {
        public int position;
        public int distance;

        public FirstViewItem(int position, int distance) {
            this.position = position;
            this.distance = distance;
        }
    }
}
