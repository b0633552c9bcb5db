package com.jx.jzrecording.currentfun;

import com.jx.jzrecording.database.bean.SongBean;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Displays all related data in the path
 */

public class PathFileData {

    private static volatile PathFileData instance;
    /**
     * The constructor leaves this one null.
     */
    public List<AbstractMap.SimpleEntry<String, String>> showPathList;
    /*Data for the current directory*/
    public List<AbstractMap.SimpleEntry<Boolean, String[]>> currentFileList;
    /*The current directory displays the content*/
    public HashMap<String, SongBean> currentFileSongs;
    /*Current path information*/
    public List<String> showPath;

    /*Constructor*/
    public PathFileData() {
        // Each currentFileList entry's key marks a folder, and for folders value[0] is the name
        // SystemFileFragment matches.
        currentFileList = new ArrayList<>();
        currentFileSongs = new HashMap<>();
        showPath = new ArrayList<>();
    }

    public static PathFileData getInstance() {
        if (instance == null) {
            synchronized (PathFileData.class) {
                if (instance == null) {

                    instance = new PathFileData();
                }
            }
        }
        return instance;
    }
}
