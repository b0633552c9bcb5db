/*
 * Lets the user pick one audio file from three tabs, then prepares it and sends them to either
 * speech-to-text or noise reduction, chosen by the "status" intent extra. The next button runs
 * intoNextStep, which refreshes the user record and probes or converts the first selected song on
 * a JobExecutor worker. The result goes to makeContinueChange, which checks VIP status, remaining
 * trials and audio length. It either shows a pay dialog or calls selectFunction. For status 3 that
 * opens a language dialog whose confirm button runs updateUseNumAndGo and then
 * AudioToTextActivity; for status 4 it opens NoiseReductionActivity directly. The steps share the
 * selected song list, duration, status, iSelected and isGotoPay, and onResume reruns the check
 * when the user returns from a pay or login screen.
 */
package com.jx.jzrecording.currentfun;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.coder.ffmpeg.jni.FFmpegCommand;
import com.google.android.material.tabs.TabLayout;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.R;
import com.jx.jzrecording.database.AudioDatabase;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.database.dao.AudioDao;
import com.jx.jzrecording.databinding.ActivityAudioSelect2Binding;
import com.jx.jzrecording.denoise.NoiseReductionActivity;
import com.jx.jzrecording.function.page.EasySearchActivity;
import com.jx.jzrecording.function.page.FullSearchActivity;
import com.jx.jzrecording.login.ActivityLogin;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.retrofit.RetrofitManage;
import com.jx.jzrecording.login.retrofit.RetrofitOKHttp;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.pay.ActivityPayDuration;
import com.jx.jzrecording.totext.AudioToTextActivity;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.FloatDialogActivity;
import com.jx.jzrecording.utils.UtilCancelingDialog;
import com.jx.jzrecording.utils.UtilHintTryDialog;
import com.jx.jzrecording.utils.UtilHintVipDialog;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.specialaudioanalysis.AudioAnalysis;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class AudioSelectActivity extends AppCompatActivity {

    private static final String TAG = "AudioSelectActivity";

    /**
     * Set by onNewIntent from the intent actions "ExitDialog" and "TextDialog", and consumed once
     * in onResume, which runs after onNewIntent.
     */
    private boolean exit_Dialog = false;
    private boolean text_Dialog = false;
    /**
     * Length of the first selected song in milliseconds, written by the worker in intoNextStep and
     * read on the main thread by makeContinueChange; -1 means the length could not be read.
     */
    private int duration;
    /**
     * Taken from the "status" extra, defaulting to 3; 3 leads to the language dialog and
     * AudioToTextActivity, 4 leads to NoiseReductionActivity, and any other value makes
     * selectFunction do nothing. It is also passed to each fragment and to the search screen.
     */
    private int status = 0;
    /**
     * 1, 2 or 3 depending on which language radio button is checked; it stays 0 if none is checked
     * and is sent as the "language" extra.
     */
    private int iSelected;

    /**
     * Cache directory path captured in onCreate, used by onDestroy to delete the per-session temp
     * folders.
     */
    private String tempPathHead;
    private String formatType;
    private SharedPreferences sharedPreferences;

    private AudioDao audioDao;
    /**
     * Tab titles are applied by index, so this order must match the order in which fragments are
     * added to list in initFragment.
     */
    private final String[] title = {"媒体库", "我的录音", "手机存储"};
    private List<Fragment> list;

    private RadioGroup radioGroup;
    private RadioButton radioButtonMandarin;
    private RadioButton radioButtonEnglish;
    private RadioButton radioButtonMix;
    private AlertDialog selectLanguageDialog;

    private boolean isNeedToJumpAct = false;
    private AlertDialog newFormatDialog;


    //底部弹窗
    private UtilHintTryDialog tryDialog;
    private UtilHintVipDialog vipDialog;
    /**
     * Closed and cleared by resetDialog.
     */
    private UtilMultipleProgressDialog multipleProgressDialog;
    private UtilCancelingDialog cancelingDialog;


    /**
     * Remaining free trials read from "trial_num" in the userdata preferences, defaulting to 3
     * when the key is absent.
     */
    private int num;
    /**
     * Filled in by intoNextStep before its worker starts; both the AudioAnalysis output and the
     * ffmpeg copies and wav files of updateUseNumAndGo are written under this folder.
     */
    private String decryptCachePath = "";
    /**
     * Holds the list returned by getSelectSongs when the activity object is built; every step
     * treats index 0 as the song to process and needs at least one entry.
     */
    List<SongBean> selectData = APPSelectData.getInstance().getSelectSongs();

    private ActivityAudioSelect2Binding audioSelectBinding;
    private boolean isFailChange = false;

    private APPSelectData appSelectData = APPSelectData.getInstance();
    /**
     * True while a pay or login screen opened by gotoPay is pending; onResume clears it and reruns
     * makeContinueChange so the user's new VIP state is checked again.
     */
    private boolean isGotoPay = false;

    private SystemFileFragment systemFileFragment;

    /**
     * Makes the status bar translucent and sets the title bar's top view to the status bar height.
     */
    private void setRootView() {
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = audioSelectBinding.bgCommonTitleBar.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        audioSelectBinding.bgCommonTitleBar.llCommonTitleView.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts each new screen with an empty shared selection and fresh shared data, before the
        // fragments that read it are created.
        APPSelectData.getInstance().clearSelectSongs();
        APPSelectData.getInstance().refreshData();

        audioSelectBinding = ActivityAudioSelect2Binding.inflate(getLayoutInflater());
        setContentView(audioSelectBinding.getRoot());

        tempPathHead = getCacheDir().getPath();
        setRootView();
        audioSelectBinding.bgCommonTitleBar.tvCommonTitle.setText("选择音频");
        // getFromData must run before initFragment, because the fragments receive status in their
        // arguments.
        getFromData();
        initFragment();
        handlerEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only sets flags here; the dialogs are handled in onResume, which follows onNewIntent.
        if(intent.getAction()!=null){
            if(intent.getAction().equals("ExitDialog")){
                exit_Dialog = true;
            }else if (intent.getAction().equals("TextDialog")) {
                text_Dialog = true;
            }
        }
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        this.setIntent(intent);
    }


    /**
     * Shows the overlay-permission hint only while the app cannot draw over other apps.
     */
    private void hintFloatDialog() {
        if (Settings.canDrawOverlays(this)) {
            audioSelectBinding.hintFloatGroup.setVisibility(View.GONE);
        } else {
            audioSelectBinding.hintFloatGroup.setVisibility(View.VISIBLE);
        }
    }

    private void getFromData() {
        audioDao = AudioDatabase.getInstance(getApplicationContext()).getAudioDao();
        // Empties the audio table each time the screen is created.
        audioDao.deleteAll();

        status = getIntent().getIntExtra("status", 3);
        sharedPreferences = getSharedPreferences("userdata", MODE_PRIVATE);
    }

    /**
     * 初始化Fragment
     */
    public void initFragment() {
        // Builds three pages: two AudioFragment instances told apart only by their "name"
        // argument, and a SystemFileFragment that gets only status.
        list = new ArrayList<>();

        final AudioFragment defaultFragment = new AudioFragment(AudioSelectActivity.this);
        final Bundle defaultData = new Bundle();
        defaultData.putInt("status", status);
        defaultData.putString("name", "媒体库");
        defaultFragment.setArguments(defaultData);

        final AudioFragment allAudioFragment = new AudioFragment(AudioSelectActivity.this);
        final Bundle allAudioData = new Bundle();
        allAudioData.putInt("status", status);
        allAudioData.putString("name", "我的录音");
        allAudioFragment.setArguments(allAudioData);

        systemFileFragment = new SystemFileFragment(AudioSelectActivity.this);
        final Bundle systemFileData = new Bundle();
        systemFileData.putInt("status", status);
        systemFileFragment.setArguments(systemFileData);

        list.add(defaultFragment);
        list.add(allAudioFragment);
        list.add(systemFileFragment);

        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the text that shows is
        // the text set by index in the loop further down; that loop needs a tab for every title,
        // or requireNonNull throws.
        for (int i = 0; i < title.length; i++) {
            audioSelectBinding.titleText.addTab(audioSelectBinding.titleText.newTab());
        }
        audioSelectBinding.titleText.setupWithViewPager(audioSelectBinding.listContent);
        audioSelectBinding.listContent.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list));
        // A limit of 2 keeps all three pages alive when switching tabs.
        audioSelectBinding.listContent.setOffscreenPageLimit(2); //设置预加载
        audioSelectBinding.titleText.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swaps the tab's text for a restyled copy: bold at 15dip when selected, normal at
                // 14dip when not.
                final SpannableString ss = modifyFontStyle(tab, true);
                tab.setText(ss);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final SpannableString ss = modifyFontStyle(tab, false);
                tab.setText(ss);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabReselected: is here");
            }
        });
        for (int i = 0; i < title.length; i++) {
            Objects.requireNonNull(audioSelectBinding.titleText.getTabAt(i)).setText(title[i]);
        }
        // Tab 0 was selected before the listener was added, and the loop above reset its text to
        // plain, so it is styled here directly.
        TabLayout.Tab tab = audioSelectBinding.titleText.getTabAt(0);
        final SpannableString ss = modifyFontStyle(tab, true);
        tab.setText(ss);
    }

    /**
     * Trims the tab's current text and wraps the whole of it in one size span and one style span;
     * empty text gives zero-length spans, and a tab with no text makes requireNonNull throw.
     */
    private SpannableString modifyFontStyle(TabLayout.Tab tab, boolean isSelected) {
        String text = Objects.requireNonNull(tab.getText()).toString().trim();
        SpannableString ss = new SpannableString(text);

        if (isSelected) {
            //设置字体大小，true表示单位为dip
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
            ss.setSpan(ass, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //字体风格 Typeface.BOLD 粗体 Typeface.ITALIC 斜体
            StyleSpan ss2 = new StyleSpan(Typeface.BOLD);
            ss.setSpan(ss2, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            //设置字体大小，true表示单位为dip
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
            ss.setSpan(ass, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //字体风格 Typeface.BOLD 粗体 Typeface.ITALIC 斜体
            StyleSpan ss2 = new StyleSpan(Typeface.NORMAL);
            ss.setSpan(ss2, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    private void handlerEvent() {

        audioSelectBinding.bgCommonTitleBar.ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backCheck();
            }
        });

        audioSelectBinding.bgCommonTitleBar.ivCommonTitleIcon.setImageResource(R.drawable.ic_serch);

        //右上角搜索功能点击事件
        audioSelectBinding.bgCommonTitleBar.ivCommonTitleIcon.setOnClickListener(view -> {

            // Static callback that the search screens call after a pick: it shows the first
            // selected name and, for status 3 or 4, enables the next button; it does nothing while
            // the selection is empty.
            EasySearchActivity.iAcCallEvent = () -> {
                if (selectData.size() == 0) {
                    return;
                }
                audioSelectBinding.hintSelectedBottom.setText(selectData.get(0).getFullName());
                if (status == 3 || status == 4)
                    audioSelectBinding.next.setEnabled(selectData.size() > 0);
            };

            Intent intent = new Intent(this, EasySearchActivity.class);
            intent.putExtra("status", status);
            startActivity(intent);

            // FullSearchActivity shares the same callback, so either search screen updates this
            // activity.
            FullSearchActivity.iAcCallEvent = EasySearchActivity.iAcCallEvent;
        });

        audioSelectBinding.next.setOnClickListener(view -> {
            intoNextStep();
        });
        // The next button starts disabled and is enabled by the search callback once a song is
        // selected.
        audioSelectBinding.next.setEnabled(false);

        audioSelectBinding.viewHintFloatClose.setOnClickListener(view -> {
            // Records "is_today_close" in the userdata preferences and hides the overlay hint.
            sharedPreferences.edit().putBoolean("is_today_close", true).apply();
            audioSelectBinding.hintFloatGroup.setVisibility(View.GONE);
        });

        audioSelectBinding.tvHintFloatGo.setOnClickListener(view -> {
            // Opens the overlay-permission settings for this package; the result comes back to
            // onActivityResult under FLOAT_CODE.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, FLOAT_CODE);

            // About 500 ms after the settings screen opens, FloatDialogActivity is started with
            // isFloatDialog set.
            new Handler().postDelayed(() -> {

                runOnUiThread(() -> {
                    Intent floatDialogIntent = new Intent(AudioSelectActivity.this, FloatDialogActivity.class);
                    floatDialogIntent.putExtra("isFloatDialog", true);
                    startActivity(floatDialogIntent);
                });
            }, 500);
        });

    }

    /**
     * Gate run after the song is probed. A VIP is stopped only when the remaining time, parsed
     * from getVipDuration as seconds, is below the song length: with 125000 ms, 125 s is compared,
     * so 100 remaining shows the duration dialog for status 3. A non-VIP with zero trials gets the
     * trial-over dialog; otherwise a song over 60000 ms, such as 61000, shows the length dialog
     * for status 3. In every other case selectFunction runs. A duration of -1 passes both length
     * checks, since -1/1000 is 0.
     */
    private void makeContinueChange() {
        Log.d(TAG, "makeContinueChange:Vip " + BeanUserInfo.isVip());

        // Closes any earlier try dialog first, so a rerun from onResume does not stack a second
        // one.
        if (tryDialog != null) {
            tryDialog.finish();
            tryDialog = null;
        }
        // 判断用户是否开通会员，判断音频时间和功能，选择展示对话框
        if (BeanUserInfo.isVip()) {

            if (Integer.parseInt(BeanUserInfo.getInstance().getVipDuration()) < duration / 1000 && status == 3) {
                showHintVipDialog(true);
                return;
            }
        } else {
            num = sharedPreferences.getInt("trial_num", 3);
            if (num == 0) {
                initHintDialog();
                return;
            } else if (duration > 60 * 1000 && status == 3) {
                showHintVipDialog(false);
                return;
            }
        }
        selectFunction();
    }

    /**
     * 判断接下来的步骤
     */
    public void intoNextStep() {

        // Needs a network connection before anything else, because the worker below refreshes the
        // user record from the server.
        if (!UtilsSystem.isNetWorkConn(this)) {
            UtilsToast utilsToast = new UtilsToast(AudioSelectActivity.this, "无网络连接,请检查网络后重试");
            utilsToast.show(0, Gravity.CENTER);
            return;
        }

        audioSelectBinding.waitRefreshLoading.getRoot().setVisibility(View.VISIBLE);
        decryptCachePath = getCacheDir().getPath() + AppAudioPath.decryptPath;
        // Makes sure the cache subfolder exists before any converted file is written to it.
        FileUtils.confirmFolderExist(decryptCachePath);

        JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
            @Override
            public Boolean run() {
                //从云端获取用户最新信息
                String uId = BeanUserInfo.getInstance().getU_id();
                if (uId != null && !uId.isEmpty()) {
                    try {
                        Response<ResponseBody> responseTem = RetrofitManage.getInstance().GetUserDataService()
                                .Rx_getUserInfo1(UtilsUrlParam.newGetUserDataParam(uId)).execute();
                        JSONObject jsonObject = new JSONObject(responseTem.body().string());
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            JSONObject result = new JSONObject(jsonObject.getString("result"));
                            String certificateB = result.getString("u_id");
                            if (!certificateB.isEmpty()) {
                                RetrofitOKHttp.saveData(jsonObject.getString("result"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SongBean player = selectData.get(0);
                duration = player.getDuration();
                // A length of -1 means the file could not be read as is, so AudioAnalysis detects
                // its format and converts it into the cache folder, where a return value of 1
                // means the conversion worked. If the converted file still has no readable length,
                // the job returns false and the user sees a parse-failure toast. If no format is
                // found or the conversion does not return 1, duration stays -1 and the job still
                // returns true.
                if (duration == -1) {
                    //获得对应的格式
                    AudioAnalysis audioAnalysis = new AudioAnalysis();
                    String format = audioAnalysis.getAfterAnalysisFormat(AudioSelectActivity.this, player.getPath(), getAssets());
                    if (format != null && format.length() > 0) {

                        String tempPath = decryptCachePath + "/" + FileUtils.getUniqueAlias(false) + "." + format;

                        if (audioAnalysis.startChange(AudioSelectActivity.this, player.getPath(), tempPath, getAssets()) == 1) {
                            //转换成功
                            duration = FileUtils.getAndroidDuration(tempPath);
                            if (duration == -1) {
                                return false;
                            }
                            // Stores the converted path and length on the shared SongBean, so
                            // later screens use the converted file.
                            player.setOtherPath(tempPath);
                            player.setOtherDuration(duration);
                            player.setDuration(duration);
                        }
                    }
                }
                return true;
            }

            @Override
            public void onMainThread(Boolean data) {
                audioSelectBinding.waitRefreshLoading.getRoot().setVisibility(View.GONE);
                if (!data) {
                    UtilsToast utilsToast = new UtilsToast(AudioSelectActivity.this, "音频解析失败，请选择其他音频");
                    utilsToast.show(0, Gravity.CENTER);
                    return;
                }
                makeContinueChange();
            }
        });
    }

    /**
     * For status 3 the language dialog is built once and then reused, so a previous choice and
     * iSelected persist. For status 4, a non-VIP spends one trial here (for example 3 becomes 2)
     * before noise reduction opens.
     */
    private void selectFunction() {
        if (status == 3) {
            if (selectLanguageDialog == null) {
                initSelectLanguageDialog();
            }
            selectLanguageDialog.show();
        } else if (status == 4) {
            if (!BeanUserInfo.isVip()) {
                SharedPreferences spf = getSharedPreferences("userdata", MODE_PRIVATE);
                int trialNum = spf.getInt("trial_num", 3) - 1;
                spf.edit().putInt("trial_num", trialNum).apply();
            }
            startActivity(new Intent(AudioSelectActivity.this, NoiseReductionActivity.class));
        }
    }

    /**
     * Trial-over dialog that cannot be dismissed by back or an outside touch; its pay button goes
     * to the member pay flow with entry "member".
     */
    private void initHintDialog() {
        vipDialog = new UtilHintVipDialog(AudioSelectActivity.this);
        vipDialog.createVerticalDialog("试用结束", "尊敬的用户，您的免费试用次数（共3次）已用完，开通会员畅享全部功能特权", "我再想想");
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
     * Request code for the overlay-permission settings screen.
     */
    private static final int FLOAT_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the overlay settings, the hint is hidden only if the permission was
        // actually granted.
        if (requestCode == FLOAT_CODE) {
            if (Settings.canDrawOverlays(this)) {
                audioSelectBinding.hintFloatGroup.setVisibility(View.GONE);
            }
        } else {
            if (data == null) return;

            // For request 99, it keeps the read and write grant bits that came with the returned
            // URI and persists them so access survives restarts; if no persistable grant exists,
            // the exception is printed and ignored.
            if (requestCode == 99) {
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        getContentResolver().takePersistableUriPermission(uri, data.getFlags() & (
                                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialogs, clears the shared selection and deletes the four temp folders
        // under the cache directory captured in onCreate.
        if (newFormatDialog != null) {
            newFormatDialog.dismiss();
            newFormatDialog = null;
        }
        resetDialog();
        APPSelectData.getInstance().clearSelectSongs();
        FileUtils.deleteFile(new File(tempPathHead + "/" + AppAudioPath.tempFormatPath));  //清除本次缓存文件
        FileUtils.deleteFile(new File(tempPathHead + "/" + AppAudioPath.tempCollectPath));  //清除本次缓存文件
        FileUtils.deleteFile(new File(tempPathHead + "/" + AppAudioPath.tempMergePath));  //清除本次缓存文件
        FileUtils.deleteFile(new File(tempPathHead + "/" + AppAudioPath.tempMixPath));  //清除本次缓存文件
    }

    @Override
    public void onBackPressed() {
        backCheck();
    }

    /**
     * Both the title back arrow and the system back key come here; destroy is called on the shared
     * JobExecutor before the activity finishes.
     */
    private void backCheck() {
        JobExecutor.getInstance().destroy();
        finish();
    }

    /**
     * 选择语言对话框
     */
    private void initSelectLanguageDialog() {
        selectLanguageDialog = new AlertDialog.Builder(AudioSelectActivity.this).create();
        //布局
        final View view = getLayoutInflater().inflate(R.layout.select_language_dialog, null);
        selectLanguageDialog.setView(view);
        selectLanguageDialog.show();
        Window window = selectLanguageDialog.getWindow();
        //去掉dialog的默认背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
        //设置dialog的对齐方式
        window.setGravity(Gravity.BOTTOM);
        final TextView btCancel = view.findViewById(R.id.tv_select_language_cancel);
        btCancel.setOnClickListener(view1 -> selectLanguageDialog.hide());
        final TextView btChoose = view.findViewById(R.id.tv_select_language_verify);
        btChoose.setOnClickListener(view1 -> {
            selectLanguageDialog.dismiss();
            updateUseNumAndGo();
        });

        radioGroup = view.findViewById(R.id.rg_select_language);
        radioButtonMandarin = view.findViewById(R.id.rb_select_language_mandarin);
        radioButtonEnglish = view.findViewById(R.id.rb_select_language_english);
        radioButtonMix = view.findViewById(R.id.rb_select_language_mix);

        selectLanguageDialog.setCancelable(true);
        selectLanguageDialog.setCanceledOnTouchOutside(false);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Maps the checked button to iSelected: Mandarin 1, English 2, mix 3; any other id
                // leaves the value as it was.
                switch (checkId) {
                    case R.id.rb_select_language_mandarin:
                        radioButtonMandarin.setChecked(true);
                        iSelected = 1;
                        break;
                    case R.id.rb_select_language_english:
                        radioButtonEnglish.setChecked(true);
                        iSelected = 2;
                        break;
                    case R.id.rb_select_language_mix:
                        radioButtonMix.setChecked(true);
                        iSelected = 3;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 准备音频（必要时转为wav）并跳转转文字页面
     */
    private void updateUseNumAndGo() {
        audioSelectBinding.waitRefreshLoading.getRoot().setVisibility(View.VISIBLE);
        audioSelectBinding.waitRefreshLoading.fgGainTvLoading.setText("音频准备中...");
        JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
            @Override
            public Boolean run() {
                SongBean songBean = selectData.get(0);
                String actFilePath = songBean.getActFilePath();
                // lastFormat keeps the dot, so the cache copy below gets the same extension as the
                // source.
                String lastFormat = actFilePath.substring(actFilePath.lastIndexOf("."));

                String suffix = songBean.getActFilePath().substring(songBean.getActFilePath().lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
                if ("wav".equals(suffix) || "mp3".equals(suffix) || "aac".equals(suffix)) {
                    return true;
                }
                // 文件名含空格时先复制到缓存目录，避免命令参数被截断
                if (songBean.getFullName().contains(" ")) {
                    actFilePath = decryptCachePath + "/" + FileUtils.getUniqueAlias(false) + lastFormat;
                    FileUtils.copyFile(songBean.getActFilePath(), actFilePath);
                }
                String tempPath = decryptCachePath + "/" + FileUtils.getUniqueAlias(false) + ".wav";
                String[] cmd = new String[]{"ffmpeg", "-y", "-i", actFilePath, tempPath};
                FFmpegCommand.runCmd(cmd);

                // The job only reports success when ffmpeg wrote an output file whose length can
                // be read.
                if (new File(tempPath).exists()) {
                    if (FileUtils.getAndroidDuration(tempPath) != -1) {
                        songBean.setOtherPath(tempPath);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onMainThread(Boolean data) {
                audioSelectBinding.waitRefreshLoading.getRoot().setVisibility(View.GONE);
                // Restores the default loading text, because the same loading view is reused by
                // intoNextStep.
                audioSelectBinding.waitRefreshLoading.fgGainTvLoading.setText("加载中");
                if (data) {
                    Intent intent = new Intent(AudioSelectActivity.this, AudioToTextActivity.class);
                    intent.putExtra("language", iSelected);
                    startActivity(intent);
                } else {
                    UtilsToast utilsToast = new UtilsToast(AudioSelectActivity.this, "音频解析失败，请选择其他音频");
                    utilsToast.show(0, Gravity.CENTER);
                }
            }
        });
    }

    /**
     * Closes both pay dialogs and clears the pending-pay flag, so a later onResume will not rerun
     * the check.
     */
    private void resetDialog() {
        if (tryDialog != null) {
            tryDialog.finish();
            tryDialog = null;
        }
        if (vipDialog != null) {
            vipDialog.finish();
            vipDialog = null;
        }
        if (isGotoPay) {
            isGotoPay = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ExitDialog only closes the dialogs. TextDialog also goes straight to selectFunction,
        // skipping the VIP and trial check.
        if (exit_Dialog) {
            exit_Dialog = false;
            resetDialog();
        }
        if (text_Dialog) {
            text_Dialog = false;
            resetDialog();
            selectFunction();
        }

        // Refreshes the selection hint on every resume, because the search screens may have
        // changed the shared selection while this screen was hidden.
        if (appSelectData.getSelectSongs().size() > 0) {
            audioSelectBinding.tvSelectLeft.setVisibility(View.GONE);
            audioSelectBinding.groupSelectHint.setVisibility(View.VISIBLE);
            audioSelectBinding.hintSelectedBottom.setText(appSelectData.getSelectSongs().get(0).getFullName());
        } else {
            audioSelectBinding.groupSelectHint.setVisibility(View.GONE);
            audioSelectBinding.tvSelectLeft.setVisibility(View.VISIBLE);
            audioSelectBinding.tvSelectLeft.setText("请选择音频文件");
        }

        // 从支付页返回后重新检查
        if (isGotoPay) {
            isGotoPay = false;
            makeContinueChange();
        }
    }

    /**
     * With isVip set it shows the remaining-duration dialog, whose pay button leads to
     * ActivityPayDuration for a logged-in user; otherwise it shows the over-60-seconds dialog,
     * which leads to ActivityNewPay. Both use entry "handle" and cannot be cancelled.
     */
    private void showHintVipDialog(final boolean isVip) {
        tryDialog = new UtilHintTryDialog(AudioSelectActivity.this);
        tryDialog.setNextBtnEvent(new UtilHintTryDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                tryDialog.finish();
                tryDialog = null;
            }

            @Override
            public void goToPayBtn() {
                gotoPay(isVip, "handle");
                tryDialog.finish();
                tryDialog = null;
            }
        });

        if (isVip) {
            tryDialog.createDurationDialog("您剩余的转文字", "请确保转文字时长足以正常使用后再尝试");
        } else {
            tryDialog.createVerticalDialog("无法导入超过60秒的音频", "解锁会员，畅享所有功能");
        }

        tryDialog.setCancelable(false);
        tryDialog.setCanceledOnTouchOutside(false);
        tryDialog.show();
    }

    /**
     * Without a network connection it only shows a toast. Otherwise it marks a pending payment, so
     * onResume rechecks on return. A logged-in user goes to the duration or member pay screen
     * depending on isVip; anyone else goes to login, with ActivityNewPay set as the next screen
     * and isMustDo false. The function_type and ItemName extras follow status 3 or 4.
     */
    private void gotoPay(boolean isVip, String paymentEntry) {
        if (UtilsSystem.isNetWorkConn(AudioSelectActivity.this)) {
            setGotoPay(true);
            Intent intent = new Intent();
            if (BeanUserInfo.isSuccessLogin()) {
                if (isVip) {
                    intent.setClass(AudioSelectActivity.this, ActivityPayDuration.class);
                } else {
                    intent.setClass(AudioSelectActivity.this, ActivityNewPay.class);
                }
            } else {
                ActivityLogin.loginNextOpenAc = ActivityNewPay.class.getName();

                ActivityLogin.isMustDo = false;
                intent.setClass(AudioSelectActivity.this, ActivityLogin.class);
            }
            intent.putExtra("JumpClassName", "AudioSelectActivity");
            intent.putExtra("payment_entry", paymentEntry);

            if (status == 3) {
                intent.putExtra("function_type", "audio");
                intent.putExtra("ItemName", "ToText");
            } else if (status == 4) {
                intent.putExtra("function_type", "denoise");
                intent.putExtra("ItemName", "Noise");
            }

            startActivity(intent);
        } else {
            UtilsToast utilsToast = new UtilsToast(AudioSelectActivity.this, "打开失败，请检查您的网络");
            utilsToast.show(0, Gravity.CENTER);
        }
    }

    private void setGotoPay(boolean status) {
        isGotoPay = status;
    }

    private void goPayVip() {
    }

}
