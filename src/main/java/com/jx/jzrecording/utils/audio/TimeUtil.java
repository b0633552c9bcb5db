package com.jx.jzrecording.utils.audio;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts: file-name timestamps and play times.
 */
public class TimeUtil {

    /**
     * Current time for file names, e.g. 20240131_154502 (no spaces: names go into ffmpeg command lines).
     */
    public static String getPresentTime() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /**
     * "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String calculateTime(int seconds) {
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Same text as calculateTime; isMillis says the time is in milliseconds (whole seconds are kept).
     */
    public static String getTimeParse(int time, boolean isMillis) {
        return calculateTime(isMillis ? time / 1000 : time);
    }
}
