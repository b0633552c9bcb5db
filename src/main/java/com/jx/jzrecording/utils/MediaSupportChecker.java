/*
 * Answers whether the device can handle audio in three separate ways. isCodecSupported scans the
 * platform decoder list for a MIME type. getMimeTypeFromExtension looks up a static
 * extension-to-MIME table that the static initializer fills once. canPlayFile, which
 * isFileExtensionSupported also reaches, opens and prepares the actual file with a throwaway
 * MediaPlayer. The table and the codec scan are not linked here, so a caller that wants an
 * extension check passes getMimeTypeFromExtension's result to isCodecSupported itself. Every
 * member is static, and the only state is the map filled at class load.
 */
package com.jx.jzrecording.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MediaSupportChecker {

    private static final String TAG = "MediaSupportChecker";

    // Define MIME types for different audio formats
    private static final String MIME_TYPE_MP3 = "audio/mpeg";
    private static final String MIME_TYPE_AAC = "audio/mp4a-latm";
    private static final String MIME_TYPE_FLAC = "audio/flac";
    private static final String MIME_TYPE_OPUS = "audio/opus";
    private static final String MIME_TYPE_VORBIS = "audio/vorbis";
    private static final String MIME_TYPE_ALAC = "audio/alac";
    private static final String MIME_TYPE_DTS = "audio/vnd.dts";
    private static final String MIME_TYPE_DTS_HD = "audio/vnd.dts.hd";
    private static final String MIME_TYPE_EAC3 = "audio/eac3";
    private static final String MIME_TYPE_AC3 = "audio/ac3";
    private static final String MIME_TYPE_WMA = "audio/x-ms-wma";
    private static final String MIME_TYPE_PCM = "audio/raw";
    private static final String MIME_TYPE_MP2 = "audio/mpeg-L2";
    private static final String MIME_TYPE_MIDI = "audio/midi";
    private static final String MIME_TYPE_WAV = "audio/x-wav";
    private static final String MIME_TYPE_AIFF = "audio/x-aiff";
    private static final String MIME_TYPE_AMR_NB = "audio/3gpp";
    private static final String MIME_TYPE_AMR_WB = "audio/amr-wb";

    // Mapping file extensions to MIME types
    private static final Map<String, String> FILE_EXTENSION_TO_MIME_TYPE_MAP = new HashMap<>();

    static {
        // Populate the mapping
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("mp3", MIME_TYPE_MP3);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("mp2", MIME_TYPE_MP2);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("wma", MIME_TYPE_WMA);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("aac", MIME_TYPE_AAC);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("flac", MIME_TYPE_FLAC);
        // "amr" maps to the narrow-band type audio/3gpp; wideband files are expected under "awb".
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("amr", MIME_TYPE_AMR_NB);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("awb", MIME_TYPE_AMR_WB);
        // "ogg" maps only to Vorbis, so an Ogg file carrying Opus is still reported as
        // audio/vorbis.
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("ogg", MIME_TYPE_VORBIS);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("opus", MIME_TYPE_OPUS);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("alac", MIME_TYPE_ALAC);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("pcm", MIME_TYPE_PCM);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("dts", MIME_TYPE_DTS);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("dtshd", MIME_TYPE_DTS_HD);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("eac3", MIME_TYPE_EAC3);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("ac3", MIME_TYPE_AC3);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("midi", MIME_TYPE_MIDI);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("wav", MIME_TYPE_WAV);
        FILE_EXTENSION_TO_MIME_TYPE_MAP.put("aiff", MIME_TYPE_AIFF);
    }


    /**
     * Checks if a given codec is supported by the device
     */
    public static boolean isCodecSupported(String mimeType) {
        // ALL_CODECS also lists codecs that REGULAR_CODECS leaves out as unsuitable for ordinary
        // buffer-to-buffer use, so a match is broader than "decodable in the normal path".
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();

        for (MediaCodecInfo codecInfo : codecInfos) {
            // Only decoders count, because the question is whether the format can be read back.
            if (codecInfo.isEncoder()) continue;

            String[] supportedTypes = codecInfo.getSupportedTypes();
            for (String type : supportedTypes) {
                // The match ignores case and returns on the first decoder found; a null or unknown
                // mimeType matches nothing and gives false.
                if (type.equalsIgnoreCase(mimeType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps a file extension to its corresponding MIME type
     */
    public static String getMimeTypeFromExtension(String extension) {
        // Lower-cases the lookup key, so "MP3" and "mp3" both give "audio/mpeg"; unknown
        // extensions give null, and a null extension throws NullPointerException.
        return FILE_EXTENSION_TO_MIME_TYPE_MAP.get(extension.toLowerCase());
    }

    /**
     * Checks if the device can play the given file
     */
    public static boolean isFileExtensionSupported(String filePath) {
        // No extension is examined: the path goes straight to the MediaPlayer probe.
        return canPlayFile(filePath);
    }

    public static boolean canPlayFile(String filePath) {
        boolean canPlay = true;
        // A new player on each call, released in finally whether or not prepare succeeds, so no
        // native player outlives the check.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare() is synchronous, so the call blocks until the source is opened and its
            // format is recognised.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(0, 0);
        } catch (IOException e) {
            // Only IOException becomes false; any other exception from setDataSource or prepare
            // propagates after the player is released.
            canPlay = false;
            e.printStackTrace();
        }finally {
            mediaPlayer.release();
        }
        return canPlay ;
    }
    /**
     * Utility to get file extension from file name
     */
    private static String getFileExtension(String fileName) {
        // Only the last dot counts: "a.b.mp3" gives "mp3", while "name." or a name with no dot
        // gives null because nothing follows.
        int lastIndex = fileName.lastIndexOf('.');
        if (lastIndex >= 0 && lastIndex < fileName.length() - 1) {
            return fileName.substring(lastIndex + 1);
        }
        return null;
    }
}
