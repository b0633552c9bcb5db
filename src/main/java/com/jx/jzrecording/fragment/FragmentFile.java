/*
 * Lists the app's recorded audio and text files, found by a background scan of
 * AppAudioPath.appPath, and offers per-file actions: preview, listen, share, rename, delete, noise
 * reduction and audio-to-text. initData fills the shared data list off the main thread, then
 * updateUI switches between the loading view, the empty view and the RecyclerView. Positions
 * passed back by the adapter and popup menus, called type throughout, are indexes into data, so
 * they are only valid until the list is rescanned or changed. Noise reduction and audio-to-text
 * check VIP status and a trial counter in the "userdata" preferences, and send the user to login
 * or payment screens when access is not allowed. A listen dialog plays one file with
 * UtilMediaPlay, and a Timer plus a main-looper Handler keep its seek bar in step.
 */
package com.jx.jzrecording.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.database.AudioDatabase;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.database.dao.AudioDao;
import com.jx.jzrecording.databinding.FragmentFileBinding;
import com.jx.jzrecording.denoise.NoiseReductionActivity;
import com.jx.jzrecording.login.ActivityLogin;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.pay.ActivityNewPay;
import com.jx.jzrecording.pay.ActivityPayDuration;
import com.jx.jzrecording.record.RecordService;
import com.jx.jzrecording.showlist.adapter.FgFileListAdapter;
import com.jx.jzrecording.totext.AudioToTextActivity;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.GetAudioMusicOrTxt;
import com.jx.jzrecording.utils.UtilHintTryDialog;
import com.jx.jzrecording.utils.UtilHintVipDialog;
import com.jx.jzrecording.utils.UtilPopMenu;
import com.jx.jzrecording.utils.UtilPopMenuTxt;
import com.jx.jzrecording.utils.UtilRenameStyleDialog;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.audio.TimeUtil;
import com.jx.jzrecording.utils.audio.UtilMediaPlay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 各种模块的支持文件 页面
 */
public class FragmentFile extends Fragment {
    private static final String TAG = "FragmentFile";
    /**
     * Static, and reassigned on every onCreateView from the activity-scoped ViewModelProvider, so
     * every fragment view in the same activity shares one FileViewModel.
     */
    public static FileViewModel fileViewModel;
    private FragmentFileBinding fragmentFileBinding;
    private UtilHintVipDialog vipDialog = null;
    /**
     * Set true when a scan starts and false in onStop; a scan that finishes after the fragment
     * stopped skips the pending argument action.
     */
    private boolean isStay = false;
    /**
     * Last touch coordinates, written through acTouchEvent, used to place the popup menus opened
     * by clickMore.
     */
    private int touchX, touchY;
    /**
     * Reset to false at the start of each scan and checked, together with isStay, before the
     * argument action runs.
     */
    public static boolean isLoadingFinish;
    private Context fgFileContext;
    /**
     * Obtained lazily when the first scan completes; rename and single delete call getAudioDao()
     * on it.
     */
    private AudioDatabase database = null;


    private void setRootView() {
        // Gives llFileView the status bar height reported by UtilsSystem.
        ViewGroup.LayoutParams layoutParams= fragmentFileBinding.llFileView.getLayoutParams();
        layoutParams.height= UtilsSystem.getStatusHeight(getActivity());
        fragmentFileBinding.llFileView.setLayoutParams(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so fields such as data survive
        // while the view is rebuilt; listAdapter is recreated with each new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the activity, so the same ViewModel instance and its needRefresh flag outlive
        // this fragment's view.
        fileViewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
        fragmentFileBinding = FragmentFileBinding.inflate(inflater, container, false);
        fgFileContext=getContext();
        // Forces updateRecyclerView to build a new adapter, layout manager and click listeners for
        // the freshly inflated binding, instead of notifying an adapter tied to the old view.
        listAdapter = null;
        setRootView();
        initData();
        // The flag is cleared before initData, so one true value triggers exactly one rescan; the
        // observer uses the activity as its lifecycle owner.
        fileViewModel.getNeedRefresh()
                .observe(requireActivity(),needRefresh->{
                    if(needRefresh){
                        fileViewModel.setNeedRefresh(false);
                        initData();
                    }
                });
        return fragmentFileBinding.getRoot();
    }

    /**
     * Shared by reference with listAdapter; the scan replaces the whole list, and
     * updateRecyclerView passes the new reference to the adapter.
     */
    private List<SongBean> data = new ArrayList<>();// 获取到的所有的音乐文件
    /**
     * Guards against overlapping scans; set in initData and cleared only by updateUI(false, ...).
     */
    private boolean isRefreshing = false;

    /**
     * Public entry point for a rescan; it returns at once if one is running. The work runs on a
     * JobExecutor thread and the result is applied in onMainThread.
     */
    public void initData() {
        if (isRefreshing){
            return;
        }
        isRefreshing=true;
        // Clears data and shows the "加载中" loading view before the background work starts.
        updateUI(true,false);
        GetAudioMusicOrTxt getAudioMusicOrTxt = new GetAudioMusicOrTxt(getActivity());
        isStay = true;
        isLoadingFinish = false;
        JobExecutor.getInstance().execute(new JobExecutor.Task<Void>() {
            @Override
            public Void run() {
                try {
                    // Fixed 500 ms pause before scanning, so the loading view stays up at least
                    // that long.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Runs off the main thread and only swaps the field; the adapter does not see the
                // new list until updateUI calls updateRecyclerView.
                data = getAudioMusicOrTxt.getAllFile(AppAudioPath.appPath, true);
                return null;
            }

            @Override
            public void onMainThread(Void result) {
                if (database == null) {
                    database = AudioDatabase.getInstance(fgFileContext);
                }
                   // Shows the count and the list or the empty view, and clears isRefreshing so
                   // the next initData can run.
                   updateUI(false,false);
                // 用 Bundle 传值获取数据
                Bundle bundle = getArguments();
                // Empties the shared selection singleton, so no earlier pick carries into the
                // resumed action below.
                APPSelectData.getInstance().clearSelectSongs();
                // Arguments with ItemName "Noise" or "ToText" and an index ClickNum resume that
                // action on the freshly loaded list; the index is range-checked inside
                // noiseItemFlag and ToTextItemFlag.
                if (bundle != null && isStay && !isLoadingFinish) {    // isStay:判断数据是否加载完成时页面是否还在，不在了就不处理这些事件
                    if (bundle.getString("ItemName").equals("Noise")) {
                        // 如果是降噪功能来的，继续执行降噪
                        noiseItemFlag(bundle.getInt("ClickNum"));
                    } else if (bundle.getString("ItemName").equals("ToText")) {
                        // 将选择的音频生成文字
                        ToTextItemFlag(bundle.getInt("ClickNum"));
                    }
                    // Clears the arguments so a later refresh does not repeat the same action.
                    setArguments(null);
                }
            }
        });
    }
    /**
     * isStartScan true clears data and shows the loader, with "删除中" when isDelete is set and "加载中"
     * otherwise. false shows the result, for example "(3)" for three items, and ends the refresh.
     */
    private void updateUI(boolean isStartScan,boolean isDelete){
        if (isStartScan){
            data.clear();
            // The adapter holds the same list object that was just cleared, so it is notified and
            // does not draw stale rows.
            if (listAdapter!=null){
                listAdapter.notifyDataSetChanged();}
            fragmentFileBinding.tvTitleRight.setVisibility(View.GONE);
            fragmentFileBinding.fgFileLoading.getRoot().setVisibility(View.VISIBLE);
            fragmentFileBinding.fgFileNoMusic.getRoot().setVisibility(View.GONE);
            fragmentFileBinding.fgFileLoading.fgGainTvLoading.setText(isDelete?"删除中":"加载中");
            fragmentFileBinding.haveFileGroup.setVisibility(View.GONE);
        }else {
            fragmentFileBinding.tvTitleRight.setVisibility(View.VISIBLE);
            fragmentFileBinding.tvTitleRight.setText("(" + data.size() + ")");
            if (data.size()==0){
                fragmentFileBinding.fgFileNoMusic.getRoot().setVisibility(View.VISIBLE);
                fragmentFileBinding.haveFileGroup.setVisibility(View.GONE);
            }else {
                // Builds or refreshes the adapter before the list group becomes visible.
                updateRecyclerView();
                fragmentFileBinding.fgFileNoMusic.getRoot().setVisibility(View.GONE);
                fragmentFileBinding.haveFileGroup.setVisibility(View.VISIBLE);
            }
            fragmentFileBinding.fgFileLoading.getRoot().setVisibility(View.GONE);
            isRefreshing=false;
        }
    }

    private View popMenuView;
    private View popMenuTxtView; // 弹出窗口的样式
    private PowerfulStickyDecoration decoration;// RecyclerView头item浮动实现


    /**
     * 显示点击的txt文件的内容的弹窗
     */
    private AlertDialog textPreviewDialog;
    /**
     * Builds a new full-width dialog, docked at the bottom, that shows a text file's contents read
     * by FileUtils.readFileContent.
     */
    private void initShowTextDialog(SongBean bean) {
        textPreviewDialog = new AlertDialog.Builder(requireContext()).create();
        View textDialogView = getLayoutInflater()
                .inflate(R.layout.text_preview_dialog, null);
        textPreviewDialog.setView(textDialogView);
        textPreviewDialog.show();
        // Each tap on a text file builds a new preview dialog, and closing it dismisses it. The
        // copy button copies what the preview shows.
        textPreviewDialog.setCanceledOnTouchOutside(false);
        textPreviewDialog.setCancelable(false);
        Window window = textPreviewDialog.getWindow();
        // Transparent window background, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;//设置dialog左右距离
        params.y = 0;//设置dialog上下距离
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width is set to the full screen width from the display metrics, with no side offsets.
        params.width = metrics.widthPixels;//设置dialog宽度为屏幕的宽度
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        TextView tvPreviewText = textDialogView.findViewById(R.id.tv_preview_text);
        TextView closeDialog=textDialogView.findViewById(R.id.tv_preview_close);
        closeDialog.setOnClickListener((e) -> {
            textPreviewDialog.dismiss();
        });
        TextView tvPreviewCopy=textDialogView.findViewById(R.id.tv_preview_copy);
        tvPreviewCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown in the preview, under the clip label "Copied
                // Text".
                ClipData clip = ClipData.newPlainText("Copied Text",tvPreviewText.getText().toString() );
                clipboard.setPrimaryClip(clip);
                new UtilsToast(requireContext(),"复制成功！").show(Toast.LENGTH_SHORT,Gravity.CENTER);
            }
        });
        // The file is read on the main thread after the listeners are attached; copy then uses
        // whatever text this sets.
        tvPreviewText.setText(FileUtils.readFileContent(bean.getPath()));
    }

    /**
     * Starts noise reduction for the item at type; an out-of-range index does nothing. VIP users
     * go straight in. Other users use the "trial_num" counter, which defaults to 3 and drops by
     * one per use: a fresh install stores 2 and proceeds, and at 0 the trial-ended dialog appears.
     */
    private void noiseItemFlag(int type) {
        if (!isPositionLegal(type)) {
            return;
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        int trialNum = preferences.getInt("trial_num", 3);
        if (!BeanUserInfo.isVip()) {
            if (trialNum > 0) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("trial_num", trialNum - 1)
                        .apply();
                // The chosen item becomes the only entry in APPSelectData's selection before
                // NoiseReductionActivity starts.
                APPSelectData.getInstance().clearSelectSongs();
                APPSelectData.getInstance().getSelectSongs()
                        .add(data.get(type));
                Intent intent = new Intent(getActivity(), NoiseReductionActivity.class);
                intent.setAction("MainActivity");
                startActivity(intent);
            } else {
                initHintDialog(type, "Noise", "denoise");
            }
        } else {
            APPSelectData.getInstance().clearSelectSongs();
            APPSelectData.getInstance().getSelectSongs()
                    .add(data.get(type));
            Intent intent = new Intent(getActivity(), NoiseReductionActivity.class);
            intent.setAction("MainActivity");
            startActivity(intent);
        }
    }

    /**
     * Makes the item the only selected song and opens AudioToTextActivity with the extra
     * "language" set to 1; callers check the index first.
     */
    private void jumpAudioToText(int type) {
        APPSelectData.getInstance().clearSelectSongs();
        APPSelectData.getInstance().getSelectSongs()
                .add(data.get(type));
        Intent intent = new Intent(getActivity(), AudioToTextActivity.class);
        intent.putExtra("language", 1);
        startActivity(intent);
    }

    /**
     * Decides whether audio-to-text may open for the item. Durations are in milliseconds and are
     * divided by 1000 with integer division. For a VIP, 125000 ms becomes 125, and if
     * getVipDuration() parses to 100 the duration dialog appears. A non-VIP with trials left is
     * limited to 60, so 60999 ms (60) opens and 61000 ms (61) shows the limit dialog. With no
     * trials left, the trial-ended dialog appears. This path reads trial_num but does not change
     * it.
     */
    private void ToTextItemFlag(int type) {
        if (!isPositionLegal(type)) {
            return;
        }
        if (BeanUserInfo.isVip()) {
            //判断会员时长是否足够
            if (data.get(type).getDuration() / 1000 > Integer.parseInt(BeanUserInfo.getInstance().getVipDuration())) {
                APPSelectData.getInstance().clearSelectSongs();
                APPSelectData.getInstance().getSelectSongs()
                        .add(data.get(type));
                // The item is still put into the selection even though the to-text screen is not
                // opened here.
                showHintVipDialog(true, type);

            } else {
                //跳转到转文字界面
                jumpAudioToText(type);
            }
        } else {
            SharedPreferences preferences = getActivity().getSharedPreferences("userdata", Context.MODE_PRIVATE);
            int trialNum = preferences.getInt("trial_num", 3);

            if (trialNum > 0) {
                //判断时长是否超过1分钟
                if (data.get(type).getDuration() / 1000 > 60) {
                    APPSelectData.getInstance().clearSelectSongs();
                    APPSelectData.getInstance().getSelectSongs()
                            .add(data.get(type));
                    showHintVipDialog(false, type);
                } else {
                    jumpAudioToText(type);
                }
            } else {
                initHintDialog(type, "ToText", "audio");
            }
        }
    }

    private UtilHintTryDialog tryDialog = null;

    /**
     * Keeps at most one try dialog: any earlier one is finished first. isVip picks the
     * remaining-duration layout or the 60-second limit layout. The pay button passes payment_entry
     * "open" and function_type "audio" to gotoPay.
     */
    private void showHintVipDialog(final boolean isVip, final int type) {
        if (tryDialog != null) {
            tryDialog.finish();
            tryDialog = null;
        }
        tryDialog = new UtilHintTryDialog(getActivity());
        tryDialog.setNextBtnEvent(new UtilHintTryDialog.NextBtnEvent() {
            @Override
            public void nextTryBtn() {
                tryDialog.finish();
            }

            @Override
            public void goToPayBtn() {
                //跳转到支付页
                gotoPay(isVip, type, "ToText","open","audio");
                tryDialog.finish();
            }
        });
        if (isVip) {
            tryDialog.createDurationDialog("您剩余的转文字", "请确保转文字时长足以正常使用后再尝试");
        } else {
            tryDialog.createVerticalDialog("录音限制不超过60秒", "解锁会员，畅享所有功能");
        }
        tryDialog.setCancelable(false);
        tryDialog.setCanceledOnTouchOutside(false);
        tryDialog.show();
    }

    /**
     * Trial-ended dialog, kept to one instance like tryDialog. Its pay button selects the item and
     * calls gotoPay with isVip false and entry "trial". The dialog is not closed on pay; onStop
     * finishes it.
     */
    private void initHintDialog(int type, String item, String functionType) {
        if (vipDialog != null) {
            vipDialog.finish();
            vipDialog = null;
        }
        vipDialog = new UtilHintVipDialog(getActivity());
        vipDialog.createVerticalDialog("试用结束"
                , "尊敬的用户，您的免费试用次数（共3次）已用完，开通会员畅享全部功能特权", "我再想想");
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
                APPSelectData.getInstance().clearSelectSongs();
                APPSelectData.getInstance().getSelectSongs()
                        .add(data.get(type));
                gotoPay(false, type, item, "trial", functionType);
            }
        });
    }

    /**
     * 处理网络问题后跳转到支付页
     */
    private void gotoPay(boolean isVip, int type, String itemName, String js, String ft) {
        // With a network connection, a user who is not logged in goes to ActivityLogin with
        // loginNextOpenAc set to ActivityNewPay, even when isVip is true. A logged-in user goes to
        // ActivityPayDuration for isVip and to ActivityNewPay otherwise. Every route carries
        // ClickNum, ItemName, JumpClassName, payment_entry and function_type. With no connection,
        // only a toast is shown.
        Context context = getContext();
        if (UtilsSystem.isNetWorkConn(context)) {
            Intent intent = new Intent();
            if (!BeanUserInfo.isSuccessLogin()) {
                ActivityLogin.loginNextOpenAc = ActivityNewPay.class.getName();
                ActivityLogin.isMustDo = false;
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("JumpClassName", "MainActivity");
                intent.putExtra("ClickNum", type);
                intent.putExtra("ItemName", itemName);
            } else {
                if (isVip) {
                    intent.setClass(context, ActivityPayDuration.class);
                } else {
                    intent.setClass(context, ActivityNewPay.class);
                }
                intent.putExtra("ClickNum", type);
                intent.putExtra("ItemName", itemName);
            }
            intent.putExtra("JumpClassName", "MainActivity");
            intent.putExtra("payment_entry", js);
            intent.putExtra("function_type", ft);
            startActivity(intent);
        } else {
            new UtilsToast(context, "打开失败，请检查您的网络")
                    .show(Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }

    /**
     * The first call after a view is created wires the storage-path title, the delete-all and
     * refresh buttons, both popup menus and the adapter. Later calls hand the adapter the new data
     * reference, because initData replaces the list object rather than refilling it.
     */
    private void updateRecyclerView() {
        if (listAdapter == null) {
            // 初始化弹窗菜单
            fragmentFileBinding.tvTitleFilePath.setText("文件存储路径：" + AppAudioPath.appPath);
            fragmentFileBinding.ivFileDelete.setOnClickListener((View e) -> {
                // 点击清除按钮
                initDeleteDialog(0, true);
            });
            fragmentFileBinding.ivFileRefresh.setOnClickListener((e) -> {
                initData();
            });
            popMenuView = getLayoutInflater().inflate(R.layout.item_music_more_menu, null, false);
            utilPopMenu = new UtilPopMenu(getContext(), popMenuView, menuClickCallback);
            popMenuTxtView = getLayoutInflater().inflate(R.layout.item_txt_more_menu, null, false);
            utilPopMenuTxt = new UtilPopMenuTxt(getContext(), popMenuTxtView, menuTxtClickCallback);
            // The adapter keeps the data reference passed here; positions it reports back are
            // indexes into that list.
            listAdapter = new FgFileListAdapter(data, fgFileContext, clickCallback);

            LinearLayoutManager manager = new LinearLayoutManager(fgFileContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            fragmentFileBinding.cvFilesList.setLayoutManager(manager);
            fragmentFileBinding.cvFilesList.setAdapter(listAdapter);
        } else {
            listAdapter.updateData(data);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives taps from list rows, with type as the row's index in data.
     */
    private FgFileListAdapter.ClickCallback clickCallback = new FgFileListAdapter.ClickCallback() {
        /**
         * 弹窗菜单
         *
         * @param type   点击位置在数据集合中的角标
         * @param isText 是否是文本文件
         * @apiNote 设置弹窗菜单的位置
         */
        @Override
        public void clickMore(int type, boolean isText) {
            if (isText) {
                // Text files and audio files get separate popup menus, both placed at the last
                // touch point MainActivity reported.
                utilPopMenuTxt.show(touchX, touchY, type);
            } else {
                utilPopMenu.show(touchX, touchY, type);
            }

        }

        @Override
        public void clickFile(int type, boolean isText, SongBean bean) {
            // Text files open the preview directly. Audio files open the listen dialog only when
            // the index is in range and the file still exists on disk; otherwise a "file lost"
            // toast is shown.
            if (isText) {
                initShowTextDialog(bean);
            } else {
                if (isPositionLegal(type) && FileUtils.checkFileExist(data.get(type).getPath())) {
                    initListenDialog(data.get(type));
                } else {
                    new UtilsToast(fgFileContext, "本地源文件已经丢失")
                            .show(Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }
        }
    };
    private UtilPopMenu utilPopMenu;
    /**
     * Actions from the audio popup menu. to-text and noise reduction check the index inside their
     * own handlers, and the others check it here.
     */
    private UtilPopMenu.MenuClickCallback menuClickCallback = new UtilPopMenu.MenuClickCallback() {
        /**
         * 弹窗菜单鼠标点击事件的回调函数
         *
         * @param type 点击位置在数据集合中的角标
         */
        @Override
        public void toTextItem(int type) {
            ToTextItemFlag(type);
        }

        @Override
        public void sharePathItem(int type) {
            if (isPositionLegal(type)) {
                FileUtils.openSystemShareMusic(fgFileContext, data.get(type).getPath());
            }
        }

        @Override
        public void noiseReduceItem(int type) {
            noiseItemFlag(type);
        }

        @Override
        public void renameItem(int type) {
            if (isPositionLegal(type)) {
                initRenameDialog(type);
            }
        }

        @Override
        public void deleteItem(int type) {
            if (isPositionLegal(type)) {
                initDeleteDialog(type, false);
            }
        }
    };
    private UtilPopMenuTxt utilPopMenuTxt;
    private boolean isGotoPay = false;
    /**
     * Actions from the text-file popup menu: only rename, share and delete, each range-checked
     * first.
     */
    private UtilPopMenuTxt.MenuClickCallback menuTxtClickCallback = new UtilPopMenuTxt.MenuClickCallback() {
        @Override
        public void renameItem(int type) {
            if (isPositionLegal(type)) {
                initRenameDialog(type);
            }
        }

        @Override
        public void sharePathItem(int type) {
            if (isPositionLegal(type)) {
                FileUtils.openSystemShareMusic(fgFileContext, data.get(type).getPath());
            }
        }

        @Override
        public void deleteItem(int type) {
            if (isPositionLegal(type)) {
                initDeleteDialog(type, false);
            }
        }
    };

    private FgFileListAdapter listAdapter;
    private AlertDialog toDeleteDialog;

    /**
     * @param isNeedDeleteAll false 删除单个, true 删除全部
     */
    private void initDeleteDialog(int type, boolean isNeedDeleteAll) {
        // Confirmation dialog for one file or for everything. Its width is the screen width
        // divided by 1.28, so 1080 px gives 843. Confirming starts the deletion on a JobExecutor
        // thread and updates the list on the main thread.
        toDeleteDialog = new AlertDialog.Builder(fgFileContext).create();
        View dialogDelete = getLayoutInflater().inflate(R.layout.dialog_delete_layout, null);
        toDeleteDialog.setView(dialogDelete);
        toDeleteDialog.show();
        Window window = toDeleteDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;//设置dialog左右距离
        params.y = 0;//设置dialog上下距离
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        params.width = (int) (metrics.widthPixels / 1.28);//设置dialog宽度
        window.setAttributes(params);
        if (isNeedDeleteAll) {
            TextView tvDeleteTitle = dialogDelete.findViewById(R.id.dialog_delete_title);
            // Only the title changes for delete-all; the single-delete title comes from the
            // layout.
            tvDeleteTitle.setText("确定删除所有文件？");
        }
        View tvDeleteCancel = dialogDelete.findViewById(R.id.dialog_delete_cancel);
        View tvDeleteYes = dialogDelete.findViewById(R.id.dialog_delete_yes);
        tvDeleteCancel.setOnClickListener((View e) -> {
            // 取消删除
            closeDeleteDialog();
        });
        tvDeleteYes.setOnClickListener((View e) -> {
            // 需要删除所有文件，显示删除页面
            if (isNeedDeleteAll) {
                // For delete-all, the list is cleared and "删除中" is shown before the dialog closes
                // and the job starts.
                updateUI(true,true);
            }
            closeDeleteDialog();
            //执行删除
            JobExecutor.getInstance().execute(new JobExecutor.Task<Void>() {
                @Override
                public Void run() {
                    if (isNeedDeleteAll) {
                        // Deletes the four recording and output folders; files elsewhere under
                        // appPath are not touched here.
                        FileUtils.deleteFile(new File(AppAudioPath.recordPath));
                        FileUtils.deleteFile(new File(AppAudioPath.recordToTextPath));
                        FileUtils.deleteFile(new File(AppAudioPath.audioToTextPath));
                        FileUtils.deleteFile(new File(AppAudioPath.noiseReduction));
                    } else {
                        // Single deletion removes the file and its database row on the background
                        // thread; the list entry is removed on the main thread. type must still
                        // point at the same item when this runs.
                        String path = data.get(type).getPath();
                        FileUtils.deleteFileSafely(new File(path));
                        database.getAudioDao().deleteSong(path);
                    }
                    return super.run();
                }

                @Override
                public void onMainThread(Void result) {
                    if (isNeedDeleteAll) {
                        // Recreates the app folder after the wipe. data was already emptied by
                        // updateUI(true, true), so the next line shows "(0)" and the empty view.
                        FileUtils.confirmFolderExist(AppAudioPath.appPath);
                    } else {
                        // Removes the same index the background step deleted, keeping data in step
                        // with disk before the count and list are redrawn.
                        data.remove(type);
                    }
                    updateUI(false,true);
                }
            });
        });
        toDeleteDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Safe to call more than once, because the field is nulled after dismissal.
     */
    private void closeDeleteDialog() {
        if (toDeleteDialog != null) {
            toDeleteDialog.dismiss();
            toDeleteDialog = null;
        }
    }

    private UtilRenameStyleDialog renameDialog;

    /**
     * 初始化重命名弹窗
     */
    private void initRenameDialog(int type) {
        // Rename dialog for the item at type, prefilled with the name without its extension. The
        // extension and folder are kept from the old path. For example, old "/a/b/rec.mp3" with
        // input "talk" targets "/a/b/talk.mp3".
        renameDialog = new UtilRenameStyleDialog(getActivity());
        renameDialog.create(getResources().getString(R.string.dialog_rename), getResources().getString(R.string.dialog_rename), "取消", "确定");
        renameDialog.setBtnOnclickListen(new UtilRenameStyleDialog.BtnOnclickListen() {
            @Override
            public void leftBtn() {
                renameDialog.finish();
                renameDialog = null;
            }

            @Override
            public void rightBtn(String newName) {
                // Rejects empty input and any name containing "/", so the result stays in the same
                // folder.
                if (!TextUtils.isEmpty(newName) && !newName.contains("/")) {
                    boolean isExists = false;
                    String oldFilePath=data.get(type).getPath();
                    String format = oldFilePath.substring(oldFilePath.lastIndexOf('.'));
                    String nPath = oldFilePath.substring(0, oldFilePath.lastIndexOf('/') + 1);
                    newName += format;
                    // The duplicate check compares full target paths against every listed file.
                    for (SongBean bean : data) {
                        if (bean.getPath().equals(nPath + newName)) {
                            isExists = true;
                            break;
                        }
                    }
                    AudioDao sameNameDao = database.getAudioDao();
                    // The rename is refused if the DAO reports any row with the new full name or a
                    // listed file already has the target path; the dialog then shows its error and
                    // selects the input.
                    if (sameNameDao.getSameCount(newName) == 0 && !isExists) {
                        // Removes the database row for the old path; no row for the new path is
                        // written here.
                        sameNameDao.deleteSong(oldFilePath);
                        // 更新显示的原数据集合
                        data.get(type).setFullName(newName);
                        nPath += newName;
                        FileUtils.renameFile(oldFilePath, nPath);
                        File file = new File(nPath);
                        data.get(type).setPath(nPath);
                        // Only the bean's name and path change, so a plain notify redraws the row
                        // in place.
                        listAdapter.notifyDataSetChanged();
                        // 刷新文件夹
                        FileUtils.notifyRefreshFile(fgFileContext, file);
                        // 关闭弹窗
                        renameDialog.finish();
                        renameDialog = null;
                    } else {
                        renameDialog.display_rename_error();
                        renameDialog.focusAll();
                    }
                } else {
                    new UtilsToast(fgFileContext, "请输入有效名称")
                            .show(Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }
        });
        renameDialog.setCancelable(false);
        renameDialog.setCanceledOnTouchOutside(false);
        String fullSongName = data.get(type).getFullName();
        // Cuts at the last '.', so "rec.mp3" is shown as "rec".
        String songName = fullSongName.substring(0, fullSongName.lastIndexOf("."));
        renameDialog.show(songName);
    }

    /**
     * 查看点击的位置是否合法，不合法则不处理逻辑
     */
    private boolean isPositionLegal(int type) {
        // Valid range is 0 to size-1; with three items, 3 and -1 are both rejected.
        return type >= 0 && type < data.size();
    }

    // 试听
    private UtilMediaPlay utilMediaPlay = null;
    private AlertDialog audioListenDialog;
    private TextView tv_time_start;
    private TextView tv_time_end;
    private boolean isPlay = false;
    private SeekBar musicSeekBar;
    /**
     * True while the user drags the seek bar, so timer ticks stop moving the thumb under the
     * finger.
     */
    private boolean seekBarSlide = false;
    private TextView tvCantPlay;
    private ImageView listen_audio_btn;
    /**
     * Ticks every 100 ms while the listen dialog plays; created in initPlayAudio and cancelled in
     * closeAudio.
     */
    private Timer timer;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (musicSeekBar != null && utilMediaPlay != null && utilMediaPlay.isSuccessPlay()) {
                musicSeekBar.setProgress((int) utilMediaPlay.getCurrentTime());
            }
        }
    };

    /**
     * Listen dialog for one audio file, centered, with its width set to the screen width divided
     * by 1.13 (1080 px gives 955). Playback starts at once through initPlayAudio.
     */
    private void initListenDialog(SongBean bean) {
        audioListenDialog = new AlertDialog.Builder(fgFileContext).create();
        View pagerLayout = getLayoutInflater().inflate(R.layout.dialog_file_try_listen, null);
        audioListenDialog.show();
        audioListenDialog.setCancelable(false);

        Window window = audioListenDialog.getWindow();
        window.setWindowAnimations(R.style.NoAnimationDialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content view is set on the window after show() rather than through setView.
        window.setContentView(pagerLayout);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.x = 0;//设置dialog左右距离
        params.y = 0;//设置dialog上下距离
        int widthPixels = UtilsSystem.getScreenWidth(fgFileContext);
        params.width = (int) (widthPixels / 1.13);//设置dialog宽度
        window.setAttributes(params);
        TextView tv_listen_audio_name = pagerLayout.findViewById(R.id.tv_listen_audio_name);
        tv_listen_audio_name.setText(bean.getFullName());
        tv_time_start = pagerLayout.findViewById(R.id.tv_time_start);
        tv_time_end = pagerLayout.findViewById(R.id.tv_time_end);
        tv_time_start.setText("00:00");
        tv_time_end.setText(TimeUtil.getTimeParse(bean.getDuration(), true));
        musicSeekBar = pagerLayout.findViewById(R.id.dialog_musicSeekBar);

        // The seek bar works in milliseconds: max is the duration, and progress goes straight to
        // setSeekTo.
        musicSeekBar.setMax(bean.getDuration());
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts milliseconds to whole seconds for the elapsed label, so 65000 becomes
                // 65.
                tv_time_start.setText(TimeUtil.calculateTime((int) (progress / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarSlide = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarSlide = false;
                if (utilMediaPlay != null) {
                    utilMediaPlay.setSeekTo(seekBar.getProgress());
                }
            }
        });
        tvCantPlay = pagerLayout.findViewById(R.id.tv_can_play);
        listen_audio_btn = pagerLayout.findViewById(R.id.listen_audio_btn);
        // Shows the pause icon because initPlayAudio starts playing straight away.
        listen_audio_btn.setBackgroundResource(R.drawable.ic_pause_blue);
        listen_audio_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    listen_audio_btn.setBackgroundResource(R.drawable.ic_play_blue);
                    isPlay = false;
                    if (utilMediaPlay != null) {
                        utilMediaPlay.PausePlay();
                    }
                } else {
                    isPlay = true;
                    listen_audio_btn.setBackgroundResource(R.drawable.ic_pause_blue);
                    if (utilMediaPlay != null) {
                        // Resumes from the seek bar's current position, which may have been
                        // dragged while paused.
                        utilMediaPlay.StartPlay(true, musicSeekBar.getProgress());
                    }
                }

            }
        });

        TextView close = pagerLayout.findViewById(R.id.dialog_listen_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing stops audio and dismisses the dialog; the dismiss listener then calls
                // closeAudio again, which does nothing the second time because the fields are
                // already cleared.
                closeAudio();
                if (audioListenDialog != null) {
                    audioListenDialog.dismiss();
                }
            }

        });
        audioListenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closeAudio();
            }
        });
        initPlayAudio(bean);

    }

    /**
     * Releases everything the listen dialog started: stops and drops the player, removes pending
     * progress messages so none update the bar late, and cancels the timer. It can be called
     * repeatedly.
     */
    private void closeAudio() {
        if (utilMediaPlay != null) {
            utilMediaPlay.StopPlay();
            utilMediaPlay = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        isPlay = false;
    }

    /**
     * Does nothing if a player already exists. A zero duration hides the time labels and seek bar
     * and disables the button without creating a player.
     */
    private void initPlayAudio(SongBean bean) {
        if (utilMediaPlay != null) {
            return;
        }
        if (bean.getDuration() == 0) {
            tv_time_start.setVisibility(View.GONE);
            tv_time_end.setVisibility(View.GONE);
            musicSeekBar.setEnabled(false);
            musicSeekBar.setVisibility(View.GONE);
            tvCantPlay.setVisibility(View.VISIBLE);
            listen_audio_btn.setBackgroundResource(R.drawable.no_play_icon);
            listen_audio_btn.setEnabled(false);
            return;
        }
        utilMediaPlay = new UtilMediaPlay();
        utilMediaPlay.SetSourcePath(bean.getPath(), new UtilMediaPlay.Endoperation() {
            @Override
            public void result() {
                // At the end of playback, the bar returns to 0 and the player is paused, ready to
                // replay from the start.
                isPlay = false;
                musicSeekBar.setProgress(0);
                utilMediaPlay.PausePlay();
                listen_audio_btn.setBackgroundResource(R.drawable.ic_play_blue);
            }

            @Override
            public void error() {
                // A player error leaves the dialog in the same disabled state as a zero-length
                // file.
                tv_time_start.setVisibility(View.GONE);
                tv_time_end.setVisibility(View.GONE);
                musicSeekBar.setEnabled(false);
                musicSeekBar.setVisibility(View.GONE);
                tvCantPlay.setVisibility(View.VISIBLE);
                listen_audio_btn.setBackgroundResource(R.drawable.no_play_icon);
                listen_audio_btn.setEnabled(false);
            }
        }, false);
        isPlay = true;
        musicSeekBar.setProgress(0);
        utilMediaPlay.StartPlay(true, 0);
        // Only one timer exists at a time. It posts a message every 100 ms, starting at once, only
        // while playing and not dragging.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isPlay && !seekBarSlide) {
                        handler.sendEmptyMessage(1);
                    }

                }
            }, 0, 100);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onIntent: 跳转了");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops RecordService unless at least one of shake_start, shake_end or float_window_switch
        // is set in "userdata"; each defaults to false.
        SharedPreferences preferences = requireContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        boolean isShakeStart = preferences.getBoolean("shake_start", false);
        boolean isShakeEnd = preferences.getBoolean("shake_end", false);
        boolean isFloatSwitch = preferences.getBoolean("float_window_switch", false);
        if (!isShakeStart && !isShakeEnd && !isFloatSwitch) {
            Intent serviceIntent = new Intent(requireContext(), RecordService.class);
            requireContext().stopService(serviceIntent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment as gone, so a scan finishing later skips the argument action, then
        // finishes both hint dialogs.
        isStay = false;
        if (vipDialog != null) {
            vipDialog.finish();
            vipDialog = null;
        }
        if (tryDialog != null) {
            tryDialog.finish();
            tryDialog = null;
        }
        // The listen dialog opens only from a list row, so it is closed here only when an adapter
        // exists, stopping audio before dismissal.
        if (listAdapter != null) {
            if (audioListenDialog != null) {
                closeAudio();
                audioListenDialog.dismiss();
                audioListenDialog = null;
            }
        }
    }

    public void setTouchX(int touchX) {
        this.touchX = touchX;
    }

    public void setTouchY(int touchY) {
        this.touchY = touchY;
    }

    /**
     * Handed out by getAcTouchEvent; each call stores the coordinates later used to position the
     * popup menus.
     */
    private final MainActivity.AcTouchEvent acTouchEvent = (x, y) -> {
        setTouchX(x);
        setTouchY(y);
    };

    public MainActivity.AcTouchEvent getAcTouchEvent() {
        return acTouchEvent;
    }
}
