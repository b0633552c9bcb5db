package com.jx.jzrecording.currentfun;

/**
 * One converted (or denoised) file: its name, where it is, its duration in ms (-1 unknown) and
 * the play state of its row in the listen list.
 */
public class FormatBean {

    private final String name;
    /** A second name the file is known by; compared instead of name when set. */
    private String otherName;
    private String path;
    /** The earlier output when a fallback conversion produced this one. */
    private String otherPath;
    private int duration;
    /** Played position in ms shown by the row's seek bar. */
    private int progress;
    private boolean playing;
    private boolean seeking;

    public FormatBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOtherPath() {
        return otherPath;
    }

    public void setOtherPath(String otherPath) {
        this.otherPath = otherPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Playable once its duration could be read.
     */
    public boolean isCanPlay() {
        return duration > 0;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }
}
