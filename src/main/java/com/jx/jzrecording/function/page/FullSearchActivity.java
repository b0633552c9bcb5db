/*
 * Lets the user type a keyword and search the device audio folder tree for matching music files,
 * shown in a selectable list. The search button and the keyboard search action both go through
 * prepareFullSearch, which starts a scan or, if one is running, stops it and shows what was found
 * so far. The scan walks folders recursively on a background thread and posts each match and each
 * visited folder to the UI thread. Meanwhile a Timer checks once a second whether that thread has
 * ended, and then closes out the search. The isFullSearching flag and the current scanThread
 * reference are shared across these threads so that posts from a stopped scan are dropped.
 */
package com.jx.jzrecording.function.page;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioListAdapter;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.databinding.ActivityFullSearchBinding;
import com.jx.jzrecording.function.IAcCallEvent;
import com.jx.jzrecording.utils.GetAudioMusicOrTxt;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.audio.AppAudioPath;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FullSearchActivity extends AppCompatActivity {
    private static final String TAG = "FullSearchActivity";
    private ActivityFullSearchBinding fullSearchBinding;
    /**
     * Passed to the adapter and its judgeData; comes from the intent extra "status", or 3 when the
     * extra is absent.
     */
    private int status = 0;
    /**
     * Assigned from outside; it is read only when the adapter is first built, so it must be set
     * before the first search here.
     */
    public static IAcCallEvent iAcCallEvent;
    /**
     * True from the start of a scan until cancelFullScanTask; UI-thread runnables check it to
     * ignore work from a scan that is no longer current.
     */
    private boolean isFullSearching = false;
    /**
     * Replaced by a new Timer for every search because a cancelled java.util.Timer cannot schedule
     * again.
     */
    private Timer scanTimer = new Timer();
    private TimerTask scanTask;
    /**
     * Set by the timer thread once it sees the scan end, so later ticks do not post the finishing
     * work again before the cancel runs.
     */
    private boolean isStartFix = false;
    private Thread scanThread;
    private AudioListAdapter fullSearchAdapter;
    private List<SongBean> fullSearchData;
    private String fullSearchText;
    private SongBean tempBean;
    private final GetAudioMusicOrTxt getAudioMusicOrTxt = new GetAudioMusicOrTxt(this);

    /**
     * Makes the status bar translucent and sizes the top spacer view to its height so the content
     * starts below it.
     */
    private void setRootView() {
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams layoutParams = fullSearchBinding.fullSearchTopView.getLayoutParams();
        layoutParams.height = UtilsSystem.getStatusHeight(this);
        fullSearchBinding.fullSearchTopView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullSearchBinding = ActivityFullSearchBinding.inflate(getLayoutInflater());
        setContentView(fullSearchBinding.getRoot());
        setRootView();
        APPSelectData.getInstance().setFullSearchActivity(this);
        status = getIntent().getIntExtra("status", 3);
        fullSearchBinding.btnAboutBack.setOnClickListener(v -> FullSearchActivity.this.finish());
        fullSearchBinding.goFullSearchBtn.setOnClickListener(v ->
                prepareFullSearch(fullSearchBinding.etFullSearch.getText().toString()));
        fullSearchBinding.ivFullSearchClose.setOnClickListener(v -> fullSearchBinding.etFullSearch.setText(""));
        fullSearchBinding.etFullSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input resets the hint, disables searching and hides the clear icon; any
                // text enables both.
                if (TextUtils.isEmpty(s)) {
                    fullSearchBinding.tvFullSearchStatus.setText("输入关键词查找文件");
                    fullSearchBinding.goFullSearchBtn.setEnabled(false);
                    fullSearchBinding.ivFullSearchClose.setVisibility(View.GONE);
                } else {
                    fullSearchBinding.goFullSearchBtn.setEnabled(true);
                    fullSearchBinding.ivFullSearchClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fullSearchBinding.etFullSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key acts only while the button is enabled, so an empty field
                // does nothing; returning false leaves the event unconsumed.
                if (fullSearchBinding.goFullSearchBtn.isEnabled()) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        prepareFullSearch(v.getText().toString());
                    }
                }
                return false;
            }
        });
        fullSearchBinding.next.setOnClickListener(v -> FullSearchActivity.this.finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Because the button reads "停止搜索" while a scan runs, a press during a scan cancels it and
     * shows the results so far instead of starting a new one, though fullSearchText still takes
     * the new text. Either way the button ends enabled.
     */
    private void prepareFullSearch(String inputText) {
        fullSearchBinding.groupSearchAllHaveData.setVisibility(View.GONE);
        fullSearchBinding.goFullSearchBtn.setEnabled(false);
        // Empty input only shows a centred toast and leaves any running scan alone.
        if (TextUtils.isEmpty(inputText)) {
            UtilsToast utilsToast = new UtilsToast(FullSearchActivity.this,
                    "输入内容不能为空");
            utilsToast.show(0, Gravity.CENTER);
        } else {
            fullSearchText = inputText;
            if (isFullSearching) {
                cancelFullScanTask();
                afterSearchUI(inputText);
            } else {
                isFullSearching = true;
                startFullSearch(inputText);
            }
            closeKeyBoard();
        }
        fullSearchBinding.goFullSearchBtn.setEnabled(true);
    }

    private void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the decor view does not exist yet there is no window token, so nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Order matters: clearing isFullSearching first makes queued result runnables skip themselves,
     * the interrupt makes scanFile return at its next entry check, and nulling scanThread also
     * fails their identity check. Repeated calls, from onDestroy or the timer's finish path,
     * change nothing further.
     */
    private void cancelFullScanTask() {
        isFullSearching = false;
        if (scanThread != null) {
            scanThread.interrupt();
            scanThread = null;
        }
        if (scanTimer != null) {
            scanTimer.purge();
            scanTimer.cancel();
        }
        if (scanTask != null) {
            scanTask.cancel();
        }
        fullSearchBinding.goFullSearchBtn.setText("全盘搜索");
        fullSearchBinding.goFullSearchBtn.setEnabled(true);
    }

    private void beforeSearchUI(){
        fullSearchData.clear();
        fullSearchAdapter.notifyDataSetChanged();
        fullSearchBinding.groupFullSearchStatus.setVisibility(View.GONE);
        fullSearchBinding.tvFullSearchingHint.setText("正在搜索中...");
        fullSearchBinding.tvFullSearchingHint.setVisibility(View.VISIBLE);
    }
    private void afterSearchUI(String fileName){
        fullSearchBinding.tvFullSearchingHint.setVisibility(View.GONE);
        fullSearchBinding.goFullSearchBtn.setText("全盘搜索");
        updateFullSearchView(fileName);
    }

    /**
     * With no results it shows a not-found message containing the keyword. Otherwise it shows the
     * list and, if the shared selection already holds songs, shows the first one's full name and
     * enables next; with no selection it prompts for an audio file.
     */
    private void updateFullSearchView(String fullName) {
        if (fullSearchData.size() == 0) {
            fullSearchBinding.groupSearchAllHaveData.setVisibility(View.GONE);
            fullSearchBinding.groupFullSearchStatus.setVisibility(View.VISIBLE);
            fullSearchBinding.tvFullSearchStatus.setText("没有找到“" + fullName + "”相关文件");
        } else {
            fullSearchBinding.groupFullSearchStatus.setVisibility(View.GONE);
            fullSearchBinding.groupSearchAllHaveData.setVisibility(View.VISIBLE);
            if (APPSelectData.getInstance().getSelectSongs().size() > 0) {
                fullSearchBinding.tvSelectLeft.setVisibility(View.GONE);
                fullSearchBinding.groupSelectedFull.setVisibility(View.VISIBLE);
                fullSearchBinding.hintSelectedBottom.setText(
                        APPSelectData.getInstance().getSelectSongs().get(0).getFullName());
                fullSearchBinding.next.setEnabled(true);
            } else {
                fullSearchBinding.tvSelectLeft.setText("请选择音频文件");
            }
        }
    }


    private void startFullSearch(String searchContent) {
        // The adapter and its backing list are built on the first search and reused afterwards.
        if (fullSearchAdapter == null) {
            initFullSearchRv();
        }
        File root = new File(AppAudioPath.path);
        scanThread = new Thread(() -> scanFile(root, searchContent));
        // The timer task captures this local because cancelFullScanTask nulls the field; the
        // captured thread still reports TERMINATED.
        final Thread thread = scanThread;
        scanTimer = new Timer();
        isStartFix = false;
        scanTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread every 1000 ms from the start; a thread not yet started
                // reports NEW, so only a finished scan triggers the wrap-up, which is posted to
                // the UI thread.
                if (!isStartFix) {
                    if (thread.getState() == Thread.State.TERMINATED) {
                        isStartFix = true;
                        runOnUiThread(() -> {
                            afterSearchUI(fullSearchText);
                            cancelFullScanTask();
                        });
                    }
                }
            }
        };
        scanTimer.schedule(scanTask, 0, 1000);
        fullSearchBinding.tvFullSearchingHint.setVisibility(View.VISIBLE);
        fullSearchBinding.groupFullSearchStatus.setVisibility(View.GONE);
        // Clears old results before the thread starts, so no new match can be added and then
        // wiped.
        beforeSearchUI();
        scanThread.start();
        fullSearchBinding.goFullSearchBtn.setText("停止搜索");
    }

    private void initFullSearchRv() {
        fullSearchData = new ArrayList<>();
        fullSearchAdapter = new AudioListAdapter(
                fullSearchData,
                FullSearchActivity.this,
                status,iAcCallEvent,
                fullSearchBinding.hintSelectedBottom,
                fullSearchBinding.next,
                true,
                fullSearchBinding.tvSelectLeft,
                fullSearchBinding.groupSelectedFull);
        fullSearchAdapter.judgeData(status);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fullSearchBinding.rvSearchAllContent.setLayoutManager(linearLayoutManager);
        fullSearchBinding.rvSearchAllContent.setAdapter(fullSearchAdapter);

    }


    /**
     * Depth-first walk: every entry whose name contains endName as a case-sensitive substring and
     * that isMusic accepts is converted and added on the UI thread. Every directory is shown in
     * the hint and recursed into, matched or not. listFiles gives null for unreadable paths and
     * plain files, which ends that branch.
     */
    private void scanFile(File file, String endName) {
        final Thread self = Thread.currentThread();
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Checked per entry; the interrupt flag stays set, so each level of the recursion
                // returns in turn.
                if (self.isInterrupted()) {
                    return;
                }
                File f = files[i];
                String name = f.getName();
                if (name.contains(endName)) {
                    // 是目标文件
                    if (GetAudioMusicOrTxt.isMusic(f)) {
                        runOnUiThread(() -> {
                            // Skipped if the scan was stopped or replaced after this was queued; a
                            // stop sets isFullSearching false and scanThread null, so both tests
                            // fail.
                            if (isFullSearching && scanThread == self) {
                                if (fullSearchAdapter != null) {
                                    // A null from fileToMusic skips the file; judgeData is rerun
                                    // after each addition.
                                    tempBean = getAudioMusicOrTxt.fileToMusic(f);
                                    if (tempBean != null) {
                                        fullSearchData.add(tempBean);
                                        fullSearchAdapter.judgeData(status);
                                        fullSearchAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }
                }
                if (f.isDirectory()) {
                    runOnUiThread(() -> {
                        if (isFullSearching && scanThread == self) {
                            fullSearchBinding.tvFullSearchingHint.setText("正在搜索中：" + f.getPath());
                        }
                    });
                    scanFile(f, endName);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan thread and the timer so neither keeps running after the activity is gone.
        cancelFullScanTask();
    }

    /**
     * Reapplies judgeData with the given status and redraws the list, without changing the status
     * field; does nothing before the first search builds the adapter.
     */
    public void refreshClickData(int status){
        if (fullSearchAdapter!=null){
            fullSearchAdapter.judgeData(status);
            fullSearchAdapter.notifyDataSetChanged();
        }
    }
}
