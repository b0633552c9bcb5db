package com.jx.jzrecording.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.jx.jzrecording.database.AudioDatabase;
import com.jx.jzrecording.database.bean.SongBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns audio and .txt files into SongBeans: from a folder tree, from the media library, or one
 * by one. The context is only needed by getAudioList, so it may be null otherwise.
 */
public class GetAudioMusicOrTxt {

    private final Context context;

    public GetAudioMusicOrTxt(Context context) {
        this.context = context;
    }

    /** An existing file with one of the audio extensions the file browser lists. */
    public static boolean isMusic(File file) {
        return file.isFile() && new FolderFileFilter().accept(file);
    }

    /**
     * Every audio file under dir (and with withTxt the .txt files too), newest first.
     */
    public List<SongBean> getAllFile(String dir, boolean withTxt) {
        List<SongBean> songs = new ArrayList<>();
        for (File file : FileUtils.findAllFiles(new File(dir))) {
            if (isMusic(file) || (withTxt && FileUtils.isTxt(file))) {
                SongBean bean = fileToMusic(file);
                if (bean != null) {
                    songs.add(bean);
                }
            }
        }
        Collections.sort(songs, (a, b) -> b.getFormatTime().compareTo(a.getFormatTime()));
        return songs;
    }

    public List<SongBean> getAllFile(String dir) {
        return getAllFile(dir, false);
    }

    public List<SongBean> getAllMusic(String dir) {
        return getAllFile(dir, false);
    }

    /**
     * Audio files of the media library; they are also stored in the database (AudioDao.findAll).
     */
    public List<SongBean> getAudioList() {
        List<SongBean> songs = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                if (file.isFile()) {
                    songs.add(toSongBean(file, cursor.getInt(1)));
                }
            }
            cursor.close();
        }
        AudioDatabase.getInstance(context).getAudioDao().insertAll(songs);
        return songs;
    }

    /**
     * null when the file does not exist. Audio durations come from the file (-1 when unreadable).
     */
    public SongBean fileToMusic(File file) {
        if (!file.isFile()) {
            return null;
        }
        int duration = FileUtils.isTxt(file) ? 0 : FileUtils.getAndroidDuration(file.getPath());
        return toSongBean(file, duration);
    }

    private SongBean toSongBean(File file, int duration) {
        Date modified = new Date(file.lastModified());
        return new SongBean(file.getPath(), file.getName(), duration,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(modified),
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(modified),
                FileUtils.getReadableFileSize(file.length()));
    }
}
