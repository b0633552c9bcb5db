package com.jx.jzrecording.database.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.File;

/**
 * One audio or .txt file. Rows of the media-library table are keyed by path. otherPath and
 * otherDuration describe a converted copy (e.g. a decoded file in the cache) used in place of the
 * original; selected is the pickers' state. Neither is stored.
 */
@Entity(tableName = "songs")
public class SongBean {

    @PrimaryKey
    @NonNull
    private String path;
    /** Name with extension. */
    private String fullName;
    /** Milliseconds; -1 when unknown. */
    private int duration;
    /** Shown date, e.g. 2024-01-31 15:45. */
    private String createTime;
    /** yyyyMMddHHmmss, so that string order is time order. */
    private String formatTime;
    /** Readable size, e.g. "2 MB". */
    private String fileSize;

    @Ignore
    private String otherPath;
    @Ignore
    private int otherDuration;
    @Ignore
    private boolean selected;

    public SongBean(@NonNull String path, String fullName, int duration, String createTime, String formatTime, String fileSize) {
        this.path = path;
        this.fullName = fullName;
        this.duration = duration;
        this.createTime = createTime;
        this.formatTime = formatTime;
        this.fileSize = fileSize;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    public void setPath(@NonNull String path) {
        this.path = path;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /** The name without its extension. */
    public String getShortName() {
        int dot = fullName.lastIndexOf('.');
        return dot > 0 ? fullName.substring(0, dot) : fullName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getOtherPath() {
        return otherPath;
    }

    public void setOtherPath(String otherPath) {
        this.otherPath = otherPath;
    }

    public void setOtherDuration(int otherDuration) {
        this.otherDuration = otherDuration;
    }

    /** The file to work on: the converted copy when there is one. */
    public String getActFilePath() {
        return otherPath != null ? otherPath : path;
    }

    /** Duration of the file getActFilePath names. */
    public int getRealDuration() {
        return otherPath != null && otherDuration > 0 ? otherDuration : duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTxt() {
        return path.endsWith(".txt");
    }

    /** The file is gone from storage. */
    public boolean isNullAudio() {
        return !new File(path).exists();
    }
}
