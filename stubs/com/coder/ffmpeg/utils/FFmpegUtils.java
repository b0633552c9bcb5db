// Stand-in for the FFmpegCommand library's command builders: returns ready-split ffmpeg arguments.
package com.coder.ffmpeg.utils;

public class FFmpegUtils {

    /** Decodes any audio to raw s16le PCM at the given rate and channel count. */
    public static String[] decodeAudio(String srcFile, String targetFile, int sampleRate, int channel) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-acodec", "pcm_s16le", "-ar", String.valueOf(sampleRate),
                "-ac", String.valueOf(channel), "-f", "s16le", targetFile};
    }
}
