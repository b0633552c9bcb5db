/*
 * Runs noise reduction as a foreground IntentService in one of two modes, chosen by the intent
 * action. In the manual mode, the first selected song is first decoded by FFmpeg to 16000 Hz mono
 * PCM. It is then passed frame by frame through the WebRtcNsx suppressor in NoiseReductionLib and
 * encoded back to the song's format and source rate, with an MP3 retry; the file from
 * RecordUtils.getRawPath is also transcoded to an MP3 watermark. In the intelligent mode, a
 * headerless recorder PCM is resampled to 16000 Hz mono, denoised and resampled back. Progress,
 * errors and results go out as notifications and as explicit broadcasts to ChangeStatusReceiver,
 * and the steps share paths, names and the error and cancel flags through fields.
 */
package com.jx.jzrecording.denoise;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.media.MediaMetadataRetriever;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.coder.ffmpeg.utils.FFmpegUtils;
import com.jx.jzrecording.Foreground;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.ChangeStatusReceiver;
import com.jx.jzrecording.currentfun.FormatBean;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.record.Utils.RecordUtils;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.MediaSupportChecker;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.noisereduction.NoiseReductionLib;
import com.jx.specialaudioanalysis.AudioAnalysis;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NoiseReductionService extends IntentService {
    private static final String ACTION_FORMAT = "com.jx.jzaudioeditor.Function.Format";
    private static final String TAG = "NoiseReductionService";
    private static Context startContext;

    private NotificationManager notificationManager;
    /**
     * Shared by the foreground notification and every progress notification, so each notify under
     * this ID replaces the foreground notification's text and progress in place.
     */
    public static int NOTIFICATION_ID = 110;//后台进程的通知栏ID
    /**
     * Used only for the result notice posted while the app is in the background, so that notice
     * survives the cancel of NOTIFICATION_ID.
     */
    public static int NEW_NOTIFICATION_ID = 112;
    /**
     * Opens NoiseReductionActivity with is_pending_intent set; built in createNotification,
     * rebuilt in formatBroadcastFinishChange, and attached to most progress notifications.
     */
    private PendingIntent pendingIntent;
    private FormatBean changeFormatBean;
    private ChangeBinder changeBinder;

    /**
     * Both cache subfolders are recomputed at the start of each step that needs them;
     * tempOutputPath is deleted whole when a manual run is cancelled.
     */
    private String decryptCachePath = "";
    private String tempOutputPath = "";

    private String ori_withoutFormatName;
    /**
     * Output of whichever FFmpeg step ran last: decode.pcm after decoding, then the encoder output
     * in startChange; cancelOrErrorChange deletes whatever it points to at that moment.
     */
    private String outputTempPath;
    /**
     * Result name chosen by the numbering loops in startDecodeFormat and startChange, and replaced
     * by the temp file name after an MP3 retry.
     */
    private String dst_FileName;
    private String formatActPath;
    private String formatActFileName;
    private String formatChange_cmd;
    //存放带空格文件夹路径，方便命令行处理：解密缓存/随机（带后缀）.xxx，用完后就移除
    private String ifPathHaveSpacePath;

    /**
     * 水印专用，原文件转码为MP3
     */
    private String waterMarkTempFilePath;
    //二次转换失败
    boolean isSecondLevelError = false;

    /**
     * This is static, so a cancel is seen by every instance. Within this class only the
     * intelligent branch resets it; NoiseReductionActivity resets it before each manual run.
     */
    public static boolean isCancelStop;
    //是否可以预览播放，默认为是, false表示处理音乐不可播放
    private boolean isPlay;

    /**
     * Looked up once when the service object is constructed; isFinishBeanContain and vipAutoSave
     * iterate it.
     */
    private List<FormatBean> formatSongList = APPSelectData.getInstance().getFormatSongList();
    /**
     * The manual path always processes element 0, so an empty selection makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private List<SongBean> selectSongList = APPSelectData.getInstance().getSelectSongs();

    boolean isVip = false;
    private SongBean songBean;
    /**
     * Bytes consumed by the denoise loop, counted in whole 320-byte frames; readProgress below
     * holds the last percentage reported, in 0..80.
     */
    private double readSize = 0;
    private int readProgress;//降噪的读取进度

    /**
     * Action of every status broadcast; each one also names ChangeStatusReceiver explicitly and
     * carries status 4, with callbackWay telling the receiver which event it is.
     */
    private final String action_Receiver = "com.jx.jzrecording.handler";

    /**
     * Names the worker thread; with redelivery off, an intent whose process dies mid-run is
     * dropped rather than restarted.
     */
    public NoiseReductionService() {
        super("FormatChangeService");
        setIntentRedelivery(false);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // startForeground must follow a startForegroundService call promptly; on API 29 and later
        // the service types declared in the manifest are used.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(NOTIFICATION_ID, createNotification());
        }

        // Adds the overlay only when overlay permission is granted; onDestroy removes it.
        showFloatView();
    }


    /**
     * Builds the notification that keeps the service in the foreground and stores the
     * PendingIntent that later progress notifications reuse; API 26 and later use the platform
     * builder, older versions NotificationCompat with high priority.
     */
    private Notification createNotification() {
        Intent notificationIntent = new Intent(this, NoiseReductionActivity.class);
        //用于判定是从通知栏打开的界面
        notificationIntent.putExtra("is_pending_intent", true);
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(this, MyApplication.CHANNEL_ID)
                    .setContentTitle(MyApplication.CHANNEL_ID)
                    .setContentText("转换提示~")
                    .setSmallIcon(R.drawable.start_logo)
                    .setOngoing(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Shows the foreground notification at once instead of letting the system defer
                // it.
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }
            return builder.build();
        } else {
            return new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                    .setContentTitle(MyApplication.CHANNEL_ID)
                    .setContentText("转换提示~")
                    .setSmallIcon(R.drawable.start_logo)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOngoing(false)
                    .build();
        }
    }

    /**
     * Starts a manual run; the song is read from APPSelectData when the intent is handled, not
     * carried in the intent. On API 26 and later this is a foreground start, which onCreate
     * satisfies by calling startForeground.
     */
    public static void startDecodePCM(Context context){
        startContext = context;
        Intent intent = new Intent(context, NoiseReductionService.class);
        intent.setAction("NoiseReduction");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null){
            String action = intent.getAction();
            if ("NoiseReduction".equals(action)){
                //获取选择列表的歌曲
                songBean = selectSongList.get(0);
                // Clears a mode left by an earlier intelligent intent; noiseReductionProcess and
                // formatBroadcastFinishReduce read this flag.
                isIntelligent = false;
                decodePcm();
            } else if ("IntelligentNoiseReduction".equals(action)){
                Log.d(TAG, "onHandleIntent: 开启只能降噪");
                //智能降噪
                String filePath = intent.getStringExtra("filePath");
                // The recorder's raw PCM has no header: its rate and channel count come with the
                // intent. The suppressor takes 16000 Hz mono, so the PCM is resampled for it here
                // and back in noiseReductionProcess.
                intelligentRate = intent.getIntExtra("sampleRate", 16000);
                intelligentChannel = intent.getIntExtra("channel", 1);
                isIntelligent = true;
                // A cancelled manual run leaves the static flag set.
                isCancelStop = false;

                //音频降噪
                tempOutputPath = getCacheDir().getPath() + AppAudioPath.tempFormatPath;
                FileUtils.confirmFolderExist(tempOutputPath);
                // Example: a 44100 Hz stereo recording becomes intelligent.pcm at 16000 Hz mono.
                // This mode sends no progress broadcasts; it ends with finishReduce, plus a
                // finishChange failure only on cancel.
                String pcm16k = tempOutputPath + "/intelligent.pcm";
                FFmpegCommand.runCmd(new String[]{"ffmpeg -y -f s16le -ar " + intelligentRate + " -ac " + intelligentChannel
                        + " -i " + filePath + " -ar 16000 -ac 1 -f s16le " + pcm16k});
                noiseReductionProcess(pcm16k, tempOutputPath, 16000);
            }
        }
    }

    private boolean isIntelligent;
    private int intelligentRate;
    private int intelligentChannel;

    /**
     * Manual pipeline for songBean: watermark transcode, decode to 16000 Hz mono PCM, denoise,
     * then encode back. After each FFmpeg call returns, the flags its callbacks have set by then
     * decide whether the run goes on.
     */
    private void decodePcm() {
        String path = songBean.getPath();
        // Keeps the dot, e.g. ".wav"; a path with no dot makes substring(-1) throw.
        String format = path.substring(path.lastIndexOf("."));
        // A -1 from getMediaInfo is replaced by a default in waterMarkChange only; formatChange
        // reads its own values again.
        int sampleRate = FFmpegCommand.getMediaInfo(path, 6);
        int chanel = FFmpegCommand.getMediaInfo(path, 5);
        int bitRate = FFmpegCommand.getMediaInfo(path, 7);

        waterMarkChange(sampleRate,chanel,format,bitRate);

        decryptCachePath = getCacheDir().getPath() + AppAudioPath.decryptPath;
        FileUtils.confirmFolderExist(decryptCachePath);
        // Compared as a string, so a null permission would throw here.
        isVip = BeanUserInfo.getInstance().getPermissions().equals("1");

        tempOutputPath = getCacheDir().getPath() + AppAudioPath.tempFormatPath;
        FileUtils.confirmFolderExist(tempOutputPath);

        //清空歌曲列表，重新开始
        APPSelectData.getInstance().clearFormatSongs();

        // Announces a total of one song before the position and progress broadcasts that follow.
        formatBroadcastInitTotal();

        // isCancelStop is not reset here: NoiseReductionActivity resets it before starting this
        // job, and a cancel made since then must stop it.
        isSecondLevelError = false;
        formatBroadcastLoopInitPosition(songBean.getFullName(), 0);
        // This asks for 16000 Hz mono because the suppressor works on 16000 Hz mono frames. Since
        // the rate is not 8000, startDecodeFormat uses the FFmpegUtils.decodeAudio command instead
        // of its own string.
        startDecodeFormat(songBean, format, 16000, 1);
        // Set by the decode onError callback: the hint is shown, the thread waits a second and the
        // run ends with no finish broadcast.
        if (isSecondLevelError){
            showErrorUI(songBean.getFullName());
            return;
        }

        // A cancel seen through the onCancel callback or set from outside discards the whole temp
        // folder and reports a failed decode.
        if (isCancelStop) {
            FileUtils.deleteDirectory(new File(tempOutputPath));
            //清空歌曲列表
            APPSelectData.getInstance().clearFormatSongs();
            //转换结束通知广播
            decodeBroadcastFinishChange(false,"",0);
        } else {
            //解码结束通知广播 返回解码成功布尔值、解码文件路径、采样率
            decodeBroadcastFinishChange(true,outputTempPath,sampleRate);
            //音频降噪后再转换格式
            formatChange(noiseReductionProcess(outputTempPath, tempOutputPath, 16000),16000);
        }
    }

    /**
     * Transcodes the file from RecordUtils.getRawPath to lastWatermark.mp3 with the song's rate,
     * channel count and bit rate; that path is sent later in the finishChange broadcast. Failures
     * are only logged, so the path is sent whether or not the file was written.
     */
    private void waterMarkChange(int sampleRate, int chanel, String format, int bitRate) {
        String rawPath = RecordUtils.getRawPath(this);
        //转换成MP3
        String waterFilePath = getCacheDir().getPath() + AppAudioPath.tempFormatPath;
        if (!new File(waterFilePath).exists()){
            new File(waterFilePath).mkdirs();
        }

        waterMarkTempFilePath = getCacheDir().getPath() + AppAudioPath.tempFormatPath + "/lastWatermark.mp3";
        // Defaults for values getMediaInfo could not read. Example: bitRate -1 becomes 256000,
        // written as "256k" after the division by 1000; a real 128000 gives "128k".
        if (sampleRate == -1){
            sampleRate =44100;
        }
        if (chanel == -1){
            chanel = 2;
        }
        if (bitRate == -1){
            bitRate = 256000;
        }

        // -y lets each run overwrite the previous lastWatermark.mp3.
        String cmd = "ffmpeg -y -i " + rawPath + " -ar " + sampleRate + " -ac " + chanel + " -b:a " + bitRate / 1000 + "k " + waterMarkTempFilePath;

        FFmpegCommand.runCmd(new String[]{cmd}, new IFFmpegCallBack() {
            @Override
            public void onStart() {
                Log.d(TAG, "onStart: ");
            }

            @Override
            public void onProgress(int i, long l) {
                Log.d(TAG, "onProgress: " + i);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: ");
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete: ");
            }

            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "onError: s = " + s);
            }
        });
    }

    /**
     * Encodes the denoised PCM back to the song's format. A source whose extension
     * MediaSupportChecker rejects is first converted to MP3 and recorded as otherPath, then
     * AudioAnalysis may convert the source once more, then startChange encodes. A finishChange
     * broadcast carries the result unless a cancel already ended the run.
     */
    private void formatChange(String mProcessFilePath,int decodeSampleRate) {
        //解密缓存
        decryptCachePath = getCacheDir().getPath() + AppAudioPath.decryptPath;
        FileUtils.confirmFolderExist(decryptCachePath);
        isVip = BeanUserInfo.getInstance().getPermissions().equals("1");

        tempOutputPath = getCacheDir().getPath() + AppAudioPath.tempFormatPath;
        FileUtils.confirmFolderExist(tempOutputPath);
        String path = songBean.getPath();

        // A path set by an earlier conversion wins over the original, so rate, bit rate and
        // channels come from the file actually used.
        if (songBean.getOtherPath() != null) {
            path = songBean.getOtherPath();
        }
        int simpleRate = FFmpegCommand.getMediaInfo(path, 6);
        int srcBitrate = FFmpegCommand.getMediaInfo(path, 7);
        int chanel = FFmpegCommand.getMediaInfo(path, 5);

        //不支持的格式先用ffmpeg转为mp3
        if (!MediaSupportChecker.isFileExtensionSupported(path)){
            String substring = path.substring(path.lastIndexOf('.'));
            //先把文件复制到缓存文件夹，改好名字
            String ifSpaceBefore = tempOutputPath + "/" + FileUtils.getUniqueAlias(true) + substring;
            boolean isHaveSpaceFile;
            //路径带空格处理
            if (path.contains(" ")) {
                FileUtils.copyFile(path, ifSpaceBefore);
                isHaveSpaceFile = true;
            } else {
                ifSpaceBefore = path;
                isHaveSpaceFile = false;
            }
            FFmpegCommand.setDebug(true);

            final String songben_otherpath = tempOutputPath + "/" + FileUtils.getUniqueAlias(true) + ".mp3";
            final boolean finalWhole_Flag = isHaveSpaceFile;

            // -ab receives srcBitrate in bits per second as read, e.g. 128000, whereas startChange
            // passes kbps with a k suffix.
            String cmd = "ffmpeg -i " + ifSpaceBefore + " -ar " + simpleRate + " -ab " + srcBitrate + " -ac " + chanel + " " + songben_otherpath;
            FFmpegCommand.runCmd(new String[]{cmd}, new IFFmpegCallBack() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int i, long l) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onComplete() {
                    //兼容路径带空格文件问题
                    if (finalWhole_Flag) {
                        //取目录部分，拼上原文件名
                        String paths = songben_otherpath;
                        // Example: output /cache/tmp/x.mp3 and source /sdcard/My Song.ape give a
                        // copy at /cache/tmp/My Song.ape, which then becomes otherPath.
                        paths = paths.substring(0, paths.lastIndexOf('/') + 1);
                        String pathsss = NoiseReductionService.this.songBean.getPath();
                        pathsss = pathsss.substring(pathsss.lastIndexOf('/') + 1);
                        FileUtils.copyFile(songben_otherpath, paths + pathsss);
                        NoiseReductionService.this.songBean.setOtherPath(paths + pathsss);
                    } else {
                        NoiseReductionService.this.songBean.setOtherPath(songben_otherpath);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // Treated as a cancel, so the checks after runCmd stop this run.
                    isCancelStop = true;
                    isSecondLevelError = true;
                }
            });
        }

        // Only the error hint is shown here; the early return below does the cleanup.
        if (isCancelStop){
            showErrorUI(songBean.getFullName());
        }

        String songben_otherPath = songBean.getPath();
        if (songBean.getOtherPath() != null) {
            songben_otherPath = songBean.getOtherPath();
        }
        // Extension of the file that will be encoded, with its dot; startChange numbers the output
        // and picks the container from it.
        String format = songben_otherPath.substring(songben_otherPath.lastIndexOf("."));

        //清空歌曲列表，重新开始
        APPSelectData.getInstance().clearFormatSongs();

        AudioAnalysis analysis = new AudioAnalysis();
        // Returns with no finish broadcast; only a space copy still recorded in
        // ifPathHaveSpacePath is removed.
        if (isCancelStop) {
            //删除带空格路径的临时副本
            if (ifPathHaveSpacePath != null) {
                FileUtils.deleteFile(new File(ifPathHaveSpacePath));
            }
            return;
        }

        // AudioAnalysis may point this bean's otherPath at a converted copy; format was taken
        // before this step, so the output extension does not follow that conversion.
        SongBean bean = APPSelectData.getInstance().getSelectSongs().get(0);

        String newFormat;
        //一级转码
        isSecondLevelError = false;
        // A null or empty result means no first-level conversion is done; only a result of 1 is
        // taken as success.
        newFormat = analysis.getAfterAnalysisFormat(this, songben_otherPath, getAssets());
        if (newFormat != null && newFormat.length() > 0) {
            String newFilePath = decryptCachePath + "/" + FileUtils.getUniqueAlias(false) + "." + newFormat;
            int firstLevelResult = analysis.startChange(this, songben_otherPath, newFilePath, getAssets());
            Log.d(TAG, "formatChange: firstLevelResult = " + firstLevelResult);
            if (firstLevelResult == 1) {
                bean.setOtherPath(newFilePath);
            }
        }


        // Source rate, channels and bit rate shape the output; decodeSampleRate states the rate of
        // the headerless PCM input.
        startChange(mProcessFilePath,bean, format, simpleRate, chanel, srcBitrate,decodeSampleRate);

        // A failure that survived the MP3 retry in startChange; the broadcast below still reports
        // success unless isCancelStop is set.
        if (isSecondLevelError){
            showErrorUI(bean.getFullName());
        }

        if (isCancelStop) {
            FileUtils.deleteDirectory(new File(tempOutputPath));
            //清空歌曲列表
            APPSelectData.getInstance().clearFormatSongs();
            //转换结束通知广播
            formatBroadcastFinishChange(false,"", waterMarkTempFilePath);
        } else {
            //转换结束通知广播 返回转换成功布尔值、降噪文件路径、水印文件路径
            formatBroadcastFinishChange(true,mProcessFilePath,waterMarkTempFilePath);
        }
    }

    /**
     * Decodes the song to tempOutputPath/decode.pcm and picks dst_FileName. The outcome reaches
     * the caller only through fields and broadcasts: isSecondLevelError on error, isCancelStop on
     * cancel, and progress in the 0..10 range.
     */
    private void startDecodeFormat(SongBean songBean, String format, int beSampleRate, int channel) {
        formatActPath = songBean.getActFilePath();
        formatActFileName = songBean.getFullName();
        ori_withoutFormatName = formatActFileName.substring(0, formatActFileName.lastIndexOf('.'));
        //没有文件重名才保存
        for (int i = 1; i < 100; i++) {
            if (!FileUtils.checkFileExist(AppAudioPath.noiseReduction + "/" + ori_withoutFormatName + i + format)
                    && !isFinishBeanContain(ori_withoutFormatName + "_" + i + format)) {
                dst_FileName = ori_withoutFormatName + "_" + i + format;
                break;
            } else if (i == 99) {
                dst_FileName = ori_withoutFormatName + "@文件解析_" + FileUtils.getUniqueAlias(true) + format;
            }
        }

        // Reset so a copy path left by an earlier step is neither used as input nor deleted again.
        ifPathHaveSpacePath = null;
        //路径带空格处理
        if (formatActPath.contains(" ")) {
            ifPathHaveSpacePath = decryptCachePath + "/" + FileUtils.getUniqueAlias(false) + formatActFileName.substring(formatActFileName.lastIndexOf('.'));
            FileUtils.copyFile(formatActPath, ifPathHaveSpacePath);
        }

        // Fixed name, so each run overwrites the last decode; the command's -y allows that.
        outputTempPath = tempOutputPath + "/decode.pcm";
        File f = new File(outputTempPath);
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        isSecondLevelError = false;

        String pathtemp = ifPathHaveSpacePath == null ? formatActPath : ifPathHaveSpacePath;
        // Used only when beSampleRate is 8000; its -ar is fixed at 16000 and -ac takes the
        // requested channel count.
        String frecncyCmd = "ffmpeg -y -i " + pathtemp + " -acodec pcm_s16le -ar " +
                16000 + " -ac "
                + channel + " -f s16le " + outputTempPath;

        String[] decodeAudio = {frecncyCmd};

        if (beSampleRate != 8000) {
             decodeAudio = FFmpegUtils.decodeAudio(pathtemp, outputTempPath, beSampleRate, channel);
        }

        FFmpegCommand.runCmd(decodeAudio, new IFFmpegCallBack() {
            @Override
            public void onStart() {
                Log.d("multipleConvertFormat", "onStart: ");
            }

            @Override
            public void onProgress(int i, long l) {
                UtilLog.debug("multipleConvertFormat", "onProgress: " + i + " " + l);
                // Maps FFmpeg progress into the first tenth of the bar: 45 becomes 4, 99 becomes
                // 9, 100 becomes 10; noiseReductionProcess carries on from 10.
                int curr = i == 100 ? 10 : i / 10;
                formatBroadcastUpdateProgress(formatActFileName, curr);
            }

            @Override
            public void onCancel() {
                Log.d("multipleConvertFormat", "onCancel: ");
                // Static, so decodePcm sees the cancel after runCmd returns and wipes the temp
                // folder.
                isCancelStop = true;
                cancelOrErrorChange();
            }

            @Override
            public void onComplete() {
                Log.d("multipleConvertFormat", "onComplete: ");
                //删除带空格路径的临时副本
                if (ifPathHaveSpacePath != null) {
                    FileUtils.deleteFile(new File(ifPathHaveSpacePath));
                }

                new FormatBean(dst_FileName, outputTempPath);
            }

            @Override
            public void onError(int i, String s) {
                Log.d("multipleConvertFormat", "onError: s = " + s);
                // Deletes decode.pcm and any space copy before raising the flag that decodePcm
                // checks.
                cancelOrErrorChange();
                isSecondLevelError = true;
            }
        });
    }

    /**
     * Encodes the PCM at mProcessFilePath into the song's format at the source rate and channel
     * count. If the first encode fails for any reason, one retry writes an MP3 with the same base
     * name. Success adds a FormatBean to APPSelectData; failure leaves isSecondLevelError set for
     * formatChange.
     */
    private void startChange(String mProcessFilePath, SongBean songBean, String format, int beSampleRate, int channel, int srcBitrate, int decodeSampleRate) {
        isPlay = true;
        formatActFileName = songBean.getFullName();
        ori_withoutFormatName = formatActFileName.substring(0, formatActFileName.lastIndexOf('.'));
        // Same numbering as in startDecodeFormat with the _音频降噪_ infix, e.g. song.mp3 becomes
        // song_音频降噪_1.mp3.
        for (int i = 1; i < 100; i++) {
            if (!FileUtils.checkFileExist(AppAudioPath.noiseReduction + "/" + ori_withoutFormatName + "_音频降噪_" + i + format)
                    && !isFinishBeanContain(ori_withoutFormatName + "_" + i + format)) {
                dst_FileName = ori_withoutFormatName + "_音频降噪_" + i + format;
                break;
            } else if (i == 99) {
                dst_FileName = ori_withoutFormatName + "_音频降噪_" + FileUtils.getUniqueAlias(true) + format;
            }
        }

        ifPathHaveSpacePath = null;
        //路径带空格处理
        if (mProcessFilePath.contains(" ")) {
            ifPathHaveSpacePath = decryptCachePath + "/" + FileUtils.getUniqueAlias(false) + formatActFileName.substring(formatActFileName.lastIndexOf('.'));
            FileUtils.copyFile(mProcessFilePath, ifPathHaveSpacePath);
        }

        // .m4r is written as .m4a first and renamed to dst_FileName on success; old_formatPath
        // keeps the first-pass name for the retry and for otherPath.
        final String old_formatPath = outputTempPath = tempOutputPath + "/" + FileUtils.getUniqueAlias(false) + (format.equals(".m4r") ? ".m4a" : format);
        String pathtemp = ifPathHaveSpacePath == null ? mProcessFilePath : ifPathHaveSpacePath;

        // Raw PCM has no header, so the input rate and channel count (mono) must be stated.
        // aresample returns the audio to the source rate, -ac to the source channel count, and the
        // bit rate is given in kbps, e.g. 320000 becomes 320k.
        String formatChange_cmd = "ffmpeg -y -f s16le -ar " + decodeSampleRate + " -ac 1" +
                " -i " + pathtemp + " -af aresample=" + beSampleRate + " -ac " + channel + " -b:a " + srcBitrate / 1000 + "k " + outputTempPath;
        isSecondLevelError = false;

        //开始单个歌曲转换--------------------------------------------------------------
        if (outputTempPath.substring(outputTempPath.lastIndexOf('.') + 1).equals("amr")) {
            formatChange_cmd = "ffmpeg -f s16le -ar " + 16000 + " -ac "
                    + 1 + " -i " + pathtemp + " -c:a libopencore_amrnb -ar " + 8000 + " " + outputTempPath;
        }

        FFmpegCommand.runCmd(new String[]{formatChange_cmd}, new IFFmpegCallBack() {
            @Override
            public void onStart() {
                Log.d(TAG, "onStart: ");
            }

            @Override
            public void onProgress(int i, long l) {
                Log.d(TAG, "onProgress: " + i);
                // Maps 0..100 into 90..95: 50 gives 92, 100 gives 95. With 0..10 for decoding and
                // 10..90 for denoising this fills the bar.
                i = (int) (i * 0.05) + 90;
                //每一首歌的进度条更新
                formatBroadcastUpdateProgress(formatActFileName, i);
            }

            @Override
            public void onCancel() {
                NoiseReductionService.isCancelStop = true;
                cancelOrErrorChange();
            }

            @Override
            public void onComplete() {
                //删除带空格路径的临时副本
                if (ifPathHaveSpacePath != null) {
                    FileUtils.deleteFile(new File(ifPathHaveSpacePath));
                }
                // A file whose duration cannot be read counts as failed, which sends the run to
                // the MP3 retry.
                isSecondLevelError = getTime(new File(outputTempPath)) == -1 ;
                if (!isSecondLevelError) {
                    //添加结果，变换名字
                    changeFormatBean = new FormatBean(dst_FileName, outputTempPath);
                    try {
                        // alias is the song's own extension and dstName the output's; song.flac
                        // encoded to a .flac file gives equal values.
                        String alias = songBean.getFullName().substring(songBean.getFullName().lastIndexOf('.') + 1);
                        String afterLash = outputTempPath.substring(outputTempPath.lastIndexOf('/') + 1);
                        String dstName = afterLash.substring(afterLash.lastIndexOf('.') + 1);
                        boolean canPlay = MediaSupportChecker.isFileExtensionSupported(outputTempPath);
                        boolean equals = alias.equals(dstName);

                        // Unless the output extension is playable and matches the song's, the
                        // first pass counts as failed. isPlay turns false only when the extensions
                        // match but the format is not playable. Returning here skips any delete,
                        // so that first-pass file stays on disk for the retry to record.
                        if (!(canPlay && equals)){
                            if (alias.equals(dstName)){
                                isPlay = false;
                            }
                            isSecondLevelError = true;
                            return;
                        }
                        formatBroadcastUpdateProgress(formatActFileName, 100);

                        String duration = readDuration(outputTempPath);
                        // -1 marks a duration that is missing, non-numeric or zero.
                        if (duration == null || !duration.matches("\\d+") || duration.equals("0")) {
                            changeFormatBean.setDuration(-1);
                        } else {
                            changeFormatBean.setDuration(Integer.parseInt(duration));
                        }
                        //m4r转换
                        if (format.equals(".m4r")) {
                            String new4RPath = tempOutputPath + "/" + dst_FileName;
                            Log.d(TAG, "onComplete: new4RPath = " + new4RPath);
                            // Gives the .m4a temp file the .m4r result name, e.g. song_音频降噪_1.m4r.
                            FileUtils.renameFile(outputTempPath, new4RPath);
                            changeFormatBean.setPath(new4RPath);
                        }

                        APPSelectData.getInstance().addFormatSongList(changeFormatBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        //文件损坏时删除
                        FileUtils.deleteFile(new File(outputTempPath));
                        isSecondLevelError = true;
                    }
                } else {
                    FileUtils.deleteFile(new File(outputTempPath));
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "onError: s = " + s);
                cancelOrErrorChange();
                isSecondLevelError = true;
            }
        });

        //二次转换，改为.mp3
        if (isSecondLevelError) {
            outputTempPath = old_formatPath.substring(0, old_formatPath.lastIndexOf('.')) + ".mp3";
            formatChange_cmd = "ffmpeg -y -f s16le -ar " + decodeSampleRate + " -ac 1" +
                    " -i " + pathtemp + " -af aresample=" + beSampleRate + " -ac " + channel + " -b:a " + srcBitrate / 1000 + "k " + outputTempPath;

            Log.d(TAG, "formatChange_cmd = " + formatChange_cmd);
            isSecondLevelError = false;

            FFmpegCommand.runCmd(new String[]{formatChange_cmd}, new IFFmpegCallBack() {
                @Override
                public void onStart() {
                    Log.d(TAG, "onStart: ");
                }

                @Override
                public void onProgress(int i, long l) {
                    Log.d(TAG, "onProgress: " + i);
                    // Maps 0..100 into 95..100.
                    i = (int) (i * 0.05) + 95;
                    //每一首歌的进度条更新
                    formatBroadcastUpdateProgress(formatActFileName, i);
                }

                @Override
                public void onCancel() {
                    NoiseReductionService.isCancelStop = true;
                    cancelOrErrorChange();
                }

                @Override
                public void onComplete() {
                    //删除带空格路径的临时副本
                    if (ifPathHaveSpacePath != null) {
                        FileUtils.deleteFile(new File(ifPathHaveSpacePath));
                    }
                    isSecondLevelError = getTime(new File(outputTempPath)) == -1 ;
                    if (!isSecondLevelError) {
                        // The result keeps the temp file name here, not the numbered name from the
                        // loop above.
                        dst_FileName = outputTempPath.substring(outputTempPath.lastIndexOf('/') + 1);
                        changeFormatBean = new FormatBean(dst_FileName, outputTempPath);
                        try {
                            String duration = readDuration(outputTempPath);
                            // parseInt throws on a null or non-numeric duration, landing in the
                            // catch that deletes the file before the -1 check below can run.
                            if (songBean.getDuration() == 0){
                                songBean.setDuration(Integer.parseInt(duration));
                            }
                            //当音频出现问题的后备策略，将时长设置为-1
                            if (duration == null || !duration.matches("\\d+") || duration.equals("0")) {
                                changeFormatBean.setDuration(-1);
                                isSecondLevelError = true;
                            } else {
                                changeFormatBean.setDuration(Integer.parseInt(duration));
                            }
                            songBean.setOtherDuration(Integer.parseInt(duration));
                            changeFormatBean.setPath(outputTempPath);
                            //设置非一级命令转换变量
                            if (!isPlay){
                                changeFormatBean.setOtherPath(old_formatPath);
                            }
                            // Replaces anything added earlier, so the list holds only this result.
                            APPSelectData.getInstance().clearFormatSongs();
                            APPSelectData.getInstance().addFormatSongList(changeFormatBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            //文件损坏时删除
                            FileUtils.deleteFile(new File(outputTempPath));

                            isSecondLevelError = true;
                        }
                    } else {
                        FileUtils.deleteFile(new File(outputTempPath));
                    }
                }

                @Override
                public void onError(int i, String s) {
                    Log.d(TAG, "onError: s = " + s);
                    cancelOrErrorChange();
                    isSecondLevelError = true;
                }
            });
        }
    }

    /**
     * Set only after addView returns, so onDestroy removes only a view that was added.
     */
    private boolean isFloatViewShowing ;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;

    /**
     * Reads 16-bit little-endian mono PCM in 320-byte frames, runs each through a WebRtcNsx
     * instance set up for 16000 Hz, and writes the result to outPutPath/denoised.pcm. The returned
     * path is the same even after an exception or cancel, so callers get a possibly partial file.
     */
    private String noiseReductionProcess(String mProcessFilePath, String outPutPath, int sourceSampleRate) {
        File f = new File(mProcessFilePath);

        // Init and policy failures are only logged; processing continues with the instance as it
        // is.
        long denoise = NoiseReductionLib.WebRtcNsx_Create();
        // 降噪初始化 - 采样率
        int denoiseInit = NoiseReductionLib.WebRtcNsx_Init(denoise, 16000);
        // 设置噪声抑制策略
        int denoisePolicy = NoiseReductionLib.nsxSetPolicy(denoise, 3);
        if (denoiseInit != 0) {
            UtilLog.debug(TAG,"降噪初始化失败");
        }
        if (denoisePolicy != 0) {
            UtilLog.debug(TAG,"降噪方针设置失败");
        }

        FileInputStream in = null;
        FileOutputStream fOut = null;
        String denoised_outputTempPath = outPutPath + "/denoised.pcm";

        try {
            in = new FileInputStream(f);
            File ff = new File(outPutPath);
            if (!ff.exists()) {
                ff.mkdirs();
            }
            File dfile = new File(denoised_outputTempPath);// 降噪输出文件路径
            if (!dfile.exists()) {
                dfile.createNewFile();
            }
            fOut = new FileOutputStream(dfile);
            // 160 samples at 16000 Hz is 10 ms per frame.
            int frame_size = 160 * 2; // 每帧160个short采样，共320字节
            byte[] buff = new byte[frame_size];// 缓冲区Buffer Size
            int count;
            // Example: a 1000-byte input is read as 320, 320, 320 and 40 bytes; the last frame is
            // zero-filled, so 1280 bytes are written.
            while ((count = in.read(buff)) != -1) {
                // A short read (the last frame) is padded with silence, not the previous frame.
                Arrays.fill(buff, count, frame_size, (byte) 0);

                // Checked per frame, so a cancel stops within one frame; the finishChange failure
                // broadcast is sent from here in either mode, and the finally block still runs.
                if (isCancelStop){
                    formatBroadcastFinishChange(false,"", waterMarkTempFilePath);
                    break;
                }

                // buffr_in takes exactly 160 shorts from the 320-byte buffer, which is why the
                // buffer is always full size.
                short[] denoised_buff = new short[160]; // 和缓冲区Buffer Size 一样
                short[] buffr_in = new short[160];

                // Little-endian to match FFmpeg's s16le output; shortsToBytes writes the same
                // order back.
                ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(buffr_in); // byte[] -> short[]
                NoiseReductionLib.WebRtcNsx_Process(denoise, buffr_in, 1, denoised_buff); // 降噪处理

                byte[] d_buffer = shortsToBytes(denoised_buff);// 降噪结束后 short[] -> byte[]
                fOut.write(d_buffer);// 写入降噪后的数据
                // Intelligent runs report no progress.
                if (!isIntelligent){
                    readSize += frame_size;

                    // Maps bytes read onto 0..80 and broadcasts only when the integer rises,
                    // offset by 10. Example: 1,600,000 of 3,200,000 bytes gives 40, sent as 50.
                    // readSize adds a full 320 even for the short last frame.
                    if (readProgress < (int) (readSize / f.length() * 80)){
                        readProgress = (int) (readSize / f.length() * 80);
                        formatBroadcastUpdateProgress(formatActFileName,readProgress + 10);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //释放降噪实例
            NoiseReductionLib.WebRtcNsx_Free(denoise);
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!isCancelStop) {
                UtilLog.debug(TAG,"降噪完成");
            }

            // The intelligent path always gets its finishReduce broadcast, including after an
            // exception or a cancel, with the PCM back at the recorder's rate and channel count.
            if (isIntelligent){
                // Example: for a 44100 Hz stereo recording, denoised.pcm at 16000 Hz mono becomes
                // denoised_restored.pcm at 44100 Hz stereo.
                String restored = outPutPath + "/denoised_restored.pcm";
                FFmpegCommand.runCmd(new String[]{"ffmpeg -y -f s16le -ar 16000 -ac 1 -i " + denoised_outputTempPath
                        + " -ar " + intelligentRate + " -ac " + intelligentChannel + " -f s16le " + restored});
                formatBroadcastFinishReduce(restored);
            }
        }
        return denoised_outputTempPath;
    }

    /**
     * Writes each short low byte first, so the output is twice the input length: 0x1234 becomes
     * 0x34, 0x12, and -1 becomes 0xFF, 0xFF.
     */
    private byte[] shortsToBytes(short[] data) {

        byte[] convertBuffer = new byte[data.length * 2];
        for (int ptc = 0, ctp = 0; ptc != data.length; ++ptc, ctp += 2) {
            convertBuffer[ctp] = (byte) (data[ptc] & 0xff);
            convertBuffer[ctp + 1] = (byte) ((data[ptc] & 0xff00) >> 8);
        }
        return convertBuffer;
    }


    //转换失败或取消转换删除临时文件
    private void cancelOrErrorChange() {
        // Deletes the current outputTempPath, which is decode.pcm or the encoder output depending
        // on the step; exceptions are ignored.
        try {
            FileUtils.deleteFile(new File(outputTempPath));
            //删除带空格路径的临时副本
            if (ifPathHaveSpacePath != null) {
                FileUtils.deleteFile(new File(ifPathHaveSpacePath));
            }
        } catch (Exception e) {

        }
    }

    //格式转换出现错误，UI界面显示
    private void showErrorUI(String songName){
        // The one-second sleep blocks the worker thread so the hint is up before the run goes on.
        formatBroadcastShowErrorHint(songName);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //统计请求接口的歌曲对应格式个数
    private void setSendMap(String name, HashMap<String, Integer> formatSendMap) {
        // Counts names with dots removed, e.g. ".mp3" seen twice gives mp3 mapped to 2; a null
        // name or map is swallowed by the catch.
        try {
            name = name.replace(".", "");
            if (formatSendMap.get(name) == null) {
                formatSendMap.put(name, 1);
            } else {
                formatSendMap.put(name, formatSendMap.get(name) + 1);
            }
        } catch (NullPointerException e) {

        }
    }

    /** The duration metadata of the file, read through its descriptor; file and retriever are closed. */
    private static String readDuration(String path) throws IOException {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try (FileInputStream in = new FileInputStream(path)) {
            retr.setDataSource(in.getFD());
            return retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            retr.release();
        }
    }

    //获取时长
    private int getTime(File file) {
        // Tries the file descriptor first and the path second; returns the duration in ms, or -1
        // if neither source can be set, the value is missing or not all digits, or the file cannot
        // be opened.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try (FileInputStream fis = new FileInputStream(file.getAbsolutePath())) {
            try {
                mmr.setDataSource(fis.getFD());
            } catch (Exception e) {
                try {
                    mmr.setDataSource(file.getAbsolutePath());
                } catch (Exception exception) {
                    return -1;
                }
            }
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); // 播放时长单位为毫秒
            int time = -1;
            if (duration != null && duration.matches("\\d+")) {
                time = Integer.parseInt(duration);
            }
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }



    //------------------广播通知--------------------
    private void formatBroadcastInitTotal() {
        // Each broadcast helper also refreshes the notification under NOTIFICATION_ID, replacing
        // the foreground notification's text and progress.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                .setContentTitle("示例应用")
                .setContentText("准备开始")
                .setSmallIcon(R.drawable.start_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setOngoing(false);
        Notification n = builder.build();
        notificationManager.notify(NOTIFICATION_ID, n);

        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "initTotal");
        // One song per run.
        intent.putExtra("totalSize", 1);
        //显式指定接收者
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);
    }

    private void formatBroadcastLoopInitPosition(String songName, int i) {
        // The progress bar starts at i, while the broadcast always sends position 0.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                .setContentTitle(songName + "  1" + "/")
                .setSmallIcon(R.drawable.start_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setProgress(100, i, false)
                .setOngoing(false);
        Notification n = builder.build();
        notificationManager.notify(NOTIFICATION_ID, n);

        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "loopInitPosition");

        intent.putExtra("songName", songName);
        intent.putExtra("position", 0);
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);
    }


    /**
     * Called from FFmpeg and denoise progress; each call posts a notification and a broadcast,
     * which is why noiseReductionProcess calls it only when the percentage rises.
     */
    private void formatBroadcastUpdateProgress(String songName, int progress_i) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                .setContentTitle(songName + "  1")
                .setSmallIcon(R.drawable.start_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setProgress(100, progress_i, false)
                .setOngoing(false);
        Notification n = builder.build();
        notificationManager.notify(NOTIFICATION_ID, n);

        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "updateProgress");
        intent.putExtra("progress_i", progress_i);
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);
    }


    /**
     * Used by showErrorUI; the notification text promises the next step after one second, matching
     * its sleep.
     */
    private void formatBroadcastShowErrorHint(String songName) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                .setContentTitle(songName + "  1")
                .setContentText("转换失败，1秒后继续转换...")
                .setSmallIcon(R.drawable.start_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setOngoing(false);
        Notification n = builder.build();
        notificationManager.notify(NOTIFICATION_ID, n);

        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "showErrorHint");
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);
    }

    /**
     * Sends the startSaveHint event with a notification naming the app; vipAutoSave does the
     * actual move.
     */
    private void formatBroadcastStartSave() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("会员账户，歌曲自动保存中")
                .setSmallIcon(R.drawable.start_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setOngoing(false);
        Notification n = builder.build();
        notificationManager.notify(NOTIFICATION_ID, n);

        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "startSaveHint");
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);
    }

    /**
     * pcmSampleRate is the value decodePcm passes, the source rate read by getMediaInfo.
     */
    private void decodeBroadcastFinishChange(boolean isSuccessChange, String path,int pcmSampleRate) {
        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "finishDecode");
        intent.putExtra("isSuccessDecode", isSuccessChange);
        intent.putExtra("decodePath", path);
        intent.putExtra("pcmSampleRate",pcmSampleRate);
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);

    }

    private void formatBroadcastFinishChange(boolean isSuccessChange, String decodePath,String waterMarkTempFilePath) {
        // Removes the progress notification; the result notice uses NEW_NOTIFICATION_ID and is
        // posted only when the app is not in the foreground. FLAG_INSISTENT repeats its alert
        // until the notification is opened or cleared.
        notificationManager.cancel(NOTIFICATION_ID);
        //应用不在前台时发送完成通知
        if (!Foreground.get().isForeground()) {
            Intent notificationIntent = new Intent(this, NoiseReductionActivity.class);
            notificationIntent.putExtra("is_pending_intent", true);//用于判定是从通知栏打开的界面

            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(isSuccessChange ? "转换成功" : "转换失败")
                    .setSmallIcon(R.drawable.start_logo)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build();
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
            notificationManager.notify(NEW_NOTIFICATION_ID, notification);
        }

        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "finishChange");
        intent.putExtra("isSuccessChange", isSuccessChange);
        intent.putExtra("decodePath", decodePath);
        intent.putExtra("waterMarkPath",waterMarkTempFilePath);
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);

    }

    /**
     * Called only from the intelligent branch of noiseReductionProcess, so isIntelligent is true
     * here.
     */
    private void formatBroadcastFinishReduce(String filePath) {
        Intent intent = new Intent(action_Receiver);
        intent.putExtra("status", 4);
        intent.putExtra("callbackWay", "finishReduce");
        intent.putExtra("reducePath", filePath);
        intent.putExtra("isIntelligent",isIntelligent);
        intent.setComponent(new ComponentName(getPackageName(), ChangeStatusReceiver.class.getName()));
        sendBroadcast(intent);

    }

    //查看集合中是否包含名字相同的文件
    private boolean isFinishBeanContain(String dstName) {
        // A result with an otherName is matched on otherName only, never on its name; any other
        // result is matched on name. The numbering loops use this to skip names already in the
        // list.
        for (FormatBean bean : formatSongList) {
            if (bean.getOtherName() != null) {
                if (bean.getOtherName().equals(dstName)) {
                    return true;
                }
                continue;
            }
            if (bean.getName().equals(dstName)) {
                return true;
            }
        }
        return false;
    }

    //会员自动保存
    private void vipAutoSave() {
        // Moves each result into the noiseReduction folder under its name by copy and delete, then
        // points the bean at the new path.
        for (FormatBean bean : formatSongList) {
            String path = AppAudioPath.noiseReduction + "/" + bean.getName();
            FileUtils.copyFile(bean.getPath(), path);
            FileUtils.deleteFile(new File(bean.getPath()));
            bean.setPath(path);
        }
    }

    private void showFloatView() {
        // Without overlay permission no view is added and isFloatViewShowing stays false.
        boolean b = Settings.canDrawOverlays(this);
        if (!b) {
            return;
        }

        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0, 使用TYPE_APPLICATION_OVERLAY
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            // 低于Android 8.0, 使用TYPE_PHONE
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // A 10x10 window at (10, 10) from the top left that never takes input focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.width = 10;
        layoutParams.height = 10;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 10;
        layoutParams.y = 10;

        floatView = LayoutInflater.from(this).inflate(R.layout.float_view, null);
        windowManager.addView(floatView, layoutParams);
        isFloatViewShowing = true;
    }

    /**
     * stopMaking cancels whichever FFmpeg command is running; the onCancel callbacks above set
     * isCancelStop.
     */
    public class ChangeBinder extends Binder {
        public void stopMaking() {
            FFmpegCommand.cancel();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // Removes the overlay added in onCreate before the service is torn down.
        if (isFloatViewShowing){
            windowManager.removeView(floatView);
            isFloatViewShowing = false;
        }
        super.onDestroy();
    }
}
