package com.jx.jzrecording.utils.audio;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders. Absolute ones lie under external storage; the temp ones are appended to
 * getCacheDir().getPath(), so they start with "/". No name has a space, because ffmpeg command
 * lines are built from these paths and split on spaces.
 */
public class AppAudioPath {

    /** Storage root, e.g. /storage/emulated/0. */
    public static final String path = Environment.getExternalStorageDirectory().getPath();

    /** The app's own folder: everything it saves lies below it. */
    public static final String appPath = path + "/JZRecording";
    public static final String recordPath = appPath + "/Record";
    public static final String recordToTextPath = appPath + "/RecordToText";
    public static final String audioToTextPath = appPath + "/AudioToText";
    public static final String noiseReduction = appPath + "/NoiseReduction";
    public static final String MergePath = appPath + "/Merge";

    /** Under the cache folder. */
    public static final String recordTempPath = "/recordTemp";
    public static final String tempFormatPath = "/tempFormat";
    public static final String decryptPath = "/decrypt";
    public static final String tempAudioToText = "/tempAudioToText";
    public static final String tempCollectPath = "/tempCollect";
    public static final String tempMergePath = "/tempMerge";
    public static final String tempMixPath = "/tempMix";
    public static final String tempBlankMergePath = "/tempBlankMerge";

    /** Default download folders of other apps (changeable in SetPathActivity). */
    public static final String QQMusicPath = path + "/qqmusic/song";
    public static final String NeteaseCloudPath = path + "/netease/cloudmusic/Music";
    public static final String KGMusicPath = path + "/kgmusic/download";
    public static final String KuWoMusicPath = path + "/KuwoMusic/music";
    public static final String WxPath = path + "/Android/data/com.tencent.mm/MicroMsg/Download";
    public static final String QQPath = path + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
    public static final String iMusicPath = path + "/iMusic/download";
    public static final String kuaiMusicPath = path + "/Android/data/com.kuaiyin.player/files";
    public static final String viperMusicPath = path + "/ViperHiFi/download";
    public static final String ximaMusicPath = path + "/Android/data/com.ximalaya.ting.android/files/download";
    public static final String bodianMusicPath = path + "/Android/data/cn.wenyu.bodian/files";
    public static final String kgGnMusicPath = path + "/Android/data/com.kugou.android.lite/files/kgmusic/download";

    static {
        // The output folders are written into without being created first (ffmpeg output, copies).
        for (String dir : new String[]{recordPath, recordToTextPath, audioToTextPath, noiseReduction}) {
            new File(dir).mkdirs();
        }
    }
}
