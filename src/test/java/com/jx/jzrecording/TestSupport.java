/*
 * Shared test helpers. waitFor polls a condition while pumping the Robolectric main looper.
 * MediaLibrary is a content provider whose query lists the files in a static list. Tests register
 * MediaLibrary under MediaStore's authority and fill the list before starting anything that
 * queries it.
 */
package com.jx.jzrecording;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers the test classes share. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper (background threads post to it) until the condition holds, at most timeoutMs. */
    public static void waitFor(BooleanSupplier done, long timeoutMs) {
        // The deadline is fixed before the first idle, so time spent running the looper counts
        // against timeoutMs.
        long end = System.currentTimeMillis() + timeoutMs;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            // This check runs only after the condition has failed once, so a condition already
            // true after the first idle passes even with a timeout of 0.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The media library (MediaStore) holds the given files. */
    public static class MediaLibrary extends ContentProvider {
        /**
         * The list is static and shared by every instance and every test, so callers clear it
         * before filling it.
         */
        public static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (File f : files) {
                // Each row is the path and a fixed 1000, placed in the order of the requested
                // projection. MatrixCursor rejects a row whose length differs from the column
                // count, so a query must ask for exactly two columns.
                c.addRow(new Object[]{f.getPath(), 1000});
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
