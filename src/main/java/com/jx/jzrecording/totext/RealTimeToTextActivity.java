/*
 * Runs the screen that records speech and shows it as text while recording goes on, with the audio
 * work done by RealTimeToTextService through its binder. On create it starts the service,
 * registers its receivers and fetches encrypted speech keys; once the keys arrive and the
 * microphone permission is held, it binds the service. A one-second runnable, a local time
 * broadcast and a text broadcast drive the timer, the dot animation, usage limits and the shown
 * text. The record button walks three states held in isRecording and isPause: idle, recording and
 * paused. From any of these, save, cancel and exit return the screen to idle.
 */
package com.jx.jzrecording.totext;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jx.jzrecording.BuildConfig;
import com.jx.jzrecording.Foreground;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.ActivityRealTimeToTextBinding;
import com.jx.jzrecording.login.ActivityLogin;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.ILogin;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.pay.ActivityPayDuration;
import com.jx.jzrecording.record.Utils.RecordUtils;
import com.jx.jzrecording.totext.bean.AliTokenResultBean;
import com.jx.jzrecording.totext.retrofit.IStatusCallback;
import com.jx.jzrecording.totext.retrofit.RetrofitRequest;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.FloatDialogActivity;
import com.jx.jzrecording.utils.PermissionFloatDialog;
import com.jx.jzrecording.utils.UtilAES;
import com.jx.jzrecording.utils.UtilHintTryDialog;
import com.jx.jzrecording.utils.UtilHintVipDialog;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilTwoStyleDialogGradient;
import com.jx.jzrecording.utils.UtilTwoStyleDialogWhite;
import com.jx.jzrecording.utils.UtilsPermission;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.jx.jzrecording.utils.floatwindow.UtilTimer;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowManager;

import java.io.IOException;

import okhttp3.ResponseBody;

public class RealTimeToTextActivity extends AppCompatActivity {
    private final String TAG = "RealTimeTransfer";
    private ActivityRealTimeToTextBinding binding;
    private boolean isSelected;
    private boolean isRecording;
    /**
     * Both launchers are registered while the activity is being constructed, because the result
     * API refuses registration once the activity has started.
     */
    private final ActivityResultLauncher<String> writeLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::handleWritePermission);
    private final ActivityResultLauncher<String> recordLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean isGetRecord) {
            handleRecordPermission(isGetRecord);
        }
    });
    /**
     * Assigned in refreshData during onCreate, before any click or permission callback reads it,
     * and backs the stored refusal flags and trial counters.
     */
    private SharedPreferences sharedPreferences;
    private String accessKeyID;
    private String accessKeySecret;
    private String appKey;
    /**
     * The three language keys are filled from the key response, and appKey takes whichever one the
     * language radio group last picked.
     */
    private String manAppKey;
    private String enAppKey;
    private String mixAppKey;
    private RealTimeToTextService.RealTimeRecorderBinder realTimeRecorderBinder;
    private RealTimeBroadCastReceiver broadcastReceiver;
    private TimeBroadcastReceiver timeBroadcastReceiver;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {   // 后台语音服务连接成功回调事件
            // Each bind reuses this connection, and initSetting runs only when nothing is paused
            // and the launching intent has no action, passing the keys known at that moment.
            realTimeRecorderBinder = (RealTimeToTextService.RealTimeRecorderBinder) service;
            if (!isPause && getIntent().getAction() == null) {
                realTimeRecorderBinder.initSetting(appKey, accessKeyID, accessKeySecret);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 后台服务异常中断
            UtilLog.debug(TAG, "onServiceDisconnected: " + name);
        }
    };
    /**
     * Set when the microphone request is refused, so that onStart binds the service once the user
     * comes back from settings with the permission granted.
     */
    private boolean isRefuse;
    private String dotStr = "";
    /**
     * Request code passed with the all-files-access settings intent.
     */
    private final int code = 123;
    private PermissionFloatDialog permissionDialog;
    /**
     * Refreshed in onStart from the user's permissions value being "1", so a purchase made on
     * another screen counts when the user comes back.
     */
    private boolean isVip;    // 判断是否为VIP用户
    private final Handler pointHandler = new Handler();
    /**
     * Runs once a second while recording. Each run checks the network, then the non-VIP one-minute
     * cap, then the VIP remaining time, and pauses if any check fails. After pauseTransfer removes
     * pending callbacks, this run still posts itself once more; that run sees isPause set and
     * stops without posting again.
     */
    private final Runnable mDotAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPause) {
                String time = binding.tvRealTimeTransferTimepiece.getText().toString();
                if (!UtilsSystem.isNetWorkConn(RealTimeToTextActivity.this)) {
                    pauseTransfer();
                } else if (!isVip) {
                    if (time.equals("00:01:00")) {
                        initHintRestrictionDialog();
                        pauseTransfer();
                    }
                } else if (transformTime(time) >= Integer.parseInt(BeanUserInfo.getInstance().getVipDuration())) {
                    pauseTransfer();
                    showShortOfTimeDialog();
                    BeanUserInfo.getInstance().setVipDuration("0");
                }
                pointHandler.postDelayed(this, 1000);
                // 省略号动画：. -> .. -> ... -> .
                dotStr = dotStr.length() == 1 ? ".." : (dotStr.length() == 2 ? "..." : ".");
                binding.tvRealTimeTransferPoint.setText(dotStr);
            }
        }
    };
    /**
     * Static, so other code can tell whether this screen exists; set in onCreate and cleared in
     * onDestroy.
     */
    public static boolean isRealTime; //判断在实时音频页面
    private boolean isPause;
    /**
     * Set when the free minute runs out; onResume then shows the limit dialog again to non-VIP
     * users, and it is cleared once the user is VIP.
     */
    private boolean isJudge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRealTimeToTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initView runs before any data setup, so the radio default set there fires no listener;
        // appKey gets the Mandarin key only when the key response arrives.
        initView();
        setRootView();

        // The service is started here and stopped in onDestroy, so it lives as long as this
        // activity even while unbound.
        this.startService(new Intent(this, RealTimeToTextService.class));
        isRealTime = true;
        initData();

        // Keys are fetched on every create; binding waits for the response so that the service is
        // given keys.
        getAliKeyRequest();

        floatingWindowManager = new FloatingWindowManager();
    }

    /**
     * Makes the status bar translucent and grows the title placeholder to the status bar height,
     * so the title content sits below the bar.
     */
    private void setRootView() {
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = binding.realTimeTransferTitle.llCommonTitleView.getLayoutParams();
        int statusBarHeight = UtilsSystem.getStatusHeight(this);//获得状态栏高度
        params.height = statusBarHeight;
        binding.realTimeTransferTitle.llCommonTitleView.setLayoutParams(params);
    }

    /**
     * Length of the shown text, kept by the text watcher and passed to the service on save.
     */
    private int textLength;

    @Override
    protected void onStart() {
        super.onStart();
        isVip = BeanUserInfo.getInstance().getPermissions().equals("1");
        // Hides the app's floating round view while this screen is visible.
        floatingWindowManager.hideRoundView(this);
        // Binds here only on the path where the user first refused the microphone and then granted
        // it in system settings.
        if (realTimeRecorderBinder == null &&
                UtilsPermission.isGetPermission(this, Manifest.permission.RECORD_AUDIO) && isRefuse) {
            bindService(new Intent(this, RealTimeToTextService.class), serviceConnection, BIND_AUTO_CREATE);
            isRefuse = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the one-minute limit dialog again on resume to a non-VIP user who hit the cap
        // while the screen was in the background.
        if (isJudge && !isVip) {
            initHintRestrictionDialog();
        } else if (isVip) {
            isJudge = false;
        }
    }

    /**
     * Closes the explanation float first and stores whether the user refused, so the next request
     * goes to the settings dialog instead of the system prompt. A grant moves on to the storage
     * request and binds the service.
     */
    private void handleRecordPermission(boolean isGetRecord) {
        if (permissionDialog != null) {
            permissionDialog.finish();
            permissionDialog = null;
        }
        sharedPreferences.edit().putBoolean("refuse_record", !isGetRecord).apply();
        if (isGetRecord) {
            getWritePermission();
            bindService(new Intent(this, RealTimeToTextService.class), serviceConnection, BIND_AUTO_CREATE);
        } else {
            isRefuse = true;
            loadSettingRecordDialog();
        }
    }

    /**
     * 录音权限被拒绝，系统设置中开启权限
     */
    private void loadSettingRecordDialog() {
        UtilTwoStyleDialogWhite micPermissionDialog = new UtilTwoStyleDialogWhite(this);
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
     * Does nothing if storage is already granted. After an earlier refusal it points the user to
     * system settings; otherwise it shows the purpose float and the system prompt together.
     */
    private void getWritePermission() {
        if (!UtilsPermission.isGetPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (sharedPreferences.getBoolean("refuse_write", false)) {
                loadSettingWriteDialog();
            } else {
                loadFloatWriteDialog();
                writeLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Applies only on Android 11 and later without all-files access. On the first attempt it
     * stores the flag before opening settings and shows FloatDialogActivity 500 ms later on top of
     * that page. Later attempts show an explanation dialog whose button opens the same settings
     * page.
     */
    private void getAllFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            if (!sharedPreferences.getBoolean("refuse_all_file", false)) {
                sharedPreferences.edit().putBoolean("refuse_all_file", true).apply();
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, code);
                // The delay gives the settings page time to open first, so the float appears on
                // top of it rather than under it.
                new Handler().postDelayed(() -> runOnUiThread(() -> startActivity(new Intent(RealTimeToTextActivity.this, FloatDialogActivity.class))), 500);
            } else {
                loadAllHintDialog();
            }
        }
    }

    private void loadAllHintDialog() {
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
     * Mirrors handleRecordPermission: it stores the refusal, sends a refusal to the settings
     * dialog and moves a grant on to the all-files check.
     */
    private void handleWritePermission(boolean isGetWrite) {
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
     * 存储权限被拒绝，系统设置中开启权限
     */
    private void loadSettingWriteDialog() {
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
     * 存储权限悬浮框说明
     */
    private void loadFloatWriteDialog() {
        // Replaces any float still open, so only one explanation float is referenced at a time.
        if (permissionDialog != null) {
            permissionDialog.finish();
        }
        permissionDialog = new PermissionFloatDialog(this);
        permissionDialog.create(R.drawable.write_logo, "用于读取文件及保存处理后的音频文件", "存储权限");
        permissionDialog.setCancelable(true);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }

    /**
     * The stored refusal decides between the settings dialog and a fresh system prompt; the
     * settings path also sets isRefuse so onStart binds after the user returns.
     */
    private void getRecordPermission() {
        if (sharedPreferences.getBoolean("refuse_record", false)) {
            isRefuse = true;
            loadSettingRecordDialog();
        } else {
            loadFloatRecordDialog();
            recordLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * 录音权限说明悬浮框
     */
    private void loadFloatRecordDialog() {
        if (permissionDialog != null) {
            permissionDialog.finish();
        }
        permissionDialog = new PermissionFloatDialog(this);
        permissionDialog.create(R.drawable.mic_logo, "用于采集录制音频文件，实现录音功能。", "麦克风权限");
        permissionDialog.setCancelable(true);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }

    private void initData() {
        broadcastReceiver = new RealTimeBroadCastReceiver();
        timeBroadcastReceiver = new TimeBroadcastReceiver();
        // The first filter receives the text updates and the out-of-foreground limit notice. Time
        // ticks use the app's local broadcast manager instead, and onDestroy unregisters both
        // receivers.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jx.jzrecording.RealTimeRecord");
        intentFilter.addAction("not_vip_record_continue");

        // From API 33 a receiver states whether other apps may reach it; these come from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
        IntentFilter intentFilter2 = new IntentFilter("com.jx.jzrecording.RecordTimePiece");
        MyApplication.getInstance().localBroadcastManager.registerReceiver(timeBroadcastReceiver, intentFilter2);

        refreshData();
    }

    /**
     * 获取com.jx.jzrecording.RealTimeRecord广播，刷新解析结果
     */
    private class RealTimeBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction().equals("com.jx.jzrecording.RealTimeRecord")) {
                if (intent.hasExtra("real_time_text")) {
                    // For VIP users each text update reports the seconds used since the previous
                    // report, even while paused.
                    if (isVip) {           //  VIP用户录音才计算时长
                        updateVipNum();
                    }
                    // Text is shown only while recording and not paused, so updates that arrive
                    // after a pause leave the screen unchanged.
                    if (!isPause && isRecording)
                        binding.tvRealTimeTransferText.setText(intent.getStringExtra("real_time_text"));
                }
            }
        }
    }

    private FloatingWindowManager floatingWindowManager;

    /**
     * Must set sharedPreferences before the early return, because the permission and trial code
     * reads it even when no user id is stored. The user-data request only reports timeouts and
     * errors as toasts.
     */
    private void refreshData() {
        sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        String userPhone = sharedPreferences.getString("user_id", null);
        if (userPhone == null) {
            return;
        }
        RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(),
                UtilsUrlParam.newGetUserDataParam(userPhone),
                new ILogin.GetUserDataCallBack() {     //获取数据（app后台）
                    @Override
                    public void success() {
                        UtilLog.debug("RealTimeTransfer", "获取数据成功");
                    }

                    @Override
                    public void overTime() {
                        new UtilsToast(RealTimeToTextActivity.this, "网络请求超时，请检查网络").show(0, Gravity.CENTER);
                    }

                    @Override
                    public void error(String error) {
                        if (!UtilsSystem.isNetWorkConn(RealTimeToTextActivity.this)) {
                            new UtilsToast(RealTimeToTextActivity.this, "未连接网络").show(0, Gravity.CENTER);
                        } else {
                            new UtilsToast(RealTimeToTextActivity.this, error).show(0, Gravity.CENTER);
                        }
                    }
                });
    }

    private void getAliKeyRequest() {
        RetrofitRequest.getAliKeyHttp(UtilsUrlParam.newGetAliParam(), new IStatusCallback() {

            @Override
            public void success(ResponseBody response) {
                try {
                    // The response is parsed into AliTokenResultBean, and each key is decrypted
                    // with UtilAES. The trial set is used when BuildConfig.isTestCom is true,
                    // otherwise the commercial set.
                    AliTokenResultBean.ResBean res = JSON.parseObject(response.string(), AliTokenResultBean.class).getRes();
                    if (BuildConfig.isTestCom) {
                        AliTokenResultBean.ResBean.TrialBean trial = res.getTrial();
                        manAppKey = UtilAES.decrypt(trial.getAppkey());
                        enAppKey = UtilAES.decrypt(trial.getEnAppkey());
                        mixAppKey = UtilAES.decrypt(trial.getMixAppkey());
                        accessKeyID = UtilAES.decrypt(trial.getAccessKeyID());
                        accessKeySecret = UtilAES.decrypt(trial.getAccessKeySecret());
                    } else {
                        AliTokenResultBean.ResBean.CommercialBean commercial = res.getCommercial();
                        manAppKey = UtilAES.decrypt(commercial.getAppkey());
                        enAppKey = UtilAES.decrypt(commercial.getEnAppkey());
                        mixAppKey = UtilAES.decrypt(commercial.getMixAppkey());
                        accessKeyID = UtilAES.decrypt(commercial.getAccessKeyID());
                        accessKeySecret = UtilAES.decrypt(commercial.getAccessKeySecret());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Mandarin is the starting language, matching the radio button checked in
                // initView.
                appKey = manAppKey;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The callback may come back off the main thread, so binding is moved to
                        // the UI thread and skipped if the microphone is not granted yet.
                        if (!UtilsPermission.isGetPermission(RealTimeToTextActivity.this, Manifest.permission.RECORD_AUDIO))
                            return;
                        bindService(new Intent(RealTimeToTextActivity.this, RealTimeToTextService.class), serviceConnection, BIND_AUTO_CREATE);
                    }
                });
            }

            @Override
            public void error(String error) {
                if (!UtilsSystem.isNetWorkConn(RealTimeToTextActivity.this)) {
                    new UtilsToast(RealTimeToTextActivity.this, "未连接网络").show(0, Gravity.BOTTOM);
                } else {
                    new UtilsToast(RealTimeToTextActivity.this, error).show(0, Gravity.BOTTOM);
                }
            }
        });
    }

    private void initView() {
        binding.realTimeMandarin.setChecked(true);
        binding.realTimeTransferTitle.ivCommonTitleIcon.setVisibility(View.GONE);
        binding.realTimeTransferTitle.tvCommonTitle.setText("实时录音转文字");
        backButton();

        binding.tvRealTimeTransferText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start + count is the end of the changed range; each setText replaces the whole
                // text from 0, so it equals the new length. For example, setting "你好吗" gives 0 + 3
                // = 3, and clearing gives 0.
                textLength = start + count;
                binding.textLength.setText(String.valueOf(textLength));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        selectLanguage();
        handleTransfer();
        handleCancel();
        saveAudioAndTextButton();
    }

    @Override
    public void onBackPressed() {
        exitHandle();
    }

    //处理退出
    private void exitHandle() {
        // Reads as isRecording || (isPause && textLength > 0): it asks first while recording, or
        // when paused with some text; otherwise it closes at once.
        if (isRecording || isPause && textLength > 0) {   //正在录音，或录音已暂停且解析文本长度大于0
            UtilTwoStyleDialogWhite dialogWhite = new UtilTwoStyleDialogWhite(this);
            dialogWhite.createHorizontalDialog(null, "您当前正在录音转文字，是否要退出？退出后将不会保存当前录音", "取消", "确认退出", true);
            dialogWhite.setCancelable(false);
            dialogWhite.setCanceledOnTouchOutside(false);
            dialogWhite.setHorizontalBtnEvent(new UtilTwoStyleDialogWhite.HorizontalBtnEvent() {
                @Override
                public void leftBtn() {
                    dialogWhite.finish();
                }

                @Override
                public void rightBtn() {
                    // Confirming cancels the service's session and resets the screen before
                    // finishing.
                    realTimeRecorderBinder.cancel();
                    returnInitialState();
                    dialogWhite.finish();
                    finish();
                }
            });
            dialogWhite.show();
        } else {
            finish();
        }
    }

    private void backButton() {
        binding.realTimeTransferTitle.ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitHandle();
            }
        });
    }

    private void handleCancel() {
        binding.btnRealTimeTransferCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilTwoStyleDialogWhite dialogWhite = new UtilTwoStyleDialogWhite(RealTimeToTextActivity.this);
                dialogWhite.createHorizontalDialog(null, "正在录音中，是否要取消？", "不了", "确认取消", true);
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
                        cancelRecording();
                    }
                });
                dialogWhite.show();
            }
        });
    }

    private void cancelRecording() {
        realTimeRecorderBinder.cancel();
        returnInitialState();
    }

    /**
     * Resets both state flags to idle, swaps the visible groups back, unlocks the language choice,
     * stops the dot runnable and clears the timer and text.
     */
    private void returnInitialState() {
        isRecording = false;
        isPause = false;
        binding.groupRealTimeRecordShow.setVisibility(View.GONE);
        binding.groupRealTimeRecordHide.setVisibility(View.VISIBLE);
        binding.tvRealTimeTransferSelectLanguage.setEnabled(true);
        binding.btnRealTimeTransferRecord.setBackgroundResource(R.drawable.ic_record);
        binding.tvRealTimeRecord.setText("录音");
        pointHandler.removeCallbacks(mDotAnimRunnable);
        dotStr = "";
        binding.tvRealTimeTransferPoint.setText("");
        binding.tvRealTimeTransferTimepiece.setText("00:00:00");
        binding.tvRealTimeTransferText.setText("");
    }

    private void selectLanguage() {
        binding.tvRealTimeTransferSelectLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The language label acts as a toggle for the dropdown group, and isSelected
                // tracks whether that group is open.
                isSelected = !isSelected;
                if (isSelected) {
                    binding.tvRealTimeTransferSelectLanguage.setSelected(true);
                    binding.groupRealTimeSelectLanguage.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRealTimeTransferSelectLanguage.setSelected(false);
                    binding.groupRealTimeSelectLanguage.setVisibility(View.GONE);
                }

            }
        });

        View languageView = binding.vDialogBox;
        // The last touch on the overlay, in screen coordinates like getLocationOnScreen.
        float[] touch = new float[2];
        // Returning false leaves the event unconsumed, so the click listener below still fires and
        // can read the saved coordinates.
        binding.transparentOverlay.setOnTouchListener((v, event) -> {
            touch[0] = event.getRawX();
            touch[1] = event.getRawY();
            return false;
        });

        binding.transparentOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                languageView.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int width = languageView.getWidth();
                int height = languageView.getHeight();
                float touchX = touch[0];
                float touchY = touch[1];

                // 判断触摸点是否在 View 的边界内
                if (!(touchX < left || touchX > left + width || touchY < top || touchY > top + height)) {
                    return; // 如果触摸点在 View 的边界内，则直接返回
                }
                binding.groupRealTimeSelectLanguage.setVisibility(View.GONE);
                isSelected = !isSelected;
                binding.tvRealTimeTransferSelectLanguage.setSelected(isSelected);
            }
        });

        binding.rgRealTimeLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Changing the language swaps appKey, which start and restart pass to the service;
                // the label stays disabled during a session, so the key can change only while
                // idle.
                switch (checkedId) {
                    case R.id.real_time_english:
                        binding.tvRealTimeTransferSelectLanguage.setText(R.string.english);
                        appKey = enAppKey;
                        break;
                    case R.id.real_time_mandarin:
                        binding.tvRealTimeTransferSelectLanguage.setText(R.string.mandarin);
                        appKey = manAppKey;
                        break;
                    case R.id.real_time_sino_british_mixture:
                        binding.tvRealTimeTransferSelectLanguage.setText(R.string.sino_british_mixture);
                        appKey = mixAppKey;
                        break;
                }
                // Flipped rather than set to false, because the dropdown was open when a language
                // was picked.
                isSelected = !isSelected;
                binding.tvRealTimeTransferSelectLanguage.setSelected(isSelected);
                binding.groupRealTimeSelectLanguage.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 免费次数使用完
     */
    private void initTryHintDialog() {
        // The text names three trials, matching the default trial_num of 3 used by the record
        // button.
        UtilHintVipDialog vipDialog = new UtilHintVipDialog(this);
        vipDialog.createVerticalDialog("试用结束", "尊敬的用户，您的免费试用次数（共3次）已用完，开通会员畅享全部功能特权", "我再想想");
        vipDialog.show();
        vipDialog.setCanceledOnTouchOutside(false);
        vipDialog.setCancelable(false);
        vipDialog.setNextBtnEvent(new UtilHintVipDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                vipDialog.finish();
                // "我再想想" also calls stop on the service binder.
                realTimeRecorderBinder.stop();
            }

            @Override
            public void goToPayBtn() {
                goPayVip("member");
                vipDialog.finish();
            }
        });
    }

    private void showShortOfTimeDialog() {
        UtilHintTryDialog tryDialog = new UtilHintTryDialog(RealTimeToTextActivity.this);
        tryDialog.setNextBtnEvent(new UtilHintTryDialog.NextBtnEvent() {

            @Override
            public void nextTryBtn() {
                tryDialog.finish();
            }

            @Override
            public void goToPayBtn() {
                goPayVip("");
                tryDialog.finish();

            }
        });
        tryDialog.createDurationDialog("您剩余的转文字", "请确保转文字时长足以正常使用后再尝试");
        tryDialog.setCancelable(false);
        tryDialog.setCanceledOnTouchOutside(false);
        tryDialog.show();
    }


    /**
     * The record button checks in order: microphone, storage, all-files access on Android 11 and
     * later, network, the non-VIP one-minute cap, and finally VIP remaining time or the trial
     * count. Only then does it toggle between recording and paused.
     */
    private void handleTransfer() {

        binding.btnRealTimeTransferRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilsPermission.isGetPermission(RealTimeToTextActivity.this, Manifest.permission.RECORD_AUDIO)) {
                    getRecordPermission();
                    return;
                }
                if (!UtilsPermission.isGetPermission(RealTimeToTextActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    getWritePermission();
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    getAllFilePermission();
                    return;
                }
                if (!UtilsSystem.isNetWorkConn(RealTimeToTextActivity.this)) {
                    new UtilsToast(RealTimeToTextActivity.this, "无网络连接").show(0, Gravity.BOTTOM);
                    return;
                }

                // A non-VIP user whose timer already shows one minute gets the limit dialog and
                // cannot resume.
                if (!BeanUserInfo.getInstance().getPermissions().equals("1")) {      //   非会员
                    String time = binding.tvRealTimeTransferTimepiece.getText().toString();
                    if (time.equals("00:01:00")) {
                        initHintRestrictionDialog();
                        return;
                    }
                }
                // VIP users, and any press during a session, skip the trial counter. A VIP whose
                // local duration is "0" gets the shortage dialog, and a bound session is paused.
                if (BeanUserInfo.getInstance().getPermissions().equals("1") || isRecording || isPause) {
                    if (BeanUserInfo.getInstance().getPermissions().equals("1")
                            && BeanUserInfo.getInstance().getVipDuration().equals("0")) {
                        showShortOfTimeDialog();
                        if (realTimeRecorderBinder == null) {
                            return;
                        }
                        pauseTransfer();
                        return;
                    }
                } else {       //  非会员免费试用录音3次
                    int num = sharedPreferences.getInt("trial_num", 3);
                    if (num == 0) {
                        initTryHintDialog();
                        return;
                    }
                    // Nothing can start before the service is bound, so no trial is spent then.
                    if (realTimeRecorderBinder == null) {
                        return;
                    }
                    sharedPreferences.edit().putInt("trial_num", sharedPreferences.getInt("trial_num", 3) - 1).apply();
                }

                if (realTimeRecorderBinder == null) {
                    return;
                }

                // The service is started only from idle, and the language label is locked for the
                // rest of the session.
                if (!isRecording && !isPause) {
                    binding.tvRealTimeTransferSelectLanguage.setEnabled(false);
                    realTimeRecorderBinder.start(appKey);
                }
                // From idle or paused this flips to recording and starts the dot runnable; from
                // recording it flips to paused through pauseRecord.
                isRecording = !isRecording;
                binding.btnRealTimeTransferRecord.setSelected(isRecording);
                binding.tvRealTimeTransferText.setGravity(Gravity.TOP);
                binding.groupRealTimeSelectLanguage.setVisibility(View.GONE);
                if (isRecording) {
                    binding.btnRealTimeTransferRecord.setBackgroundResource(R.drawable.selector_recording_state);
                    pointHandler.post(mDotAnimRunnable);
                    binding.groupRealTimeRecordHide.setVisibility(View.GONE);
                    binding.groupRealTimeRecordShow.setVisibility(View.VISIBLE);
                    // Resuming from a pause calls restart with the current key and clears isPause.
                    if (isPause) {
                        realTimeRecorderBinder.restart(appKey);
                        isPause = false;
                    }
                    binding.tvRealTimeRecord.setText("暂停");
                    RecordUtils.playGif(RealTimeToTextActivity.this, binding.ivRecordWave);
                    binding.ivRecordWave.setBackgroundResource(R.drawable.wave_form);
                } else {
                    pauseRecord();
                }
            }
        });

    }

    /**
     * Expects the caller to have already cleared isRecording; it pauses the service, stops the
     * animations and marks the session paused.
     */
    private void pauseRecord() {
        realTimeRecorderBinder.pause();
        binding.tvRealTimeRecord.setText("继续录音");
        Glide.with(RealTimeToTextActivity.this).clear(binding.ivRecordWave);
        binding.ivRecordWave.setBackgroundResource(R.drawable.silent_waveform);
        pointHandler.removeCallbacks(mDotAnimRunnable);
        dotStr = "";
        binding.tvRealTimeTransferPoint.setText("");
        isPause = true;
    }

    /**
     * Called from the time receiver with "HH:mm:ss" text. While recording, every tick is written;
     * otherwise only a changed value is written. It returns early if the view binding is not set
     * yet.
     */
    public void updateTime(String time) {
        if (binding == null) {
            return;
        }
        if (isRecording) {
            binding.tvRealTimeTransferTimepiece.setText(time);
        } else {
            if (!binding.tvRealTimeTransferTimepiece.getText().equals(time)) {
                binding.tvRealTimeTransferTimepiece.setText(time);
            }
        }
    }

    private void saveAudioAndTextButton() {
        binding.btnRealTimeTransferSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires at least one second on UtilTimer before saving; shorter recordings only
                // show a toast.
                if (UtilTimer.getInstance().GetTime() < 1) {
                    new UtilsToast(getApplicationContext(), "最低录制1S哦").show(0, Gravity.CENTER);
                    return;
                }
                // The service is given the text length, and the screen is reset and covered by the
                // loading view before the save callback is set.
                realTimeRecorderBinder.save(textLength);
                returnInitialState();
                saveState();

                // The callback is stored statically on the service. When it runs, it counts one
                // creation for VIP users, removes the loading view, opens the file list and closes
                // this screen.
                RealTimeToTextService.setSaveCallback(() -> {
                    if (isVip) {
                        sharedPreferences
                                .edit()
                                .putInt("create_song_times", sharedPreferences.getInt("create_song_times", 0) + 1)
                                .apply();
                    }
                    binding.loading.getRoot().setVisibility(View.GONE);
                    binding.btnRealTimeTransferRecord.setEnabled(true);
                    FileUtils.jumpToFileList(RealTimeToTextActivity.this);
                    finish();
                });
            }
        });
    }

    /**
     * Shows the loading view with the saving label and disables the record button until the save
     * callback runs.
     */
    private void saveState() {
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        TextView tvLoading = binding.loading.getRoot().findViewById(R.id.fg_gain_tv_loading);
        tvLoading.setText("保存中");
        binding.btnRealTimeTransferRecord.setEnabled(false);
    }

    // 将 "HH:mm:ss" 形式的计时转换为秒数
    public int transformTime(String timePiece) {
        // Subtracting 48 turns an ASCII digit character into its value, so digits at positions
        // 0-1, 3-4 and 6-7 become hours, minutes and seconds. For example, "01:02:03" gives 1*3600
        // + 2*60 + 3 = 3723. The input needs at least eight characters in this layout.
        return ((timePiece.charAt(0) - 48) * 10 + timePiece.charAt(1) - 48) * 60 * 60 + ((timePiece.charAt(3) - 48) * 10 + timePiece.charAt(4) - 48) * 60 + (timePiece.charAt(6) - 48) * 10 + timePiece.charAt(7) - 48;
    }

    /**
     * 暂停转文字（断网、试用或时长用完时）
     */
    private void pauseTransfer() {
        // Unlike pauseRecord, this also clears isRecording and deselects the button, because it is
        // called from checks rather than from the button's own toggle.
        isRecording = false;
        isPause = true;
        realTimeRecorderBinder.pause();
        binding.tvRealTimeRecord.setText("继续录音");
        Glide.with(RealTimeToTextActivity.this).clear(binding.ivRecordWave);
        binding.ivRecordWave.setBackgroundResource(R.drawable.silent_waveform);
        pointHandler.removeCallbacks(mDotAnimRunnable);
        binding.btnRealTimeTransferRecord.setSelected(false);
        dotStr = "";
        binding.tvRealTimeTransferPoint.setText("");
    }

    public class TimeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each local tick carries the timer text in record_piece and updates the screen before
            // the limit check.
            if (action != null && action.equals("com.jx.jzrecording.RecordTimePiece")) {
                String recordPiece = intent.getStringExtra("record_piece");
                updateTime(recordPiece);
                //非会员使用时长限制为60秒
                if (recordPiece.equals("00:01:00") && !isVip) {
                    isJudge = true;
                    pauseTransfer();
                    if (Foreground.get().isForeground()) {
                        initHintRestrictionDialog();
                    } else {
                        sendBroadcast(new Intent("not_vip_record_continue"));
                    }
                }
            }
        }
    }

    private void initHintRestrictionDialog() {
        UtilHintTryDialog vipDialog = new UtilHintTryDialog(this);
        vipDialog.createVerticalDialog("录音限制不超过60秒", "解锁会员，畅享所有功能");
        vipDialog.show();
        vipDialog.setCanceledOnTouchOutside(false);
        vipDialog.setCancelable(false);
        vipDialog.setNextBtnEvent(new UtilHintTryDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                vipDialog.finish();
            }

            @Override
            public void goToPayBtn() {
                vipDialog.finish();
                goPayVip("handle");
            }
        });
    }

    //去支付界面
    private void goPayVip(String paymentEntry) {
        if (UtilsSystem.isNetWorkConn(RealTimeToTextActivity.this)) {
            Intent intent = new Intent();
            if (BeanUserInfo.isSuccessLogin()) {
                if (isVip) {
                    intent.setClass(RealTimeToTextActivity.this, ActivityPayDuration.class);
                } else {
                    intent.setClass(RealTimeToTextActivity.this, ActivityNewPay.class);
                }
            } else {
                ActivityLogin.loginNextOpenAc = ActivityNewPay.class.getName();
                ActivityLogin.isMustDo = false;
                intent.setClass(RealTimeToTextActivity.this, ActivityLogin.class);
            }
            intent.putExtra("JumpClassName", "RealTimeToTextActivity");
            intent.putExtra("payment_entry", paymentEntry);
            intent.putExtra("function_type", "convert");
            startActivity(intent);
            // This screen closes behind the pay page only when the timer still shows zero, so a
            // session already recorded stays open.
            if (binding.tvRealTimeTransferTimepiece.getText().equals("00:00:00")) {
                finish();
            }
        } else {
            new UtilsToast(RealTimeToTextActivity.this, "打开失败，请检查您的网络").show(0, Gravity.CENTER);
        }
    }

    /**
     * Timer value at the last usage report; only updateVipNum changes it.
     */
    private String pastTime = "00:00:00";

    private void updateVipNum() {
        String duration = binding.tvRealTimeTransferTimepiece.getText().toString();
        // Field-by-field difference between the timer now and at the last report. For example,
        // last "00:00:50" and now "00:01:05" give 0*3600 + (1-0)*60 + (5-50) = 15 seconds, which
        // is sent to the server as used time.
        int durationSec = (Integer.parseInt(duration.substring(0, 2)) - Integer.parseInt(pastTime.substring(0, 2))) * 3600
                + (Integer.parseInt(duration.substring(3, 5)) - Integer.parseInt(pastTime.substring(3, 5))) * 60
                + (Integer.parseInt(duration.substring(6)) - Integer.parseInt(pastTime.substring(6)));
        pastTime = duration;
        String userPhone = sharedPreferences.getString("user_id", null);
        RetrofitOKHttp.RefreshNumHttp(RetrofitManage.getInstance().GetUserDataService(),
                UtilsUrlParam.UpdateVipNumParam(userPhone, String.valueOf(durationSec)),
                new ILogin.GetUserDataCallBack() {     //更新会员使用时长（app后台）
                    @Override
                    public void success() {
                        UtilLog.debug("RealTimeTransfer", "获取数据成功");
                    }

                    @Override
                    public void overTime() {
                        new UtilsToast(RealTimeToTextActivity.this, "网络请求超时，请检查网络").show(0, Gravity.CENTER);
                    }

                    @Override
                    public void error(String error) {
                        if (!UtilsSystem.isNetWorkConn(RealTimeToTextActivity.this)) {
                            new UtilsToast(RealTimeToTextActivity.this, "未连接网络").show(0, Gravity.CENTER);
                        } else {
                            new UtilsToast(RealTimeToTextActivity.this, error).show(0, Gravity.CENTER);
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers and stops the service started in onCreate, then clears the
        // static on-screen flag.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        this.stopService(new Intent(this, RealTimeToTextService.class));
        MyApplication.getInstance().localBroadcastManager.unregisterReceiver(timeBroadcastReceiver);
        isRealTime = false;
    }
}
