/*
 * Plays a chosen audio file and sends it to a native file-transcription engine, then shows the
 * recognized text so the user can copy it or save it as a .txt file. At start, a background job
 * runs FFmpeg on formats other than wav, mp3 and aac, fetches and decrypts recognition credentials
 * over the network, initializes the engine and posts the transcription request to a dedicated
 * HandlerThread. Engine events arrive in onFileTransEventCallback and are sent as messages to a
 * main-looper handler, which switches the page to its result or failure state. A trial counter in
 * SharedPreferences and the VIP remaining duration decide whether a retry may run, and pay or
 * login screens open when those limits are hit. Playback uses a MediaPlayer whose SeekBar is
 * refreshed by a Timer, separate from the conversion.
 */
package com.jx.jzrecording.totext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeFileTransCallback;
import com.alibaba.idst.nui.NativeNui;
import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.jx.jzrecording.BuildConfig;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.databinding.ActivityAudioToTextBinding;
import com.jx.jzrecording.login.ActivityLogin;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.pay.ActivityPayDuration;
import com.jx.jzrecording.totext.alicloud.Auth;
import com.jx.jzrecording.totext.bean.AliTokenResultBean;
import com.jx.jzrecording.totext.retrofit.RetrofitManager;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.UtilAES;
import com.jx.jzrecording.utils.UtilHintTryDialog;
import com.jx.jzrecording.utils.UtilHintVipDialog;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilTwoStyleDialogWhite;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.audio.TimeUtil;
import com.jx.jzrecording.utils.floatwindow.Utils;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Implements the file-transcription callback because doInit passes this activity to
 * NativeNui.initialize, so engine events for the current task come back through
 * onFileTransEventCallback.
 */
public class AudioToTextActivity extends AppCompatActivity implements INativeFileTransCallback {

    private static final String TAG = "AudioToTextActivity";
    private ActivityAudioToTextBinding binding;
    private Context pageContext;
    /**
     * result is set to "1" on a result event and on an error event, and cause holds the error code
     * as text; both are passed to the behavior log when the text is saved.
     */
    private String cause, result;//语音识别失败原因
    private SongBean songBean;//用户选择的文件
    private Timer timer;//播放进度监听
    private MediaPlayer singlePlayer;//播放器
    private boolean isPlay;
    private MediaPlayer.OnCompletionListener completionListener;
    /**
     * Read from the "language" intent extra, defaulting to 1; getAliKeyRequest uses it to pick one
     * of the three decrypted app keys.
     */
    private int iSelectedLanguage;//当前选择需要识别的言语环境 1：中文  2：英文  3：中英混合
    /**
     * Recreated empty by each startTranscriber call and filled by analyzeResultText, so a retry
     * never appends to an earlier result.
     */
    private StringBuilder resultText;//语音识别返回的结果

    /**
     * what-codes for the main handler: iPlaying comes from the playback timer every 100 ms,
     * iConverting and iConvertSuccess come from engine events, and iErrorConvert comes from engine
     * errors or a failed task start.
     */
    private final int iPlaying = 0x01;//开始播放
    private final int iStopPlay = 0x02;//停止播放
    private final int iConverting = 0x03;//正在转换
    private final int iConvertSuccess = 0x04;//转换成功
    private final int iErrorConvert = 0x05;//转换失败

    /**
     * Stays null until the first successful credential fetch; once set, later getAliKeyRequest
     * calls skip the network request and go straight to doInit.
     */
    private String appKey = null;//转换的APPKY
    private String manAppKey;
    private String enAppKey;
    private String mixAppKey;
    private String accessKeyID;
    private String accessKeySecret;
    /**
     * True while the user drags the SeekBar, so timer ticks stop pushing the player position onto
     * the bar mid-drag.
     */
    private boolean isSeek = false;//滑动控制
    /**
     * Local copy of the "trial_num" preference; 0 means a non-VIP user has no free conversions
     * left and makeContinueChange shows the trial-over dialog.
     */
    private int num;
    /**
     * Set by formatChange and deleted by handleChangeResult once a result arrives.
     */
    private File tempDir;//音频转换刷的目录
    private File finalSaveTXT;//最终生成的txt文件
    /**
     * startTranscriber posts the engine's startFileTranscriber call onto this thread; onDestroy
     * quits it and clears processHandler.
     */
    private HandlerThread handlerThread;
    private Handler processHandler;
    private NativeNui nui_instance;
    private UtilHintVipDialog vipDialog;
    private SharedPreferences sharedPreferences;
    private UtilHintTryDialog tryDialog = null;
    /**
     * isGotoPay makes onResume re-run the limit checks after the pay screen closes; isTrialSpent
     * limits the onResume trial deduction to once per activity instance.
     */
    private boolean isGotoPay = false;
    private boolean isTrialSpent = false;
    private Animation rotationAnimation;
    /**
     * Guarded by its own monitor and cleared at each start, so it holds only the id of the most
     * recent task.
     */
    private final List<String> task_list = new ArrayList<>();
    private FloatingWindowManager floatingWindowManager;

    /**
     * Runs on the main looper so that messages from the Timer thread and from engine callbacks can
     * safely touch views; iConvertSuccess carries the result JSON in msg.obj.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case iPlaying:
                    if (singlePlayer != null) {
                        binding.sbAudioText.setProgress(singlePlayer.getCurrentPosition());
                    }
                    break;
                case iConverting:
                    showText(binding.tvConverting, "正在努力转换中");
                    break;
                case iConvertSuccess:
                    handleChangeResult(msg.obj.toString());
                    break;
                case iErrorConvert:
                    // Marks the conversion as failed so the retry button skips the limit checks
                    // and back navigation closes the page without a confirm dialog.
                    isChangeFail = true;
                    showChangeFailView("转换结果回调--失败");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before setRootView, and initData must run before initView because
        // initView reads songBean; getAliKeyRequest starts the conversion straight away.
        super.onCreate(savedInstanceState);
        binding = ActivityAudioToTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pageContext = this;
        setRootView();
        initData();
        initView();
        getAliKeyRequest();
        // Created here so onStart, which runs after onCreate, can already use it.
        floatingWindowManager = new FloatingWindowManager();
    }

    private void setRootView() {
        UtilsSystem.setTranslucentStatus(this);
        // With a translucent status bar, the title's spacer view is given the status bar height so
        // the content starts below it.
        ViewGroup.LayoutParams layoutParams = binding.titleAudioToText.llCommonTitleView.getLayoutParams();
        layoutParams.height = UtilsSystem.getStatusHeight(this);
        binding.titleAudioToText.llCommonTitleView.setLayoutParams(layoutParams);
    }

    private void initData() {
        handlerThread = new HandlerThread("process_thread");
        handlerThread.start();
        processHandler = new Handler(handlerThread.getLooper());
        sharedPreferences = getSharedPreferences("userdata", MODE_PRIVATE);
        // Language defaults to 1; the file to convert is the first entry of the shared selection.
        iSelectedLanguage = getIntent().getIntExtra("language", 1);
        songBean = APPSelectData.getInstance().getSelectSongs().get(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the floating window while this page is visible; onStop shows it again when the
        // user's switch is on.
        floatingWindowManager.hideRoundView(this);
    }

    /**
     * 前置条件判断 次数==》时长==》充值
     */
    private void makeContinueChange() {
        // Closes any open dialogs first so a new hint dialog never stacks on an old one.
        if (vipDialog != null) {
            vipDialog.finish();
            vipDialog = null;
        }
        if (tryDialog != null) {
            tryDialog.finish();
            tryDialog = null;
        }
        // VIP users are limited by remaining duration, compared in seconds with getDuration; for
        // example, a stored "30" against a 45 s file gives 30 < 45 and opens the duration dialog.
        // Integer.parseInt throws if the stored value is not numeric.
        if (BeanUserInfo.isVip()) {
            String vipDuration = BeanUserInfo.getInstance().getVipDuration();
            Log.d(TAG, "intoNextStep: 剩余可用时长 = " + Integer.parseInt(vipDuration));
            if (Integer.parseInt(vipDuration) < getDuration()) {
                showHintVipDialog(true);
                return;
            }
        } else {
            // For non-VIP users: no trials left opens the trial-over dialog, and otherwise files
            // longer than 60 s open the member dialog; a 59 s file falls through to the retry.
            if (num == 0) {
                initHintDialog();
                return;
            } else {
                if (getDuration() > 60) {
                    showHintVipDialog(false);
                    return;
                }
            }
        }
        // Reached only after every limit check passes.
        retryChangeRequest("点击重试（扣减时长的重试）");
    }

    private void retryChangeRequest(String retryReason) {
        Log.d(TAG, "retryChangeRequest: retryReason = " + retryReason);
        // The buttons stay disabled until showChangeSuccessView or showChangeFailView re-enables
        // them; the converting panel replaces the result panel before the key request restarts the
        // pipeline.
        binding.btnAudioTextReIdentify.setEnabled(false);
        binding.btnAudioTextSave.setEnabled(false);
        binding.btnAudioTextCopyText.setEnabled(false);
        setViewShow(binding.scToText, false);
        setViewShow(binding.llToTextConverting, true);
        binding.ivConvertingPic.setBackgroundResource(R.drawable.converting_pic);
        getAliKeyRequest();
    }

    /**
     * isVip chooses between the buy-duration dialog and the 60-second member dialog, and it is
     * passed on so gotoPay opens the matching pay screen.
     */
    private void showHintVipDialog(boolean isVip) {
        if (tryDialog != null) {
            tryDialog.finish();
            tryDialog = null;
        }
        tryDialog = new UtilHintTryDialog(this);
        tryDialog.setNextBtnEvent(new UtilHintTryDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                tryDialog.finish();
            }

            @Override
            public void goToPayBtn() {
                gotoPay(isVip, "handle");
            }
        });
        if (isVip) {
            tryDialog.createDurationDialog("您剩余的转文字",
                    "请确保转文字时长足以正常使用后再尝试");
        } else {
            tryDialog.createVerticalDialog("无法导入超过60秒的音频",
                    "解锁会员，畅享所有功能");
        }
        tryDialog.setCancelable(false);
        tryDialog.setCanceledOnTouchOutside(false);
        tryDialog.show();
    }

    /**
     * 达到最大次数，显示充值弹窗
     */
    private void initHintDialog() {
        // Shown when the trial count is 0; its pay button opens the member pay flow, and both
        // buttons close the dialog.
        vipDialog = new UtilHintVipDialog(this);
        vipDialog.createVerticalDialog("试用结束",
                "尊敬的用户，您的免费试用次数（共3次）已用完，开通会员畅享全部功能特权", "我再想想");
        vipDialog.show();
        vipDialog.setCanceledOnTouchOutside(false);
        vipDialog.setCancelable(false);
        vipDialog.setNextBtnEvent(new UtilHintVipDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                vipDialog.finish();
            }

            @Override
            public void goToPayBtn() {
                gotoPay(false, "member");
                vipDialog.finish();
            }
        });
    }

    /**
     * Requires a network connection. Setting isGotoPay makes onResume re-check the limits when the
     * user comes back. A user who is not logged in goes to login with ActivityNewPay queued next,
     * whatever isVip is.
     */
    private void gotoPay(boolean isVip, String paymentEntry) {
        if (UtilsSystem.isNetWorkConn(pageContext)) {
            isGotoPay = true;
            Intent toPayIntent = new Intent();
            if (BeanUserInfo.isSuccessLogin()) {
                if (isVip) {//剩余音频时长判断
                    toPayIntent.setClass(pageContext, ActivityPayDuration.class);
                } else {
                    toPayIntent.setClass(pageContext, ActivityNewPay.class);
                }
            } else {//如果没有登录就提示登录
                ActivityLogin.loginNextOpenAc = ActivityNewPay.class.getName();
                ActivityLogin.isMustDo = false;
                toPayIntent.setClass(pageContext, ActivityLogin.class);
            }
            toPayIntent.putExtra("JumpClassName", "AudioToTextActivity");
            toPayIntent.putExtra("ItemName", "ToText");
            toPayIntent.putExtra("Launage", true);
            toPayIntent.putExtra("payment_entry", paymentEntry);
            toPayIntent.putExtra("function_type", "audio");
            startActivity(toPayIntent);
        } else {
            new UtilsToast(pageContext, "打开失败，请检查您的网络").show(0, Gravity.CENTER);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back from a pay screen re-runs the limit checks, so a user who just paid can
        // continue without pressing retry.
        if (isGotoPay) {
            isGotoPay = false;
            makeContinueChange();
        }

        //如果没有充值，显示扣多少次
        // One trial per opened screen (a return from the background or from pay spends none), not below 0.
        if (!BeanUserInfo.isVip() && !isTrialSpent) {
            isTrialSpent = true;
            // For example, a stored 3 becomes 2, while a stored 0 stays 0 because of Math.max.
            num = Math.max(sharedPreferences.getInt("trial_num", 3) - 1, 0);
            sharedPreferences.edit().putInt("trial_num", num).apply();
        }
    }


    private void initView() {
        binding.titleAudioToText.ivCommonTitleIcon.setVisibility(View.GONE);
        binding.titleAudioToText.tvCommonTitle.setText("音频转文字");
        binding.tvAudioTextAudioName.setText(songBean.getFullName());

        //返回上个页面的监听
        binding.titleAudioToText.ivCommonTitleBack.setOnClickListener(v -> showBackDialog());
        initPlayWidget();
        // Takes the text after the last dot, lowercased; without a dot lastIndexOf gives -1 and
        // the whole path is used. Only wav, mp3 and aac start playing here; other formats start
        // after initialization succeeds.
        String suffix = songBean.getActFilePath().substring(songBean.getActFilePath().lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        if ("wav".equals(suffix) || "mp3".equals(suffix) || "aac".equals(suffix)) {
            autoPlay();
        }
        reIdentify();
        saveFile();
        copyText();
    }

    private void copyText() {
        binding.btnAudioTextCopyText.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the result view shows, including the placeholder text when
            // recognition returned nothing.
            ClipData clipData = ClipData.newPlainText("audioToText", binding.tvToTextResultText.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            new UtilsToast(pageContext, "复制成功！").show(0, Gravity.CENTER);
        });
    }

    private void saveFile() {
        binding.btnAudioTextSave.setOnClickListener(v -> {
            // The text is read when the button is clicked; the background task then creates the
            // file, writes the text and logs the behavior record with duration, text length,
            // result and cause.
            String resultText = binding.tvToTextResultText.getText().toString();
            binding.textHandleLoading.getRoot().setVisibility(View.VISIBLE);
            binding.textHandleLoading.fgGainTvLoading.setText("文件生成中...");
            JobExecutor.getInstance().execute(new JobExecutor.Task<Void>() {
                @Override
                public Void run() {
                    finalSaveTXT = createFile();
                    FileUtils.write(finalSaveTXT, resultText);
                    Utils.behaviorLogHandle("audio", binding.tvAudioTextAudioEndTime.getText().toString(),
                            String.valueOf(binding.tvToTextResultText.getText().toString().length()),
                            AudioToTextActivity.this.result, "0", AudioToTextActivity.this.cause);
                    return null;
                }

                @Override
                public void onMainThread(Void result) {
                    // Only VIP saves increase the "create_song_times" counter; the new file is
                    // then registered through FileUtils.refreshTxtFile and the user is sent to
                    // MainActivity tab index 2.
                    if (BeanUserInfo.isVip()) {
                        sharedPreferences.edit().putInt("create_song_times",
                                sharedPreferences.getInt("create_song_times", 0) + 1).apply();
                    }
                    FileUtils.refreshTxtFile(pageContext, finalSaveTXT);
                    binding.textHandleLoading.getRoot().setVisibility(View.GONE);
                    Intent intent = new Intent(pageContext, MainActivity.class);
                    intent.putExtra("index", 2);
                    startActivity(intent);
                }
            });
        });
    }

    private File createFile() {
        String savePath = AppAudioPath.audioToTextPath;
        File storeFolder = new File(savePath);
        // The name is built from the current time. If that .txt already exists, suffixes _1 to _99
        // are tried in order, and a unique alias is used if all are taken. For example, with X.txt
        // and X_1.txt present, the file becomes X_2.txt.
        String saveName = "音频转文字" + TimeUtil.getPresentTime();
        String finalSaveName = saveName + ".txt";
        if (FileUtils.checkFileExist(savePath + "/" + saveName + ".txt")) {
            for (int i = 1; i < 100; i++) {
                if (!FileUtils.checkFileExist(savePath + "/" + saveName + "_" + i + ".txt")) {
                    finalSaveName = saveName + "_" + i + ".txt";
                    break;
                } else if (i == 99) {
                    finalSaveName = saveName + "_" + FileUtils.getUniqueAlias(true) + ".txt";
                }
            }
        } else {
            finalSaveName = saveName + ".txt";
        }

        String saveFilePath = savePath + "/" + finalSaveName;
        File saveFile = new File(saveFilePath);
        // The folder is created only after the name is chosen; if createNewFile fails, the error
        // is logged and the File is still returned for writing.
        if (!storeFolder.exists()) {
            storeFolder.mkdirs();
        }
        if (!saveFile.exists()) {
            try {
                saveFile.createNewFile();
                Log.d(TAG, "run: 创建文件");
            } catch (IOException e) {
                Log.d(TAG, "run: 创建文件失败" + e.toString());
                e.printStackTrace();
            }
        }
        return saveFile;
    }

    private void reIdentify() {
        binding.btnAudioTextReIdentify.setOnClickListener(v -> {
            //重新转换刷新页面
            if (isInitFail || isChangeFail) {//初始化失败或者转换失败
                retryChangeRequest("点击重试（初始化失败的重试）");
            } else {
                // makeContinueChange runs first, so it sees num as it was before this click's
                // deduction. The count is then re-read from preferences and lowered by one for
                // non-VIP users with trials left; for example, 2 becomes 1.
                makeContinueChange();
                //看还有几次机会
                num = sharedPreferences.getInt("trial_num", 3);
                if (!BeanUserInfo.isVip() && num != 0) {
                    num = num - 1;
                    sharedPreferences.edit().putInt("trial_num", num).apply();
                }
            }
        });
    }

    /**
     * 音频时长，单位秒
     */
    private int getDuration() {
        // Converts milliseconds to whole seconds by truncation, so 59999 ms gives 59.
        return songBean.getRealDuration() / 1000;
    }

    private boolean isInitFail;

    /**
     * 获取阿里密钥
     */
    private void getAliKeyRequest() {
        // Clears the failure flag and starts the busy animation. showBackDialog treats a running
        // animation as "conversion in progress" until finishAnim clears it.
        isInitFail = false;
        animation();
        JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
            @Override
            public Boolean run() {
                //格式转换
                String tempSrcPath = getCacheDir().getPath() + AppAudioPath.decryptPath;
                FileUtils.confirmFolderExist(tempSrcPath);
                String actPath = songBean.getActFilePath();
                String actFileSuffix = actPath.substring(actPath.lastIndexOf("."));
                String suffix = songBean.getActFilePath().substring(songBean.getActFilePath().lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
                // Formats other than wav, mp3 and aac are run through FFmpeg into a uniquely named
                // wav in the cache folder. The job fails if no output file appears, and the song
                // path is replaced only when the output's duration can be read, meaning the
                // duration is not -1.
                if (!"wav".equals(suffix) && !"mp3".equals(suffix) && !"aac".equals(suffix)) {
                    //判断是否有空格，ffmpeg 不能识别空格
                    if (songBean.getFullName().contains(" ")) {
                        // The command is one string split on spaces, so a name containing a space
                        // is first copied to a space-free alias path and that copy is used as the
                        // input.
                        String newActFilePath = tempSrcPath + "/" + FileUtils.getUniqueAlias(false) + actFileSuffix;
                        FileUtils.copyFile(songBean.getActFilePath(), newActFilePath);
                        actPath = newActFilePath;
                    }
                    String tempFFmpegArrPath = tempSrcPath + "/" + FileUtils.getUniqueAlias(false) + ".wav";
                    FFmpegCommand.runCmd(new String[]{"ffmpeg -y -i " + actPath + " " + tempFFmpegArrPath});
                    File file = new File(tempFFmpegArrPath);
                    if (!file.exists())
                        return false;
                    long durationLong = FileUtils.getAndroidDuration(tempFFmpegArrPath);
                    if (durationLong != -1) {
                        songBean.setPath(tempFFmpegArrPath);
                    }
                }
                //判断网络
                if (!UtilsSystem.isNetWorkConn(pageContext)) {

                    return false;
                }
                if (appKey == null) {
                    try {
                        Response<ResponseBody> response = RetrofitManager.getInstance()
                                .getALIKeyService()
                                .getNewAliKeyCall(UtilsUrlParam.newGetAliParam())
                                .execute();
                        if (response.body() != null) {
                            String json = response.body().string();
                            AliTokenResultBean resultBean = JSON.parseObject(json, AliTokenResultBean.class);
                            AliTokenResultBean.ResBean bean = resultBean.getRes();
                            // Test builds use the trial credentials and other builds the
                            // commercial ones; every field is decrypted with UtilAES before use.
                            if (BuildConfig.isTestCom) {
                                AliTokenResultBean.ResBean.TrialBean trial = bean.getTrial();
                                manAppKey = UtilAES.decrypt(trial.getAppkey());
                                enAppKey = UtilAES.decrypt(trial.getEnAppkey());
                                mixAppKey = UtilAES.decrypt(trial.getMixAppkey());
                                accessKeyID = UtilAES.decrypt(trial.getAccessKeyID());
                                accessKeySecret = UtilAES.decrypt(trial.getAccessKeySecret());
                            } else {
                                AliTokenResultBean.ResBean.CommercialBean commercial = bean.getCommercial();
                                manAppKey = UtilAES.decrypt(commercial.getAppkey());
                                enAppKey = UtilAES.decrypt(commercial.getEnAppkey());
                                mixAppKey = UtilAES.decrypt(commercial.getMixAppkey());
                                accessKeyID = UtilAES.decrypt(commercial.getAccessKeyID());
                                accessKeySecret = UtilAES.decrypt(commercial.getAccessKeySecret());
                            }
                            //根据不同语言使用不同密钥 2表示英文；3表示中英混合；其余为中文
                            switch (iSelectedLanguage) {
                                default:
                                    appKey = manAppKey;
                                    break;
                                case 2:
                                    appKey = enAppKey;
                                    break;
                                case 3:
                                    appKey = mixAppKey;
                                    break;
                            }
                        } else {
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                return doInit();
            }

            @Override
            public void onMainThread(Boolean result) {
                // On success autoPlay restarts playback from the beginning, because it stops and
                // resets any existing player.
                if (result) {
                    //初始化成功后，自动播放
                    autoPlay();
                }
                isInitFail = !result;
                if (!result) {
                    // The network toast appears only when the device is offline; the failure view
                    // is shown for every failed initialization.
                    if (!UtilsSystem.isNetWorkConn(pageContext)) {
                        new UtilsToast(pageContext, "请求失败，请检查您的网络").show(0, Gravity.CENTER);
                    }
                    showChangeFailView("初始化阿里参数--失败");
                }
            }
        });
    }

    /**
     * Initializes the engine in order: get the instance, copy its asset data, initialize with this
     * activity as callback and a unique per-millisecond debug folder, then set the parameters. Any
     * failing step returns false before the next one. True only means the task was queued on the
     * process thread; its outcome arrives later through onFileTransEventCallback.
     */
    private boolean doInit() {
        //step1: create NativeNui instance
        nui_instance = NativeNui.GetInstance();

        //step2: copy assets
        if (!CommonUtils.copyAssetsData(pageContext)) {
            Log.i(TAG, "copy assets failed");
            return false;
        }
        Log.i(TAG, "copy assets data done");

        //step3: get workspace
        String asset_path = CommonUtils.getModelPath(pageContext);
        Log.i(TAG, "use workspace " + asset_path);
        //设置debug路径
        String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        //step4: initialize sdk
        int ret = nui_instance.initialize(this, genInitParams(asset_path, debug_path), Constants.LogLevel.LOG_LEVEL_VERBOSE);
        Log.i(TAG, "result = " + ret);

        if (ret != 0) {
            Log.d(TAG, "doInit: 未成功初始化SDK");
            return false;
        }
        nui_instance.setParams(genParams());
        startTranscriber();
        return true;
    }

    private void formatChange() {
        String convertFileDir = getCacheDir().getPath() + AppAudioPath.tempAudioToText;
        FileUtils.confirmFolderExist(convertFileDir);
        tempDir = new File(convertFileDir);
        // The substring starts at the last "/", so the slash is kept and the output gets the
        // source file's name inside the temp folder.
        String convertFilePath = getCacheDir().getPath() + AppAudioPath.tempAudioToText + songBean.getActFilePath().substring(songBean.getActFilePath().lastIndexOf("/"));
        File convertFile = new File(convertFilePath);
        if (!convertFile.exists()) {
            try {
                convertFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //执行转换方法
        FFmpegCommand.runCmd(new String[]{"ffmpeg -y -i " + songBean.getActFilePath() + " -ar 16000 -ac 1 " + convertFilePath},
                new IFFmpegCallBack() {
                    @Override
                    public void onStart() {
                        UtilLog.debug(TAG, "formatChange onStart");
                    }

                    @Override
                    public void onProgress(int i, long l) {
                        UtilLog.debug(TAG, "formatChange onProgress " + i);
                    }

                    @Override
                    public void onCancel() {
                        UtilLog.debug(TAG, "formatChange onCancel");
                    }

                    @Override
                    public void onComplete() {
                        UtilLog.debug(TAG, "formatChange onComplete");
                    }

                    @Override
                    public void onError(int i, String s) {
                        UtilLog.debug(TAG, "formatChange onError " + s);
                    }
                });
        songBean.setOtherPath(convertFilePath);
    }

    /**
     * Produces a JSON object that holds only an empty "nls_config" object; on a JSONException it
     * returns the empty string.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            JSONObject result = new JSONObject();
            result.put("nls_config", nls_config);
            params = result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private String genInitParams(String workpath, String debugpath) {
        String str = "";
        try {
            // Starts from the ticket that Auth builds from the chosen app key and credential pair,
            // then adds the gateway endpoint, device id, workspace, debug path and service mode
            // "1".
            JSONObject object = Auth.getAliYunTicket(appKey, accessKeyID, accessKeySecret);

            object.put("url", "https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/FlashRecognizer");
            object.put("device_id", Auth.getDeviceId());
            object.put("workspace", workpath);
            object.put("debug_path", debugpath);
            object.put("service_mode", "1");

            str = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    private void startTranscriber() {
        // Reset on the calling thread before the post, so analyzeResultText always appends to a
        // fresh builder.
        resultText = new StringBuilder();
        processHandler.post(() -> {
            // Cleared on the worker thread at each start, so a retry begins in the non-failed
            // state.
            isChangeFail = false;
            synchronized (task_list) {
                task_list.clear();
                int ret = 0;
                byte[] task_id_bytes = new byte[32];
                try {
                    // The engine fills the 32-byte buffer with the task id. If it throws, one
                    // failure message is sent and ret stays 0, so the check below does not send a
                    // second one.
                    ret = nui_instance.startFileTranscriber(genDialogParams(), task_id_bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(iErrorConvert);
                }
                if (ret != 0) {
                    handler.sendEmptyMessage(iErrorConvert);
                }
                String task_id = new String(task_id_bytes);
                task_list.add(task_id);
                UtilLog.debug(TAG, "start task id " + task_id + " done with " + ret);
            }
        });
    }

    /**
     * 音频文件转文字，生成对话框参数
     * 设置接入的所用到的请求账号和密钥
     * 配置音频本地的本路径和音频的格式等各项参数
     */
    private String genDialogParams() {

        String params = "";
        String str = "";
        Log.d(TAG, "genDialogParams: " + songBean.getFullName());
        try {
            JSONObject object = new JSONObject();
            object.put("app_key", appKey);
            object.put("file_path", songBean.getActFilePath());
            JSONObject nls_config = new JSONObject();
            // The format is the text after the last dot of the file path, so "/a/b.mp3" gives
            // "mp3"; inverse text normalization is on, the sample rate is set to 16000 and only
            // the first channel is used.
            nls_config.put("format", songBean.getActFilePath().substring(songBean.getActFilePath().lastIndexOf(".") + 1));
            nls_config.put("enable_inverse_text_normalization", true);
            nls_config.put("sample_rate", 16000);
            nls_config.put("first_channel_only", true);
            object.put("nls_config", nls_config);
            UtilLog.debug(TAG, "genDialogParams: " + str);
            params = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UtilLog.debug(TAG, "dialog params: " + params);
        return params;
    }

    private void handleChangeResult(String jsonStr) {
        Log.d(TAG, "handleChangeResult: ");
        // For VIP users the audio duration in seconds is first sent to the server for deduction.
        // Only a body with code 200 updates the local remaining duration from "use_num" and shows
        // the text; any other reply or exception shows the failure view.
        if (BeanUserInfo.isVip()) {
            JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
                @Override
                public Boolean run() {
                    String u_id = BeanUserInfo.getInstance().getU_id();
                    try {
                        Response<ResponseBody> response = RetrofitManage.getInstance().GetUserDataService()
                                .Rx_refreshVipInfo(UtilsUrlParam.UpdateVipNumParam(u_id, String.valueOf(AudioToTextActivity.this.getDuration())))
                                .execute();
                        if (response.body() != null) {
                            String responseStr = response.body().string();
                            Log.d(TAG, "run: response.body() = " + responseStr);
                            org.json.JSONObject allDataJson = new org.json.JSONObject(responseStr);
                            int responseCode = allDataJson.getInt("code");
                            if (responseCode == 200) {
                                org.json.JSONObject userInfoJson = new org.json.JSONObject(allDataJson.getString("result"));
                                String vipDuration = userInfoJson.getString("use_num");
                                BeanUserInfo.getInstance().setVipDuration(vipDuration);
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

                @Override
                public void onMainThread(Boolean result) {
                    if (result) {
                        showChangeSuccessView(jsonStr);
                    } else {
                        showChangeFailView("发送扣减请求 失败");
                    }
                }
            });
        } else {
            showChangeSuccessView(jsonStr);
        }
        // Runs right after the deduction job is queued, without waiting for it to finish.
        FileUtils.deleteFile(tempDir);
    }

    private void showChangeFailView(String failReason) {
        // Stops both animations so back navigation is allowed again, enables only the retry button
        // and releases the engine if one was created.
        finishAnim();
        setViewShow(binding.tvConvertingWait, false);
        binding.btnAudioTextReIdentify.setEnabled(true);
        binding.btnAudioTextSave.setEnabled(false);
        binding.btnAudioTextCopyText.setEnabled(false);
        binding.ivConvertingPic.setBackgroundResource(R.drawable.conversion_error);
        showText(binding.tvConverting, "检测不到音频文字内容，请更换音频");
        if (nui_instance != null) {
            nui_instance.release();
        }
    }

    private void showChangeSuccessView(String jsonStr) {
        finishAnim();
        setViewShow(binding.llToTextConverting, false);
        setViewShow(binding.scToText, true);
        binding.btnAudioTextReIdentify.setEnabled(true);
        binding.btnAudioTextSave.setEnabled(true);
        binding.btnAudioTextCopyText.setEnabled(true);
        // The result is parsed before it is shown; an empty text shows showText's placeholder. The
        // engine is released after each completed task.
        analyzeResultText(jsonStr);
        showText(binding.tvToTextResultText, resultText.toString());
        nui_instance.release();
    }

    /**
     * 结果分析
     */
    private void analyzeResultText(String jsonStr) {
        // Expects a "flash_result" object with a "sentences" array and joins each sentence's
        // "text" with no separator; for example, "Hi." and "Bye." become "Hi.Bye.".
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        JSONArray jsonArray = jsonObject.getJSONObject("flash_result").getJSONArray("sentences");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = (JSONObject) jsonArray.get(i);
            resultText.append(object.getString("text"));
        }
    }

    /**
     * 初始化播放器组件
     */

    private void initPlayWidget() {
        //播放暂停的逻辑处理
        binding.ivAudioTextMusicPic.setOnClickListener(v -> handlePlayer(!isPlay));
        binding.sbAudioText.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, so dividing by 1000 gives the seconds shown as
                // elapsed time, for both timer updates and user drags.
                binding.tvAudioTextAudioStartTime.setText(TimeUtil.calculateTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the drag ends; isSeek is cleared afterwards so timer
                // updates resume from the new position.
                if (singlePlayer != null) {
                    singlePlayer.seekTo(seekBar.getProgress());
                }
                isSeek = false;
            }
        });
    }

    /**
     * 初始化播放器
     */

    private void autoPlay() {
        // The player is reused if it exists, and stop plus reset return it to the idle state so a
        // new data source can be set.
        if (singlePlayer == null) {
            singlePlayer = new MediaPlayer();
        }
        singlePlayer.stop();
        singlePlayer.reset();
        try {
            singlePlayer.setDataSource(songBean.getActFilePath());
            singlePlayer.setOnErrorListener((mp, what, extra) -> {
                completeOrErrorPlayer();
                return false;
            });
            singlePlayer.prepareAsync();
            singlePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback starts only after asynchronous preparation. The SeekBar maximum is set to
            // the duration in milliseconds, matching the positions the timer reports.
            singlePlayer.setOnPreparedListener(mp -> {
                mp.start();
                isPlay = true;
                binding.ivAudioTextMusicPic.setSelected(true);
                binding.tvAudioTextAudioEndTime.setText(TimeUtil.getTimeParse(mp.getDuration(), true));
                binding.sbAudioText.setMax(mp.getDuration());
                binding.sbAudioText.setProgress(mp.getCurrentPosition());
                handleTimer(false);
            });
            // Finishing playback keeps the player and rewinds it; an error tears it down through
            // completeOrErrorPlayer.
            completionListener = mp -> completePlayer();
            singlePlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /*暂停，停止并复位，全局
     */
    private void completeOrErrorPlayer() {
        // Stops the timer and releases the player completely, so the next play request goes
        // through handlePlayer to autoPlay and builds a new player.
        isPlay = false;
        binding.ivAudioTextMusicPic.setSelected(false);
        handleTimer(true);
        if (singlePlayer != null) {
            singlePlayer.pause();
            singlePlayer.stop();
            singlePlayer.reset();
            singlePlayer.release();
            singlePlayer = null;
        }
        binding.sbAudioText.setProgress(0);
        binding.tvAudioTextAudioStartTime.setText("00:00");

    }

    /*暂停，进度归零，全局
     */
    private void completePlayer() {
        // Unlike the error path, the player is kept and only rewound to 0, so pressing play again
        // resumes from the start without preparing again.
        isPlay = false;
        binding.ivAudioTextMusicPic.setSelected(false);
        singlePlayer.pause();
        singlePlayer.seekTo(0);//回到初始位置
        binding.sbAudioText.setProgress(0);
        binding.tvAudioTextAudioStartTime.setText("00:00");
    }

    /**
     * 播放定时器的监听
     */

    private void handleTimer(boolean isClose) {
        // true cancels and drops the timer. false replaces any running timer with one that ticks
        // every 100 ms from now, and each tick posts iPlaying only while playing and not seeking,
        // because the tick runs on the Timer's own thread.
        if (isClose) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } else {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isPlay && !isSeek) {
                        if (handler != null) {
                            handler.sendEmptyMessage(iPlaying);
                        }
                    }
                }
            }, 0, 100);
        }
    }

    /**
     * Without a player, a play request rebuilds it through autoPlay and a pause request does
     * nothing.
     */
    private void handlePlayer(boolean isPlay) {
        if (singlePlayer == null) {
            if (isPlay) {
                autoPlay();
            }
            return;
        }
        setPlayerHandle(isPlay);
    }

    /*播放，全局
     */
    private void setPlayerHandle(boolean play) {
        // Starting playback restarts the progress timer and pausing stops it, keeping timer ticks
        // in step with the play state.
        isPlay = play;
        binding.ivAudioTextMusicPic.setSelected(isPlay);
        if (play) {
            handleTimer(false);
            singlePlayer.start();
        } else {
            handleTimer(true);
            singlePlayer.pause();
        }
    }

    private void animation() {
        // Starts the dot cycle and a one-second, endlessly repeating linear spin around the
        // arrow's center.
        mHandlerAnim.post(mDotAnimRunnable);
        //设置动画
        rotationAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画时长，单位毫秒
        rotationAnimation.setDuration(1000);
        //设置运动速度 这里是匀速
        rotationAnimation.setInterpolator(new LinearInterpolator());
        //设置动画无限重复执行
        rotationAnimation.setRepeatCount(Animation.INFINITE);
        //启动动画
        binding.ivRotatingArrow.startAnimation(rotationAnimation);
    }

    private void finishAnim() {
        mHandlerAnim.removeCallbacks(mDotAnimRunnable);
        binding.ivRotatingArrow.clearAnimation();
    }

    /**
     * Created during construction on the main thread, so the dot runnable runs there and may
     * update the view.
     */
    private final Handler mHandlerAnim = new Handler();
    private String dotStr = "";

    private final Runnable mDotAnimRunnable = new Runnable() {
        @Override
        public void run() {
            //每秒循环显示一到三个点
            mHandlerAnim.postDelayed(this, 1000);
            // Posts itself again before updating, so it repeats every second until finishAnim
            // removes it; the field cycles "", ".", "..", "...", then back to ".". The local
            // variable shadows the field.
            dotStr = dotStr.length() == 0 ? "." : dotStr.length() == 1 ? ".." : dotStr.length() == 2 ? "..." : ".";
            String dotStr = "正在努力转换中" + AudioToTextActivity.this.dotStr;
            binding.tvConverting.setText(dotStr);
        }
    };

    /**
     * Set true by the iErrorConvert message and cleared on the process thread when a task starts;
     * retry and back navigation read it.
     */
    private boolean isChangeFail = false;

    private void showText(final TextView who, final String text) {

        Log.i(TAG, "showText text=" + text);
        // Empty or null text shows a fixed placeholder instead of a blank view.
        if (TextUtils.isEmpty(text)) {
            Log.w(TAG, "asr text is empty");
            who.setText("识别文本");
        } else {
            who.setText(text);
        }
    }

    private void setViewShow(final View view, final boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        boolean isSwitchOn = getSharedPreferences("userdata", Context.MODE_PRIVATE)
                .getBoolean("float_window_switch", false);
        if (isSwitchOn) {
            floatingWindowManager.showFloatingWindow(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the save overlay is visible, so the file write is not interrupted
        // by leaving.
        if (binding.textHandleLoading.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }
        showBackDialog();
    }

    private void showBackDialog() {
        // A running rotation means conversion is in progress and back is blocked. After a failure
        // the page closes at once; otherwise playback pauses and the user must confirm leaving
        // unsaved text.
        if (binding.ivRotatingArrow.getAnimation() != null) {
            new UtilsToast(this, "任务转换中，无法返回").show(500, Gravity.CENTER);
        } else {
            //初始化或转换失败就直接返回
            if (isInitFail || isChangeFail) {
                finishAnim();
                finish();
            } else {
                handlePlayer(false);//退出的时候停止播放
                UtilTwoStyleDialogWhite dialogWhite = new UtilTwoStyleDialogWhite(this);
                dialogWhite.createHorizontalDialog(null, "处理后的文件未保存，是否要退出？", "取消", "确认退出", true);
                dialogWhite.setCancelable(false);
                dialogWhite.setCanceledOnTouchOutside(false);
                dialogWhite.setHorizontalBtnEvent(new UtilTwoStyleDialogWhite.HorizontalBtnEvent() {
                    @Override
                    public void leftBtn() {
                        dialogWhite.finish();
                    }

                    @Override
                    public void rightBtn() {
                        dialogWhite.finish();
                        finish();
                    }
                });
                dialogWhite.show();
            }
        }
    }

    @Override
    public void onFileTransEventCallback(Constants.NuiEvent nuiEvent, int resultCode, int finish, AsrResult asrResult, String taskId) {
        UtilLog.debug(TAG, "onFileTransEventCallback: nuiEvent = " + nuiEvent);
        // Every event is passed through the main handler, so view updates happen on the main
        // looper whatever thread calls this.
        if (nuiEvent == Constants.NuiEvent.EVENT_FILE_TRANS_UPLOADED) {
            handler.sendEmptyMessage(iConverting);
        } else if (nuiEvent == Constants.NuiEvent.EVENT_FILE_TRANS_RESULT) {
            Message msg = new Message();
            msg.what = iConvertSuccess;
            // The result event carries the recognition JSON in asrResult, which handleChangeResult
            // parses into sentences.
            msg.obj = asrResult.asrResult;
            handler.sendMessage(msg);
            result = "1";
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            handler.sendEmptyMessage(iErrorConvert);
            UtilLog.debug(TAG, "error happened: " + resultCode);
            result = "1";
            cause = String.valueOf(resultCode);
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the timer before releasing the player so no tick reads a released player, then
        // quits the process thread and drops its pending posts before the superclass call.
        handleTimer(true);
        if (singlePlayer != null) {
            singlePlayer.pause();
            singlePlayer.stop();
            singlePlayer.reset();
            singlePlayer.release();
            singlePlayer = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (processHandler != null) {
            processHandler.removeCallbacksAndMessages(null);
            processHandler = null;
        }
        super.onDestroy();
    }


}
