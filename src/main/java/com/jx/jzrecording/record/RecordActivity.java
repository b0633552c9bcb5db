/*
 * Runs the recording screen: it walks the user through microphone, storage, all-files and, for
 * internal-audio sources, screen-capture consent, then starts and binds RecordService and drives
 * record, pause, resume, save, cancel and re-record through the service's binder. Page state lives
 * in isRecording and isPause, and each transition is also written as a numeric code into
 * RecordState and announced with the RecordPageBroadcast action. Broadcasts from the floating
 * window, shake handling and the service feed the same transitions back in, and a local tick
 * broadcast updates the timer and enforces the 60-second limit for non-members. A horizontal mode
 * list snaps the chosen mode to an anchor and fills the parameter text views that startRecord
 * later parses into numbers. onStart rebuilds the views each time and, when the launching intent
 * carries an action, binds the service and restores the matching state.
 */
package com.jx.jzrecording.record;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.ActivityRecordBinding;
import com.jx.jzrecording.login.ActivityLogin;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.record.Utils.CustomItemDecoration;
import com.jx.jzrecording.record.Utils.RecordUtils;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.FloatDialogActivity;
import com.jx.jzrecording.utils.PermissionFloatDialog;
import com.jx.jzrecording.utils.UtilHintTryDialog;
import com.jx.jzrecording.utils.UtilHintVipDialog;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilTwoStyleDialogGradient;
import com.jx.jzrecording.utils.UtilTwoStyleDialogWhite;
import com.jx.jzrecording.utils.UtilsPermission;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.floatwindow.RecordState;
import com.jx.jzrecording.utils.floatwindow.UtilTimer;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The two flags give three page states: recording (isRecording true), paused (isPause true) and
 * idle (both false). The RecordState codes this class writes are 4 on a new start, 1 on resume, 2
 * on pause, 3 on stop, cancel or save, and 6 once the save callback has run; the broadcast
 * receiver reads 1 to 4 back.
 */
@SuppressLint("NotifyDataSetChanged")
@SuppressWarnings("deprecation")
public class RecordActivity extends AppCompatActivity {
    private static final String TAG = "RecordActivity";
    /**
     * Set to the noise-reduction label only when the pay button of the noise-reduction dialog is
     * pressed. onResume checks it after a pay round trip to switch noise reduction on, then resets
     * it to an empty string.
     */
    private static String function;
    /**
     * Static, so any code in the process can read it; it is true only while audio is being
     * captured and is false while paused.
     */
    public static boolean isRecording = false;
    public boolean isPause;
    /**
     * Assigned in registerScreenPermission from the system service and reused there to build the
     * consent intent.
     */
    public static MediaProjectionManager mediaProjectionManager;
    private ActivityRecordBinding binding;
    private RecordBroadcastReceiver recordBroadcastReceiver;
    private TimeBroadcastReceiver timeBroadcastReceiver;
    /**
     * Request code passed to startActivityForResult whenever the all-files-access settings screen
     * is opened.
     */
    private final int code = 123;
    private SharedPreferences sharedPreferences;

    /**
     * The explanatory dialog shown next to a system permission prompt. Only the latest one is
     * kept; both permission callbacks close it and set it to null.
     */
    private PermissionFloatDialog permissionDialog;

    /**
     * Registered in a field initializer so that registration happens during construction, before
     * the activity is started, as the Activity Result API requires; the granted flag goes to
     * handleWritePermission.
     */
    private final ActivityResultLauncher<String> writeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    this::handleWritePermission);

    /**
     * Same pattern for the microphone permission; the granted flag goes to handleRecordPermission.
     */
    private final ActivityResultLauncher<String> recordLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    this::handleRecordPermission);
    private Intent screenCaptureIntent;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Screen-capture consent result. It stays 0 until the user answers, and since RESULT_OK is -1,
     * 0 means no consent; re-record, cancel and returnToSelectionPage(true) set it back to 0 so
     * internal sources ask again.
     */
    private int resultCode;
    /**
     * Consent data from the capture prompt; handleRecord puts it in the service intent as the data
     * extra for sources 1 and 2.
     */
    private Intent intentData;
    /**
     * Stores the result code even on denial, so a denied prompt leaves resultCode non-OK and the
     * next press prompts again. On RESULT_OK it keeps the data and calls handleRecord again, so
     * the press that opened the prompt goes on to start recording.
     */
    private final ActivityResultCallback<ActivityResult> activityResultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            resultCode = result.getResultCode();
            if (resultCode == RESULT_OK) {
                UtilLog.debug(TAG, "onActivityResult: 开启服务成功");
                intentData = result.getData();
                handleRecord();
            }
        }
    };

    /**
     * Set by goPayVip just before the payment or login screen opens, so onResume can tell it is
     * returning from that flow.
     */
    private boolean isGotoPay = false;
    /**
     * Selected sound source: 0 microphone, 1 internal, 2 both. It picks the service action in
     * handleRecord and is passed to setUpRecord.
     */
    private int position;
    /**
     * Recomputed in initView on every onStart from the user's permissions string, where "1" means
     * member.
     */
    private boolean isVip;
    /**
     * The mode label is built as sMode + sNoiseReduction + sSoundSource. sNoiseReduction is either
     * a single space or the label padded with spaces, so the three parts stay apart, e.g. the
     * default mode, a space and the microphone label.
     */
    private String sSoundSource = "麦克风";
    private String sNoiseReduction = " ";
    /**
     * Tracks whether recordConnection is bound, so bindService is called only when no connection
     * is up.
     */
    private boolean isConnect;
    /**
     * Receives the binder after any bindService here. With no launch action, not paused and not
     * recording, the bind came from a fresh press in handleRecord, so it configures recording,
     * shows the recording UI and announces the change.
     */
    private final ServiceConnection recordConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            recorderBinder = (RecordService.RecorderBinder) service;
            isConnect = true;
            if (!isPause && getIntent().getAction() == null && !isRecording) {
                startRecord();
                recordingStatus();
                sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
            }
            // Clearing the action after the first connection makes later onStart calls return
            // early instead of re-running the action switch, and lets later connections take the
            // fresh-start branch above.
            getIntent().setAction(null);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            UtilLog.debug(TAG, "onServiceDisconnected: " + name);
            isConnect = false;
        }
    };
    /**
     * Created lazily for binding. handleRecord replaces it with a fresh intent that carries the
     * source action and consent extras.
     */
    private Intent recordServiceIntent = null;
    /**
     * Custom-mode parameters. setInstruction shows them for mode 4, the parameter dialog edits
     * them, and startRecord parses the text views they are copied into; this default drops its
     * last 4 characters to give 256.
     */
    private String soundQuality = "256kb/s";
    private String samplingRate = "44100Hz";
    private String soundTruck = "单声道";
    /**
     * Null until the service connects and set back to null in onDestroy. Every use checks for null
     * except startRecord, whose callers only reach it while bound.
     */
    private RecordService.RecorderBinder recorderBinder;
    private String sMode = "默认模式";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded so getInstance returns this live screen; onDestroy clears it only if it still
        // points here.
        INSTANCE = this;
        binding = ActivityRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRootView();
        initData();
        // Registers the capture launcher in onCreate, which is still early enough for
        // registerForActivityResult, and builds the consent intent once.
        registerScreenPermission();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Opens the "userdata" preferences used for permission refusals, the noise-reduction and
        // teleprompter switches, and the save counter. It then registers both receivers, which
        // onDestroy unregisters.
        sharedPreferences = getSharedPreferences("userdata", MODE_PRIVATE);
        this.recordBroadcastReceiver = new RecordBroadcastReceiver();
        this.timeBroadcastReceiver = new TimeBroadcastReceiver();
        IntentFilter timeFilter = new IntentFilter("com.jx.jzrecording.RecordTimePiece");
        // The tick receiver uses the application's local broadcast manager, so it only gets ticks
        // sent through that manager.
        MyApplication.getInstance().localBroadcastManager.registerReceiver(timeBroadcastReceiver, timeFilter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jx.jzrecording.FloatWindowRecorder");
        intentFilter.addAction("not_vip_record_continue");
        intentFilter.addAction("start_record_service");
        intentFilter.addAction("com.jx.jzrecording.ShakeRecorder");
        // RECEIVER_NOT_EXPORTED keeps this receiver from getting broadcasts sent by other apps; it
        // handles floating-window, shake, limit and service-start actions.
        ContextCompat.registerReceiver(this, recordBroadcastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 申请所有文件访问权限
     */
    private void getAllFilePermission() {
        // Acts only on Android 11 and later when all-files access is not yet granted; on older
        // versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !Environment.isExternalStorageManager()) {
            // On the first attempt the flag is saved before the settings screen opens, so every
            // later call shows the explanation dialog instead of jumping straight to settings.
            if (!sharedPreferences.getBoolean("refuse_all_file", false)) {
                // 记录已申请过，之后改为弹窗提示用户去设置中开启
                sharedPreferences.edit().putBoolean("refuse_all_file", true).apply();
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, code);

                // 延迟显示悬浮提示框
                Handler handler = new Handler();
                // The no-argument Handler is bound to the main looper here; after 500 ms it opens
                // the floating hint activity on top of the settings screen.
                handler.postDelayed(() -> runOnUiThread(() -> {
                    Intent intent2 = new Intent(RecordActivity.this, FloatDialogActivity.class);
                    startActivity(intent2);
                }), 500);
            } else {
                //再次弹出权限弹窗告诉用户所有权限需要打开
                loadAllHintDialog();
            }
        }
    }

    /**
     * 再次弹出权限弹窗告诉用户所有权限需要打开
     */
    private void loadAllHintDialog() {
        // Non-cancellable explanation dialog. Its top button opens the same all-files settings
        // screen with the same request code, and its bottom button only closes it.
        UtilTwoStyleDialogGradient newVerDialog = new UtilTwoStyleDialogGradient(this);
        newVerDialog.createVerticalDialog("权限请求", "需要授权所有文件访问权限，以便我们能扫描全盘文件提供更好的服务。请您点击“去设置”进行开启", "去设置", false);
        newVerDialog.setVerticalBtnEvent(new UtilTwoStyleDialogGradient.VerticalBtnEvent() {
            @Override
            public void topBtn() {
                newVerDialog.finish();
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, code);
            }

            @Override
            public void bottomBtn() {
                newVerDialog.finish();
            }
        });
        newVerDialog.setCancelable(false);
        newVerDialog.setCanceledOnTouchOutside(false);
        newVerDialog.show();
    }

    /**
     * 处理录音权限回调
     *
     * @param isGetRecord 结果
     */
    private void handleRecordPermission(boolean isGetRecord) {
        // Closes the explanatory dialog and saves whether the user refused, so the next
        // getRecordPermission call goes straight to the settings dialog. On grant it moves on to
        // the storage step of the chain.
        if (permissionDialog != null) {
            permissionDialog.finish();
            permissionDialog = null;
        }
        sharedPreferences.edit().putBoolean("refuse_record", !isGetRecord).apply();
        if (!isGetRecord) {
            loadSettingRecordDialog();
        } else {
            //如果允许调用写权限申请
            getWritePermission();
        }
    }

    /**
     * Does nothing when storage is already granted. A saved refusal leads to the settings dialog;
     * otherwise the explanatory dialog is shown and the system prompt is launched.
     */
    private void getWritePermission() {
        if (!UtilsPermission.isGetPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (sharedPreferences.getBoolean("refuse_write", false)) {
                //跳转到设置进行开启
                loadSettingWriteDialog();
            } else {
                //首次直接弹出系统弹框申请权限
                loadFloatWriteDialog();
                // Launched after the explanatory dialog is shown so both are visible together;
                // handleWritePermission gets the answer.
                writeLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    private void loadFloatWriteDialog() {
        // Closing the previous dialog before replacing the reference keeps only one explanatory
        // dialog on screen.
        if (permissionDialog != null) {
            permissionDialog.finish();
        }
        permissionDialog = new PermissionFloatDialog(this);
        permissionDialog.create(R.drawable.write_logo,
                "用于读取文件及保存处理后的音频文件",
                "存储权限");
        permissionDialog.setCancelable(true);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }

    /**
     * 自定义Dialog跳转到设置允许弹窗
     */
    private void loadSettingWriteDialog() {
        // Non-cancellable dialog whose right button opens this app's system details page, where
        // storage can be granted; the left button only closes it.
        UtilTwoStyleDialogGradient newHorDialog = new UtilTwoStyleDialogGradient(this);
        newHorDialog.createHorizontalDialog("权限请求", "存储空间权限被关闭，您可以在\n“系统设置”中开启", "拒绝", "去设置");
        newHorDialog.setCancelable(false);
        newHorDialog.setCanceledOnTouchOutside(false);
        newHorDialog.setHorizontalBtnEvent(new UtilTwoStyleDialogGradient.HorizontalBtnEvent() {
            @Override
            public void leftBtn() {
                newHorDialog.finish();
            }

            @Override
            public void rightBtn() {
                newHorDialog.finish();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });

        newHorDialog.show();
    }

    /**
     * 处理写权限回调
     *
     * @param isGetWrite 结果
     */
    private void handleWritePermission(boolean isGetWrite) {
        // Mirrors handleRecordPermission for storage. A refusal is saved and leads to the settings
        // dialog; a grant continues to the all-files step.
        if (permissionDialog != null) {
            permissionDialog.finish();
            permissionDialog = null;
        }
        sharedPreferences.edit().putBoolean("refuse_write", !isGetWrite).apply();
        if (!isGetWrite) {
            loadSettingWriteDialog();
        } else {
            getAllFilePermission();
        }
    }

    /**
     * First entry of the permission chain, used by handleRecord and by the no_record_permission
     * launch action.
     */
    private void getRecordPermission() {
        if (sharedPreferences.getBoolean("refuse_record", false)) {
            //跳转到设置进行开启
            loadSettingRecordDialog();
        } else {
            //首次直接弹出系统弹框申请权限
            loadFloatRecordDialog();
            // The answer goes to handleRecordPermission, which continues with storage on grant.
            recordLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    private void loadFloatRecordDialog() {
        if (permissionDialog != null) {
            permissionDialog.finish();
        }
        // Same explanatory dialog as the storage one, with the microphone icon and text.
        permissionDialog = new PermissionFloatDialog(this);
        permissionDialog.create(R.drawable.mic_logo, "用于采集录制音频文件，实现录音功能。",
                "麦克风权限");
        permissionDialog.setCancelable(true);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }

    /**
     * 自定义Dialog跳转到设置允许弹窗
     */
    private void loadSettingRecordDialog() {
        // Microphone version of the go-to-settings dialog; the right button opens this app's
        // system details page.
        UtilTwoStyleDialogWhite micPermissionDialog;
        micPermissionDialog = new UtilTwoStyleDialogWhite(this);
        micPermissionDialog.createHorizontalDialog("权限请求", "麦克风权限被关闭，您可以在“系\n统设置”中开启", "拒绝", "去设置", true);
        micPermissionDialog.setCancelable(false);
        micPermissionDialog.setCanceledOnTouchOutside(false);
        micPermissionDialog.setHorizontalBtnEvent(new UtilTwoStyleDialogWhite.HorizontalBtnEvent() {
            @Override
            public void leftBtn() {
                micPermissionDialog.finish();
            }

            @Override
            public void rightBtn() {
                micPermissionDialog.finish();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });
        micPermissionDialog.show();
    }

    /**
     * 注册屏幕录制回调
     */
    private void registerScreenPermission() {
        // The consent intent comes from MediaProjectionManager; launching it shows the system
        // screen-capture prompt whose result reaches activityResultCallback.
        mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResultCallback);
    }

    /**
     * 设置状态栏透明
     */
    private void setRootView() {
        // After making the status bar translucent, the title bar's height is set to the status bar
        // height so that space fills the area under the bar.
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams layoutParams = binding.recordTitle.llCommonTitleView.getLayoutParams();
        layoutParams.height = UtilsSystem.getStatusHeight(this);
        binding.recordTitle.llCommonTitleView.setLayoutParams(layoutParams);
    }

    /**
     * 请求屏幕录制权限
     */
    private void requestScreenPermission() {
        // Launches the prompt only when no consent is held, so an existing consent is reused until
        // something resets resultCode to 0.
        if (resultCode != RESULT_OK) {
            launcher.launch(screenCaptureIntent);
        }
    }

    /**
     * 显示提词器
     *
     * @return 是否有文本
     */
    private boolean hasText() {
        // Loads the saved teleprompter text. Non-empty text is shown, with the edit entry hidden
        // while recording or paused, and true is returned. Empty text clears the view and returns
        // false, which tells the switch listener to open the editor.
        String text = RecordUtils.loadFile(this);
        if (text.length() > 0) {
            binding.groupEdit.setVisibility(View.VISIBLE);
            binding.tvTeleprompter.setText(text);
            if (isRecording || isPause) {
                binding.tvEdit.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        binding.tvTeleprompter.setText("");
        return false;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Runs on every onStart. It recomputes membership, restores noise reduction only for
        // members whose saved switch is on, and re-attaches all button handlers and the mode list.
        isVip = BeanUserInfo.getInstance().getPermissions().equals("1");
        //会员按上次保存的状态开启智能降噪，非会员关闭
        if (isVip && sharedPreferences.getBoolean("intelligent_noise_reduction", false)) {
            binding.sbNoiseReduction.setChecked(true);
            sNoiseReduction = " 智能降噪 ";
        } else {
            binding.sbNoiseReduction.setChecked(false);
        }
        binding.recordTitle.ivCommonTitleIcon.setVisibility(View.GONE);
        binding.recordTitle.tvCommonTitle.setText("录音");
        backButton();
        recordButton();
        recordedSoundSource();
        setRecordParameter();
        reRecordButton();
        handleCancel();
        saveButton();
        selectMode();
        // For a non-member, turning the switch on calls setChecked(false). That re-enters this
        // listener with isChecked false, which stores false and clears the label, so a rejected
        // toggle never leaves the preference set.
        binding.sbNoiseReduction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!isVip) {
                        sNoiseReduction = " ";
                        binding.sbNoiseReduction.setChecked(false);
                        initHintVipDialog();
                    } else {
                        sNoiseReduction = " 智能降噪 ";
                        sharedPreferences.edit().putBoolean("intelligent_noise_reduction", true).apply();
                    }
                } else {
                    sNoiseReduction = " ";
                    sharedPreferences.edit().putBoolean("intelligent_noise_reduction", false).apply();
                }
            }
        });
    }

    /**
     * 处理外部停止录音
     */
    private void externalStopRecord() {
        // Handles a stop reported from outside this page (state 3 from the floating window or
        // shake). It clears the flags and the wave, returns to the idle layout without resetting
        // consent, and shows the saving overlay, which disables the record button.
        RecordService.isJudge = false;
        isRecording = false;
        isPause = false;
        Glide.with(this).clear(binding.ivRecordWave);
        returnToSelectionPage(false);
        saveState();
    }

    /**
     * 处理保存中的逻辑
     */
    private void saveState() {
        // The overlay and the disabled record button stay until the save callback hides the
        // overlay; the button is enabled again only by returnToSelectionPage(true).
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        TextView tvLoading = binding.loading.getRoot().findViewById(R.id.fg_gain_tv_loading);
        tvLoading.setText("保存中");
        binding.btnRecord.setEnabled(false);
    }

    /**
     * 退出录音页面
     */
    private void backButton() {
        // Same decision as onBackPressed. While recording or paused it asks first, and confirming
        // calls finishRecord, which stops the session but keeps this screen open; when idle it
        // opens the main screen and finishes.
        binding.recordTitle.ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRecording || isPause) {
                    UtilTwoStyleDialogWhite dialogWhite = new UtilTwoStyleDialogWhite(RecordActivity.this);
                    dialogWhite.createHorizontalDialog(null, "您当前正在录音，是否要退出？退出后将不会保存当前录音", "取消", "确认退出", true);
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
                            finishRecord();
                        }
                    });
                    dialogWhite.show();
                } else {
                    //非录音状态直接返回主页
                    startActivity(new Intent(RecordActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        // Overrides the system back key with the same confirm-or-leave logic as the title back
        // button.
        if (isRecording || isPause) {
            UtilTwoStyleDialogWhite dialogWhite = new UtilTwoStyleDialogWhite(this);
            dialogWhite.createHorizontalDialog(null, "您当前正在录音，是否要退出？退出后将不会保存当前录音", "取消", "确认退出", true);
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
                    finishRecord();
                }
            });
            dialogWhite.show();
        } else {
            //非录音状态直接返回主页
            startActivity(new Intent(RecordActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * 显示智能降噪会员弹窗
     */
    private void initHintVipDialog() {
        // Member-only prompt for noise reduction. The pay button records the feature in function
        // so onResume can switch it on if the user comes back as a member.
        UtilHintVipDialog vipDialog = new UtilHintVipDialog(this);
        vipDialog.createVerticalDialog("会员专享功能", "智能降噪为会员专享权益，请先开通会员后再使用智能降噪功能",
                "我再想想");
        vipDialog.show();
        vipDialog.setCancelable(false);
        vipDialog.setCanceledOnTouchOutside(false);
        vipDialog.setNextBtnEvent(new UtilHintVipDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                vipDialog.finish();
            }

            @Override
            public void goToPayBtn() {
                goPayVip("member");
                function = "智能降噪";
                vipDialog.finish();
            }
        });
    }

    /**
     * Kept as a field so a new limit dialog replaces one that is still open, and so onDestroy can
     * close it.
     */
    private UtilHintTryDialog restrictDialog;

    /**
     * 显示录音限时弹窗
     */
    public void initHintRestrictionDialog() {
        // Finishes an existing limit dialog first, because the limit can fire from the tick
        // receiver, the limit broadcast, onResume and handleRecord, possibly more than once.
        if (restrictDialog != null && !restrictDialog.isFinish()) {
            restrictDialog.finish();
        }
        restrictDialog = new UtilHintTryDialog(this);
        restrictDialog.createVerticalDialog("录音限制不超过60秒", "解锁会员，畅享所有功能");
        restrictDialog.show();
        restrictDialog.setCanceledOnTouchOutside(false);
        restrictDialog.setCancelable(false);
        restrictDialog.setNextBtnEvent(new UtilHintTryDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                restrictDialog.finish();
            }

            @Override
            public void goToPayBtn() {
                goPayVip("handle");
                restrictDialog.finish();
            }
        });
    }

    /**
     * 跳转支付界面
     */
    private void goPayVip(String paymentEntry) {
        // Needs a network connection, otherwise it shows a toast and stays. A logged-in user goes
        // straight to payment; otherwise login opens with payment set as its next screen and not
        // forced.
        if (UtilsSystem.isNetWorkConn(this)) {
            isGotoPay = true;
            Intent intent = new Intent();
            if (BeanUserInfo.isSuccessLogin()) {
                intent.setClass(this, ActivityNewPay.class);
            } else {
                ActivityLogin.loginNextOpenAc = ActivityNewPay.class.getName();
                ActivityLogin.isMustDo = false;
                intent.setClass(this, ActivityLogin.class);
            }
            // Tells the payment screen which page sent the user, the entry point ("member" or
            // "handle") and the function type.
            intent.putExtra("JumpClassName", RecordActivity.class.getSimpleName());
            intent.putExtra("payment_entry", paymentEntry);
            intent.putExtra("function_type", "recording");
            startActivity(intent);
        } else {
            new UtilsToast(this, "打开失败，请检查您的网络").show(0, Gravity.CENTER);
        }
    }

    /**
     * Does not call setIntent, so getIntent() keeps returning the intent that created the
     * activity, including its action.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 录音完成
     */
    private void finishRecord() {
        // Stops without saving: the flags are cleared first, then returnToSelectionPage(true)
        // re-enables the record button and drops consent, the binder is stopped if bound, and the
        // stop is announced as state 3.
        isPause = false;
        isRecording = false;
        RecordService.isJudge = false;
        returnToSelectionPage(true);
        if (recorderBinder != null) {
            recorderBinder.stop();
        }
        RecordState.getInstance().setWindow_record_state(3);
        sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
    }

    /**
     * 保存录音
     */
    private void saveButton() {
        binding.btnRecordSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to save(), which does nothing until the service is bound.
                RecordActivity.this.save();
            }
        });
    }

    /**
     * Refuses to save without a binder or with under one second on the shared timer (a reading of
     * 0 shows a toast). Otherwise it resets the page, asks the service to save, and marks saving
     * in both the service and the floating window until the callback runs.
     */
    private void save() {
        if (recorderBinder == null) {
            return;
        }
        if (UtilTimer.getInstance().GetTime() < 1) {
            new UtilsToast(getApplicationContext(), "最低录制1S哦").show(0, Gravity.CENTER);
            return;
        }
        isRecording = false;
        isPause = false;
        RecordService.isJudge = false;
        // The counter is reset here and again by returnToSelectionPage below; the wave is set to
        // the silent image because Glide.clear only stops the animation.
        resetCounter();
        Glide.with(this).clear(binding.ivRecordWave);
        binding.ivRecordWave.setBackgroundResource(R.drawable.silent_waveform);
        binding.btnRecord.setBackgroundResource(R.drawable.ic_record);
        recorderBinder.save();
        RecordState.getInstance().setWindow_record_state(3);
        sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
        // The overlay disables the record button, and returnToSelectionPage(false) below leaves it
        // disabled while the save is pending.
        saveState();
        FloatingWindowManager.isSaving = true;
        RecordService.isSave = true;
        returnToSelectionPage(false);
        // When the service reports the save finished, members get create_song_times incremented (0
        // becomes 1 on the first save), the saving flags are cleared, state 6 is published and the
        // file list opens.
        RecordService.setSaveCallback(() -> {
            if (isVip) {
                sharedPreferences.edit().putInt("create_song_times", sharedPreferences.getInt("create_song_times", 0) + 1).apply();
            }
            RecordService.isSave = false;
            FloatingWindowManager.isSaving = false;
            binding.loading.getRoot().setVisibility(View.GONE);
            RecordState.getInstance().setWindow_record_state(6);
            FileUtils.jumpToFileList(RecordActivity.this);
        });
    }

    /**
     * 重新录制
     */
    private void reRecordButton() {
        binding.tvRestartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restart text opens a confirmation dialog; nothing is reset until the user
                // confirms.
                reRecordDialog();
            }
        });
    }

    /**
     * 重新录制弹窗
     */
    private void reRecordDialog() {
        // On confirmation it resets consent, both flags and the timer, switches the page back to
        // the mode label and the idle button, cancels the service recording if bound, and
        // announces state 3. Unlike cancelRecord, it leaves the launch action and floating-window
        // flags as they are.
        UtilTwoStyleDialogWhite dialogWhite = new UtilTwoStyleDialogWhite(this);
        dialogWhite.createHorizontalDialog(null, "是否要重新录制", "不了", "确认", true);
        dialogWhite.setCanceledOnTouchOutside(false);
        dialogWhite.setCancelable(false);
        dialogWhite.setHorizontalBtnEvent(new UtilTwoStyleDialogWhite.HorizontalBtnEvent() {
            @Override
            public void leftBtn() {
                dialogWhite.finish();
            }

            @Override
            public void rightBtn() {
                dialogWhite.finish();
                RecordService.isJudge = false;
                Glide.with(RecordActivity.this).clear(binding.ivRecordWave);
                resultCode = 0;
                isRecording = false;
                isPause = false;
                resetCounter();
                binding.groupRecordShow.setVisibility(View.GONE);
                binding.tvRecordCurrentMode.setVisibility(View.VISIBLE);
                binding.btnRecord.setBackgroundResource(R.drawable.ic_record);
                binding.btnRecord.setSelected(false);
                binding.tvRecordState.setText("录音");
                if (recorderBinder != null) {
                    recorderBinder.cancel();
                }
                RecordState.getInstance().setWindow_record_state(3);
                sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
            }
        });
        dialogWhite.show();
    }

    /**
     * 重置计数器
     */
    private void resetCounter() {
        // Only the label is reset; the elapsed time itself is tracked elsewhere.
        binding.tvTimepiece.setText("00:00:00");
    }

    /**
     * 可见
     */
    private boolean isVisible;

    /**
     * Runs on every return to the screen. It refills the mode list, rebuilds the views and
     * teleprompter state, and clears the limit flag for members. A launch action means another
     * component opened this page, so it binds the service and restores the matching state.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isVisible = true;
        initRecordModeData();
        initView();
        teleprompter();
        // isJudge is set by notMember at the one-minute mark; members never stay limited.
        if (isVip) {
            RecordService.isJudge = false;
        }
        if (getIntent().getAction() == null) {
            return;
        }
        if (recordServiceIntent == null) {
            recordServiceIntent = new Intent(this, RecordService.class);
        }
        // The bind happens before the switch, and onServiceConnected clears the action afterwards,
        // so these cases run once per launch.
        bindService(recordServiceIntent, recordConnection, BIND_AUTO_CREATE);
        switch (getIntent().getAction()) {
            case "no_record_permission":
                getRecordPermission();
                break;
            // The service's current time string goes to updateTime so the paused page shows the
            // elapsed time instead of zero.
            case "external_pause":
                pauseState();
                updateTime(RecordService.pageCurrentTime);
                break;
            case "external_stop":
                saveState();
                break;
            case "external_record":
                recordingStatus();
                break;
            // Launched because a non-member hit the limit elsewhere: the page shows the paused
            // state, the current time and the limit dialog.
            case "not_vip_record_time":
                //非会员录音超过60S逻辑
                pauseState();
                updateTime(RecordService.pageCurrentTime);
                initHintRestrictionDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-member who was paused by the limit sees the limit dialog again on every resume.
        if (!BeanUserInfo.isVip() && RecordService.isJudge && isPause) {
            initHintRestrictionDialog();
        }
        // When returning from the pay or login flow, noise reduction is switched on only if the
        // member status read in onStart is now true and the user came from the noise-reduction
        // prompt; the markers are cleared either way.
        if (isGotoPay) {
            if (isVip && function != null && function.equals("智能降噪")) {
                binding.sbNoiseReduction.setChecked(true);
                sharedPreferences.edit().putBoolean("intelligent_noise_reduction", true).apply();
            }
            function = "";
            isGotoPay = false;
        }
    }

    /**
     * 判断是否打开提词器
     */
    private void teleprompter() {
        // Restores the saved teleprompter switch. When it is on, hasText fills in the stored text.
        if (sharedPreferences.getBoolean("teleprompter_switch", false)) {
            binding.sbTeleprompter.setChecked(true);
            binding.groupEdit.setVisibility(View.VISIBLE);
            hasText();
        } else {
            binding.sbTeleprompter.setChecked(false);
            binding.groupEdit.setVisibility(View.GONE);
        }
        binding.sbTeleprompter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on with no saved text opens the editor without saving the
                // switch; with text, the switch is saved and the text area shown.
                if (isChecked) {
                    if (!hasText()) {
                        Intent intent = new Intent(RecordActivity.this, TeleprompterActivity.class);
                        startActivity(intent);
                    } else {
                        sharedPreferences.edit().putBoolean("teleprompter_switch", true).apply();
                        binding.groupEdit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.groupEdit.setVisibility(View.GONE);
                    sharedPreferences.edit().putBoolean("teleprompter_switch", false).apply();
                }
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecordActivity.this, TeleprompterActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 选择录音音源
     */
    private void recordedSoundSource() {
        // Each option checks its button itself and updates position and the label. The two
        // internal options need Android 10 (API 29) or later; on older systems they show a toast
        // and re-check the microphone button.
        binding.rbMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rbMic.setChecked(true);
                position = 0;
                sSoundSource = "麦克风";
            }
        });
        binding.rbInternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    new UtilsToast(RecordActivity.this, "Android10及以下版本系统内录功能无法使用").show(0, Gravity.CENTER);
                    binding.rbMic.setChecked(true);
                } else {
                    binding.rbInternal.setChecked(true);
                    position = 1;
                    sSoundSource = "内部录音";
                }
            }
        });
        binding.rbMicAndInternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    new UtilsToast(RecordActivity.this, "Android10及以下版本系统内录功能无法使用").show(0, Gravity.CENTER);
                    binding.rbMic.setChecked(true);
                } else {
                    binding.rbMicAndInternal.setChecked(true);
                    position = 2;
                    sSoundSource = "麦克风&内部录音";
                }
            }
        });
    }

    /**
     * Reads the parameters from the text views and strips their units: "44100Hz" minus 2
     * characters gives 44100, "320kbps" minus 4 gives 320. Any track text containing the mono
     * character counts as mono. Called only from onServiceConnected and the start_record_service
     * case, where the binder is set.
     */
    private void startRecord() {
        String toneQuality = binding.tvRecordToneQuality.getText().toString();
        String samplingRate = binding.tvRecordSamplingRate.getText().toString();
        String soundTrack = binding.tvRecordSoundTrack.getText().toString();
        recorderBinder.setUpRecord(position, Integer.parseInt(samplingRate.substring(0, samplingRate.length() - 2)),
                soundTrack.contains("单"), Integer.parseInt(toneQuality.substring(0, toneQuality.length() - 4)));
    }

    private void recordButton() {
        // Start, pause and resume all go through the single handleRecord path.
        binding.btnRecord.setOnClickListener(view -> handleRecord());
    }

    /**
     * 开始录音
     */
    private void handleRecord() {
        //判断麦克风权限
        if (!UtilsPermission.isGetPermission(RecordActivity.this, Manifest.permission.RECORD_AUDIO)) {
            // Checks microphone, storage and (on Android 11+) all-files access in that order. The
            // first one missing starts its request flow and the press ends there, so the user must
            // press again once it is granted.
            getRecordPermission();
            return;
        }
        //判断存储权限
        if (!UtilsPermission.isGetPermission(RecordActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getWritePermission();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            getAllFilePermission();
            return;
        }

        // 点击录音按钮
        if (!isRecording) {
            // A non-member who already hit the limit in this session gets the limit dialog instead
            // of a new start.
            if (RecordService.isJudge && !isVip) {
                initHintRestrictionDialog();
                return;
            }
            // A fresh intent is built for every start so the action and consent extras match the
            // current source.
            recordServiceIntent = new Intent(RecordActivity.this, RecordService.class);
            switch (position) {
                case 0:
                    //麦克风录音
                    recordServiceIntent.setAction(INotifyRecordState.ConnectType.TYPE_MIC.name());
                    break;
                case 1:
                    //内部录音
                    if (resultCode != RESULT_OK) {
                        //没有屏幕录制权限动态申请
                        requestScreenPermission();
                        return;
                    }
                    recordServiceIntent.setAction(INotifyRecordState.ConnectType.TYPE_SYS.name());
                    recordServiceIntent.putExtra("data", intentData);
                    recordServiceIntent.putExtra("resultCode", resultCode);
                    break;
                case 2:
                    //麦克风和内部录音
                    if (resultCode != RESULT_OK) {
                        //没有屏幕录制权限动态申请
                        requestScreenPermission();
                        return;
                    }
                    recordServiceIntent.setAction(INotifyRecordState.ConnectType.TYPE_SYS_AND_MIC.name());
                    recordServiceIntent.putExtra("data", intentData);
                    recordServiceIntent.putExtra("resultCode", resultCode);
                    break;
                default:
                    break;
            }
            // Records this page as the source of the start request.
            recordServiceIntent.putExtra("source", this.getClass().getSimpleName());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 and later require startForegroundService for a service started while
                // it is expected to run in the foreground.
                startForegroundService(recordServiceIntent);
            } else {
                startService(recordServiceIntent);
            }
            // When not yet bound, recording itself starts in onServiceConnected; when already
            // bound, only the paused branch below acts on the binder here.
            if (!isConnect) {
                bindService(recordServiceIntent, recordConnection, BIND_AUTO_CREATE);
            }
            RecordState.getInstance().setWindow_record_state(4);
            // Resuming from pause uses restartRecord on the existing session and publishes state 1
            // instead of the 4 set just above.
            if (isPause && recorderBinder != null) {
                recorderBinder.restartRecord();
                RecordState.getInstance().setWindow_record_state(1);
                recordingStatus();
            }
        } else {
            // 点击暂停按钮
            isRecording = false;
            isPause = true;
            binding.btnRecord.setSelected(false);
            binding.tvRecordState.setText("继续录音");
            Glide.with(this).clear(binding.ivRecordWave);
            binding.ivRecordWave.setBackgroundResource(R.drawable.silent_waveform);
            if (recorderBinder != null) {
                recorderBinder.pause();
            }
            RecordState.getInstance().setWindow_record_state(2);
        }
        // Announces the change only when a binder exists; a first start is announced by
        // onServiceConnected instead.
        if (recorderBinder != null) {
            sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
        }
    }

    /**
     * 切换到暂停状态
     */
    private void pauseState() {
        // Full paused layout, used when the page is opened from outside (external pause or the
        // limit). pauseRecord only changes the button and wave, because the layout is already in
        // place.
        isRecording = false;
        isPause = true;
        binding.btnRecord.setBackgroundResource(R.drawable.selector_recording_state);
        binding.btnRecord.setSelected(false);
        binding.tvRecordState.setText("继续录音");
        Glide.with(this).clear(binding.ivRecordWave);
        binding.ivRecordWave.setBackgroundResource(R.drawable.silent_waveform);
        binding.tvRestartRecord.setVisibility(View.VISIBLE);
        binding.groupRecordHide.setVisibility(View.GONE);
        binding.groupRecordShow.setVisibility(View.VISIBLE);
        if (sharedPreferences.getBoolean("teleprompter_switch", false)) {
            binding.groupEdit.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(View.INVISIBLE);
        } else {
            binding.groupEdit.setVisibility(View.GONE);
        }
        // The teleprompter sits 49dp from the top while recording or paused and 30dp when idle
        // (see returnToSelectionPage).
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.vTeleprompter.getLayoutParams();
        layoutParams.topMargin = UtilsSystem.dp2px(RecordActivity.this, 49);
        binding.vTeleprompter.setLayoutParams(layoutParams);
        String info = sMode + sNoiseReduction + sSoundSource;
        binding.tvRecordCurrentMode.setText(info);
    }

    /**
     * 切换到录音中状态
     */
    private void recordingStatus() {
        // Sets isRecording but leaves isPause unchanged; the callers that resume (the state 1 case
        // in the receiver) clear isPause themselves.
        isRecording = true;
        binding.btnRecord.setBackgroundResource(R.drawable.selector_recording_state);
        binding.btnRecord.setSelected(true);
        binding.groupRecordHide.setVisibility(View.GONE);
        binding.setRecordParameter.setVisibility(View.GONE);
        binding.groupRecordShow.setVisibility(View.VISIBLE);
        binding.tvRecordState.setText("暂停");
        RecordUtils.playGif(this, binding.ivRecordWave);
        if (binding.sbTeleprompter.isChecked()) {
            binding.groupEdit.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(View.INVISIBLE);
        } else {
            binding.groupEdit.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.vTeleprompter.getLayoutParams();
        layoutParams.topMargin = UtilsSystem.dp2px(RecordActivity.this, 49);
        binding.vTeleprompter.setLayoutParams(layoutParams);
        String info = sMode + sNoiseReduction + sSoundSource;
        binding.tvRecordCurrentMode.setText(info);
        binding.tvRestartRecord.setVisibility(View.VISIBLE);
    }

    /**
     * 取消录音
     */
    private void handleCancel() {
        // The cancel button always asks for confirmation; only the right button discards the
        // recording through cancelRecord.
        binding.btnRecordCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilTwoStyleDialogWhite dialogWhite = new UtilTwoStyleDialogWhite(RecordActivity.this);
                dialogWhite.createHorizontalDialog(null, "正在录音，是否要取消？", "不了", "确认取消", true);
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
                        cancelRecord();
                    }
                });
                dialogWhite.show();
            }
        });
    }

    /**
     * 返回录音主页面
     *
     * @param isReturn 是否恢复录音按钮并重置屏幕录制授权结果
     */
    private void returnToSelectionPage(boolean isReturn) {
        // Puts the page back in its idle layout. With isReturn true it also re-enables the record
        // button and drops consent; with false the button keeps the disabled state set by
        // saveState during a save.
        binding.tvTimepiece.setText("00:00:00");
        if (isReturn) {
            binding.btnRecord.setEnabled(true);
            resultCode = 0;
        }
        binding.btnRecord.setBackgroundResource(R.drawable.ic_record);
        binding.btnRecord.setSelected(false);
        binding.groupRecordShow.setVisibility(View.GONE);
        binding.groupRecordHide.setVisibility(View.VISIBLE);
        binding.tvRecordState.setText("录音");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.vTeleprompter.getLayoutParams();
        layoutParams.topMargin = UtilsSystem.dp2px(RecordActivity.this, 30);
        binding.vTeleprompter.setLayoutParams(layoutParams);
        if (binding.sbTeleprompter.isChecked()) {
            binding.tvEdit.setVisibility(View.VISIBLE);
        }
        // The list is first scrolled so the selected item gets laid out; the posted scrollToFirst
        // then runs after layout, when findViewByPosition can return its view, and snaps it to the
        // anchor.
        recyclerView.scrollToPosition(lastPosition);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToFirst(lastPosition);
            }
        });
    }

    /**
     * 取消录音
     */
    private void cancelRecord() {
        // Clearing the launch action stops a later onStart from replaying the state this page was
        // opened with, and the floating-window flags are reset so the window no longer shows a
        // running or paused session.
        getIntent().setAction(null);
        RecordService.isJudge = false;
        isRecording = false;
        isPause = false;
        FloatingWindowManager.isRun = false;
        FloatingWindowManager.isPause = false;
        returnToSelectionPage(true);
        if (recorderBinder != null) {
            recorderBinder.cancel();
        }
        RecordState.getInstance().setWindow_record_state(3);
        sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
        resultCode = 0;
    }

    /**
     * 录音参数按钮
     */
    private void setRecordParameter() {
        // Builds the dialog on first use. Cancel discards it so it is built fresh next time, while
        // verify keeps it for reuse.
        binding.setRecordParameter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordParameterDialog == null) {
                    initRecordParameterDialog();
                }
                recordParameterDialog.show();
            }
        });
    }

    private AlertDialog recordParameterDialog;

    /**
     * 音频传输参数
     */
    private void initRecordParameterDialog() {
        // The radio groups write pending choices into the custom fields. Verify copies them into
        // the text views that startRecord parses; cancel copies the text views back into the
        // fields, undoing the pending choices.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        recordParameterDialog = builder.create();
        View view = getLayoutInflater().inflate(R.layout.record_parameter_setting_dialog, null);
        recordParameterDialog.setView(view);
        recordParameterDialog.show();
        Window window = recordParameterDialog.getWindow();
        // Transparent background with full width and bottom gravity. Verify dismisses the dialog
        // after copying the chosen values and it is reused; cancel drops it and it is built again.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        // Full screen width in pixels, so the dialog spans the display at the bottom.
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        recordParameterDialog.setCancelable(true);
        recordParameterDialog.setCanceledOnTouchOutside(false);
        TextView cancel = view.findViewById(R.id.cancel_record_parameter);
        // Restores the fields from what is displayed before dropping the dialog, so an unconfirmed
        // choice never reaches setInstruction's custom case.
        cancel.setOnClickListener(view1 -> {
            soundQuality = binding.tvRecordToneQuality.getText().toString();
            soundTruck = binding.tvRecordSoundTrack.getText().toString();
            samplingRate = binding.tvRecordSamplingRate.getText().toString();
            recordParameterDialog.dismiss();
            recordParameterDialog = null;
        });
        TextView verify = view.findViewById(R.id.verify_record_parameter);
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text views shown on the page become the values used for recording.
                binding.tvRecordToneQuality.setText(soundQuality);
                binding.tvRecordSoundTrack.setText(soundTruck);
                binding.tvRecordSamplingRate.setText(samplingRate);
                recordParameterDialog.dismiss();
            }
        });
        RadioGroup rgSoundQuality = view.findViewById(R.id.rg_sound_quality_setting);
        rgSoundQuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Normalizes the chosen label to "<number>kbps", e.g. a label containing 192
                // becomes "192kbps", so startRecord's 4-character strip leaves only the number.
                RadioButton imgCircle = view.findViewById(rgSoundQuality.getCheckedRadioButtonId());
                soundQuality = imgCircle.getText().toString();
                if (soundQuality.contains("48")) {
                    soundQuality = "48kbps";
                } else if (soundQuality.contains("96")) {
                    soundQuality = "96kbps";
                } else if (soundQuality.contains("128")) {
                    soundQuality = "128kbps";
                } else if (soundQuality.contains("192")) {
                    soundQuality = "192kbps";
                } else if (soundQuality.contains("256")) {
                    soundQuality = "256kbps";
                } else if (soundQuality.contains("320")) {
                    soundQuality = "320kbps";
                }
            }
        });
        RadioGroup rgSoundTruck = view.findViewById(R.id.rg_sound_truck_setting);
        rgSoundTruck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton imgCircle = view.findViewById(rgSoundTruck.getCheckedRadioButtonId());
                // Stored as displayed; startRecord only checks whether it contains the mono
                // character.
                soundTruck = imgCircle.getText().toString();
            }
        });
        RadioGroup rgSamplingRate = view.findViewById(R.id.rg_sampling_rate_setting);
        rgSamplingRate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton imgCircle = view.findViewById(rgSamplingRate.getCheckedRadioButtonId());
                // Stored as displayed; startRecord drops the last two characters, so the label
                // must end in a two-character unit like "Hz" for parseInt to succeed.
                samplingRate = imgCircle.getText().toString();
            }
        });
    }

    /**
     * 模式选择
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the selected mode. It survives returns to idle, where returnToSelectionPage snaps
     * the list back to it.
     */
    private int lastPosition;
    /**
     * The x position, in pixels, where the selected item's centre is snapped. It is set once after
     * the first layout.
     */
    private int firstToLeftDistance;
    private DecelerateInterpolator interpolator = new DecelerateInterpolator();
    private RecordModeAdapter mAdapter;
    private CustomItemDecoration customItemDecoration;
    private RecyclerView recyclerView;

    /**
     * Called from initView on every onStart, so the layout manager, decoration and adapter are
     * created again each time; onStop removes the decoration so decorations do not pile up.
     */
    private void selectMode() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        customItemDecoration = new CustomItemDecoration(this);
        recyclerView = binding.rvRecord;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(customItemDecoration);
        mAdapter = new RecordModeAdapter();
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for a laid-out list with real size, then removes the listener so the
                // anchor is computed only once.
                if (recyclerView.getWidth() > 0 && recyclerView.getHeight() > 0) {
                    // 这里是确保执行一次,防止多次调用
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int itemWithDp = 75;
                    int itemViewWidth = UtilsSystem.dp2px(RecordActivity.this, itemWithDp);
                    int columnNum = recyclerView.getWidth() / itemViewWidth;
                    // Anchor = width / (columns + 1). For example, 1080px with 75dp converting to
                    // 225px gives 4 columns (integer division) and an anchor at 1080 / 5 = 216px.
                    firstToLeftDistance = recyclerView.getWidth() / (columnNum + 1);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step forces each visible child to redraw, so anything drawn by
                // position updates while the list moves.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snaps only when scrolling stops after a user touch; the smoothScrollBy in
                // scrollToFirst also ends in the idle state, and isTouch being false then prevents
                // a second snap.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = 0;
                    int last = 0;
                    if (linearLayoutManager != null) {
                        first = linearLayoutManager.findFirstVisibleItemPosition();
                        last = linearLayoutManager.findLastVisibleItemPosition();
                    }
                    if (isTouch) {
                        isTouch = false;
                        // 取列表显示的中间一项
                        int center = first + (last - first) / 2;
                        firstViewItemList.clear();
                        // For any centre other than 0, the centre and its two neighbours are
                        // scored by the distance from each item's midpoint to the anchor; an item
                        // that is not laid out counts as midpoint 0, so its distance equals the
                        // anchor.
                        if (center != 0) {
                            for (int i = center - 1; i < center + 2; i++) {
                                View firstView = recyclerView.getLayoutManager().findViewByPosition(i);
                                int viewToLeft = 0;
                                if (firstView != null) {
                                    viewToLeft = firstView.getLeft() + firstView.getWidth() / 2;
                                }
                                RecordUtils.FirstViewItem firstViewItem = new RecordUtils.FirstViewItem(i, Math.abs(firstToLeftDistance - viewToLeft));
                                firstViewItemList.add(firstViewItem);
                            }
                            RecordUtils.FirstViewItem itemMin = RecordUtils.getMinDifferItem(firstViewItemList);
                            // The candidate closest to the anchor replaces the middle index.
                            center = itemMin.position;
                        }
                        // The mode nearest the anchor is selected and snapped to it.
                        lastPosition = center;
                        scrollToFirst(center);
                    }
                }
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouch = true;
                // Returning false only notes the touch and leaves scrolling to the list.
                return false;
            }
        });
        // Restores the saved mode on each rebuild, using the same scroll-then-post pattern as
        // returnToSelectionPage.
        recyclerView.scrollToPosition(lastPosition);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToFirst(lastPosition);
            }
        });
    }

    private boolean isTouch = false;
    private List<RecordUtils.FirstViewItem> firstViewItemList = new ArrayList<>();

    /**
     * 滚动到指定模式
     *
     * @param position 模式下标
     */
    private void scrollToFirst(int position) {
        // Does nothing while the item has no view. Otherwise dx = left + width / 2 - anchor: with
        // left 400, width 200 and anchor 216, dx is 284, which scrolls the item's centre onto the
        // anchor. It then highlights the item and applies that mode's parameters.
        View view = null;
        if (linearLayoutManager != null) {
            view = linearLayoutManager.findViewByPosition(position);
        }
        if (view == null) {
            return;
        }
        int width = view.getWidth();
        int dx = view.getLeft() - firstToLeftDistance + (width / 2);
        recyclerView.smoothScrollBy(dx, 0, interpolator);
        mAdapter.setSelectPosition(position);
        setInstruction(position);
    }

    /**
     * 设置使用说明
     *
     * @param position 模式下标
     */
    private void setInstruction(int position) {
        // The index is reduced modulo the list size, which is 5 after initRecordModeData, so
        // positions 0 to 4 map to themselves. Only the custom case takes its values from the
        // dialog fields and shows the parameter button.
        int mode = position % modeList.size();
        switch (mode) {
            case 0:
                sMode = "默认模式";
                binding.tvRecordSoundTrack.setText("单声道");
                binding.tvRecordToneQuality.setText(R.string.record_tone_quality_256);
                binding.tvRecordSamplingRate.setText(R.string.record_sampling_rate_44100Hz);
                binding.tvRecordIntroduce.setText("录音通用模式，兼容性高，声音还原度高");
                binding.setRecordParameter.setVisibility(View.GONE);
                break;
            case 1:
                sMode = "会议模式";
                binding.tvRecordSoundTrack.setText("单声道");
                binding.tvRecordToneQuality.setText(R.string.record_tone_quality_320);
                binding.tvRecordSamplingRate.setText(R.string.record_sampling_rate_48000Hz);
                binding.tvRecordIntroduce.setText("会议课堂专用，捕获声音范围更广");
                binding.setRecordParameter.setVisibility(View.GONE);
                break;
            case 2:
                sMode = "音乐模式";
                binding.tvRecordSoundTrack.setText("双声道");
                binding.tvRecordToneQuality.setText(R.string.record_tone_quality_256);
                binding.tvRecordSamplingRate.setText(R.string.record_sampling_rate_44100Hz);
                binding.tvRecordIntroduce.setText("转为创作者打造，朗读、录歌首选");
                binding.setRecordParameter.setVisibility(View.GONE);
                break;
            case 3:
                sMode = "采证模式";
                binding.tvRecordSoundTrack.setText("双声道");
                binding.tvRecordToneQuality.setText(R.string.record_tone_quality_320);
                binding.tvRecordSamplingRate.setText(R.string.record_sampling_rate_48000Hz);
                binding.tvRecordIntroduce.setText("取证必备，声音采集范围广");
                binding.setRecordParameter.setVisibility(View.GONE);
                break;
            case 4:
                sMode = "自定义模式";
                binding.tvRecordSoundTrack.setText(soundTruck);
                binding.tvRecordToneQuality.setText(soundQuality);
                binding.tvRecordSamplingRate.setText(samplingRate);
                binding.tvRecordIntroduce.setText("可自主设置音频输出参数");
                binding.setRecordParameter.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 编辑模式列表
     */
    private static List<String> modeList = new ArrayList<>();

    /**
     * Refills the shared static list on every onStart, so it always holds the five modes in this
     * order and never grows.
     */
    private void initRecordModeData() {
        if (modeList.size() > 0) {
            modeList.clear();
        }
        modeList.add("默认模式");
        modeList.add("会议模式");
        modeList.add("音乐模式");
        modeList.add("采证模式");
        modeList.add("自定义模式");
    }

    /**
     * Adapter over modeList that bolds and enlarges the selected mode and shows its marker; a tap
     * selects and snaps that item.
     */
    class RecordModeAdapter extends RecyclerView.Adapter {
        /**
         * -1 means nothing is highlighted until scrollToFirst sets a position.
         */
        private int selectPosition = -1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(RecordActivity.this).inflate(R.layout.rv_item_record_source, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            mHolder.textView.setTextColor(getResources().getColor(R.color.font_color));
            if (selectPosition == position) {
                mHolder.textView.setTextSize(15);
                mHolder.textView.setTypeface(null, Typeface.BOLD);
                mHolder.imageView.setVisibility(View.VISIBLE);
            } else {
                mHolder.textView.setTextSize(14);
                mHolder.textView.setTypeface(null, Typeface.NORMAL);
                mHolder.imageView.setVisibility(View.GONE);
            }

            int mode = position % modeList.size();
            mHolder.textView.setText(modeList.get(mode));
            // A tap stores the position so returns to idle restore it, then snaps the item and
            // applies its mode.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastPosition = position;
                    scrollToFirst(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return modeList.size();
        }

        public void setSelectPosition(int position) {
            selectPosition = position;
            // Rebinds every item so the old and new selection both redraw.
            notifyDataSetChanged();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;
            private final ImageView imageView;

            public MyViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_rv_item_record_mode);
                imageView = itemView.findViewById(R.id.iv_select_mode);
            }
        }
    }

    /**
     * Volatile so other threads see the reference set in onCreate or cleared in onDestroy.
     */
    private static volatile RecordActivity INSTANCE;

    /**
     * Returns the activity stored by onCreate; when none is stored, it creates one with
     * double-checked locking on the class, and updateTime returns early on that object because it
     * has no binding.
     */
    public static RecordActivity getInstance() {
        if (INSTANCE == null) {
            synchronized (RecordActivity.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RecordActivity();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 更新录音时间
     *
     * @param time 录制每秒时间
     */
    public void updateTime(String time) {
        // Skips all work without a binding. While recording it always writes the time; otherwise
        // it writes only when the text differs, so repeated equal ticks do nothing.
        if (binding == null) {
            return;
        }
        if (isRecording) {
            binding.tvTimepiece.setText(time);
        } else {
            if (!binding.tvTimepiece.getText().equals(time)) {
                binding.tvTimepiece.setText(time);
            }
        }
    }

    /**
     * 录音服务广播监听
     */
    public class RecordBroadcastReceiver extends BroadcastReceiver {

        /**
         * Ignores broadcasts with no action and any that arrive between onStop and the next
         * onStart. For floating-window and shake events it reads the state code the sender stored
         * in RecordState and applies it: 1 resumes, 2 pauses, 3 stops, 4 shows recording and
         * binds.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (!isVisible) {
                return;
            }
            switch (action) {
                case "com.jx.jzrecording.FloatWindowRecorder":
                case "com.jx.jzrecording.ShakeRecorder":
                    switch (RecordState.getInstance().getWindow_record_state()) {
                        case 1:
                            isPause = false;
                            recordingStatus();
                            break;
                        case 2:
                            pauseRecord();
                            break;
                        case 3:
                            externalStopRecord();
                            break;
                        case 4:
                            recordingStatus();
                            // The service was started elsewhere, so this page only binds to get
                            // the binder and does not send a start of its own.
                            if (recordServiceIntent == null) {
                                recordServiceIntent = new Intent(RecordActivity.this, RecordService.class);
                            }
                            if (!isConnect) {
                                bindService(recordServiceIntent, recordConnection, BIND_AUTO_CREATE);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case "not_vip_record_continue":
                    initHintRestrictionDialog();
                    break;
                case "start_record_service":
                    // 暂停中则恢复录音，否则在未录音时开始录音，只更新界面状态
                    if (recorderBinder != null && isConnect) {
                        if (isPause) {
                            RecordState.getInstance().setWindow_record_state(1);
                        } else {
                            if (!isRecording) {
                                // A fresh session is configured only when nothing is running yet;
                                // if already recording, only state 4 and the UI are refreshed.
                                startRecord();
                            }
                            RecordState.getInstance().setWindow_record_state(4);
                        }
                        recordingStatus();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 暂停录音
     */
    private void pauseRecord() {
        // The binder is paused only when not already paused, so a repeated pause does not reach
        // the service twice. Glide.with throws on a destroyed activity, hence the isDestroyed
        // check.
        if (recorderBinder != null && !isPause) {
            recorderBinder.pause();
        }
        isRecording = false;
        isPause = true;
        binding.btnRecord.setSelected(false);
        binding.tvRecordState.setText("继续录音");
        if (!isDestroyed()) {
            Glide.with(this).clear(binding.ivRecordWave);
        }
        binding.ivRecordWave.setBackgroundResource(R.drawable.silent_waveform);
    }

    /**
     * 录音计时广播监听
     */
    public class TimeBroadcastReceiver extends BroadcastReceiver {
        /**
         * Each tick carries the elapsed time as "HH:MM:SS". The exact tick "00:01:00" triggers the
         * non-member limit once, e.g. after "00:00:59".
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.jx.jzrecording.RecordTimePiece")) {
                    String time = intent.getStringExtra("record_piece");
                    updateTime(time);
                    if (time.equals("00:01:00") && !isVip) {
                        notMember();
                    }
                }
            }
        }
    }

    /**
     * 非会员逻辑
     */
    private void notMember() {
        // Marks the limit as reached, so later start presses show the dialog, then pauses and
        // shows the dialog. If the floating window is showing, it publishes state 2 and broadcasts
        // so the window shows the pause too.
        RecordService.isJudge = true;
        pauseRecord();
        initHintRestrictionDialog();
        if (FloatingWindowManager.isShow) {
            RecordState.getInstance().setWindow_record_state(2);
            sendBroadcast(new Intent().setAction("com.jx.jzrecording.RecordPageBroadcast"));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The decoration is removed here because selectMode adds a new one on the next onStart.
        recyclerView.removeItemDecoration(customItemDecoration);
        isVisible = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (INSTANCE == this) {
            INSTANCE = null;
        }
        //断开与录音服务的连接并注销广播
        recorderBinder = null;
        // The tick receiver must be unregistered from the same local manager it was registered
        // with in initData.
        MyApplication.getInstance().localBroadcastManager.unregisterReceiver(timeBroadcastReceiver);
        unregisterReceiver(recordBroadcastReceiver);
        if (restrictDialog != null) {
            restrictDialog.finish();
        }
        // Unbind whether or not the connection is up; an unbind failure is logged and ignored.
        if (recordConnection != null) {
            // unbindService throws if this connection is not bound, e.g. when no bindService ran;
            // the exception is caught and printed.
            try {
                unbindService(recordConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
