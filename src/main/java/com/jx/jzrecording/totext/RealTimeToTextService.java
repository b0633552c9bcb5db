/*
 * Runs a foreground service that records the microphone with AudioRecord, streams that audio to
 * the NativeNui speech SDK for live transcription, and appends the same bytes to a temporary PCM
 * file. A bound client drives it through RealTimeRecorderBinder; initSetting must run first,
 * because it builds the file lists, the recorder and the SDK instance that start, restart, pause,
 * stop, cancel and save all use. The SDK pulls audio through onNuiNeedAudioData and pushes results
 * through onNuiEventCallback, which rebuilds showText on the main thread and broadcasts it. save
 * converts the PCM with FFmpeg on a worker thread, either prepends another clip or copies the
 * converted file, writes the transcript beside the audio and empties the cache directory. Elapsed
 * time comes from the shared UtilTimer, which start, restart, pause, stop and save drive.
 */
package com.jx.jzrecording.totext;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.record.Utils.RecordUtils;
import com.jx.jzrecording.totext.alicloud.Auth;
import com.jx.jzrecording.totext.bean.RealTimeToTextResultBean;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.audio.TimeUtil;
import com.jx.jzrecording.utils.floatwindow.UtilTimer;
import com.jx.jzrecording.utils.floatwindow.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements INativeNuiCallback so the SDK instance initialized with this service calls back into
 * it for audio, events and state changes.
 */
public class RealTimeToTextService extends Service implements INativeNuiCallback {
    private static final String TAG = "RealTimeToTextService";
    public static final String CHANNEL_NAME = "RealTimeToText";
    /**
     * Set to the running service in onCreate; getInstance only constructs one when that has not
     * happened yet.
     */
    private static volatile RealTimeToTextService instance;
    private FileOutputStream outputStream;
    private File pcmFile;
    private RealTimeRecorderBinder realTimeRecorderBinder;
    /**
     * Static and shared; initSetting replaces it with a new NativeNui each time, and onDestroy
     * releases it.
     */
    private static NativeNui nui_instance;
    private AudioRecord audioRecord;
    private int bufferSizeInBytes;
    /**
     * Must match the AudioRecord setup (mono, 16-bit) and the -ar/-ac flags given to FFmpeg,
     * because the PCM file has no header; at 16000 Hz mono 16-bit the file grows by 32000 bytes
     * per second.
     */
    private int sampleRateInHz = 16000;
    private int channel = 1;
    private String recordSuffix;
    private String pcmFilePath;
    private String filePath;
    private List<File> fileList;
    private String innerPath;
    private List<File> innerFileList;
    /**
     * Text shown to the client: finished sentences, plus the current partial sentence while one is
     * in progress; also written to the .txt file on save.
     */
    public String showText = "";
    /**
     * Replaced on every partial result, never accumulated.
     */
    private String partialText = "";
    /**
     * Grows by one finished sentence per sentence-end event; cleared by cancel and after a save
     * that has a callback registered.
     */
    private String sentenceText = "";
    private int errorCode;

    /**
     * True from a sentence end until the next partial result; decides whether partialText is
     * appended to showText.
     */
    private boolean isSentence;
    private int ret;
    /**
     * Static, so it outlives the binding; saveFile's main-thread step calls it only after a
     * successful save.
     */
    public static SaveCallback saveCallback;
    /**
     * Set when the service is started, cleared in onDestroy; used for the network-error toast
     * after a failed start.
     */
    private static Context context;

    public static synchronized RealTimeToTextService getInstance() {
        if (instance == null) {
            instance = new RealTimeToTextService();
        }
        return instance;
    }

    /**
     * Channels exist only from API 26; creating one again with the same ID is allowed, which is
     * why start can call this on every recording.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            String name = CHANNEL_NAME;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(MyApplication.CHANNEL_ID, name, importance);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Tapping the notification opens RealTimeToTextActivity with is_pending_intent set;
     * FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
     */
    private Notification createNotification(String notificationText) {
        Intent notificationIntent = new Intent(this, RealTimeToTextActivity.class);
        notificationIntent.putExtra("is_pending_intent", true);
        PendingIntent pendingIntent;
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder builder = new Notification.Builder(this, MyApplication.CHANNEL_ID);
            builder.setContentTitle(MyApplication.CHANNEL_ID)
                    .setContentText(notificationText)
                    .setSmallIcon(R.drawable.start_logo)
                    .setContentIntent(pendingIntent)
                    .setOngoing(false);
            // On API 31+ asks the system to show the foreground notification at once instead of
            // deferring it.
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
            }
            return builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID);
            builder.setContentTitle(MyApplication.CHANNEL_ID)
                    .setContentText(notificationText)
                    .setSmallIcon(R.drawable.start_logo)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setOngoing(false);
            return builder.build();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Copies the SDK's asset data; a failure is only logged, so initialization later goes
        // ahead regardless.
        if (CommonUtils.copyAssetsData(this)) {
            UtilLog.debug(TAG, "copy assets data done");
        } else {
            UtilLog.debug(TAG, "copy assets failed");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Created once and returned for every bind, so all clients share one binder.
        if (realTimeRecorderBinder == null) {
            realTimeRecorderBinder = new RealTimeRecorderBinder();
        }
        return realTimeRecorderBinder;
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, final AsrResult asrResult) {
        // The SDK calls from its own thread; posting to the main looper keeps every update of the
        // text fields on one thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Example: sentenceText "Hello." and a partial "how are" give showText "Hello.how
                // are"; a later sentence end "How are you?" makes sentenceText "Hello.How are
                // you?" and showText exactly that, dropping the stale partial.
                if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
                    UtilLog.debug(TAG, "部分: " + asrResult.asrResult);
                    RealTimeToTextResultBean bean = JSON.parseObject(asrResult.asrResult, RealTimeToTextResultBean.class);
                    partialText = bean.getPayload().getResult();
                    isSentence = false;
                } else if (event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                    UtilLog.debug(TAG, "完整: " + asrResult.asrResult);
                    isSentence = true;
                    RealTimeToTextResultBean bean = JSON.parseObject(asrResult.asrResult, RealTimeToTextResultBean.class);
                    sentenceText += bean.getPayload().getResult();
                } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
                    UtilLog.debug(TAG, "run: EVENT_ASR_ERROR " + asrResult.resultCode);
                    errorCode = asrResult.resultCode;
                }
                if (!isSentence) {
                    showText = sentenceText + partialText;
                } else {
                    showText = sentenceText;
                }
                // Sent as a normal app-wide broadcast, unlike updateTime, which uses the local
                // broadcast manager.
                sendBroadcast(new Intent()
                        .setAction("com.jx.jzrecording.RealTimeRecord")
                        .putExtra("real_time_text", showText));
            }
        });
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return -1;
        }
        int ret = audioRecord.read(buffer, 0, len);
        // Only the bytes actually read are copied and saved, so the PCM file holds exactly the
        // audio sent to recognition.
        if (ret > 0) {
            saveAudio(Arrays.copyOf(buffer, ret));
        }
        return ret;
    }

    /**
     * Opens the file in append mode and closes it for each chunk, so the file is complete on disk
     * between chunks; on an error the chunk is dropped and only the stack trace is printed.
     */
    private void saveAudio(byte[] buffer) {
        try {
            outputStream = new FileOutputStream(pcmFile, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (outputStream != null) {
            try {
                outputStream.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        // The SDK reports STATE_OPEN when it is about to read, so recording starts here, before
        // the first onNuiNeedAudioData read; close and pause are only logged, and the recorder is
        // stopped by pauseRecord and stopRecord.
        if (state == Constants.AudioState.STATE_OPEN) {
            UtilLog.debug(TAG, state.toString());
            audioRecord.startRecording();
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            UtilLog.debug(TAG, state.toString());
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            UtilLog.debug(TAG, state.toString());
        }
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

    }

    @Override
    public void onNuiAudioRMSChanged(float val) {

    }

    /**
     * After stopForeground has removed the recording notification, posts a shake-shortcut
     * notification under the same ID when either shake preference is on; otherwise nothing is
     * shown.
     */
    private void cancelNotification() {
        boolean isIgnore = getSharedPreferences("userdata", MODE_PRIVATE)
                .getBoolean("shake_start", false);
        boolean isStart = getSharedPreferences("userdata", MODE_PRIVATE)
                .getBoolean("shake_end", false);
        if (isIgnore || isStart) {
            Notification notification = createNotification("摇一摇快捷开启录音");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.notify(RecordService.NOTIFICATION_ID, notification);
        }
    }

    /**
     * Control surface returned by onBind; every method except initSetting assumes initSetting has
     * already run.
     */
    public class RealTimeRecorderBinder extends Binder {

        /**
         * Order matters: initData creates the lists createFile fills, and the recorder exists
         * before the SDK is initialized with this service as its callback.
         */
        public void initSetting(String appKey, String accessKeyID, String accessKeySecret) {
            initData();
            initRecorder();
            nui_instance = new NativeNui();
            initAliService(appKey, accessKeyID, accessKeySecret);
        }

        /**
         * Promotes the service to the foreground before recording; the microphone type is needed
         * on API 29+.
         */
        public void start(String appKey) {
            createNotificationChannel(RealTimeToTextService.this);
            Notification notification;
            notification = createNotification("音频录制中");
            // From API 29 the overload with a foreground type is used, here the microphone.
            if (Build.VERSION.SDK_INT >= 29) {
                RealTimeToTextService.this.startForeground(RecordService.NOTIFICATION_ID,
                        notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                RealTimeToTextService.this.startForeground(RecordService.NOTIFICATION_ID, notification);
            }
            // startDialog runs off the main thread. The output files are created before it, since
            // the SDK may ask for audio before it returns, and are removed again if it fails. The
            // timer starts on the main thread only after success.
            JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
                @Override
                public Boolean run() {
                    createFile();
                    int ret = nui_instance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams(appKey));
                    if (ret == 0) {
                        return true;
                    }
                    FileUtils.deleteFile(pcmFile);
                    // Removes the final file createFile just added, so fileList keeps one entry
                    // per successful start.
                    FileUtils.deleteFile(fileList.remove(fileList.size() - 1));
                    return false;
                }

                @Override
                public void onMainThread(Boolean result) {
                    super.onMainThread(result);
                    if (result) {
                        // false starts the timer fresh rather than continuing a paused count.
                        startKeepTime(false);
                    } else {
                        new UtilsToast(context, "请检查网络后重试").show(0, Gravity.CENTER);
                    }
                }
            });
        }

        /**
         * Resumes after pause: the same pcmFile and fileList stay in use, so new audio is appended
         * to the same recording and the timer continues from its paused value.
         */
        public void restart(String appKey) {
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams(appKey));
            startKeepTime(true);
        }

        public void pause() {
            pauseRecord();
        }

        /**
         * Stops the timer and recorder, then the dialog; the files are kept for a later save or
         * cancel.
         */
        public void stop() {
            stopRecord();
            nui_instance.stopDialog();
        }

        /**
         * Deletes the pcm file and the final file, and clears the text and file list, so the next
         * start begins empty.
         */
        public void cancel() {
            stopRecord();
            nui_instance.stopDialog();
            FileUtils.deleteFile(pcmFile);
            // start() also made the (still empty) final file.
            for (File file : fileList) {
                FileUtils.deleteFile(file);
            }
            partialText = "";
            sentenceText = "";
            fileList.clear();
            stopForeground(true);
            cancelNotification();
        }

        /**
         * Example: 125 timer seconds give "02:05"; minutes are not capped, so 3700 seconds give
         * "61:40". The time is read before stopRecord calls Stop.
         */
        public void save(int length) {
            long recordSecond = UtilTimer.getInstance().GetTime();
            long recordMin = recordSecond / 60;
            recordSecond = recordSecond % 60;
            String duration = String.format("%02d:%02d", recordMin, recordSecond);
            stopRecord();
            nui_instance.stopDialog();
            // length is passed on as a string only for the behavior log.
            saveFile(duration, String.valueOf(length));
        }
    }

    /**
     * recordSuffix defaults to ".mp3" and sets both the final file extension and FFmpeg's output
     * extension; the cache subfolder holds the PCM and converted files until saveFile deletes it.
     */
    private void initData() {
        recordSuffix = getSharedPreferences("userdata", Context.MODE_PRIVATE)
                .getString("format", ".mp3");
        innerPath = getCacheDir().getPath() + AppAudioPath.recordTempPath;
        File innerDir = new File(innerPath);
        if (!innerDir.exists()) {
            innerDir.mkdirs();
        }
        fileList = new ArrayList<>();
        innerFileList = new ArrayList<>();
    }

    /**
     * Builds {"app_key": appKey} for startDialog; returns "" if building the JSON fails.
     */
    private String genDialogParams(String appKey) {
        String params = "";
        try {
            JSONObject dialog_param = new JSONObject();
            dialog_param.put("app_key", appKey);
            params = dialog_param.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * true continues the paused count (restart); false starts a new count (start).
     */
    private void startKeepTime(boolean isContinue) {
        if (!isContinue) {
            UtilTimer.getInstance().Start(2);
        } else {
            UtilTimer.getInstance().Continue();
        }
    }

    /**
     * Uses the minimum buffer for 16 kHz mono 16-bit; without RECORD_AUDIO permission it returns
     * early and leaves audioRecord null.
     */
    private void initRecorder() {
        //计算缓冲区大小
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "initRecorder: 没有录音权限");
            return;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,
                sampleRateInHz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                bufferSizeInBytes);
    }

    /**
     * A non-zero initialize result only shows a toast; setParams is still called.
     */
    private void initAliService(String appKey, String accessKeyID, String accessKeySecret) {
        String sdCardPath = CommonUtils.getModelPath(this);
        String genInitParams = genInitParams(sdCardPath, appKey, accessKeyID, accessKeySecret);
        ret = nui_instance.initialize(this, genInitParams, Constants.LogLevel.LOG_LEVEL_VERBOSE, false);
        UtilLog.debug(TAG, "initAliService = " + ret);
        if (ret != 0) {
            new UtilsToast(RealTimeToTextService.this, "SDK未成功初始化").show(0, Gravity.BOTTOM);
        }
        nui_instance.setParams(genParams());
    }

    /**
     * enable_intermediate_result is what produces the partial-result events handled in
     * onNuiEventCallback; service_type and the other flags are passed to the SDK as they stand.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("disfluency", true);
            nls_config.put("enable_inverse_text_normalization", true);
            nls_config.put("max_sentence_silence", 800);
            nls_config.put("speech_noise_threshold", 0.7d);
            nls_config.put("enable_words", true);
            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 4);
            params = parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Starts from the object Auth.getAliYunTicket returns and adds the device id, gateway URL,
     * workspace path and service_mode; returns "" if any JSON step fails.
     */
    private String genInitParams(String workPath, String appKey, String accessKeyID, String accessKeySecret) {
        String str = "";
        try {
            JSONObject object = Auth.getAliYunTicket(appKey, accessKeyID, accessKeySecret);
            object.put("device_id", Auth.getDeviceId());
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("workspace", workPath);
            object.put("service_mode", "1");
            str = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    //刷新并广播录制时间
    public void updateTime() {
        //获取录制时间
        long recordTimeSeconds = UtilTimer.getInstance().GetTime();
        // Example: 3725 seconds give hour 1, min 2, sec 5, formatted "01:02:05"; each part is
        // zero-padded to two digits below 10.
        int hour = (int) (recordTimeSeconds / 3600);
        int min = (int) ((recordTimeSeconds - hour * 3600) / 60);
        int sec = (int) (recordTimeSeconds - hour * 3600 - min * 60);
        String recordTimePiece = (hour < 10 ? ("0" + hour) : hour + "") + ":" + (min < 10 ? ("0" + min) : min + "") + ":" + (sec < 10 ? ("0" + sec) : sec + "");
        Intent broadcast = new Intent();
        broadcast.setAction("com.jx.jzrecording.RecordTimePiece");
        broadcast.putExtra("record_piece", recordTimePiece);
        MyApplication.getInstance().localBroadcastManager.sendBroadcast(broadcast);
    }

    /**
     * Stops the timer, the recorder and the dialog together; restart reverses all three.
     */
    private void pauseRecord() {
        UtilTimer.getInstance().Pause();
        if (audioRecord != null) {
            audioRecord.stop();
        }
        ret = nui_instance.stopDialog();
        UtilLog.debug(TAG, "pauseRecord ret = " + ret);
    }

    /**
     * Leaves the dialog running; stop, cancel and save call stopDialog after this.
     */
    private void stopRecord() {
        UtilTimer.getInstance().Stop();
        if (audioRecord != null) {
            audioRecord.stop();
        }
    }

    public void saveFile(String time, String length) {
        // All conversion and file work runs on the JobExecutor worker; only the toast and callback
        // run on the main thread.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
            @Override
            public Boolean run() {
                formatChange();
                // Only when permissions equal "1" is the converted file copied unchanged; every
                // other value gets the extra clip prepended by watermark.
                if (!BeanUserInfo.getInstance().getPermissions().equals("1")) {
                    watermark();
                } else {
                    // formatTempList holds one converted file, so indexing it in step with
                    // fileList assumes one start since the last save or cancel.
                    for (int i = 0; i < fileList.size(); i++) {
                        com.jx.jzrecording.utils.FileUtils.copyFile(formatTempList.get(i).getPath(), fileList.get(i).getPath());
                    }
                }
                // Uses the base name without extension, so the transcript lands beside the audio
                // as name.txt next to name.mp3, holding showText as it is at save time.
                File textFile = new File(filePath + ".txt");
                RecordUtils.write(textFile, showText);
                for (int i = 0; i < fileList.size(); i++) {
                    // Asks the system to rescan each audio file and the transcript so they appear
                    // to other apps.
                    com.jx.jzrecording.utils.FileUtils.notifyRefreshFile(RealTimeToTextService.this, fileList.get(i));
                    com.jx.jzrecording.utils.FileUtils.notifyRefreshTxtFile(RealTimeToTextService.this, textFile);
                }
                // Deletes the whole cache folder, including the PCM and converted files, so
                // nothing from this recording remains there.
                RecordUtils.deleteDirectory(new File(innerPath));
                innerFileList.clear();
                fileList.clear();
                //行为日志处理
                Utils.behaviorLogHandle("convert", time, length, null, "0", null);
                return true;
            }

            @Override
            public void onMainThread(Boolean result) {
                // The texts are cleared only when a callback is registered; without one, the next
                // recording continues from the old text.
                if (result && saveCallback != null) {
                    saveCallback.notifyLoadingView();
                    new UtilsToast(RealTimeToTextService.this, "保存成功", true).show(0, Gravity.CENTER);
                    partialText = "";
                    sentenceText = "";
                }
            }
        });
    }

    /**
     * Filled by formatChange with the converted cache file; read by watermark and saveFile by
     * index.
     */
    private List<File> formatTempList;

    /**
     * Creates the PCM file in the cache folder and an empty final file in the public folder, and
     * records both paths for saveAudio and saveFile.
     */
    private void createFile() {
        String parentPath = AppAudioPath.recordToTextPath;
        String innerPath = getCacheDir().getPath() + AppAudioPath.recordTempPath;
        File file1 = new File(innerPath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        File file = new File(parentPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String name = "录音转文字" + TimeUtil.getPresentTime();
        String pcmName = name + ".pcm";
        File pcmFile = null;
        // If "name + suffix" is taken, the first free suffix from _1 to _99 is used; e.g. with
        // X.mp3 and X_1.mp3 present, the name becomes X_2.
        if (FileUtils.checkFileExist(parentPath + "/" + name + recordSuffix)) {
            int i = 1;
            while (true) {
                // 所有编号都已占用时使用唯一别名
                if (i >= 100) {
                    name = pcmName;
                    break;
                }
                if (!FileUtils.checkFileExist(parentPath + "/" + name + "_" + i + recordSuffix)) {
                    name = name + "_" + i;
                    break;
                } else if (i == 99) {
                    pcmName = name + "_" + FileUtils.getUniqueAlias(true);
                }
                i++;
            }
        }
        // The PCM lives in the cache folder; filePath has no extension because saveFile adds
        // ".txt" to it and the final audio adds recordSuffix.
        pcmFilePath = innerPath + "/" + name + ".pcm";
        filePath = parentPath + "/" + name;

        pcmFile = new File(pcmFilePath);
        // Stored in the field because saveAudio appends every audio chunk to this file.
        this.pcmFile = pcmFile;
        if (!pcmFile.exists()) {
            try {
                pcmFile.createNewFile();
                UtilLog.debug(TAG, "run: 创建内部文件");
            } catch (IOException e) {
                UtilLog.debug(TAG, "run: 创建内部文件失败" + e);
                e.printStackTrace();
            }
        }
        File file2 = new File(filePath + recordSuffix);
        if (!file2.exists()) {
            try {
                file2.createNewFile();
                Log.d(TAG, "run: 创建本地文件");
            } catch (IOException e) {
                Log.d(TAG, "run: 创建文件失败" + e);
                e.printStackTrace();
            }
        }
        // Only the final file is listed; the PCM file is tracked through pcmFile alone.
        fileList.add(file2);
    }

    //格式转换
    private void formatChange() {
        //转换本地的
        formatTempList = new ArrayList<>();
        // Strips the four-character ".pcm" and adds recordSuffix, e.g. ".../X.pcm" becomes
        // ".../X.mp3" in the same cache folder.
        String outAudioPath = pcmFile.getPath().substring(0, pcmFile.getPath().length() - 4) + recordSuffix;
        File file = new File(outAudioPath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        formatTempList.add(file);
        // Raw PCM has no header, so FFmpeg is told the format (s16le), rate and channel count; -y
        // lets it overwrite the empty file created above.
        FFmpegCommand.runCmd(new String[]{"ffmpeg -y -f s16le -ar " + sampleRateInHz + " -ac "
                + channel + " -i " + pcmFile.getPath() + " " + outAudioPath}, new IFFmpegCallBack() {
            @Override
            public void onStart() {
                Log.d(TAG, "formatChange onStart: ");
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                Log.d(TAG, "formatChange onProgress: " + progress);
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
            public void onError(int errorCode, String s) {
                Log.d(TAG, "onError: s = " + s);
            }
        });
    }

    //上一段添加水印合并pcm
    private void watermark() {
        // Re-encodes the clip from RecordUtils.getRawPath to the same rate and channel count as
        // the recording, so both inputs of the concat below match.
        String lastPcmPath = RecordUtils.getRawPath(RealTimeToTextService.this);
        String outLastAudioPath = getCacheDir().getPath() + AppAudioPath.recordTempPath + "/lastWatermark" + recordSuffix;
        FFmpegCommand.runCmd(new String[]{"ffmpeg -y -i " + lastPcmPath + " -ar " + sampleRateInHz + " -ac "
                + channel + " " + outLastAudioPath}, new IFFmpegCallBack() {
            @Override
            public void onStart() {
                Log.d(TAG, "onStart: ");
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                Log.d(TAG, "watermark onProgress: " + progress);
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
            public void onError(int errorCode, String s) {
                Log.d(TAG, "onError: s = " + s);
            }
        });
        for (int i = 0; i < fileList.size(); i++) {
            // The concat filter joins two audio-only segments, the clip first and the recording
            // second, writing into the final public file and overwriting its empty placeholder.
            FFmpegCommand.runCmd(new String[]{"ffmpeg -y -i " + outLastAudioPath + " -i " + formatTempList.get(i).getPath() + " -filter_complex [0:a][1:a]concat=n=2:v=0:a=1[out] -map [out] " + fileList.get(i).getPath()},
                    new IFFmpegCallBack() {
                        @Override
                        public void onStart() {
                            Log.d(TAG, "onStart: ");
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                            Log.d(TAG, "add onProgress: " + progress);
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
                        public void onError(int errorCode, String s) {
                            Log.d(TAG, "onError: s = " + s);
                        }
                    });
        }
    }

    /**
     * Implemented by the client to refresh its view after a successful save.
     */
    public interface SaveCallback {
        public void notifyLoadingView();
    }

    /**
     * Static setter, so a callback can be registered before or without binding.
     */
    public static void setSaveCallback(SaveCallback saveCallback) {
        RealTimeToTextService.saveCallback = saveCallback;
    }

    @Override
    public void onDestroy() {
        // Releases the recorder and the SDK; after this initSetting must run again before any
        // other binder call.
        super.onDestroy();
        context = null;
        if (audioRecord != null) {
            audioRecord.release();
        }
        if (nui_instance != null) {
            nui_instance.release();
        }
    }
}
