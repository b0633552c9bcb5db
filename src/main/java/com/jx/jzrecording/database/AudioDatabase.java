/*
 * Builds one shared Room database file, audio.db, the first time any caller asks for it, and
 * returns that same object afterwards. Callers reach the songs table through getAudioDao.
 */
package com.jx.jzrecording.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.database.dao.AudioDao;

/**
 * The app's Room database. Callers query it on the main thread too.
 */
@Database(entities = {SongBean.class}, version = 1, exportSchema = false)
public abstract class AudioDatabase extends RoomDatabase {

    // volatile lets a thread that skips the lock still see the fully built database written inside
    // it.
    private static volatile AudioDatabase instance;

    public abstract AudioDao getAudioDao();

    public static AudioDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioDatabase.class) {
                // Checked again under the lock because two threads can both pass the outer test,
                // and only the first to enter may build.
                if (instance == null) {
                    // The application context is used, so the long-lived database holds no
                    // reference to an Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AudioDatabase.class, "audio.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
