package com.jx.jzrecording.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jx.jzrecording.database.bean.SongBean;

import java.util.List;

/**
 * The media-library table, filled by GetAudioMusicOrTxt.getAudioList and emptied when the picker opens.
 */
@Dao
public interface AudioDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SongBean> songs);

    @Query("SELECT * FROM songs")
    List<SongBean> findAll();

    /** pattern is a LIKE pattern on the name, e.g. "%abc%". */
    @Query("SELECT * FROM songs WHERE fullName LIKE :pattern")
    List<SongBean> findAudio(String pattern);

    @Query("DELETE FROM songs")
    void deleteAll();

    @Query("DELETE FROM songs WHERE path = :path")
    void deleteSong(String path);

    /** Rows whose name (with extension) is fullName. */
    @Query("SELECT COUNT(*) FROM songs WHERE fullName = :fullName")
    int getSameCount(String fullName);
}
