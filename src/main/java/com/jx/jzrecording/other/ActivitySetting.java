/*
 * Runs the settings screen, which reads and writes the private "userdata" SharedPreferences file
 * for record format, segment interval and the floating-window switch, and also clears the cache
 * and logs the user out. The format and interval dialogs open at the bottom of the screen at full
 * width, preselect the stored choice and save it only on confirm. The floating-window switch does
 * not act at once: every change reposts showFloatingWindowRunnable with a 300 ms delay. That
 * runnable checks overlay permission, asks the user to grant it, or stores the state and starts
 * RecordService. The storage path runs the runtime WRITE_EXTERNAL_STORAGE request through
 * writeLauncher, then on Android R and later asks for all-files access, and otherwise reaches the
 * same runnable.
 */
package com.jx.jzrecording.other;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.ActivitySettingBinding;
import com.jx.jzrecording.fragment.FragmentPerson;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.record.INotifyRecordState;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.utils.FloatDialogActivity;
import com.jx.jzrecording.utils.PermissionFloatDialog;
import com.jx.jzrecording.utils.UtilCleanCache;
import com.jx.jzrecording.utils.UtilTwoStyleDialog;
import com.jx.jzrecording.utils.UtilTwoStyleDialogGradient;
import com.jx.jzrecording.utils.UtilTwoStyleDialogWhite;
import com.jx.jzrecording.utils.UtilsPermission;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.floatwindow.ViewModelMain;

public class ActivitySetting extends AppCompatActivity {
    private static final String TAG = "ActivitySetting";
    /**
     * Inflated in onCreate, so any method that touches views depends on onCreate having run first.
     */
    private ActivitySettingBinding settingBinding;
    /**
     * Opened in onCreate on "userdata". The keys used here are "format", "internal",
     * "float_window_switch", "refuse_write" and "refuse_all_file".
     */
    private SharedPreferences sharedPreferences;
    private AlertDialog selectFormatDialog;
    /**
     * Holds the extension with its leading dot, for example ".mp3". The screen shows it without
     * the dot.
     */
    private String selectFormat;
    private AlertDialog recordingIntervalDialog;
    private RadioButton rbMP3;
    private RadioButton rbWAV;
    private RadioButton rbAAC;
    private RadioButton rbSegNo;
    private RadioButton rbSeg5;
    private RadioButton rbSeg10;
    private RadioButton rbSeg15;
    private RadioButton rbSeg30;
    private RadioButton rbSeg45;
    private RadioButton rbSeg60;
    private RadioGroup rgSegmentalRecord;
    /**
     * Holds the radio button's label text itself, so the stored value must match the literal cases
     * that initRecordIntervalDialog switches on.
     */
    private String recordInternal;
    /**
     * Shared singleton whose isShowSuspendWindow value is posted true when the float window is
     * started and false when the switch is turned off.
     */
    private ViewModelMain viewModelMain;

    /**
     * Makes the status bar translucent and sets the title container's height to the status bar
     * height. It also sets the title text, hides the title icon and makes the back icon finish the
     * activity.
     */
    private void setStateBar() {
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = settingBinding.settingTitle.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        settingBinding.settingTitle.llCommonTitleView.setLayoutParams(params);
        settingBinding.settingTitle.tvCommonTitle.setText("设置");
        settingBinding.settingTitle.ivCommonTitleIcon.setVisibility(View.GONE);
        settingBinding.settingTitle.ivCommonTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(settingBinding.getRoot());
        // Must come before initView, which reads the stored format, interval and switch state from
        // this field.
        sharedPreferences = getSharedPreferences("userdata", MODE_PRIVATE);
        initView();
        setStateBar();
        // Shows the computed cache size. If the computation throws, the fallback text is shown and
        // the trace is printed.
        try {
            settingBinding.tvClean.setText(UtilCleanCache.getTotalCacheSize(ActivitySetting.this));
        } catch (Exception e) {
            settingBinding.tvClean.setText("获取缓存数据失败");
            e.printStackTrace();
        }

        // The logout button is made visible only when a user id is present; otherwise it keeps the
        // visibility set in the layout.
        if (BeanUserInfo.getInstance().getU_id() != null) {
            settingBinding.btnExitLogin.setVisibility(View.VISIBLE);
            settingBinding.btnExitLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOutSureDialog();
                }
            });
        }
        settingBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against "0.00M", the exact text showClearDialog writes after clearing.
                // Any other text opens the confirm dialog, including the fallback error text.
                if (!settingBinding.tvClean.getText().equals("0.00M")) {
                    showClearDialog();
                }
            }
        });
    }

    private void initView() {
        viewModelMain = ViewModelMain.getInstance();
        // The listener is attached before the stored state is applied below. If the stored value
        // differs from the current checked state, setChecked fires the listener and schedules the
        // runnable.
        settingBinding.switchFloat.setOnCheckedChangeListener(listener);
        // Defaults used on first run are ".mp3" and "不开启".
        selectFormat = sharedPreferences.getString("format", ".mp3");
        recordInternal = sharedPreferences.getString("internal", "不开启");
        // substring(1) drops the leading dot, so ".wav" is shown as "wav".
        settingBinding.tvRecordFormat.setText(selectFormat.substring(1));
        settingBinding.tvSegInternal.setText(recordInternal);
        setMultipleRecord();
        setRecordFormat();
        settingBinding.switchFloat.setChecked(sharedPreferences.getBoolean("float_window_switch", false));
    }

    private void setMultipleRecord() {
        settingBinding.tvSegmentalRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRecordIntervalDialog();
            }
        });
    }

    /**
     * A new dialog and view are built on every tap, so the radio button fields always point at the
     * current dialog's views.
     */
    private void initRecordIntervalDialog() {
        recordingIntervalDialog = new AlertDialog.Builder(ActivitySetting.this).create();
        View view = getLayoutInflater().inflate(R.layout.segmental_record_dialog, null);
        recordingIntervalDialog.setView(view);
        recordingIntervalDialog.show();
        // The window is styled after show(): transparent background, zero x/y offsets, width equal
        // to the display width in pixels, and anchored to the bottom edge.
        Window selectFormatWindow = recordingIntervalDialog.getWindow();
        selectFormatWindow.setBackgroundDrawable(new ColorDrawable(0));//把window背景色改由透明
        WindowManager.LayoutParams layoutParams = selectFormatWindow.getAttributes();//获取Dialog属性
        layoutParams.x = 0;
        layoutParams.y = 0;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        selectFormatWindow.setAttributes(layoutParams);
        selectFormatWindow.setGravity(Gravity.BOTTOM);
        TextView tvCommonCancel = view.findViewById(R.id.tv_seg_record_cancel);
        // Cancel leaves recordInternal and the stored value untouched.
        tvCommonCancel.setOnClickListener(v -> recordingIntervalDialog.hide());
        TextView tvCommonConfirm = view.findViewById(R.id.tv_seg_record_verify);
        rgSegmentalRecord = view.findViewById(R.id.rg_seg_record);
        rbSegNo = view.findViewById(R.id.rb_seg_not_open);
        rbSeg5 = view.findViewById(R.id.rb_seg_5);
        rbSeg10 = view.findViewById(R.id.rb_seg_10);
        rbSeg15 = view.findViewById(R.id.rb_seg_15);
        rbSeg30 = view.findViewById(R.id.rb_seg_30);
        rbSeg45 = view.findViewById(R.id.rb_seg_45);
        rbSeg60 = view.findViewById(R.id.rb_seg_60);
        tvCommonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the label of the first checked button in this order. If none is checked,
                // recordInternal keeps its previous value, and that value is written back
                // unchanged.
                if (rbSegNo.isChecked()) {
                    recordInternal = rbSegNo.getText().toString();
                } else if (rbSeg5.isChecked()) {
                    recordInternal = rbSeg5.getText().toString();
                } else if (rbSeg10.isChecked()) {
                    recordInternal = rbSeg10.getText().toString();
                } else if (rbSeg15.isChecked()) {
                    recordInternal = rbSeg15.getText().toString();
                } else if (rbSeg30.isChecked()) {
                    recordInternal = rbSeg30.getText().toString();
                } else if (rbSeg45.isChecked()) {
                    recordInternal = rbSeg45.getText().toString();
                } else if (rbSeg60.isChecked()) {
                    recordInternal = rbSeg60.getText().toString();
                }
                settingBinding.tvSegInternal.setText(recordInternal);
                sharedPreferences.edit().putString("internal", recordInternal).apply();
                recordingIntervalDialog.dismiss();
            }
        });
        // The back key closes the dialog, but a touch outside it does not.
        recordingIntervalDialog.setCancelable(true);
        recordingIntervalDialog.setCanceledOnTouchOutside(false);
        // Preselects by matching the stored label against these literals. A stored label matching
        // none of them leaves every button unchecked.
        switch (recordInternal) {
            case "不开启":
                rbSegNo.setChecked(true);
                break;
            case "5分钟":
                rbSeg5.setChecked(true);
                break;
            case "10分钟":
                rbSeg10.setChecked(true);
                break;
            case "15分钟":
                rbSeg15.setChecked(true);
                break;
            case "30分钟":
                rbSeg30.setChecked(true);
                break;
            case "45分钟":
                rbSeg45.setChecked(true);
                break;
            case "60分钟":
                rbSeg60.setChecked(true);
                break;
        }
    }

    private void setRecordFormat() {
        settingBinding.tvSetRecordFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelectFormatDialog();
            }
        });
    }

    /**
     * Works like the interval dialog, but stores a fixed extension per radio button instead of the
     * button's label.
     */
    private void initSelectFormatDialog() {
        selectFormatDialog = new AlertDialog.Builder(ActivitySetting.this).create();
        View view = getLayoutInflater().inflate(R.layout.select_format_dialog, null);
        selectFormatDialog.setView(view);
        selectFormatDialog.show();
        Window selectFormatWindow = selectFormatDialog.getWindow();
        selectFormatWindow.setBackgroundDrawable(new ColorDrawable(0));//把window背景色改由透明
        WindowManager.LayoutParams layoutParams = selectFormatWindow.getAttributes();//获取Dialog属性
        layoutParams.x = 0;
        layoutParams.y = 0;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        selectFormatWindow.setAttributes(layoutParams);
        selectFormatWindow.setGravity(Gravity.BOTTOM);
        TextView tvCommonCancel = view.findViewById(R.id.tv_select_format_cancel);
        tvCommonCancel.setOnClickListener(v -> selectFormatDialog.hide());
        TextView tvCommonConfirm = view.findViewById(R.id.tv_select_format_verify);
        rbMP3 = view.findViewById(R.id.rb_format_mp3);
        rbWAV = view.findViewById(R.id.rb_format_wav);
        rbAAC = view.findViewById(R.id.rb_format_aac);
        // Preselects the stored extension. Any other stored value leaves all three buttons
        // unchecked.
        switch (selectFormat) {
            case ".mp3":
                rbMP3.setChecked(true);
                break;
            case ".wav":
                rbWAV.setChecked(true);
                break;
            case ".aac":
                rbAAC.setChecked(true);
                break;
        }
        tvCommonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extension strings are fixed here and do not depend on the button labels. If
                // nothing is checked, selectFormat keeps its previous value.
                if (rbMP3.isChecked()) {
                    selectFormat = ".mp3";
                } else if (rbWAV.isChecked()) {
                    selectFormat = ".wav";
                } else if (rbAAC.isChecked()) {
                    selectFormat = ".aac";
                }
                settingBinding.tvRecordFormat.setText(selectFormat.substring(1));
                sharedPreferences.edit().putString("format", selectFormat).apply();
                selectFormatDialog.dismiss();
            }
        });
        selectFormatDialog.setCancelable(true);
        selectFormatDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Confirming runs in order: close the dialog, set the view model to logged out with VIP
     * duration "0", call endCheck on the application, clear stored and in-memory user data, hide
     * the button, show a toast and finish the screen.
     */
    private void showOutSureDialog() {
        UtilTwoStyleDialog outSureDialog = new UtilTwoStyleDialog(this);
        outSureDialog.create("是否确认退出登录？", "取消", "确定");
        outSureDialog.setBtnOnclickListen(new UtilTwoStyleDialog.BtnOnclickListen() {
            @Override
            public void leftBtn() {
                outSureDialog.finish();
            }

            @Override
            public void rightBtn() {
                outSureDialog.finish();
                FragmentPerson.mineViewModel.setIsLogin(false);
                FragmentPerson.mineViewModel.setVipDuration("0");
                MyApplication.getInstance().endCheck();
                signOutLogin();
                settingBinding.btnExitLogin.setVisibility(View.GONE);
                new UtilsToast(ActivitySetting.this, "退出登录成功").show(0, Gravity.CENTER);
                finish();
            }
        });
        outSureDialog.show();
        outSureDialog.setCancelable(false);
        outSureDialog.setCanceledOnTouchOutside(false);
    }

    private void signOutLogin() {
        // This local variable shadows the field but opens the same "userdata" file.
        SharedPreferences sharedPreferences = getSharedPreferences("userdata", MODE_PRIVATE);
        String token_id = sharedPreferences.getString("user_id", null);
        // Removes "user_id" only when it is present; BeanUserInfo is reset either way.
        if (token_id != null) {
            sharedPreferences.edit().remove("user_id").apply();
        }
        BeanUserInfo.getInstance().resetUser();
    }

    private void showClearDialog() {
        UtilTwoStyleDialog showClearDialog = new UtilTwoStyleDialog(this);
        showClearDialog.create("是否清除应用缓存", "取消", "确定");
        showClearDialog.setBtnOnclickListen(new UtilTwoStyleDialog.BtnOnclickListen() {
            @Override
            public void leftBtn() {
                showClearDialog.finish();
            }

            @Override
            public void rightBtn() {
                // After clearing, the label is set to "0.00M". The tvClear click handler treats
                // that text as empty and stops offering the dialog.
                UtilCleanCache.clearAllCache(ActivitySetting.this);
                settingBinding.tvClean.setText("0.00M");
                showClearDialog.finish();
            }
        });
        showClearDialog.show();
        showClearDialog.setCancelable(false);
        showClearDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. The callback receives true when the
     * permission is granted.
     */
    private final ActivityResultLauncher<String> writeLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::handleWritePermission);

    private PermissionFloatDialog permissionDialog;
    private PermissionFloatDialog writeDialog;

    /**
     * Closes any open permission dialogs first, then records the outcome in "refuse_write". A
     * denial leads to the system-settings prompt; a grant continues to getLastStep.
     */
    private void handleWritePermission(boolean isGetWrite) {
        if (writeDialog != null) {
            writeDialog.finish();
            writeDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.finish();
            permissionDialog = null;
        }
        if (!isGetWrite) {
            sharedPreferences.edit().putBoolean("refuse_write", true).apply();
            loadSettingDialog();
        } else {
            sharedPreferences.edit().putBoolean("refuse_write", false).apply();
            getLastStep();
        }
    }

    /**
     * Two-button prompt whose right button opens this app's details page in system settings,
     * addressed by a "package:" URI.
     */
    private void loadSettingDialog() {
        UtilTwoStyleDialogGradient twoStyleDialog = new UtilTwoStyleDialogGradient(this);
        twoStyleDialog.createHorizontalDialog("权限请求", "存储空间权限被关闭，您可以在\n“系统设置”中开启", "拒绝", "去设置");
        twoStyleDialog.setCancelable(false);
        twoStyleDialog.setCanceledOnTouchOutside(false);
        twoStyleDialog.setHorizontalBtnEvent(new UtilTwoStyleDialogGradient.HorizontalBtnEvent() {
            @Override
            public void leftBtn() {
                twoStyleDialog.finish();
            }

            @Override
            public void rightBtn() {
                twoStyleDialog.finish();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });
        twoStyleDialog.show();
    }

    /**
     * Request code for the all-files access screen. onActivityResult ignores results with this
     * code on Android R and later.
     */
    private final int code = 123;
    /**
     * Created on the thread that constructs the activity, so posted runnables run on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * Decides the switch outcome after the delay. If the switch is on but overlays are not
     * allowed, it shows a dialog. If the switch is off, it posts false and stores false. If the
     * switch is on and overlays are allowed, it stores true and starts the window. Cancelling the
     * dialog unchecks the switch, which fires the listener again; 300 ms later the off branch
     * stores false.
     */
    private Runnable showFloatingWindowRunnable = new Runnable() {
        @Override
        public void run() {
            if (settingBinding.switchFloat.isChecked() && !Settings.canDrawOverlays(ActivitySetting.this)) {
                UtilTwoStyleDialogWhite utilTwoStyleDialogWhite = new UtilTwoStyleDialogWhite(ActivitySetting.this);
                utilTwoStyleDialogWhite.createHorizontalDialog("权限请求", "建议开启“在其他应用上层显示”的权限，使转换功能后台运行更稳定", "取消", "去设置", true);
                utilTwoStyleDialogWhite.show();
                utilTwoStyleDialogWhite.setCancelable(false);
                utilTwoStyleDialogWhite.setCanceledOnTouchOutside(false);
                utilTwoStyleDialogWhite.setHorizontalBtnEvent(new UtilTwoStyleDialogWhite.HorizontalBtnEvent() {
                    @Override
                    public void leftBtn() {
                        utilTwoStyleDialogWhite.finish();
                        settingBinding.switchFloat.setChecked(false);
                    }

                    @Override
                    public void rightBtn() {
                        utilTwoStyleDialogWhite.finish();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // The result returns to onActivityResult with SUSPENSION_REQUEST_CODE,
                        // which syncs the switch with the granted permission.
                        startActivityForResult(intent, SUSPENSION_REQUEST_CODE);
                    }
                });
            } else if (!settingBinding.switchFloat.isChecked()) {
                viewModelMain.isShowSuspendWindow.postValue(false);
                sharedPreferences.edit().putBoolean("float_window_switch", false).apply();
            } else {
                if (Settings.canDrawOverlays(ActivitySetting.this)) {
                    // The switch is already checked in this branch, so this call does not fire the
                    // listener again.
                    settingBinding.switchFloat.setChecked(true);
                    sharedPreferences.edit().putBoolean("float_window_switch", true).apply();
                    floatingWindow();
                }
            }
        }
    };

    /**
     * On Android R and later without all-files access, the first call sets "refuse_all_file" to
     * true before opening the settings screen. Later calls show loadAllHintDialog instead.
     * Otherwise the switch runnable is scheduled.
     */
    private void getLastStep() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            if (!sharedPreferences.getBoolean("refuse_all_file", false)) {
                sharedPreferences.edit().putBoolean("refuse_all_file", true).apply();
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, code);
                // 500 ms after the settings screen is launched, FloatDialogActivity is started on
                // top of it. runOnUiThread makes sure that start happens on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(ActivitySetting.this, FloatDialogActivity.class));
                            }
                        });
                    }
                }, 500);
            } else {
                loadAllHintDialog();
            }
        } else {
            // Removing any pending copy first means only one evaluation runs, 300 ms after the
            // last request.
            handler.removeCallbacks(showFloatingWindowRunnable);
            handler.postDelayed(showFloatingWindowRunnable, 300);
        }
    }

    /**
     * Single-action dialog whose top button opens the all-files access settings with request code
     * 123; the bottom button only closes the dialog.
     */
    private void loadAllHintDialog() {
        UtilTwoStyleDialogGradient utilTwoDialog = new UtilTwoStyleDialogGradient(this);
        utilTwoDialog.createVerticalDialog("权限请求", Html.fromHtml("为了向您提供全盘扫描文件的服务，需要您授权所有文件访问权限，请您点击“去设置”进行开启"), "去设置", false);
        utilTwoDialog.setVerticalBtnEvent(new UtilTwoStyleDialogGradient.VerticalBtnEvent() {
            @Override
            public void topBtn() {
                utilTwoDialog.finish();
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, code);
            }

            @Override
            public void bottomBtn() {
                utilTwoDialog.finish();
            }
        });
        utilTwoDialog.setCancelable(false);
        utilTwoDialog.setCanceledOnTouchOutside(false);
        utilTwoDialog.show();
    }

    /**
     * Runs every time the screen becomes visible, including on return from a settings page. If
     * overlays are not allowed, the switch is forced off and stored as false.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!Settings.canDrawOverlays(this)) {
            // If the switch was on, this fires the listener, so the runnable later posts false to
            // isShowSuspendWindow.
            settingBinding.switchFloat.setChecked(false);
            sharedPreferences.edit().putBoolean("float_window_switch", false).apply();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 123 on Android R and later are ignored here. The overlay
        // request code is handled on every version.
        if (requestCode != code || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (requestCode == SUSPENSION_REQUEST_CODE) {
                // The listener is detached so that syncing the switch to the real permission does
                // not schedule the runnable. It is reattached right after.
                settingBinding.switchFloat.setOnCheckedChangeListener(null);
                settingBinding.switchFloat.setChecked(Settings.canDrawOverlays(ActivitySetting.this));
                settingBinding.switchFloat.setOnCheckedChangeListener(listener);
                // floatingWindow starts the service only if the switch ended up checked, that is,
                // if overlay permission was granted.
                floatingWindow();
                sharedPreferences.edit().putBoolean("float_window_switch", true).apply();
            }
        }
    }

    /**
     * Request code for the overlay permission screen opened from showFloatingWindowRunnable.
     */
    private final int SUSPENSION_REQUEST_CODE = 111;

    /**
     * Debounces the switch. Each change cancels the pending runnable and schedules a new one 300
     * ms later, so quick toggles on, off, on lead to a single evaluation of the final state.
     */
    private final CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            handler.removeCallbacks(showFloatingWindowRunnable);
            handler.postDelayed(showFloatingWindowRunnable, 300);
        }
    };

    /**
     * Does nothing while the switch is off. The action is the enum constant's name, which
     * RecordService receives as the intent action.
     */
    private void floatingWindow() {
        if (settingBinding.switchFloat.isChecked()) {
            Intent intent = new Intent(this, RecordService.class);
            intent.setAction(INotifyRecordState.ConnectType.TYPE_FLOAT_WINDOW.name());
            // On Android O and later the service is started as a foreground service, which
            // requires it to call startForeground soon after starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            viewModelMain.isShowSuspendWindow.postValue(true);
        }
    }

    /**
     * If the permission is missing and was refused before, only the settings prompt is shown. On
     * the first attempt, the explanation dialog is shown while the system request runs. If the
     * permission is already granted, the flow continues to getLastStep.
     */
    private void getWritePermission() {
        boolean isGetAudio = UtilsPermission.isGetPermission(ActivitySetting.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isGetAudio) {
            if (sharedPreferences.getBoolean("refuse_write", false)) {
                //拒绝过一次再弹就直接到权限设置页面
                loadSettingWriteDialog();
            } else {
                //第一次获取权限弹出提示
                loadFloatWriteDialog();
                // The answer arrives in handleWritePermission, which also closes the explanation
                // dialog opened above.
                writeLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            getLastStep();
        }
    }

    /**
     * Offers the same choice as loadSettingDialog: close the dialog, or open this app's details
     * page in system settings.
     */
    private void loadSettingWriteDialog() {
        UtilTwoStyleDialogGradient twoStyleDialog = new UtilTwoStyleDialogGradient(ActivitySetting.this);
        twoStyleDialog.createHorizontalDialog("权限请求", "存储空间权限被关闭，您可以在\n“系统设置”中开启", "拒绝", "去设置");
        twoStyleDialog.setCancelable(false);
        twoStyleDialog.setCanceledOnTouchOutside(false);
        twoStyleDialog.setHorizontalBtnEvent(new UtilTwoStyleDialogGradient.HorizontalBtnEvent() {
            @Override
            public void leftBtn() {
                twoStyleDialog.finish();
            }

            @Override
            public void rightBtn() {
                twoStyleDialog.finish();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                startActivity(intent);
            }
        });
        twoStyleDialog.show();
    }

    /**
     * Closes any previous explanation dialog before replacing it. Unlike the other dialogs, this
     * one can be dismissed by the back key or by touching outside it.
     */
    private void loadFloatWriteDialog() {
        if (permissionDialog != null) {
            permissionDialog.finish();
        }
        permissionDialog = new PermissionFloatDialog(ActivitySetting.this);
        permissionDialog.create(R.drawable.write_logo, "用于读取文件及保存处理后的音频文件", "存储权限");
        permissionDialog.setCancelable(true);
        permissionDialog.setCanceledOnTouchOutside(true);
        permissionDialog.show();
    }
}
