/*
 * Holds one process-wide selection: a list of SongBean objects that callers read and change
 * through the list returned by getSelectSongs. It also stores three RefreshCallback slots, one per
 * page, each set by its own setter.
 */
package com.jx.jzrecording.function.bean;

import com.jx.jzrecording.database.bean.SongBean;

import java.util.ArrayList;
import java.util.List;

public class APPSelectData {

    /**
     * Volatile, so the double-checked locking in getInstance never lets another thread see a
     * partly built object.
     */
    private static volatile APPSelectData instance;

    public static APPSelectData getInstance() {
        if (instance == null) {
            synchronized (APPSelectData.class) {
                if (instance == null) {
                    instance = new APPSelectData();
                }
            }
        }
        return instance;
    }


    /**
     * getSelectSongs returns this list itself, so every caller shares and mutates the same
     * contents.
     */
    private List<SongBean> selectSongs = new ArrayList<>();

    public List<SongBean> getSelectSongs() {
        return selectSongs;
    }

    public interface RefreshCallback {
        void refreshFgData();
    }

    /**
     * Each setter replaces the previous callback in its slot, and passing null empties it.
     */
    private RefreshCallback refreshMediaFg;
    private RefreshCallback refreshLibraryFg;
    private RefreshCallback refreshMyFileFg;

    public void setRefreshMediaFg(RefreshCallback refreshMediaFg) {
        this.refreshMediaFg = refreshMediaFg;
    }

    public void setRefreshLibraryFg(RefreshCallback refreshLibraryFg) {
        this.refreshLibraryFg = refreshLibraryFg;
    }

    public void setRefreshMyFileFg(RefreshCallback refreshMyFileFg) {
        this.refreshMyFileFg = refreshMyFileFg;
    }

}
