/*
 * Records audio from the microphone, from device playback captured through MediaProjection, or
 * from both at once, writing raw 16-bit PCM into the cache on worker threads. On save, it turns
 * each raw file into a numbered output file with FFmpeg. Commands arrive as RecorderBinder calls
 * from a bound screen, as broadcasts from the floating window, record page and shake path, and as
 * accelerometer shakes; these feed startRecord, pauseRecord, stopThread and saveFile. Recording
 * state lives in static fields here and in FloatingWindowManager, RecordActivity and RecordState,
 * so each path sets those flags as well as moving the recorders. onStartCommand must run first,
 * since it sets the preferences, timer and foreground type that later calls read; setUpParams or
 * initDefaultRecord must build a recorder before startRecord, and stopThread comes before
 * saveFile.
 */
package com.jx.jzrecording.record;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.jx.jzrecording.Foreground;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.SemaphoreUtils;
import com.jx.jzrecording.currentfun.ChangeStatusReceiver;
import com.jx.jzrecording.denoise.NoiseReductionService;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.record.Utils.RecordUtils;
import com.jx.jzrecording.totext.RealTimeToTextActivity;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.TopActivityManager;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.audio.TimeUtil;
import com.jx.jzrecording.utils.floatwindow.RecordState;
import com.jx.jzrecording.utils.floatwindow.UtilTimer;
import com.jx.jzrecording.utils.floatwindow.Utils;
import com.jx.jzrecording.utils.floatwindow.ViewModelMain;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class RecordService extends LifecycleService {
    private static final String TAG = "RecordService";
    /**
     * Every startForeground and notify call uses this one id, so each new notification replaces
     * the one already shown instead of stacking.
     */
    public static int NOTIFICATION_ID = 100;

    private RecorderBinder mPlayBinder;
    private MediaProjection mMediaProjection;
    /**
     * Static, so it outlives a single service object. Each init method releases the previous
     * recorder before assigning a new one, and onDestroy releases it and sets it to null.
     */
    private static AudioRecord audioRecord;//主录音（麦克风或系统内录）
    /**
     * Set false in onCreate and true in onDestroy, so other code can tell whether the service is
     * still alive.
     */
    public static boolean recordServiceIsDestroy;
    private AudioRecord audioRecordMic;//同时录制时的麦克风录音
    /**
     * Set true by updateTime when it pauses a recording at the time limit, and cleared whenever a
     * recording is finished or stopped by shake or projection.
     */
    public static boolean isJudge = false;
    /**
     * Filled by initData or initDefaultRecord; besides configuring the recorders, the rate and
     * channel count turn a raw file's length into seconds.
     */
    private int sampleRateInHz;
    private int channelConfig;
    private int audioFormat;
    /**
     * Loop condition of both record threads: true makes each outer loop exit once its inner read
     * loop has ended. startRecord and the save job's main-thread callback set it false; saveFile,
     * stop and cancel set it true.
     */
    private boolean isStoped = false;
    private Thread recordThread;
    private Thread recordMicThread;
    private int bufferSizeInBytes;
    /**
     * Output folder for finished files, taken from AppAudioPath.recordPath by the record thread
     * before the first file is created.
     */
    private String path;
    /**
     * Consent result handed in by onStartCommand; initInternalRecord passes both values to
     * getMediaProjection.
     */
    private Intent resultInternalIntent;
    private int resultInternalCode;
    /**
     * True from the time a segment job is queued until it has converted its file. saveFile waits
     * until it is false again.
     */
    private static volatile Boolean isSavesegment = false;
    /**
     * Together with interval, decides whether the record thread closes the current raw file and
     * starts a new one every interval seconds.
     */
    private boolean isSegmentRecord;
    private boolean isNoiseReduce;
    /**
     * fileList, innerFileList and formatTempList are parallel: entry i of each is the output file,
     * the raw input and the converted temp file of the same recording, and save code reads them by
     * that shared index.
     */
    private List<File> fileList;
    private List<File> innerFileList;
    /**
     * Raw PCM file the record thread is writing now; a new object is made each time a new file or
     * segment starts.
     */
    private File innerFile;
    /**
     * Raw microphone track used in combined recording. When it is non-null, the save code mixes it
     * into the main track.
     */
    private File micInnerFile;
    /**
     * File the current save or segment job is processing; finishReduce replaces it with the
     * denoised file.
     */
    private File inputFile;
    private List<File> formatTempList;
    /** Set when a conversion of the recording being saved fails. */
    private boolean isFormatError;
    /**
     * Output of the most recent FFmpeg mix, copied over the raw input afterwards.
     */
    private File mixFile;
    private MyBroadcastReceiver myBroadcastReceiver;
    /**
     * Static so static-state paths such as callbacks and the sensor listener can send broadcasts
     * and start activities; assigned in onStartCommand.
     */
    private static Context context;
    private int audioSource;
    private int channel;
    private int toneQuality;
    private String recordFormat;
    private String innerPath;
    /**
     * Segment length in seconds, computed by getSegmentSetting; stays 0 when no segment length has
     * ever been parsed.
     */
    private int interval;
    /**
     * Raw file path that finishReduce copies the denoised output back into; must be set before
     * NoiseReductionService starts.
     */
    private String creatnoiseFile;
    /**
     * Base name made of the fixed prefix and time_name, without extension; shared by the record
     * thread and the segment and naming code.
     */
    private String ori_withoutFormatName;
    /**
     * True only on a loop pass that begins a new file, so the stream truncates instead of
     * appending. The mic thread reads it too.
     */
    private boolean createFlag;
    /**
     * Holds the running service, set in onCreate so static callers can reach it.
     */
    private static RecordService INSTANCE = null;
    public static String floatWindowCurrentTime = "00:00";
    public static String pageCurrentTime;
    /**
     * True from a shake or projection stop until its save callback runs; shakes are ignored
     * meanwhile so a second save cannot start.
     */
    public static boolean isSave;
    private String dst_FileName;
    private String time_name;
    /**
     * Static, so code outside this class can reach the callback whose finishReduce releases this
     * service's latch.
     */
    public static ChangeStatusReceiver.IntelligentCallback intelligentCallback;
    private SharedPreferences sharedPreferences;
    /**
     * Set to "1" when a shake starts recording and back to "0" after a save callback runs.
     */
    private String sShakeStart = "0";

    /**
     * Volatile because save jobs replace it before each denoise while finishReduce counts it down
     * on another thread; both must see the same latch object.
     */
    private volatile CountDownLatch latch = new CountDownLatch(1);

    /**
     * Returns the instance stored by onCreate. Only when none exists yet does it construct a plain
     * object, which has not gone through onCreate.
     */
    public static RecordService getInstance() {
        synchronized (RecordService.class) {
            if (INSTANCE == null) {
                INSTANCE = new RecordService();
            }
        }
        return INSTANCE;
    }

    /**
     * Calling super lets LifecycleService move its lifecycle forward, which the LiveData observer
     * in initObserve relies on. One binder is created lazily and handed to every client.
     */
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        if (mPlayBinder == null) {
            mPlayBinder = new RecorderBinder();
        }
        return mPlayBinder;
    }

    /**
     * Stores INSTANCE, registers the control receiver and installs the denoise callback, so all
     * three are in place before any start command or broadcast arrives.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        recordServiceIsDestroy = false;
        //注册 录音控制广播 接收器
        myBroadcastReceiver = new MyBroadcastReceiver();
        // The three actions correspond to the floating window, the record page and the shake path;
        // MyBroadcastReceiver tells them apart by action string.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jx.jzrecording.FloatWindowRecorder");
        filter.addAction("com.jx.jzrecording.RecordPageBroadcast");
        filter.addAction("com.jx.jzrecording.ShakeRecorder");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; onDestroy unregisters this
        // receiver.
        ContextCompat.registerReceiver(this, myBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        updateCallback();
    }

    /**
     * Shake-to-start and shake-to-end switches, loaded from preferences when the shake start
     * command arrives and read by the sensor listener.
     */
    private static boolean isStartFunction;
    private static boolean isEndFunction;

    //录音文件保存的回调
    public interface SaveCallback {
        /**
         * Called on the main thread once a save job finishes; onMainThread shows its toast and
         * frees the mic recorder only when such a callback is set.
         */
        void notifyLoadingView();
    }

    /**
     * Each stop path replaces this with its own callback through setSaveCallback; the last one set
     * is the one notified.
     */
    public static SaveCallback saveCallback;
    /**
     * True while a recording runs. The shake listener uses it to choose between starting and
     * ending, and stopRecord clears it.
     */
    private static boolean isStartRecord;

    public static void setSaveCallback(SaveCallback saveCallback) {
        RecordService.saveCallback = saveCallback;
    }

    // 暂停录音
    private void pauseRecord() {
        // Stopping a recorder takes it out of RECORDSTATE_RECORDING, which ends each thread's
        // inner read loop and closes its stream. The outer loops keep spinning because isStoped
        // stays false, and on resume they reopen the same file in append mode.
        if (null != audioRecord) {
            audioRecord.stop();
        }
        if (null != audioRecordMic) {
            audioRecordMic.stop();
        }

        //在暂停录音的同时暂停计时
        UtilTimer.getInstance().Pause();

    }


    /**
     * finishReduce replaces the raw file with the denoised output, points inputFile at it and only
     * then releases the latch, so the waiting thread sees the new content. copyFile replaces the raw
     * file only when the output exists. creatnoiseFile must be set before the denoise service is
     * started.
     */
    private void updateCallback() {
        // A fresh callback is created on each call, replacing the static one so it always points
        // at this service's fields.
        intelligentCallback = new ChangeStatusReceiver.IntelligentCallback() {
            @Override
            public void finishReduce(String outPath) {
                FileUtils.copyFile(outPath, creatnoiseFile);
                FileUtils.deleteFile(new File(outPath));
                inputFile = new File(creatnoiseFile);
                // Releases the latch.await in saveFile or in the segment job, which then converts
                // inputFile.
                latch.countDown();
            }
        };
    }

    /**
     * Builds the output name by swapping the raw file's extension for recordFormat, then tries
     * suffixes _1 to _99 when that name is taken. If _99 is also taken, it falls back to a unique
     * alias. Example: 录音X.pcm becomes 录音X.mp3; if that and 录音X_1.mp3 exist, it becomes 录音X_2.mp3.
     * The input name must contain a dot, or the substring throws.
     */
    private void createSingleFile(File inputFile) {
        File formatFile;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = inputFile.getName().substring(0, inputFile.getName().lastIndexOf('.')) + recordFormat;

        Log.d(TAG, "createSingleFile: " + fileName);
        if (FileUtils.checkFileExist(path + "/" + fileName)) {
            for (int i = 1; i < 100; i++) {
                if (!FileUtils.checkFileExist(path + "/" + inputFile.getName().substring(0, inputFile.getName().lastIndexOf('.')) + "_" + i + recordFormat)) {
                    fileName = inputFile.getName().substring(0, inputFile.getName().lastIndexOf('.')) + "_" + i + recordFormat;
                    break;
                } else if (i == 99) {
                    fileName = inputFile.getName().substring(0, inputFile.getName().lastIndexOf('.')) + "_" + FileUtils.getUniqueAlias(true) + recordFormat;
                }
            }
        }
        Log.d(TAG, "createSingleFile: " + fileName);
        // The empty file is created now so the next name check sees this name as taken, even
        // before conversion fills it.
        formatFile = new File(path + "/" + fileName);
        if (!formatFile.exists()) {
            try {
                formatFile.createNewFile();
                Log.d(TAG, "run: 创建本地文件");
            } catch (IOException e) {
                Log.d(TAG, "run: 创建文件失败" + e);
                e.printStackTrace();
            }
        }

        // Both adds happen together so the output and its raw input share one index in the
        // parallel lists.
        fileList.add(formatFile);
        innerFileList.add(inputFile);
    }

    /**
     * 按分段间隔分割
     */
    private void segmentRecord(File inputFile) {
        // Splits a raw file into interval-second chunks, each with its own raw copy file and
        // output name, added to innerFileList and fileList in step.
        File copyFile;
        String fileName = "";
        File formatFile;
        // Bytes per second are rate times 16 bits times channels over 8; at 44100 Hz mono that is
        // 88200, so a 52,920,000-byte file lasts 600 seconds. The duration comes from innerFile's
        // length.
        long seconds = innerFile.length() / (sampleRateInHz * 16L * channel / 8L);
        // Rounds the segment count up: 650 seconds with a 600-second interval gives 1 plus 1 for
        // the remainder, so 2 segments.
        int count = (int) (seconds / interval + ((seconds % interval == 0) ? 0 : 1));
        for (int i = 0; i < count; i++) {
            if (FileUtils.checkFileExist(path + "/" + ori_withoutFormatName + recordFormat)) {
                for (int j = 1; j < 100; j++) {
                    if (!FileUtils.checkFileExist(path + "/" + ori_withoutFormatName + "_" + j + recordFormat)) {
                        fileName = ori_withoutFormatName + "_" + j + recordFormat;
                        break;
                    } else if (j == 99) {
                        fileName = ori_withoutFormatName + "_" + FileUtils.getUniqueAlias(true) + recordFormat;
                    }
                }
            } else {
                fileName = ori_withoutFormatName + recordFormat;
            }

            // Chunk i of raw file 录音X.pcm is written to 录音X_i.pcm in the cache folder.
            copyFile = new File(innerPath + "/" + innerFile.getName().substring(0, innerFile.getName().lastIndexOf(".")) + "_" + i + ".pcm");
            if (!copyFile.exists()) {
                try {
                    copyFile.createNewFile();
                } catch (IOException e) {
                    UtilLog.debug(TAG, e.toString());
                    e.printStackTrace();
                }
            }
            innerFileList.add(copyFile);
            formatFile = new File(path + "/" + fileName);
            if (!formatFile.exists()) {
                try {
                    formatFile.createNewFile();
                } catch (IOException e) {
                    UtilLog.debug(TAG, e.toString());
                    e.printStackTrace();
                }
            }
            fileList.add(formatFile);
        }

        // The buffer holds one second of audio, so each read counts roughly as one second. After
        // every interval reads, output moves on to the next chunk file.
        byte[] bytes = new byte[sampleRateInHz * channel * 16 / 8];
        try {
            FileInputStream fileInputStream = new FileInputStream(inputFile.getPath());
            int length;
            int i = 0;
            int divideIndex = 0;
            FileOutputStream fop = new FileOutputStream(innerFileList.get(divideIndex).getPath());
            while ((length = fileInputStream.read(bytes)) != -1) {
                fop.write(bytes, 0, length);
                i++;
                if (i % interval == 0) {
                    divideIndex = divideIndex + 1;
                    fop = new FileOutputStream(innerFileList.get(divideIndex).getPath());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the raw cache folder and the converted temp folder as a whole, so it must run only
     * after every file of the save has been converted.
     */
    private void deleteTempFile() {
        File innerDir = new File(innerPath);
        RecordUtils.deleteDirectory(innerDir);
        File formatTempDir = new File(this.getCacheDir().getPath() + AppAudioPath.tempFormatPath);
        RecordUtils.deleteDirectory(formatTempDir);
    }

    private void mixFile(File inputFile) {
        // The mic track of raw file 录音<time>.pcm is <time>@麦克风录音.pcm.
        File micFile = new File(innerPath + "/" + inputFile.getName().substring(2, inputFile.getName().length() - 4) + "@麦克风录音.pcm");
        // Named with the latest time_name, so each mix overwrites the previous mix for that
        // recording.
        mixFile = new File(innerPath + "/混合录音" + time_name + ".pcm");
        if (!mixFile.exists()) {
            try {
                mixFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reads both raw tracks as s16le at the recording rate and channel count, raises the mic
        // track to three times its volume, and mixes them to the length of the longer one. The
        // result is written as raw PCM so it can replace the input file directly.
        String mixCmd = "ffmpeg -y -f s16le -ar " + sampleRateInHz + " -ac " + channel + " -i "
                + micFile.getPath() + " -f s16le -ar " + sampleRateInHz + " -ac " + channel + " -i "
                + inputFile.getPath() + " -filter_complex [0:a]volume=3[a1];[1:a]volume=1[a2];[a1][a2]amix=inputs=2:duration=longest:dropout_transition=2"
                + " -f s16le -acodec pcm_s16le " + mixFile.getPath();

        // The callbacks only log; mix errors do not set isFormatError.
        FFmpegCommand.runCmd(new String[]{mixCmd}, new IFFmpegCallBack() {
            @Override
            public void onStart() {
                Log.d(TAG, "onStart: mix");
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                Log.d(TAG, "mixFile onProgress: mix");
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: mix");
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete: mix");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.d(TAG, "onError: mix");
            }
        });
    }

    private void watermark() {
        //先加一个水印
        String rawPath = RecordUtils.getRawPath(this);
        // One shared temp path; each call's -y overwrites the previous watermark clip.
        String lastWatermarkPath = this.getCacheDir().getPath() + AppAudioPath.recordTempPath + "/lastWatermark" + recordFormat;
        // Encodes the watermark clip at the recording's rate, channels and bitrate, for example
        // -b:a 256k, so the later concat joins matching streams.
        String cmd1 = "ffmpeg -y -i " + rawPath
                + " -ar " + sampleRateInHz + " -ac " + channel + " -b:a " + toneQuality
                + "k " + lastWatermarkPath;
        FFmpegCommand.runCmd(new String[]{cmd1}, new IFFmpegCallBack() {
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
            public void onError(int errorCode, String errorMsg) {
                Log.d(TAG, "onError: s = " + errorMsg);
            }
        });
        //再拼接
        for (int i = 0; i < fileList.size(); i++) {
            String cmd2 = "ffmpeg -y -i " + lastWatermarkPath
                    + " -i " + formatTempList.get(i).getPath() + " -filter_complex [0:a][1:a]concat=n=2:v=0:a=1[out] -map [out]"
                    + " -b:a " + toneQuality + "k " + fileList.get(i).getPath();
            FFmpegCommand.runCmd(new String[]{cmd2}, new IFFmpegCallBack() {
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
                public void onError(int errorCode, String errorMsg) {
                    Log.d(TAG, "onError: s = " + errorMsg);
                    // Marks the save as failed, so onMainThread shows the failure toast.
                    isFormatError = true;
                }
            });
        }
    }

    /**
     * Converts one raw PCM file into recordFormat next to it in the cache and records the result
     * in formatTempList, whose index matches fileList.
     */
    private void formatChange(File inputFile) {
        if (formatTempList == null) {
            formatTempList = new ArrayList<>();
        }
        File formatFile;
        // Cuts the last four characters, the .pcm extension, so /cache/…/录音X.pcm becomes
        // /cache/…/录音X.mp3.
        String outputPath = inputFile.getPath().substring(0, inputFile.getPath().length() - 4) + recordFormat;
        formatFile = new File(outputPath);
        if (!formatFile.exists()) {
            try {
                formatFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        formatTempList.add(formatFile);

        // The raw file has no header, so the sample format, rate and channel count must be given
        // before the input.
        String changeCmd = "ffmpeg -y -f s16le -ar " + sampleRateInHz + " -ac " + channel + " -i " + inputFile.getPath()
                + " -b:a " + toneQuality + "k " + outputPath;

        FFmpegCommand.runCmd(new String[]{changeCmd}, new IFFmpegCallBack() {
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
            public void onError(int errorCode, String errorMsg) {
                Log.d(TAG, "onError: s = " + errorMsg);
                // Conversion errors mark the whole save as failed.
                isFormatError = true;
            }
        });
    }

    private void initMicRecord() {
        audioSource = MediaRecorder.AudioSource.MIC;
        // Uses the minimum buffer size, which is also the chunk size the record thread reads each
        // time.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        // Without permission, it returns before touching audioRecord, so whatever recorder was
        // there before stays.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "initData: RECORD_AUDIO权限不通过");
            return;
        }
        // Releases the old native recorder before creating a new one, so only one is held.
        if (null != audioRecord) {
            audioRecord.release();
        }
        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
    }


    public class MyBroadcastReceiver extends BroadcastReceiver {
        /**
         * Acts only when the floating window switch is on. It reads the target state from the
         * shared RecordState, not from the intent: 4 starts, 2 pauses, 1 resumes, 3 finishes. A
         * FloatWindowRecorder action means this service must move the recorders itself;
         * RecordPageBroadcast and ShakeRecorder mean another path already did, so only the big
         * window is redrawn. It reads sharedPreferences, which onStartCommand assigns.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            RecordState recordState = RecordState.getInstance();
            // Checked first because the finish case switches on the action string.
            if (intent.getAction() == null) {
                return;
            }
            if (sharedPreferences.getBoolean("float_window_switch", false)) {
                switch (recordState.getWindow_record_state()) {
                    case 4://开始录音
                        isStartRecord = true;
                        FloatingWindowManager.isRun = true;
                        FloatingWindowManager.isPause = false;
                        FloatingWindowManager.redDotTwinkle();
                        // Starting from the floating window always uses the default mic settings
                        // of initDefaultRecord and begins a new file and timer.
                        if ("com.jx.jzrecording.FloatWindowRecorder".equals(intent.getAction())) {
                            RecordActivity.isRecording = true;
                            Notification notification = createNotification("音频录制中");
                            NotificationManager manager = getSystemService(NotificationManager.class);
                            manager.notify(NOTIFICATION_ID, notification);
                            initDefaultRecord();
                            startRecord(false);
                        } else if ("com.jx.jzrecording.RecordPageBroadcast".equals(intent.getAction())
                                || "com.jx.jzrecording.ShakeRecorder".equals(intent.getAction())) {
                            // Posting defers the redraw until this broadcast has been handled;
                            // removing and recreating the big window makes it reflect the new
                            // state. It runs only when winStatus is 2.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (FloatingWindowManager.winStatus == 2) {
                                        FloatingWindowManager.getInstance().removeBigWindow(context);
                                        FloatingWindowManager.getInstance().createBigWindow(context);
                                    }
                                }
                            });
                        }
                        break;
                    // Flags are set for every origin, but the recorders stop only when the
                    // floating window itself asked.
                    case 2://暂停录音
                        FloatingWindowManager.isPause = true;
                        RecordActivity.getInstance().isPause = true;
                        FloatingWindowManager.isRun = true;
                        FloatingWindowManager.pauseRedTwinkle();
                        if ("com.jx.jzrecording.FloatWindowRecorder".equals(intent.getAction())) {
                            pauseRecord();
                        } else if ("com.jx.jzrecording.RecordPageBroadcast".equals(intent.getAction())) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (FloatingWindowManager.winStatus == 2) {
                                        FloatingWindowManager.getInstance().removeBigWindow(context);
                                        FloatingWindowManager.getInstance().createBigWindow(context);
                                        // The recreated window gets the last time text back, since
                                        // a paused timer sends no new value.
                                        FloatingWindowManager.updateTime(floatWindowCurrentTime);
                                    }
                                }
                            });
                        }
                        break;
                    case 1://点击悬浮窗恢复录音
                        FloatingWindowManager.redDotTwinkle();
                        if ("com.jx.jzrecording.FloatWindowRecorder".equals(intent.getAction())) {
                            // startRecord(true) restarts only the main recorder and resumes the
                            // timer. The mic recorder is restarted separately, and the
                            // still-running threads pick both up again.
                            startRecord(true);
                            if (audioRecordMic != null) {
                                audioRecordMic.startRecording();
                            }
                        } else if ("com.jx.jzrecording.RecordPageBroadcast".equals(intent.getAction())) {
                            FloatingWindowManager.isRun = true;
                            FloatingWindowManager.isPause = false;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (FloatingWindowManager.winStatus == 2) {
                                        FloatingWindowManager.getInstance().removeBigWindow(context);
                                        FloatingWindowManager.getInstance().createBigWindow(context);
                                        FloatingWindowManager.updateTime(floatWindowCurrentTime);
                                    }
                                }
                            });
                        }
                        break;
                    // Shared flags are reset before stopping, so every UI part reads the finished
                    // state by the time the save starts.
                    case 3://点击悬浮窗完成录音
                        FloatingWindowManager.isRun = false;
                        FloatingWindowManager.isPause = false;
                        isJudge = false;
                        RecordActivity.getInstance().isPause = false;
                        RecordActivity.isRecording = false;
                        isStartRecord = false;

                        FloatingWindowManager.stopRedTwinkle();
                        switch (intent.getAction()) {
                            case "com.jx.jzrecording.FloatWindowRecorder":
                                // Threads are dropped before saveFile so they end once it sets
                                // isStoped; the save uses the noise setting loaded at start.
                                stopThread();
                                saveFile(isNoiseReduce);
                                break;
                            case "com.jx.jzrecording.RecordPageBroadcast":
                            case "com.jx.jzrecording.ShakeRecorder":
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (FloatingWindowManager.winStatus == 2) {
                                            FloatingWindowManager.getInstance().removeBigWindow(context);
                                            FloatingWindowManager.getInstance().createBigWindow(context);
                                        }
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * 初始化系统内录
     */
    private void initInternalRecord() {
        // The projection is made once from the stored consent and reused until stopRecord or
        // onDestroy clears it. The capture format uses the same rate, channel mask and encoding as
        // mic recording, so both tracks can be mixed as one raw layout.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);
        MediaProjectionManager mpManager =
                (MediaProjectionManager) getBaseContext().getSystemService(MEDIA_PROJECTION_SERVICE);
        if (mMediaProjection == null) {
            mMediaProjection = mpManager.getMediaProjection(resultInternalCode, resultInternalIntent);
            // On versions above S, the callback lets a projection stop started outside this
            // service end and save the recording.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                mMediaProjection.registerCallback(mProjectionCallback, null);
            }
        }
        AudioRecord.Builder builder = new AudioRecord.Builder();
        AudioFormat audioFormat1 = new AudioFormat.Builder()
                .setChannelMask(channelConfig)
                .setSampleRate(sampleRateInHz)
                .setEncoding(audioFormat)
                .build();
        builder.setAudioFormat(audioFormat1)
                .setBufferSizeInBytes(bufferSizeInBytes);

        // Playback capture exists from Q on and takes media, unknown and game playback. Below Q
        // the builder has no capture config, so it falls back to its default source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AudioPlaybackCaptureConfiguration config =
                    new AudioPlaybackCaptureConfiguration.Builder(mMediaProjection)
                            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                            .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                            .addMatchingUsage(AudioAttributes.USAGE_GAME)
                            .build();
            builder.setAudioPlaybackCaptureConfig(config);
        }
        // A missing RECORD_AUDIO permission is only logged here; the recorder is still built.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            UtilLog.error(TAG, "onStartCommand: 权限不通过");
        }
        if (null != audioRecord) {
            audioRecord.release();
        }
        audioRecord = builder.build();
    }

    /**
     * Runs when the projection stops, and mirrors the shake-end path. It stops the threads, starts
     * the save, puts the shared flags and window state 3 into the saving state, and broadcasts
     * ShakeRecorder so the floating window redraws. Its save callback later resets the flags, sets
     * window state 6 and opens MainActivity at index 2.
     */
    private final MediaProjection.Callback mProjectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            stopThread();
            saveFile(isNoiseReduce);
            isSave = true;
            FloatingWindowManager.stopRedTwinkle();
            isJudge = false;
            RecordActivity.isRecording = false;
            RecordActivity.getInstance().isPause = false;
            FloatingWindowManager.isRun = false;
            FloatingWindowManager.isPause = false;
            FloatingWindowManager.isStop = true;
            FloatingWindowManager.isSaving = true;
            // Set before the broadcast, because the receiver reads this state when the broadcast
            // arrives.
            RecordState.getInstance().setWindow_record_state(3);
            sendBroadcast(new Intent().setAction("com.jx.jzrecording.ShakeRecorder"));
            setSaveCallback(new SaveCallback() {
                @Override
                public void notifyLoadingView() {
                    isSave = false;
                    FloatingWindowManager.isStop = false;
                    FloatingWindowManager.isSaving = false;
                    RecordState.getInstance().setWindow_record_state(6);
                    Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                    intent.putExtra("index", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    };

    /**
     * A null intent, as when the system restarts the service, only reaches super. Otherwise the
     * action, which must not be null, selects the foreground type and notification, and every
     * branch calls startForeground.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Assigned on every start so the static field refers to this running service.
        this.context = this;
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Assigned here and not in onCreate, so the receiver, the save code and endNotification
        // depend on a start command having arrived.
        sharedPreferences = getSharedPreferences("userdata", MODE_PRIVATE);
        createNotificationChannel();
        Notification notification = createNotification("音频录制中");

        // Projection capture runs as a mediaProjection and microphone foreground service on API
        // 29+, started before initInternalRecord calls getMediaProjection. data and resultCode are
        // the consent result used there.
        if (intent.getAction().equals(INotifyRecordState.ConnectType.TYPE_SYS.name()) || intent.getAction().equals(INotifyRecordState.ConnectType.TYPE_SYS_AND_MIC.name())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
            // Kept for initInternalRecord, which runs later when setUpParams chooses internal or
            // combined capture.
            resultInternalIntent = intent.getParcelableExtra("data");
            resultInternalCode = intent.getIntExtra("resultCode", 0);
        } else if (intent.getAction().equals(INotifyRecordState.ConnectType.TYPE_MIC.name())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } else if (intent.getAction().equals(INotifyRecordState.ConnectType.TYPE_PRIVATE_RECORD.name())) {
            Notification openStringNotification = createNotification("摇一摇快捷开启录音");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, openStringNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE);
            } else {
                startForeground(NOTIFICATION_ID, openStringNotification);
            }
            //推荐使用android的传感器进行摇一摇,其中原生加速度参数：当前方向上的重力值，通过返回值减去重力值（9.8）就是方向上的加速度
            isStartFunction = sharedPreferences.getBoolean("shake_start", false);//f:不执行摇一摇开始,t:执行
            isEndFunction = sharedPreferences.getBoolean("shake_end", false);

            // Registers the accelerometer if either shake option is on; otherwise it falls back to
            // the idle notification or stops the service.
            openSpeedSensor();

        } else if (intent.getAction().equals(INotifyRecordState.ConnectType.TYPE_FLOAT_WINDOW.name())) {
            // Shows or hides the floating window as the shared visibility LiveData changes.
            initObserve();
            // With both shake options on, the shake notification stays.
            boolean shake = sharedPreferences.getBoolean("shake_start", false) && sharedPreferences.getBoolean("shake_end", false);
            Notification floatingWindowNotification = createNotification(shake ? "摇一摇快捷开启录音" : "录音未开启");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, floatingWindowNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE);
            } else {
                startForeground(NOTIFICATION_ID, floatingWindowNotification);
            }
        }
        // startRecord and stopRecord use this field, so a recording can start only after a start
        // command has set it.
        utilTimer = UtilTimer.getInstance();

        // Sends start_record_service when the start came from RecordActivity.
        if (intent.getStringExtra("source") != null && intent.getStringExtra("source").equals("RecordActivity")) {
            sendBroadcast(new Intent().setAction("start_record_service"));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private UtilTimer utilTimer;

    /**
     * Scans the running services for this class and returns its foreground flag. It returns false
     * when the manager is null or no entry matches.
     */
    private boolean isForeGroundService(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ActivityManager.RunningServiceInfo service :
                    activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (RecordService.class.getName().equals(service.service.getClassName())) {
                    return service.foreground;
                }
            }
        }
        return false;
    }

    /**
     * Picks what stays after a stop or cancel. The shake notification wins if either shake option
     * is on, then the idle floating window notification; with neither, the service stops itself
     * because nothing needs it.
     */
    private void endNotification() {
        if (sharedPreferences.getBoolean("shake_start", false) || sharedPreferences.getBoolean("shake_end", false)) {
            Notification floatingWindowNotification = createNotification("摇一摇快捷开启录音");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.notify(NOTIFICATION_ID, floatingWindowNotification);
        } else if (sharedPreferences.getBoolean("float_window_switch", false)) {
            Notification notification = createNotification("未开始录音");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.notify(NOTIFICATION_ID, notification);
        } else {
            Intent intent1 = new Intent(this, RecordService.class);
            this.stopService(intent1);
        }
    }

    private void initObserve() {
        ViewModelMain.viewModelMain = ViewModelMain.getInstance();
        // Observing with the service as LifecycleOwner delivers changes only while the service
        // lifecycle is started and drops the observer on destroy.
        ViewModelMain.viewModelMain.isShowSuspendWindow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow) {
                    FloatingWindowManager.getInstance().showFloatingWindow(RecordService.this);
                } else {
                    FloatingWindowManager.getInstance().closeRoundView(RecordService.this);
                    // Foreground is kept while any shake option is on, because shake detection
                    // needs the service alive after the window closes.
                    if (!sharedPreferences.getBoolean("shake_start", false) && !sharedPreferences.getBoolean("shake_end", false)) {
                        stopForeground(true);
                    }
                }
            }
        });
    }

    private void openSpeedSensor() {
        SensorManager sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (isStartFunction || isEndFunction) {
            // The listener is shared, so unregistering first keeps repeated start commands from
            // registering it twice.
            sensorManager.unregisterListener(sensorEventListener);//先注销监听器后注册，避免会导致多次注册而导致调试多次。
            sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            sensorManager.unregisterListener(sensorEventListener);
            if (sharedPreferences.getBoolean("float_window_switch", false)) {
                Notification notification = createNotification("未开始录音");
                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.notify(NOTIFICATION_ID, notification);
            } else {
                Intent intent1 = new Intent(this, RecordService.class);
                this.stopService(intent1);
            }
        }
    }

    /**
     * Applies only while recording. After a shake is accepted, further shakes within three seconds
     * are ignored.
     */
    private static final int SHAKE_SLOP_TIME_MS = 3000;  // 两次有效摇一摇之间的最小时间间隔，单位毫秒
    private long mShakeTimestamp;
    /**
     * Accepts a reading when any axis reaches ±23, gravity included. It does nothing while
     * RealTimeToTextActivity.isRealTime is set. A shake starts a recording when shake-start is on
     * and none runs, or ends one when shake-end is on and one runs.
     */
    private final SensorEventListener sensorEventListener = new SensorEventListener() {//监听器（传感器监听）：数据到了回调里面，进行处理
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (RealTimeToTextActivity.isRealTime) {
                return;
            }
            int sensorType = event.sensor.getType();
            float[] values = event.values;
            float xAxis = values[SensorManager.DATA_X];
            float yAxis = values[SensorManager.DATA_Y];
            float zAxis = values[SensorManager.DATA_Z];
            if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                if ((xAxis >= 23 || xAxis <= -23 || yAxis >= 23 || yAxis <= -23 || zAxis >= 23 || zAxis <= -23)) {
                    UtilLog.debug(TAG, "x= " + xAxis + " y= " + yAxis + " z= " + zAxis);
                    long now = System.currentTimeMillis();
                    // The timestamp is updated only for shakes that pass. Example: a start shake
                    // at 10,000 ms sets it to 10,000; strong readings before 13,000 return early,
                    // and one at 13,200 can end the recording.
                    if (isStartRecord) {
                        if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                            return;
                        }
                    }
                    mShakeTimestamp = now;

                    // No new recording starts while a previous save is still running.
                    if (isStartFunction && !isStartRecord) {
                        if (isSave) {
                            return;
                        }
                        UtilLog.debug(TAG, "触发");
                        initDefaultRecord();
                        // Recording starts only if the default mic recorder initialised; otherwise
                        // only a log line is written.
                        if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                            sShakeStart = "1";
                            startRecord(false);
                            FloatingWindowManager.isRun = true;
                            FloatingWindowManager.isStop = false;
                            FloatingWindowManager.isPause = false;
                            // State 4 is set before the ShakeRecorder broadcast, so the receiver
                            // redraws the window as recording.
                            RecordState.getInstance().setWindow_record_state(4);
                            sendBroadcast(new Intent().setAction("com.jx.jzrecording.ShakeRecorder"));
                            // Compares the simple class name after the last dot. MainActivity is
                            // opened with external_record only when the app is in the foreground
                            // and the recording screen is not on top.
                            String topActivity = TopActivityManager.getInstance().getCurrentActivity().getLocalClassName();
                            if (Foreground.get().isForeground() && !topActivity.substring(topActivity.lastIndexOf(".") + 1).equals("RecordActivity") && FloatingWindowManager.isRun) {
                                Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                                intent.setAction("external_record");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        } else {
                            UtilLog.debug(TAG, "AudioRecord initialization failed");
                        }
                    } else if (isEndFunction && isStartRecord) {
                        if (isSave) {
                            return;
                        }
                        if (UtilTimer.getInstance().GetTime() < 1L) {
                            UtilsToast toast = new UtilsToast(getApplicationContext(), "最低录制1S哦");
                            toast.show(Toast.LENGTH_SHORT, Gravity.CENTER);
                            return;
                        }
                        stopThread();
                        saveFile(isNoiseReduce);
                        isSave = true;
                        UtilLog.debug(TAG, "触发保存");
                        FloatingWindowManager.stopRedTwinkle();
                        isJudge = false;
                        RecordActivity.getInstance().isPause = false;
                        RecordActivity.isRecording = false;
                        FloatingWindowManager.isRun = false;
                        FloatingWindowManager.isPause = false;
                        FloatingWindowManager.isStop = true;
                        FloatingWindowManager.isSaving = true;
                        RecordState.getInstance().setWindow_record_state(3);
                        context.sendBroadcast(new Intent().setAction("com.jx.jzrecording.ShakeRecorder"));
                        // Besides resetting the saving flags and opening MainActivity at index 2,
                        // this callback adds one to create_song_times when BeanUserInfo.isVip
                        // returns true.
                        setSaveCallback(new SaveCallback() {
                            @Override
                            public void notifyLoadingView() {
                                if (BeanUserInfo.isVip()) {
                                    sharedPreferences.edit().putInt("create_song_times", sharedPreferences.getInt("create_song_times", 0) + 1).apply();
                                }
                                isSave = false;
                                FloatingWindowManager.isStop = false;
                                FloatingWindowManager.isSaving = false;
                                RecordState.getInstance().setWindow_record_state(6);
                                Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                                intent.putExtra("index", 2);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * 初始化默认录音参数
     */
    private void initDefaultRecord() {
        // Fixed defaults for shake and floating window starts: 44100 Hz mono 16-bit microphone at
        // 256 kbps, in the preferred format or .mp3 when none is stored.
        toneQuality = 256;
        audioSource = MediaRecorder.AudioSource.MIC;
        sampleRateInHz = 44100;
        channel = 1;
        channelConfig = AudioFormat.CHANNEL_IN_MONO;
        audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        recordFormat = sharedPreferences.getString("format", ".mp3");
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        // Without permission, it returns before the cache path, settings and lists are set, so
        // they keep their previous values.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            UtilLog.debug(TAG, "initDefaultRecord: RECORD_AUDIO权限不通过");
            return;
        }
        if (null != audioRecord) {
            audioRecord.release();
        }
        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        // Raw files live in the app cache folder, which deleteTempFile later removes whole.
        innerPath = this.getCacheDir().getPath() + AppAudioPath.recordTempPath;
        //判断缓存文件夹是否存在
        File innerDir = new File(innerPath);
        if (!innerDir.exists()) {
            innerDir.mkdirs();
        }
        //分段和智能降噪
        getSegmentSetting();
        getNoiseIntelligentSetting();
        // New lists for each recording, so list indexes start at 0 for the save loop.
        fileList = new ArrayList<>();
        innerFileList = new ArrayList<>();
    }

    /**
     * Noise reduction is on only when the permission value is "1" and the preference is enabled;
     * otherwise it is forced off.
     */
    private void getNoiseIntelligentSetting() {
        if (BeanUserInfo.getInstance().getPermissions().equals("1")) {
            isNoiseReduce = sharedPreferences.getBoolean("intelligent_noise_reduction", false);
        } else {
            isNoiseReduce = false;
        }
    }

    private void getSegmentSetting() {
        // A segment setting carries a two-character unit suffix. The suffix is dropped and the
        // number times 60 becomes the interval, so "10分钟" gives 600 seconds. Any value without the
        // suffix, including the default, turns segmentation off, and a non-numeric prefix makes
        // parseInt throw.
        String str = sharedPreferences.getString("internal", "不开启");
        if (str.contains("分钟")) {
            isSegmentRecord = true;
            interval = Integer.parseInt(str.substring(0, str.length() - 2)) * 60;
        } else {
            isSegmentRecord = false;//不用设置间隔时长
        }
    }

    //创建前台服务的通知栏
    public Notification createNotification(String headStart) {
        // Tapping the notification opens RecordActivity with is_pending_intent set. The content
        // text is the only part that changes between calls.
        Intent notificationIntent = new Intent(this, RecordActivity.class);
        notificationIntent.putExtra("is_pending_intent", true);
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions; request code 0
        // makes each call share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(this, MyApplication.CHANNEL_ID)
                    .setContentTitle(MyApplication.CHANNEL_ID)
                    .setContentText(headStart)
                    .setSmallIcon(R.drawable.start_logo)
                    .setContentIntent(pendingIntent).setOngoing(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From S on, IMMEDIATE shows the foreground notification at once instead of
                // letting the system delay it.
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }
            notification = builder.build();
        } else {
            notification = new NotificationCompat.Builder(this, MyApplication.CHANNEL_ID)
                    .setContentTitle(MyApplication.CHANNEL_ID)
                    .setContentText(headStart)
                    .setSmallIcon(R.drawable.start_logo)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent).setOngoing(false)
                    .build();
        }
        return notification;
    }

    //创建前台通知栏的通道
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change it, so calling this on every
            // start command is harmless.
            NotificationChannel channel = new NotificationChannel(MyApplication.CHANNEL_ID, "RECORD", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }


    /**
     * 停止录音
     */
    private void stopRecord() {
        // Stops capture without touching the threads or files. It releases the projection, stops
        // the timer and both recorders, and drops foreground only when neither the floating window
        // nor any shake option needs the service.
        if (mMediaProjection != null) {
            // The callback is unregistered before stop, so stopping from here does not run the
            // save path in mProjectionCallback.
            mMediaProjection.unregisterCallback(mProjectionCallback);
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        isStartRecord = false;
        if (null == utilTimer) {
            utilTimer = UtilTimer.getInstance();
        }
        // Stop resets the timer, so the next start counts from zero.
        utilTimer.Stop();
        if (null != audioRecord) {
            audioRecord.stop();
        }
        if (null != audioRecordMic) {
            audioRecordMic.stop();
        }

        // sharedPreferences is null if no start command ever ran, in which case foreground is left
        // unchanged.
        if (null != sharedPreferences) {
            if (!sharedPreferences.getBoolean("float_window_switch", false) && !sharedPreferences.getBoolean("shake_start", false) && !sharedPreferences.getBoolean("shake_end", false)) {
                stopForeground(true);
            }
        }
    }

    /**
     * 停止线程
     */
    private void stopThread() {
        // The interrupt alone does not end the loops, which test isStoped and the recorder state.
        // Clearing the references lets the next createRecordTread or startMicRecord build new
        // threads. The mic thread is handled only when a main thread exists.
        if (null != recordThread) {
            recordThread.interrupt();//打一个线程被阻塞的标记，wait触发interrupt，一旦触发抛出异常并清除标记（标记回到默认false）
            recordThread = null;
            if (recordMicThread != null) {
                recordMicThread.interrupt();
                recordMicThread = null;
            }
        }
    }

    public void saveFile(boolean isNoiseReduce) {
        //保存时间
        long value = UtilTimer.getInstance().GetTime();
        long minutes = value / 60;
        long seconds = value % 60;
        lastTime = String.format("%02d:%02d", minutes, seconds);

        // Stopping the recorders ends the inner read loops, and isStoped then ends the outer
        // loops, so the last raw file is complete before the job reads it.
        stopRecord();
        isStoped = true;
        isFormatError = false;
        // Runs on a JobExecutor thread. For each raw file still in saveFileList it mixes the mic
        // track, optionally denoises, names an output, converts, then watermarks or copies, and
        // finally asks for a media refresh. It returns false if any conversion reported an error.
        JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
            @Override
            public Boolean run() {
                // Waits, in 100 ms steps, for a segment job still converting, so the two jobs do
                // not work on the shared lists at once.
                while (isSavesegment) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Segment jobs already removed their files, so only files not yet saved remain
                // here, and index i matches fileList and formatTempList because each segment job
                // clears those lists.
                for (int i = 0; i < saveFileList.size(); i++) {
                    inputFile = saveFileList.get(i);
                    // A non-null mic file means a combined recording; the mixed result replaces
                    // the raw file before denoising.
                    if (null != micInnerFile) {
                        mixFile(inputFile);
                        FileUtils.copyFile(mixFile.getPath(), inputFile.getPath());
                    }

                    if (isNoiseReduce) {
                        creatnoiseFile = inputFile.getPath();
                        //每次降噪前重置，等待本次降噪完成
                        latch = new CountDownLatch(1);
                        Intent serviceIntent = new Intent(RecordService.this, NoiseReductionService.class);
                        serviceIntent.putExtra("filePath", inputFile.getPath());
                        serviceIntent.putExtra("sampleRate", sampleRateInHz);
                        serviceIntent.putExtra("channel", channel);
                        serviceIntent.setAction("IntelligentNoiseReduction");
                        RecordService.this.startService(serviceIntent);
                        try {
                            // Blocks this job thread until finishReduce swaps in the denoised file
                            // and counts down.
                            latch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    createSingleFile(inputFile);
                    formatChange(inputFile);

                    // With any permission value other than "1", the output gets the watermark;
                    // otherwise the converted temp file is copied to the output as is.
                    if (!BeanUserInfo.getInstance().getPermissions().equals("1")) {
                        watermark();
                    } else {
                        FileUtils.copyFile(formatTempList.get(i).getPath(), fileList.get(i).getPath());
                    }
                    FileUtils.notifyRefreshFile(RecordService.this, fileList.get(i));
                    Utils.behaviorLogHandle("recording", lastTime, null, null, null, null);

                }
                // Only after every file has been converted are the raw and temp folders deleted
                // and all lists emptied for the next recording.
                deleteTempFile();
                saveFileList.clear();
                innerFileList.clear();
                formatTempList.clear();
                fileList.clear();
                return !isFormatError;
            }

            // Back on the main thread. isStoped is reset first; the toast and the freeing of the
            // mic recorder and mic file happen only when a save callback is set.
            @Override
            public void onMainThread(Boolean aBoolean) {
                isStoped = false;
                if (saveCallback != null) {
                    sShakeStart = "0";
                    saveCallback.notifyLoadingView();
                    UtilsToast utilsToast = new UtilsToast(RecordService.this, aBoolean ? "保存成功" : "保存失败", true);
                    utilsToast.show(Toast.LENGTH_SHORT, Gravity.CENTER);

                    if (null != audioRecordMic) {
                        audioRecordMic.release();
                        audioRecordMic = null;
                    }
                    if (null != micInnerFile) {
                        micInnerFile.delete();
                        micInnerFile = null;
                    }
                }
            }
        });
    }

    private String lastTime;

    //定义自己的Binder类，继承Binder
    public class RecorderBinder extends Binder {
        /**
         * Methods for a bound client. setUpRecord takes a capture choice (0 microphone, 1
         * internal, 2 both), a rate, mono or stereo, and a bitrate, builds the recorders and
         * starts the main thread. The mic thread starts only for combined capture, where
         * audioRecordMic exists.
         */
        public void setUpRecord(int position, int sampleRate, boolean isSingleTrack, int tone_quality) {
            setUpParams(position, sampleRate, isSingleTrack, tone_quality);
            startRecord(false);
            if (null != audioRecordMic) {
                audioRecordMic.startRecording();
                startMicRecord(false);
            }
        }

        /**
         * Resumes after pause: the existing threads continue and append to their current files.
         */
        public void restartRecord() {
            startRecord(true);
            if (null != audioRecordMic) {
                audioRecordMic.startRecording();
            }
        }

        /**
         * Pauses both recorders and the timer without ending the threads.
         */
        public void pause() {
            pauseRecord();
        }

        /**
         * Ends the recording without saving; the raw files stay in the cache until a later
         * deleteTempFile removes the folder.
         */
        public void stop() {
            isStoped = true;
            stopRecord();
            stopThread();
            endNotification();
        }

        /**
         * Ends the recording and deletes the raw files. innerFile and micInnerFile must have been
         * created by the record thread whenever their recorders exist.
         */
        public void cancel() {
            isStoped = true;
            stopThread();
            stopRecord();
            if (null != audioRecord) {
                innerFile.delete();
            }
            if (null != audioRecordMic) {
                micInnerFile.delete();
            }
            endNotification();
        }

        /**
         * Same order as the other finish paths: threads first, then saveFile with the noise
         * setting loaded at start.
         */
        public void save() {
            stopThread();
            saveFile(isNoiseReduce);
        }
    }

    /**
     * Sets the shared format fields from the client's choice. Stereo gives channel 2, so one
     * second at 44100 Hz is 176,400 bytes in the length-to-seconds sums.
     */
    private void initData(int sampleRate, boolean isSingleTrack, int toneQuality) {
        this.toneQuality = toneQuality;
        sampleRateInHz = sampleRate;
        if (isSingleTrack) {
            channelConfig = AudioFormat.CHANNEL_IN_MONO;//单声道
            channel = 1;
        } else {
            channelConfig = AudioFormat.CHANNEL_IN_STEREO;//双声道
            channel = 2;
        }
        audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // The extension, dot included, is appended straight to output names.
        recordFormat = sharedPreferences.getString("format", ".mp3");

        getSegmentSetting();
        getNoiseIntelligentSetting();

        innerPath = this.getCacheDir().getPath() + AppAudioPath.recordTempPath;
        //判断缓存文件夹是否存在
        File innerDir = new File(innerPath);
        if (!innerDir.exists()) {
            innerDir.mkdirs();
        }

        // New lists for each recording, so save indexes start at 0.
        fileList = new ArrayList<>();
        innerFileList = new ArrayList<>();
    }

    // 设置录音参数
    private void setUpParams(int position, int sampleRate, boolean isSingleTrack, int tone_quality) {
        // initData runs first, because every recorder below is built from the format fields it
        // sets. For any other position no recorder is built here, and startRecord falls back to
        // initDefaultRecord only when no main recorder exists at all.
        initData(sampleRate, isSingleTrack, tone_quality);
        switch (position) {
            case 0://麦克风
                initMicRecord();
                break;

            case 1://内录
                initInternalRecord();
                break;

            case 2://都要
                // In combined mode the microphone goes to audioRecordMic with the voice
                // communication source, and audioRecord holds the playback capture.
                audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
                bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
                // Without permission, it returns before building either recorder.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    UtilLog.debug(TAG, "initData: RECORD_AUDIO权限不通过");
                    return;
                }
                if (null != audioRecordMic) {
                    audioRecordMic.release();
                }
                audioRecordMic = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
                initInternalRecord();
                break;
        }
    }

    /**
     * Synchronized because the record thread adds to it while save and segment jobs remove from
     * it.
     */
    private List<File> saveFileList = Collections.synchronizedList(new ArrayList<>());

    /**
     * Mirrors the main record thread but writes the microphone recorder into micInnerFile. It
     * never creates files: the semaphore waits until the main thread has created the mic file for
     * the new segment. The restart flag is not read.
     */
    private void startMicRecord(boolean restart) {
        if (null == recordMicThread || !recordMicThread.isAlive()) {
            recordMicThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    long divide = 0;
                    // The outer loop watches the main recorder, so the mic track pauses and
                    // resumes with it.
                    while (!isStoped) {
                        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            byte[] byteArray = new byte[bufferSizeInBytes];
                            FileOutputStream fos = null;
                            // Enters on the first pass (divide 0) or once the timer crosses the
                            // next segment boundary.
                            if ((isSegmentRecord && (utilTimer.GetTime() / interval) >= divide) || divide == 0) {
                                Log.d(TAG, "run: ");
                                SemaphoreUtils.getInstance().acquire_create();
                                // Guards the division: with interval 0, the next boundary is just
                                // set to 1.
                                if (interval != 0) {
                                    divide = utilTimer.GetTime() / interval + 1;//下一次分段的序号
                                } else {
                                    divide = 1;
                                }
                                Log.d(TAG, "run: 已经创建了一次内部存储文件");

                            }
                            try {
                                // Reads createFlag from the main thread, truncating the mic file
                                // when a new segment began and appending after a pause.
                                if (!createFlag) {
                                    fos = new FileOutputStream(micInnerFile, true);
                                } else {
                                    fos = new FileOutputStream(micInnerFile);
                                }

                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (fos != null) {
                                int count;
                                // Breaks at the same boundary test as the main thread, so both
                                // tracks switch files together.
                                while (audioRecordMic.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                                    count = audioRecordMic.read(byteArray, 0, bufferSizeInBytes);
                                    if (count > 0) {
                                        try {
                                            fos.write(byteArray, 0, count);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (isSegmentRecord && (utilTimer.GetTime() / interval) >= divide) {
                                        break;
                                    }
                                }

                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
            recordMicThread.start();
        }
    }

    // 开始录音
    private void startRecord(boolean restart) {
        // isStoped goes false first so the record loops run. The timer comes from onStartCommand,
        // so a start command must have run.
        isStoped = false;

        Notification notification = createNotification("音频录制中");
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.notify(NOTIFICATION_ID, notification);
        if (audioRecord == null) {
            initDefaultRecord();
        }
        // Starting only the main recorder; callers start the mic recorder themselves.
        audioRecord.startRecording();

        // A new recording starts the timer and a new record thread. A resume only continues the
        // timer, because the thread from the first start is still looping.
        if (!restart) {
            isStartRecord = true;
            utilTimer.Start(1);
        } else {
            utilTimer.Continue();
        }
        if (!restart) {
            createRecordTread(restart);
        }
    }

    // 创建录音线程
    private void createRecordTread(boolean restart) {
        // At most one main record thread runs. The thread clears saveFileList on start, and each
        // outer pass either begins a new file or reopens the current one after a pause.
        if (null == saveFileList) {
            saveFileList = new ArrayList<>();
        }

        if (null == recordThread || !recordThread.isAlive())//如果该线程没有或者线程已被关闭
        {
            recordThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    saveFileList.clear();
                    // divide is the number of the next segment boundary; a boundary is reached
                    // once GetTime/interval is at least divide. Example with 600 seconds: the
                    // first pass sets divide to 1 and opens a file; at 600 seconds 600/600 is 1,
                    // the file is closed and queued, and the next pass sets divide to 2 and opens
                    // a new file.
                    long divide = 0;
                    while (!isStoped) {
                        // Reset on every pass, so after a pause the same file reopens for
                        // appending unless a boundary was crossed.
                        createFlag = false;
                        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            byte[] byteArray = new byte[bufferSizeInBytes];
                            path = AppAudioPath.recordPath;

                            if ((isSegmentRecord && (utilTimer.GetTime() / interval) >= divide)
                                    || divide == 0) {
                                if (divide == 0) {
                                    divide = 1;
                                }
                                if (isSegmentRecord && (utilTimer.GetTime() / interval) >= divide) {
                                    divide = utilTimer.GetTime() / interval + 1;//下一次分段的序号
                                }
                                createFlag = true;

                                //文件创建
                                time_name = TimeUtil.getPresentTime();
                                // Each new file or segment takes a fresh time-based name, so
                                // segment files do not collide.
                                ori_withoutFormatName = "录音" + time_name;
                                dst_FileName = ori_withoutFormatName + recordFormat;//默认合法不重复，先赋初值
                                // Same suffix rule as createSingleFile: _1 to _99, then a unique
                                // alias.
                                if (FileUtils.checkFileExist(path + "/" + ori_withoutFormatName + recordFormat)) {
                                    for (int j = 1; j < 100; j++) {
                                        if (!FileUtils.checkFileExist(path + "/" + ori_withoutFormatName + "_" + j + recordFormat)) {
                                            dst_FileName = ori_withoutFormatName + "_" + j + recordFormat;
                                            break;
                                        } else if (j == 99) {
                                            dst_FileName = ori_withoutFormatName + "_" + FileUtils.getUniqueAlias(true) + recordFormat;
                                        }
                                    }
                                }
                                if (audioRecordMic != null) {
                                    Log.d(TAG, "run: 创建了一次内部存储文件");
                                    // The mic file shares the time name, so mixFile can find it
                                    // from the raw file's name.
                                    micInnerFile = new File(innerPath + "/" + time_name + "@麦克风录音.pcm");
                                    if (!micInnerFile.exists()) {
                                        try {
                                            micInnerFile.createNewFile();
                                            UtilLog.debug(TAG, "run: 创建mic内部文件");
                                        } catch (IOException e) {
                                            UtilLog.debug(TAG, "run: 创建文件失败" + e);
                                            e.printStackTrace();
                                        }
                                    }
                                    // Lets the mic thread open the mic file just created for this
                                    // segment.
                                    SemaphoreUtils.getInstance().release_create();
                                }
                                innerFile = new File(innerPath + "/" + ori_withoutFormatName + ".pcm");
                                // Appended in recording order; the segment job takes the oldest
                                // entry from the front.
                                saveFileList.add(innerFile);
                            }

                            File dir = new File(path);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }

                            if (!innerFile.exists()) {
                                try {
                                    innerFile.createNewFile();
                                    UtilLog.debug(TAG, "run: 创建内部文件");
                                } catch (IOException e) {
                                    UtilLog.debug(TAG, "run: 创建文件失败" + e);
                                    e.printStackTrace();
                                }
                            }

                            FileOutputStream fos = null;
                            try {
                                // Truncates on a new file, appends otherwise.
                                if (!createFlag) {
                                    fos = new FileOutputStream(innerFile, true);
                                } else {
                                    fos = new FileOutputStream(innerFile);
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            if (fos != null) {
                                int count;

                                // Runs until pause or stop takes the recorder out of the recording
                                // state, or until a segment boundary breaks out.
                                while (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                                    count = audioRecord.read(byteArray, 0, bufferSizeInBytes);
                                    if (count > 0) {
                                        try {
                                            fos.write(byteArray, 0, count);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Same boundary test as at the file-creation step, so the loop
                                    // breaks just as the next pass will open a new file.
                                    if (isSegmentRecord && (utilTimer.GetTime() / interval) >= divide) {
                                        try {
                                            fos.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // Set when queued, so saveFile waits for a job that
                                        // has not started yet.
                                        isSavesegment = true;
                                        // Converts the finished segment on a job thread while
                                        // recording continues. It reuses the shared lists at index
                                        // 0 and clears them afterwards, so one segment job and
                                        // saveFile must not overlap.
                                        JobExecutor.getInstance().execute(new JobExecutor.Task<Object>() {
                                            @Override
                                            public Object run() {
                                                // Index 0 is the oldest raw file, the finished
                                                // segment, even if the next pass has already added
                                                // the new one.
                                                inputFile = saveFileList.get(0);
                                                saveFileList.remove(0);
                                                if (null != micInnerFile) {
                                                    mixFile(inputFile);
                                                    FileUtils.copyFile(mixFile.getPath(), inputFile.getPath());
                                                }
                                                // Set before starting the denoise service, because
                                                // finishReduce copies into this path.
                                                creatnoiseFile = inputFile.getPath();
                                                if (isNoiseReduce) {
                                                    //每次降噪前重置，等待本次降噪完成
                                                    latch = new CountDownLatch(1);
                                                    Intent serviceIntent = new Intent(RecordService.this, NoiseReductionService.class);
                                                    serviceIntent.putExtra("filePath", inputFile.getPath());
                                                    serviceIntent.putExtra("sampleRate", sampleRateInHz);
                                                    serviceIntent.putExtra("channel", channel);
                                                    serviceIntent.setAction("IntelligentNoiseReduction");
                                                    startService(serviceIntent);
                                                    try {
                                                        latch.await();
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                createSingleFile(inputFile);
                                                formatChange(inputFile);
                                                if (!BeanUserInfo.getInstance().getPermissions().equals("1")) {
                                                    watermark();
                                                } else {
                                                    // Index 0 because the lists hold only this segment;
                                                    // they were cleared after the previous one.
                                                    FileUtils.copyFile(formatTempList.get(0).getPath(), fileList.get(0).getPath());
                                                }
                                                FileUtils.notifyRefreshFile(RecordService.this, fileList.get(0));

                                                fileList.clear();
                                                formatTempList.clear();
                                                innerFileList.clear();
                                                // Duration from the raw length: 52,920,000 bytes at
                                                // 44100 Hz mono is 600 seconds, logged as "10:00".
                                                long segmentSeconds = inputFile.length() / (sampleRateInHz * 16L * channel / 8L);
                                                Utils.behaviorLogHandle("recording", String.format("%02d:%02d", segmentSeconds / 60, segmentSeconds % 60), null, null, null, null);


                                                return true;
                                            }

                                            // Clears isSavesegment on the job thread once run has
                                            // returned, which releases the wait in saveFile.
                                            @Override
                                            public void onJobThread(Object o) {
                                                isSavesegment = false;
                                                super.onJobThread(o);
                                            }
                                        });
                                        // The stream was closed above, so the close after the loop
                                        // is skipped for this pass.
                                        break;
                                    }
                                }

                                // Closes the stream when the loop ended by pause or stop, that is
                                // when no segment boundary has been reached.
                                if (!isSegmentRecord || (utilTimer.GetTime() / interval) < divide) {
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            });
            recordThread.start();
        }
    }

    /**
     * Turns the timer's seconds into a minutes-and-seconds text for the floating window and an
     * hours-minutes-seconds text for the page, stores both in static fields and sends the page
     * text as a local broadcast. It can also pause the recording at the time limit.
     */
    public void updateTime() {
        //换算成00:00:00
        long time_cost = UtilTimer.getInstance().GetTime();
        // Example: 3725 seconds gives hour 1, minute 2, total minutes 62 and second 5, so the
        // window shows "62:05" and the page "01:02:05"; the window minutes do not wrap at 60.
        int hou = (int) (time_cost / 3600);
        int min = (int) ((time_cost - hou * 3600) / 60);
        int min1 = (int) (time_cost / 60);
        int sec = (int) (time_cost - hou * 3600 - min * 60);
        String hh = hou < 10 ? "0" + hou : hou + "";
        String mm1 = min1 < 10 ? "0" + min1 : min1 + "";
        String mm = min < 10 ? "0" + min : min + "";
        String ss = sec < 10 ? "0" + sec : sec + "";

        //单位:00:00
        String floatWindowTime = mm1 + ":" + ss;
        FloatingWindowManager.updateTime(floatWindowTime);
        floatWindowCurrentTime = floatWindowTime;
        //单位:00:00:00
        String pagetime = hh + ":" + mm + ":" + ss;
        pageCurrentTime = pagetime;
        Intent time_piece = new Intent();
        time_piece.setAction("com.jx.jzrecording.RecordTimePiece");
        time_piece.putExtra("record_piece", pagetime);
        MyApplication.getInstance().localBroadcastManager.sendBroadcast(time_piece);
        // With any permission value other than "1", recording pauses at 60 seconds unless the
        // recording screen is on top of a foreground app. It then sets state 2, tells the page and
        // opens MainActivity with not_vip_record_time.
        if (!BeanUserInfo.getInstance().getPermissions().equals("1")) {
            if (time_cost >= 60) {
                String topActivity = TopActivityManager.getInstance().getCurrentActivity().getLocalClassName();
                if (!(Foreground.get().isForeground() && topActivity.substring(topActivity.lastIndexOf(".") + 1).equals("RecordActivity"))) {
                    pauseRecord();
                    isJudge = true;
                    FloatingWindowManager.isRun = true;
                    FloatingWindowManager.isPause = true;
                    RecordState.getInstance().setWindow_record_state(2);
                    context.sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
                    Intent intent = new Intent();
                    intent.setClass(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("not_vip_record_time");
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Undoes onCreate and any running capture: unregisters the receiver and sensor listener,
     * interrupts and drops both threads, releases both recorders and stops the projection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recordServiceIsDestroy = true;
        unregisterReceiver(myBroadcastReceiver);
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(sensorEventListener);
        // Threads are interrupted when present; recorders are released in any case.
        if (null != recordThread) {
            recordThread.interrupt();//打一个线程被阻塞的标记，wait触发interrupt，一旦触发抛出异常并清除标记（标记回到默认false）
            recordThread = null;
        }
        // Set to null after release, so a later startRecord builds a new recorder through
        // initDefaultRecord.
        if (null != audioRecord) {
            audioRecord.release();
            audioRecord = null;
        }
        if (recordMicThread != null) {
            recordMicThread.interrupt();
            recordMicThread = null;
        }
        if (null != audioRecordMic) {
            audioRecordMic.release();
            audioRecordMic = null;
        }


        // The callback is unregistered before stop, so destroying the service does not start a
        // save.
        if (mMediaProjection != null) {
            mMediaProjection.unregisterCallback(mProjectionCallback);
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

}
