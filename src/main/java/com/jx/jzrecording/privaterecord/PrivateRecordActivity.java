/*
 * Manages two switches, shake-to-start and shake-to-stop recording, whose states are kept in the
 * "userdata" SharedPreferences under "shake_start" and "shake_end". Turning a switch passes a
 * chain of gates: microphone permission, write-storage permission, all-files access on Android 11
 * and later, and then a membership check. A failed gate sets the switch back to off and starts the
 * matching request or dialog. When every gate passes, both flags are saved and RecordService is
 * started with the private-record action. Permission results come back through two launchers whose
 * handlers store refusal flags, so a later attempt goes straight to a settings dialog. A trip to
 * payment is remembered in isGoToPay and function, so onResume can turn the chosen switch on once
 * the user is a member.
 */
package com.jx.jzrecording.privaterecord;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.ActivityPrivateRecordingBinding;
import com.jx.jzrecording.login.ActivityLogin;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.ILogin;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.record.INotifyRecordState;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.utils.FloatDialogActivity;
import com.jx.jzrecording.utils.PermissionFloatDialog;
import com.jx.jzrecording.utils.UtilHintVipDialog;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilTwoStyleDialogGradient;
import com.jx.jzrecording.utils.UtilTwoStyleDialogWhite;
import com.jx.jzrecording.utils.UtilsPermission;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.jx.jzrecording.utils.dialog.NoButtonDialog;

/**
 * 作用：私密录音及摇晃开关设置
 */
public class PrivateRecordActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view access goes through it, so it must be set
     * before initView attaches the listeners.
     */
    private ActivityPrivateRecordingBinding binding;
    /**
     * In-memory copies of both switch states. recordSetting always writes both keys together, so a
     * listener must update its own flag first, and the other flag must already hold the value
     * loaded by initData.
     */
    private boolean shakeStart, shakeEnd;
    private static final String TAG = "PrivateRecordActivity";
    /**
     * Set by goPayVip just before leaving for the payment or login screen; onResume reads it once
     * and clears it.
     */
    private boolean isGoToPay;
    /**
     * Records which switch asked for membership, either "摇晃开始开关" or "摇晃结束开关", and is compared
     * against those exact strings in onResume.
     */
    private String function;
    /**
     * The one explanatory float dialog shown while a system permission prompt is open. A new one
     * replaces the old one instead of stacking, and the result handlers close it and set it to
     * null.
     */
    private PermissionFloatDialog permissionDialog;
    /**
     * Assigned in initData on every onStart and again in refreshData. The permission helpers and
     * switch listeners read it, so they rely on onStart having run.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Request code passed to both startActivityForResult calls that open the all-files access
     * settings screen.
     */
    private final int code = 123;   // 申请所有文件访问权限的标识符

    /**
     * 返回申请的读写权限的结果
     */
    private final ActivityResultLauncher<String> writeLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::handleWritePermission);

    /**
     * 返回申请的录制音频权限的结果
     */
    private final ActivityResultLauncher<String> recordLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            // The launcher is created in a field initializer, so it is registered before the
            // activity starts, as the Activity Result API requires. The Boolean is the grant
            // result for the single requested permission.
            handleRecordPermission(result);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setContentView and initView, because both use the binding.
        binding = ActivityPrivateRecordingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        // Runs after initView and only sizes the title spacer, so it does not depend on the
        // listeners.
        setRootView();
    }


    private void setRootView(){
        // Makes the status bar translucent. The next lines give the title spacer view the status
        // bar height, so the content starts below the bar instead of under it.
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = binding.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        binding.llCommonTitleView.setLayoutParams(params);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, so the switches show the stored values again after returning from
        // settings or payment. The listeners are already attached in onCreate, so restoring a
        // value that differs from the current state fires the matching listener, which runs all
        // the checks again.
        initData();

        // The profile refresh runs only with a network connection; without one, a toast is shown
        // and the stored switch states are still applied.
        if (UtilsSystem.isNetWorkConn(this)) {
            refreshData();
        } else {
            new UtilsToast(this, "无网络连接").show(Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // True only when goPayVip actually launched the payment or login screen.
        if (isGoToPay){
            if (BeanUserInfo.isVip()) {
                if (function.equals("摇晃开始开关")) {
                    // setChecked fires the switch listener, which checks permissions and
                    // membership again and then saves the flag and starts the service.
                    binding.sbShakeStartRecord.setChecked(true);
                } else if (function.equals("摇晃结束开关")) {
                    binding.sbShakeEndRecord.setChecked(true);
                }
            }
            // Cleared whether or not the user became a member, so later resumes do not turn the
            // switch on again.
            isGoToPay = false;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A missing key defaults to false, so on a first run both switches show off.
        sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            shakeStart = sharedPreferences.getBoolean("shake_start", false);
            shakeEnd = sharedPreferences.getBoolean("shake_end", false);

            binding.sbShakeStartRecord.setChecked(shakeStart);
            binding.sbShakeEndRecord.setChecked(shakeEnd);
        }
    }


    /**
     * Called once from onCreate; it only attaches listeners and does not read any stored state.
     */
    private void initView() {
        startRecordSetting();
        stopRecordSetting();
        returnButton();
        instruction();
    }

    /**
     * 发起录音权限设置申请
     */
    private void getRecordPermission() {
        // 截止目前是否拒绝过录音权限，如果是，说明已永久拒绝，直接跳转系统设置中去获取权限
        if (sharedPreferences.getBoolean("refuse_record", false)) {
            // 弹窗跳转系统中手动设置
            loadSettingRecordDialog();
        } else {
            // 未拒绝过权限，加载悬浮提示
            loadFloatRecordDialog();

            // 发起录制权限申请
            recordLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * 询问是否授权麦克风权限
     */
    private void loadFloatRecordDialog() {
        // 关闭之前创建的对话框
        if (permissionDialog != null){
            // Closes any earlier hint, so the field never loses track of a dialog that is still
            // showing.
            permissionDialog.finish();
        }

        permissionDialog = new PermissionFloatDialog(this);
        // The hint is shown next to the system microphone prompt that getRecordPermission launches
        // right after this method returns.
        permissionDialog.create(R.drawable.mic_logo, "用于采集录制音频文件，实现录音功能。", "麦克风权限");
        permissionDialog.setCancelable(true);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }


    /**
     * 处理录音权限申请的返回结果
     *
     * @param isGetRecord 是否获取录音权限
     */
    private void handleRecordPermission(boolean isGetRecord) {
        // The system prompt has been answered, so the hint that went with it is closed and
        // released.
        if (permissionDialog != null){
            permissionDialog.finish();
            permissionDialog = null;
        }

        // 更新是否拒绝过录音权限
        sharedPreferences.edit().putBoolean("refuse_record", !isGetRecord).apply();

        // 获取读写文件权限
        if (isGetRecord) {
            // A grant goes straight on to the storage request within the same flow. A single
            // denial shows the settings dialog, and it also sets "refuse_record", so every later
            // request skips the system prompt until a grant is recorded.
            getWritePermission();
        } else {
            loadSettingRecordDialog();
        }
    }

    /**
     * 发起读写权限设置申请
     */
    private void getWritePermission() {
        // 如果没有读写权限，则发起申请读写权限
        if (!UtilsPermission.isGetPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 截止目前是否拒绝过存储权限，如果是，说明已永久拒绝，直接跳转系统设置中去获取权限
            if (sharedPreferences.getBoolean("refuse_write", false)) {
                // Reached only when write permission is missing. If it is already granted, the
                // method does nothing, so the all-files step is not reached from here.
                loadSettingWriteDialog();
            } else {
                // 未拒绝过权限，加载悬浮提示
                loadFloatWriteDialog();

                // 请求写入权限
                writeLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }


    /**
     * 询问是否授权读写权限
     */
    private void loadFloatWriteDialog() {
        // 防止重复弹窗对象，避免关闭时出现状况
        if (permissionDialog != null){
            // Same replacement rule as the microphone hint, because both use the one
            // permissionDialog field.
            permissionDialog.finish();
        }

        permissionDialog = new PermissionFloatDialog(this);
        permissionDialog.create(R.drawable.write_logo, "用于读取文件及保存处理后的音频文件", "存储权限");
        permissionDialog.setCancelable(true);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }

    /**
     * 弹窗显示跳转系统中设置像是否开启。
     */
    private void loadSettingWriteDialog(){
        // Cannot be dismissed by back or outside taps. The left button only closes the dialog, and
        // the right button opens the app's system details page.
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

                // 跳转系统界面中使其开启读写权限。
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI with this app's package name points the settings screen at this
                // app's own details page.
                Uri uri = Uri.parse("package:" + getApplicationContext().getPackageName());
                intent.setData(uri);
                startActivity(intent);
            }
        });
        newHorDialog.show();
    }


    /**
     * 处理申请读写权限返回的结果
     * @param isGetWrite 是否获取文件写读权限
     */
    private void handleWritePermission(boolean isGetWrite) {
        // Closes the storage hint once the system prompt has returned.
        if (permissionDialog != null){
            permissionDialog.finish();
            permissionDialog = null;
        }
        // Stores the opposite of the result, so a grant clears "refuse_write" and a denial makes
        // the next request go to the settings dialog.
        sharedPreferences.edit().putBoolean("refuse_write", !isGetWrite).apply();

        // 跳转系统界面中使其开启读写权限。
        if (!isGetWrite){
            loadSettingWriteDialog();
        }else{  // 判断是否要获取Android11以上文件读写访问权限
            // On a grant, continues to the all-files check, which does nothing below Android 11 or
            // when access is already held.
            getAllFilePermission();
        }
    }

    /**
     * 获取所有文件访问权限
     */
    private void getAllFilePermission(){
        // All-files access only exists from Android 11 (API 30), so older versions stop after
        // write permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // "refuse_all_file" is set to true before the first trip, so the system screen
                // opens directly only once. Every later attempt shows loadAllHintDialog, whatever
                // the user chose on that screen.
                if (!sharedPreferences.getBoolean("refuse_all_file", false)){
                    // 记录用户选择不在询问
                    sharedPreferences.edit().putBoolean("refuse_all_file", true).apply();

                    // 跳转系统中開啟所有文件访问权限
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getApplication().getPackageName());
                    intent.setData(uri);
                    // Opens the per-app all-files access screen with the shared request code.
                    startActivityForResult(intent, code);

                    // 延迟500毫秒后启动悬浮提示窗体
                    new Handler().postDelayed(() -> runOnUiThread(() -> {
                        // After a 500 ms delay, so the settings screen has time to open first, a
                        // separate float activity is launched on top of it as the hint.
                        Intent myIntent = new Intent(this, FloatDialogActivity.class);
                        startActivity(myIntent);
                    }), 500);
                }else {
                    loadAllHintDialog();
                }
            }
        }
    }

    /**
     * 用于显示跳转系统设置界面对话框
     */
    private void loadAllHintDialog(){
        UtilTwoStyleDialogGradient newVerDialog = new UtilTwoStyleDialogGradient(this);
        // Offers one action, "去设置", which opens the same settings screen as getAllFilePermission
        // but without the delayed float hint.
        newVerDialog.createVerticalDialog("权限请求", "需要授权所有文件访问权限，以便我们能扫描全盘文件" +
                "提供更好的服务。请您点击“去设置”进行开启", "去设置", false);
        newVerDialog.setVerticalBtnEvent(new UtilTwoStyleDialogGradient.VerticalBtnEvent() {
            @Override
            public void topBtn() {
                newVerDialog.finish();

                // 跳转系统中開啟所有文件访问权限
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getApplication().getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, code);
            }

            @Override
            public void bottomBtn() {
                newVerDialog.finish();
            }
        });
        // Cannot be dismissed by back or outside taps, so one of the two buttons must be used.
        newVerDialog.setCancelable(false);
        newVerDialog.setCanceledOnTouchOutside(false);
        newVerDialog.show();
    }

    /**
     * 显示跳转系统中设置相关权限
     */
    private void loadSettingRecordDialog(){
        // Shown after any microphone denial, and on every later attempt while "refuse_record"
        // stays true.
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

                // 跳转系统界面中使其开启麦克风权限。
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens this app's system details page, where the microphone permission can be
                // turned on by hand.
                Uri uri = Uri.parse("package:" + getApplicationContext().getPackageName());
                intent.setData(uri);
                startActivity(intent);

            }
        });
        micPermissionDialog.show();
    }


    /**
     * 设置返回键的监听
     */
    private void returnButton() {
        binding.ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; any settings already saved and a service already
                // started are not affected.
                finish();
            }
        });
    }


    /**
     * 加载提示弹窗，并跳转至充值界面
     *
     * @param func 功能描述
     */
    private void initHintDialog(String func) {
        UtilHintVipDialog vipDialog = new UtilHintVipDialog(this);
        // The hint is the same for both switches; func only decides which switch onResume turns on
        // afterwards.
        vipDialog.createVerticalDialog("会员专享功能", "私密录音为会员专享权益，请先开通会员后再使用私密录音功能", "我再想想");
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
                // Stored only when the user chooses to pay, so choosing "我再想想" leaves the earlier
                // value unchanged.
                function = func;

                // "open" is passed through as the payment entry extra.
                goPayVip("open");
                vipDialog.finish();
            }
        });
    }

    /**
     * 跳转到支付界面。
     */
    private void goPayVip(String paymentEntry) {
        // Without a network connection, isGoToPay stays false and only a toast is shown, so
        // onResume changes nothing.
        if (UtilsSystem.isNetWorkConn(this)) {
            // Set before startActivity, so the onResume that follows the return from payment sees
            // it.
            isGoToPay = true;

            Intent intent = new Intent();
            // A logged-in user goes straight to payment. Otherwise the login screen opens, with
            // its static next-screen field set to the payment class.
            if (BeanUserInfo.isSuccessLogin()) {
                intent.setClass(PrivateRecordActivity.this, ActivityNewPay.class);
            } else {
                ActivityLogin.loginNextOpenAc = ActivityNewPay.class.getName();
                ActivityLogin.isMustDo = false;
                intent.setClass(PrivateRecordActivity.this, ActivityLogin.class);
            }

            // 处理跳转过来的页面
            intent.putExtra("JumpClassName", "PrivateRecordActivity");

            // 支付成功回来时处理跳转页面
            intent.putExtra("payment_entry", paymentEntry);
            // These extras tell the payment flow which screen and feature sent the user there.
            intent.putExtra("function_type", "Private_recording");

            startActivity(intent);
        } else {
            new UtilsToast(this, "打开失败，请检查您的网络").show(Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }


    /**
     * 功能说明
     */
    private void instruction(){
        binding.privateRecordingInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a three-point help text dialog that can only be closed with its close
                // button, because back and outside taps are turned off.
                NoButtonDialog instructionDialog = new NoButtonDialog(PrivateRecordActivity.this);
                instructionDialog.create("功能说明", "1、私密录音：开启后，可在桌面或黑屏状态下进行快捷录音",
                        "2、私密录音需青禾录音APP在后台运行中时方能生效",
                        "3、由于手机系统差异，部分机型熄屏时不支持私密录音方式，为保证您的使用，请先自行进行录音测试，确保不影响您的使用");
                instructionDialog.setBtnOnclickListen(new NoButtonDialog.BtnOnclickListen() {
                    @Override
                    public void closeBtn() {
                        instructionDialog.finish();
                    }
                });
                instructionDialog.setCancelable(false);
                instructionDialog.setCanceledOnTouchOutside(false);
                instructionDialog.show();
            }
        });
    }


    /**
     * 进入该界面时，刷新一下数据，防止该界面修改后主界面未及时修改。
     */
    private void refreshData() {
        // Re-reads the preferences. With no stored "user_id" there is no user to refresh, so no
        // request is sent.
        sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        // 获取用户ID
        String userId = sharedPreferences.getString("user_id", null);
        if (userId == null) {
            return;
        }

        // The callbacks only log or show toasts and do not touch the switches; stored switch
        // states come only from initData.
        RetrofitOKHttp.GetUserDataHttp(RetrofitManage.getInstance().GetUserDataService(), UtilsUrlParam.newGetUserDataParam(userId), new ILogin.GetUserDataCallBack() {
            @Override
            public void success() {
                // 刷新成功
                UtilLog.debug(TAG, "获取数据成功");
            }

            @Override
            public void overTime() {
                new UtilsToast(PrivateRecordActivity.this, "网络请求超时，请检查网络").show(Toast.LENGTH_SHORT, Gravity.CENTER);
            }

            @Override
            public void error(String errorMsg) {
                new UtilsToast(PrivateRecordActivity.this, errorMsg).show(Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        });
    }


    /**
     * 开始录音的设置：摇晃、增大、减小
     */
    private void startRecordSetting() {
        // Each gate below checks the current system state again, so a grant made elsewhere is
        // picked up on the next toggle.
        binding.sbShakeStartRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // 检查录制音频
                if (!UtilsPermission.isGetPermission(PrivateRecordActivity.this, Manifest.permission.RECORD_AUDIO)){
                    getRecordPermission();

                    // After a permission request starts, the switch is forced off, so the user
                    // must toggle it again after granting.
                    binding.sbShakeStartRecord.setChecked(false);
                    return;
                }

                // 检查读写权限
                if (!UtilsPermission.isGetPermission(PrivateRecordActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    getWritePermission();

                    binding.sbShakeStartRecord.setChecked(false);
                    return;
                }

                // 获取安卓11的所有文件访问权限,兼容不同Android系统版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        getAllFilePermission();

                        // Unlike the write-permission branch, this runs the all-files step
                        // directly, because the write grant has already been checked above.
                        binding.sbShakeStartRecord.setChecked(false);
                        return;
                    }
                }

                // 当获取摇晃开始录音开关设置时判断是否为会员
                if (!BeanUserInfo.getInstance().getPermissions().equals("1") || sharedPreferences.getString("user_id", null) == null) {
                    // 不是会员则关闭该开关
                    binding.sbShakeStartRecord.setChecked(false);

                    // 在检测结束后，弹出提示信息
                    initHintDialog("摇晃开始开关");

                } else {

                    // Reached only when every permission is held, the user's permission value
                    // equals "1", and a "user_id" is stored.
                    if (isChecked) {
                        shakeStart = true;
                        // Both branches call setRecord, so turning the switch off also saves the
                        // flags and sends the same start action to the service.
                        setRecord(true);
                    } else {
                        shakeStart = false;
                        setRecord(false);
                    }
                }
            }
        });


        binding.sbIncreaseStartRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        binding.sbReduceStartRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }


    /**
     * 保存开关设置并启动私密录音服务
     *
     * @param isOpen 是否开启
     */
    private void setRecord(boolean isOpen) {
        // Both flags are saved before the service is started.
        recordSetting();

        Intent intent = new Intent(this, RecordService.class);
        // The action string is the enum constant's name.
        intent.setAction(INotifyRecordState.ConnectType.TYPE_PRIVATE_RECORD.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0, a service started this way must call startForeground shortly after
            // it starts; older versions use a plain startService.
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }


    /**
     * 记录开启或停止录音的开关设置情况
     */
    private void recordSetting() {
        // The field is null only before the first onStart. Both keys are written with a single
        // apply.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("shake_start", shakeStart);
            editor.putBoolean("shake_end", shakeEnd);
            editor.apply();
        }
    }


    /**
     * 结束录音的设置：摇晃、增大、减小
     */
    private void stopRecordSetting() {
        // Runs the same gate chain as the start switch, but on sbShakeEndRecord, with shakeEnd as
        // its flag.
        binding.sbShakeEndRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 检查录制音频
                if (!UtilsPermission.isGetPermission(PrivateRecordActivity.this, Manifest.permission.RECORD_AUDIO)){
                    getRecordPermission();

                    // Forced off after the request starts, so the switch stays off until every
                    // gate passes on a later toggle.
                    binding.sbShakeEndRecord.setChecked(false);
                    return;
                }

                // 检查读写权限
                if (!UtilsPermission.isGetPermission(PrivateRecordActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    getWritePermission();

                    binding.sbShakeEndRecord.setChecked(false);
                    return;
                }

                // 获取安卓11的所有文件访问权限,兼容不同Android系统版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        getAllFilePermission();

                        binding.sbShakeEndRecord.setChecked(false);
                        return;
                    }
                }

                // 当获取摇晃结束录音开关设置时判断是否为会员
                if (!BeanUserInfo.getInstance().getPermissions().equals("1") || sharedPreferences.getString("user_id", null) == null) {
                    // 不是会员则关闭该开关
                    binding.sbShakeEndRecord.setChecked(false);

                    // 在检测结束后，弹出提示信息
                    initHintDialog("摇晃结束开关");
                } else {
                    // Saves shakeEnd together with the current shakeStart, then starts the service
                    // with the same action used by the start switch.
                    if (isChecked) {
                        shakeEnd = true;
                        setRecord(true);
                    } else {
                        shakeEnd = false;
                        setRecord(false);
                    }
                }
            }
        });


        binding.sbReduceEndRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });


        binding.sbReduceEndRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }


}
