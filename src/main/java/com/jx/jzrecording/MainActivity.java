/*
 * Hosts three tab fragments (main, file and personal), switched through the bottom radio group,
 * and puts storage access in front of the file tab and of most activities the main fragment asks
 * to open. A request goes through getWritePermission, then getLastStep for the Android 11+
 * all-files access, and ends in startNextAc, which either shows the file fragment or starts the
 * saved class. The fields isClickFileFg, nextClassName and nextFlag carry that pending target
 * across the asynchronous permission and settings results, and resetFragment clears them when the
 * user declines. On start it may launch RecordService for the float window or shake recording, and
 * on resume it checks counters in the userdata preferences to decide whether to show the rating
 * dialog.
 */
package com.jx.jzrecording;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jx.jzrecording.databinding.ActivityMainBinding;
import com.jx.jzrecording.fragment.FragmentFile;
import com.jx.jzrecording.fragment.FragmentMain;
import com.jx.jzrecording.fragment.FragmentPerson;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.privaterecord.PrivateRecordActivity;
import com.jx.jzrecording.record.INotifyRecordState;
import com.jx.jzrecording.record.RecordActivity;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.totext.RealTimeToTextActivity;
import com.jx.jzrecording.utils.FloatDialogActivity;
import com.jx.jzrecording.utils.HttpServerTime;
import com.jx.jzrecording.utils.PermissionFloatDialog;
import com.jx.jzrecording.utils.UtilLog;
import com.jx.jzrecording.utils.UtilTwoStyleDialogGradient;
import com.jx.jzrecording.utils.UtilsPermission;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.floatwindow.RecordState;
import com.jx.jzrecording.utils.floatwindow.ViewModelMain;
import com.jx.jzrecording.utils.pgyupdate.UpdateChecker;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";


    /**
     * Explanation dialog shown next to the system storage request; handleWritePermission closes
     * and clears it once the result arrives.
     */
    private PermissionFloatDialog permissionDialog;
    /**
     * Each fragment is created the first time its tab is used and is afterwards only hidden or
     * shown, so it stays null until then.
     */
    private FragmentMain fg_main;
    private FragmentFile fg_file;
    private FragmentPerson fg_personal;
    /**
     * Opened from the userdata file in onCreate and read by the permission flow, onStart and the
     * rating check.
     */
    private SharedPreferences sharedPreferences;

    private ActivityMainBinding mainBinding;

    /**
     * Fully qualified class name the main fragment asked to open, kept across the permission
     * prompts and cleared by startNextAc after launching or by resetFragment on refusal.
     */
    private String nextClassName = null;
    /**
     * Passed as the status extra to the activity named by nextClassName.
     */
    private int nextFlag;
    /**
     * When true, startNextAc shows the file fragment instead of starting nextClassName.
     */
    private boolean isClickFileFg = false;//判断是点击了file fragment


    /**
     * 权限请求回调
     */
    private final ActivityResultLauncher<String> writeLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            this::handleWritePermission);

    /**
     * Receives the WRITE_EXTERNAL_STORAGE result. A denial is stored as refuse_write, so the next
     * getWritePermission goes straight to the settings dialog without asking the system again; a
     * grant continues to getLastStep.
     */
    private void handleWritePermission(boolean isGetWrite) {
        if (permissionDialog != null) {
            permissionDialog.finish();
            permissionDialog = null;
        }
        sharedPreferences.edit().putBoolean("refuse_write", !isGetWrite).apply();
        if (isGetWrite) {
            getLastStep();
        } else {
            loadSettingWriteDialog();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState stops the fragment manager from restoring old
        // fragments, so the container matches the fragment fields, which start out null.
        super.onCreate(null);
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        UtilsSystem.setTranslucentStatus(MainActivity.this);
        // Until the application's first-start flag is set, the first-start screen opens and this
        // activity closes; nothing below, sharedPreferences included, is set up in that case.
        if (!MyApplication.getInstance().isGoToFirstStart) {
            startActivity(new Intent(this, FirstStartActivity.class));
            finish();
            return;
        }
        sharedPreferences = getSharedPreferences("userdata",MODE_PRIVATE);
        // Each tab change runs one transaction that hides every created fragment, then adds the
        // chosen one the first time or shows it afterwards. The file tab only starts the
        // permission flow; jumpFgFile runs its transaction once access is granted.
        mainBinding.rgTabsBottom.setOnCheckedChangeListener((radioGroup, i) -> {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            switch (i) {
                case R.id.rb_tab_file:
                    isClickFileFg = true;
                    getWritePermission();
                    break;

                case R.id.rb_tab_main:
                    isClickFileFg = false;
                    hideAllFragment(transaction);
                    if (fg_main == null) {
                        // The callback stores the requested class and flag; the three recording
                        // activities start at once, and every other target waits for storage
                        // access.
                        fg_main = new FragmentMain(new PermissionCall() {
                            @Override
                            public void callPermission(String className, int flag) {
                                isClickFileFg = false;
                                nextFlag = flag;
                                nextClassName = className;
                                if (!className.equals(RecordActivity.class.getName()) && !className.equals(RealTimeToTextActivity.class.getName()) && !className.equals(PrivateRecordActivity.class.getName())) {
                                    getWritePermission();
                                } else {
                                    startNextAc();
                                }
                            }
                        });
                        transaction.add(R.id.fragment_container, fg_main);
                    } else {
                        transaction.show(fg_main);
                    }
                    transaction.commit();
                    break;

                case R.id.rb_tab_personal:
                    isClickFileFg = false;
                    hideAllFragment(transaction);
                    if (fg_personal == null) {
                        fg_personal = new FragmentPerson();
                        transaction.add(R.id.fragment_container, fg_personal);
                    } else {
                        transaction.show(fg_personal);
                    }
                    transaction.commit();
                    break;
            }
        });
        // Checking the main tab fires the listener above, which creates and shows the main
        // fragment at launch.
        mainBinding.rbTabMain.setChecked(true);
        // Starts an update check, passing the activity wrapped in a WeakReference.
        new UpdateChecker("YOUR_UPDATE_API_KEY", getApplicationContext()).check("YOUR_UPDATE_APP_KEY", "2.0.1", null, null, new WeakReference<>(this), true);
    }

    /**
     * Request code for the all-files access settings screen, matched in onActivityResult.
     */
    private final int code = 123;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from that screen, Android 11+ either continues to the pending target when
        // access is now held or resets the tab selection; below Android 11 nothing happens here.
        if (requestCode == code) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    startNextAc();
                } else {
                    resetFragment();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With the float window switch on, RecordService is started with the float-window action;
        // from Android O it has to be started as a foreground service.
        if (sharedPreferences.getBoolean("float_window_switch", false)) {
            Intent serviceIntent = new Intent(MainActivity.this, RecordService.class);
            serviceIntent.setAction(INotifyRecordState.ConnectType.TYPE_FLOAT_WINDOW.name());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            ViewModelMain.getInstance().isShowSuspendWindow.postValue(true);
        }
        // Shake start and stop are kept for VIP users only. A VIP with either switch on starts the
        // service for private recording, a non-VIP has both switches turned off, and a VIP with
        // both off changes nothing.
        if (BeanUserInfo.isVip() && (sharedPreferences.getBoolean("shake_start", false) || sharedPreferences.getBoolean("shake_end", false))) {
            Intent serviceIntent = new Intent(MainActivity.this, RecordService.class);
            serviceIntent.setAction(INotifyRecordState.ConnectType.TYPE_PRIVATE_RECORD.name());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        } else if (!BeanUserInfo.isVip()) {
            sharedPreferences.edit().putBoolean("shake_start", false).apply();
            sharedPreferences.edit().putBoolean("shake_end", false).apply();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The index extra picks the tab: 1 main, 2 file, 3 personal, and a missing extra counts as
        // 1; any other value leaves the tab as it is.
        int extra = intent.getIntExtra("index", 1);
        switch (extra) {
            case 1:
                mainBinding.rbTabMain.setChecked(true);
                break;
            case 2:
                // Click position and item name reach an existing file fragment as arguments only
                // when both extras are present; ClickNum -1 counts as absent.
                if (fg_file != null && getIntent().getStringExtra("ItemName") != null && getIntent().getIntExtra("ClickNum", -1) != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ClickNum", getIntent().getIntExtra("ClickNum", -1));
                    bundle.putString("ItemName", getIntent().getStringExtra("ItemName"));
                    fg_file.setArguments(bundle);
                }
                try {
                    // fileViewModel is a static field on FragmentFile and may still be null before
                    // the fragment has set it; the flag asks the fragment to reload its list.
                    if (FragmentFile.fileViewModel != null) {
                        FragmentFile.fileViewModel.setNeedRefresh(true);
                    }
                } catch (Exception e) {
                    UtilLog.error(TAG, e.toString());
                }
                // Checking the file tab runs the tab listener, which goes through the storage
                // permission flow again.
                mainBinding.rbTabFile.setChecked(true);
                RecordState.getInstance().setWindow_record_state(0);
                break;
            case 3:
                mainBinding.rbTabPersonal.setChecked(true);
                break;
            default:
                break;
        }
        // An is_function intent makes sure the file fragment exists and then selects the file tab;
        // a new fragment is added here, and otherwise the existing one is only told to refresh.
        if (intent.getBooleanExtra("is_function", false)) {
            if (fg_file == null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                hideAllFragment(transaction);
                fg_file = new FragmentFile();
                transaction.add(R.id.fragment_container, fg_file);
                transaction.commit();
            } else {
                try {
                    if (FragmentFile.fileViewModel != null) {
                        FragmentFile.fileViewModel.setNeedRefresh(true);
                    }
                } catch (Exception e) {

                }
            }
            mainBinding.rbTabFile.setChecked(true);
        }


        // Any action other than MainActivity opens RecordActivity. Only the five listed actions
        // are passed on, for example external_stop; any other action opens it with no action set.
        if (intent.getAction() != null && !intent.getAction().equals("MainActivity")) {
            Intent intent1 = new Intent(MainActivity.this, RecordActivity.class);
            if (intent.getAction().equals("external_record") || intent.getAction().equals("external_pause") || intent.getAction().equals("external_stop") || intent.getAction().equals("not_vip_record_time") || intent.getAction().equals("no_record_permission")) {
                intent1.setAction(intent.getAction());
            }
            startActivity(intent1);
        }
    }


    /**
     * Brings the tab bar above the fragment container and hides each fragment that exists; callers
     * then add or show one and commit.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        mainBinding.rgTabsBottom.bringToFront();
        if (fg_main != null)
            transaction.hide(fg_main);
        if (fg_file != null)
            transaction.hide(fg_file);
        if (fg_personal != null)
            transaction.hide(fg_personal);
    }

    /**
     * 调用系统文件夹，请求权限获取
     */
    private void getWritePermission() {
        // Three outcomes. Already granted goes to getLastStep. An earlier denial stored in
        // refuse_write shows the settings dialog without asking the system. Otherwise the
        // explanation dialog opens on top of the system request, whose result arrives in
        // handleWritePermission.
        if (!UtilsPermission.isGetPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (sharedPreferences.getBoolean("refuse_write",false)) {
                loadSettingWriteDialog();
                return;
            }
            loadFloatWriteDialog();
            writeLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            getLastStep();
        }
    }


    /**
     * 权限被永久拒绝之后，弹出自定义设置对话框提醒用户
     * 跳转本应用设置详情
     */
    private void loadSettingWriteDialog() {
        // Resetting first reselects a real tab, because the file tab was checked with no fragment
        // shown for it, and drops the pending target.
        resetFragment();
        UtilTwoStyleDialogGradient newHorDialog = new UtilTwoStyleDialogGradient(MainActivity.this);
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
                // Opens this app's system details page so the user can turn storage on there; no
                // result is awaited, so the flow does not resume by itself.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getApplicationContext().getPackageName());
                intent.setData(uri);
                startActivity(intent);
            }
        });
        newHorDialog.show();
    }

    /**
     * 访问系统文件夹，首次请求权限之前弹出自定义dialog先给用户进行提示
     */
    private void loadFloatWriteDialog() {
        // Closes an earlier explanation dialog so that only one is open.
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
     * 访问系统文件夹权限获取后，需进行的操作
     * 需要获取android 11+中需要单独获取的存储权限，否则无法使用部分文件路径
     */
    private void getLastStep() {
        // On Android 11+ without all-files access, the settings screen is opened only the first
        // time, with FloatDialogActivity started 500 ms later over it; later attempts show
        // loadAllHintDialog instead. Below Android 11, or with access held, the pending target
        // runs at once.
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (!Environment.isExternalStorageManager())) {
            if (!sharedPreferences.getBoolean("refuse_all_file",false)) {
                // The flag is written before the screen opens, so even if the user comes back
                // without granting, the next attempt shows the hint dialog.
                sharedPreferences.edit().putBoolean("refuse_all_file", true).apply();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + this.getApplication().getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, code);
                new Handler().postDelayed(() -> runOnUiThread(() -> {
                    Intent intentDialog = new Intent(MainActivity.this, FloatDialogActivity.class);
                    startActivity(intentDialog);
                }), 500);
            } else {
                loadAllHintDialog();
            }
        } else {
            startNextAc();
        }
    }

    /**
     * android 11+ 需要进行全盘权限的弹窗提醒
     */
    private void loadAllHintDialog() {
        // Used once the settings screen has already been offered. Going to settings returns
        // through onActivityResult with the same request code, and the other button only closes
        // the dialog, since the tabs were already reset.
        resetFragment();
        UtilTwoStyleDialogGradient newVerDialog = new UtilTwoStyleDialogGradient(MainActivity.this);
        newVerDialog.createVerticalDialog("权限请求", "需要授权所有文件访问权限，以便我们能扫描全盘文件提供更好的服务。请您点击“去设置”进行开启", "去设置", false);
        newVerDialog.setVerticalBtnEvent(new UtilTwoStyleDialogGradient.VerticalBtnEvent() {
            @Override
            public void topBtn() {
                newVerDialog.finish();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getApplication().getPackageName());
                intent.setData(uri);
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
     * 真正跳转下一页面的方法
     */
    private void startNextAc() {
        // The file-tab flag is cleared before the fragment is shown, so a later permission result
        // does not open it again.
        if (isClickFileFg) {
            isClickFileFg = false;
            jumpFgFile();
        } else {
            if (nextClassName != null) {
                try {
                    // The class is looked up by name and the flag travels as the status extra;
                    // nextClassName is then cleared so a later result cannot start it twice.
                    Intent intent = new Intent(MainActivity.this, Class.forName(nextClassName));
                    intent.putExtra("status", nextFlag);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                nextClassName = null;
            }
        }
    }

    private void jumpFgFile() {
        // Keeps the checked tab in line with the fragment being shown.
        mainBinding.rbTabFile.setChecked(true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideAllFragment(transaction);
        if (fg_file == null) {
            fg_file = new FragmentFile();
            transaction.add(R.id.fragment_container, fg_file);
        } else {
            transaction.show(fg_file);
        }
        transaction.commit();
    }


    private void resetFragment() {
        // Falls back to the personal tab only when the main fragment is hidden and the personal
        // one exists; otherwise the main tab is checked.
        if (fg_main != null && fg_main.isHidden() && fg_personal != null) {
            mainBinding.rbTabPersonal.setChecked(true);
        } else {
            mainBinding.rbTabMain.setChecked(true);
        }
        nextClassName = null;
        isClickFileFg = false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch positions in screen pixels go to the visible file fragment before normal dispatch,
        // which still runs for every event.
        if (fg_file != null && fg_file.isVisible() && fg_file.getAcTouchEvent() != null) {
            fg_file.getAcTouchEvent().touchCallback((int) ev.getRawX(), (int) ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Implemented in onCreate so the main fragment can ask for an activity start that may need
     * storage access.
     */
    public interface PermissionCall {
        /**
         * 跳转
         */
        void callPermission(String className, int flag);
    }

    /**
     * view 被点击的坐标给 子ac
     */
    public interface AcTouchEvent {
        /**
         * 点击的位置
         */
        void touchCallback(int x, int y);
    }

    //记录用户首次点击返回键的时间
    private long lastPressTime = 0;


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the rating check repeats whenever the user comes back.
        showEvaluateDialog();
    }

    /**
     * 好评弹窗检测，在onResume中调用
     */
    private void showEvaluateDialog() {
        // Only VIP users are checked. With no interval stored, a create_song_times count of at
        // least 1 shows the dialog; with one stored, both values are reset once it has passed.
        // Example: cancel stores now with is_go_good false, the first resume more than two days
        // later clears both, and the next count of 1 shows the dialog again.
        if (BeanUserInfo.isVip()) {
            // Reads the same userdata file as the field.
            SharedPreferences sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int song_TimesNum = sharedPreferences.getInt("create_song_times", 0);
            long intervalTime = sharedPreferences.getLong("interval_Time", 0);
            if (intervalTime == 0) {
                if (song_TimesNum >= 1) showInvitationDialog(editor);
            } else {
                boolean is_go_good = sharedPreferences.getBoolean("is_go_good", false);
                Date oldDate = new Date(intervalTime);
                if (isOVerDate(oldDate, is_go_good)) {
                    editor.putLong("interval_Time", 0);
                    editor.putInt("create_song_times", 0);
                    editor.apply();
                }
            }
        }
    }

    private void showInvitationDialog(SharedPreferences.Editor editor) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_good, null);
        dialog.show();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        //x,y表示相对于原始位置的偏移量
        attributes.x = 0;
        attributes.y = 0;
        // The width is the screen width divided by 1.28, about 78 percent; a 1080 px screen gives
        // 843 px.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels / 1.28);
        //宽度
        attributes.width = dialogWidth;
        //将设置好的属性set回去
        window.setAttributes(attributes);
        //设置背景昏暗的透明度
        window.setDimAmount(0.1F);
        TextView btn_please_ok = view.findViewById(R.id.btn_please_ok);
        TextView btn_please_cancel = view.findViewById(R.id.btn_please_cancel);
        // Declining starts the two-day interval from the device clock and resets the count.
        btn_please_cancel.setOnClickListener(v -> {
            editor.putBoolean("is_go_good", false);
            editor.putLong("interval_Time", new Date().getTime());
            editor.putInt("create_song_times", 0).apply();
            dialog.dismiss();
        });
        // Accepting starts the sixty-day interval from the HttpServerTime timestamp, resets the
        // count and opens the app's store page; if no app handles market links, the toast is shown
        // instead.
        btn_please_ok.setOnClickListener(v -> {
            editor.putBoolean("is_go_good", true);
            editor.putLong("interval_Time", new HttpServerTime(null, "http://quan.suning.com/getSysTime.do").getServerTimestamp());
            editor.putInt("create_song_times", 0).apply();
            dialog.dismiss();
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                UtilsToast utilsNetToast = new UtilsToast(this, "您的手机没有安装Android应用市场");
                utilsNetToast.show(0, Gravity.CENTER);
                e.printStackTrace();
            }
        });
        // Back presses and outside taps cannot close it, so one of the two buttons has to be used.
        dialog.setCancelable(false);
    }

    /**
     * 判断距上次记录的时间是否已超过间隔
     * 去好评后间隔60天，否则间隔2天
     *
     * @param oldDate
     * @param is_go_good
     * @return
     */
    private boolean isOVerDate(Date oldDate, boolean is_go_good) {
        TimeZone zone = TimeZone.getTimeZone("GMT + 8");
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTime(oldDate);
        // Adds 60 days after a rating and 2 days otherwise, and returns true when that moment is
        // already before now. Example: stored on day 10 without a rating gives day 12, so a check
        // on day 13 returns true.
        if (is_go_good) {
            calendar.add(Calendar.DATE, 60);
        } else {
            calendar.add(Calendar.DAY_OF_WEEK, 2);
        }
        Calendar nowcalendar = Calendar.getInstance(zone);
        nowcalendar.setTime(new Date());
        return calendar.before(nowcalendar);
    }


    @Override
    public void onBackPressed() {
        // A first press, or one more than 2000 ms after the last, only shows a toast and records
        // the time. A second press within that window sends the user to the home screen and leaves
        // this activity in the background without finishing it.
        if (System.currentTimeMillis() - lastPressTime > 2000) {
            UtilsToast utilsToast = new UtilsToast(this, "再按一次退出本程序");
            utilsToast.show(0, Gravity.BOTTOM);
            lastPressTime = System.currentTimeMillis();
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }
}
