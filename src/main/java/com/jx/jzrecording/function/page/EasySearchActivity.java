/*
 * Searches saved audio by keyword: the text is wrapped in % signs and passed to
 * AudioDao.findAudio, and the results fill an AudioListAdapter list or a not-found message.
 * Selection state lives in the APPSelectData singleton, which this activity registers itself with.
 * The adapter is handed the bottom-bar views, so it can update them when rows are tapped. A
 * clickable span in the hint text opens FullSearchActivity with the same status and closes this
 * screen.
 */
package com.jx.jzrecording.function.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioListAdapter;
import com.jx.jzrecording.database.AudioDatabase;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.database.dao.AudioDao;
import com.jx.jzrecording.databinding.ActivityEasySearchBinding;
import com.jx.jzrecording.function.IAcCallEvent;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;

import java.util.List;

public class EasySearchActivity extends AppCompatActivity {

    private static final String TAG = "EasySearchActivity";

    private ActivityEasySearchBinding searchBinding;
    private List<SongBean> easySearchData;
    /**
     * Built lazily on the first search with results; refreshClickData does nothing until then.
     */
    public AudioListAdapter easySearchAdapter;
    private AudioDao audioDao;
    /**
     * Static and assigned outside this class; the adapter gets whatever reference it holds when
     * the adapter is first built.
     */
    public static IAcCallEvent iAcCallEvent;
    /**
     * Taken from the "status" intent extra with default 3, then passed to the adapter, judgeData
     * and FullSearchActivity.
     */
    private int status = 0;

    private void setRootView() {
        // 设置全屏透明
        UtilsSystem.setTranslucentStatus(EasySearchActivity.this);
        // 设置控件高度
        ViewGroup.LayoutParams layoutParams = searchBinding.easySearchTopView.getLayoutParams();
        // With a translucent status bar the content draws under it, so this spacer is made exactly
        // the status bar's height.
        layoutParams.height = UtilsSystem.getStatusHeight(EasySearchActivity.this);
        searchBinding.easySearchTopView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchBinding = ActivityEasySearchBinding.inflate(getLayoutInflater());
        setContentView(searchBinding.getRoot());

        setRootView();

        // Registered before any search runs, so code going through APPSelectData can reach this
        // screen.
        APPSelectData.getInstance().setEasySearchActivity(this);
        // Fetched once; every search goes through this DAO.
        audioDao = AudioDatabase.getInstance(getApplicationContext()).getAudioDao();

        // 获取页面要显示的选项
        status = getIntent().getIntExtra("status", 3);

        // 页面初始化状态设置
        searchBinding.btnAboutBack.setOnClickListener(v -> finish());
        initSpEvent();
        // Clearing the text fires onTextChanged with empty input, which disables the search button
        // and hides this icon.
        searchBinding.easySearchClose.setOnClickListener(v -> searchBinding.etEasySearch.setText(""));

        searchBinding.etEasySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the empty case rewrites the status text; typing again just re-enables the
                // button and shows the close icon.
                if (TextUtils.isEmpty(s)) {
                    searchBinding.tvEasySearchStatus.setText("输入关键词查找文件");
                    searchBinding.startEasySearchBtn.setEnabled(false);
                    // 图标设置为隐藏
                    searchBinding.easySearchClose.setVisibility(View.GONE);
                } else {
                    searchBinding.startEasySearchBtn.setEnabled(true);
                    // 图标设置为显示
                    searchBinding.easySearchClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchBinding.etEasySearch.setOnEditorActionListener((v, actionId, event) -> {
            // 判断 Enter 事件
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search runs when a KeyEvent comes with the action or the keyboard sends the
                // search action. Only an Enter key event or the search action is reported as consumed.
                if (event != null) {
                    prepareEasySearch(v.getText().toString());
                    // The search has already run for any key event here; only the returned
                    // consumed flag depends on the key being Enter.
                    return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    prepareEasySearch(v.getText().toString());
                    return true;
                }
            }
            return false;
        });

        // 点击搜索后执行数据库查询操作
        searchBinding.startEasySearchBtn.setOnClickListener(v -> prepareEasySearch(searchBinding.etEasySearch.getText().toString()));

        searchBinding.next.setOnClickListener(v -> finish());
    }

    private void initSpEvent() {
        String wholeText = getString(R.string.go_full_search_text);
        SpannableString ss = new SpannableString(wholeText);

        // The clickable and coloured range covers characters 14 to 17, since end is exclusive.
        // setSpan throws if go_full_search_text is shorter than 18 characters.
        int start = 14, end = 18;

        ClickableSpan spanCustom = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到 FullSearchActivity
                Intent intent = new Intent(EasySearchActivity.this, FullSearchActivity.class);
                intent.putExtra("status", status);
                startActivity(intent);
                // Finishing after the start means Back from the full search does not return to
                // this screen.
                finish();
            }
        };

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2F80ED"));
        ss.setSpan(spanCustom, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        searchBinding.tvHintGoFullSearch.setText(ss);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the tap background it would draw.
        searchBinding.tvHintGoFullSearch.setHighlightColor(Color.TRANSPARENT);
        searchBinding.tvHintGoFullSearch.setMovementMethod(LinkMovementMethod.getInstance());
    }





    private void closeKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View peekDecorView = getWindow().peekDecorView();
        // Before the window's decor view exists there is no token, so the keyboard is left alone.
        if (null != peekDecorView) {
            manager.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
        }
    }

    /**
     * 准备数据库操作，将 etEasySearch 输入的内容传递给数据库进行模糊查询
     * <br>空值内容判断</br>
     * <br>关闭搜索按钮、重新查询</br>
     * @param easySearchText etEasySearch 输入的内容
     */
    @SuppressLint("NotifyDataSetChanged")
    private void prepareEasySearch(String easySearchText) {
        // The query below is a direct call that returns its list, so disabling and re-enabling
        // brackets it. The button ends up enabled on both paths, even for empty input.
        searchBinding.startEasySearchBtn.setEnabled(false);
        // part 1：判断输入是否为空
        if (TextUtils.isEmpty(easySearchText)) {
            new UtilsToast(this, "输入内容不能为空").show(Toast.LENGTH_SHORT, Gravity.CENTER);
        } else {
            // part 2：对数据库进行模糊查询
            easySearchData = audioDao.findAudio("%"+ easySearchText +"%");
            // part 3：页面显示
            updateEasySearchView(easySearchText);
            // part 4：关闭键盘
            closeKeyBoard();
        }
        searchBinding.startEasySearchBtn.setEnabled(true);

    }

    /**
     * 模糊查询数据库结果
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n", "NotifyDataSetChanged"})
    private void updateEasySearchView(String searchName) {
        // 首先判断数据库是否有当前搜索搜索的关键词，如果搜索不到就显示未搜索到,并且不会通知 recycle view 进行刷新
        if (easySearchData.size() == 0) {
            searchBinding.groupEasySearchHaveData.setVisibility(View.GONE);
            searchBinding.groupEasySearchAll.setVisibility(View.VISIBLE);
            searchBinding.tvEasySearchStatus.setText("没有找到“"+ searchName +"”相关文件");
        } else {
            searchBinding.groupEasySearchAll.setVisibility(View.GONE);
            searchBinding.groupEasySearchHaveData.setVisibility(View.VISIBLE);
            // 执行数据库操作数据，刷新 recycle view
            refreshEasyAdapter();
        }

        // 数据刷新完后检查选中状态
        if (APPSelectData.getInstance().getSelectSongs().size() > 0) {
            // The bottom bar names the first shared selection, even when that file is not among
            // the current results.
            searchBinding.tvSelectLeft.setVisibility(View.GONE);

            searchBinding.groupSelectedEasy.setVisibility(View.VISIBLE);
            searchBinding.hintSelectedBottom.setText(APPSelectData.getInstance().getSelectSongs().get(0).getFullName());

            searchBinding.next.setEnabled(true);
        } else {
            // This branch only sets the label; it leaves the visibility of the selected group and
            // the next button as they were.
            searchBinding.tvSelectLeft.setText("请选择音频文件");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 创建或刷新搜索结果列表
     */
    private void refreshEasyAdapter() {
        // The first non-empty result creates the adapter and layout manager; later searches reuse
        // it with updateData and a full notifyDataSetChanged.
        if (easySearchAdapter == null) {
            easySearchAdapter = new AudioListAdapter(easySearchData,
                    this,
                    status,
                    iAcCallEvent,
                    searchBinding.hintSelectedBottom,
                    searchBinding.next,
                    true,
                    searchBinding.tvSelectLeft,
                    searchBinding.groupSelectedEasy);
            // judgeData runs after the data is in place on both the create and the update path.
            easySearchAdapter.judgeData(status);
            LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            searchBinding.searchContent.setLayoutManager(manager);
            searchBinding.searchContent.setAdapter(easySearchAdapter);
        } else {
            easySearchAdapter.updateData(easySearchData);
            easySearchAdapter.judgeData(status);
            easySearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新点击事件的文件
     */
    public void refreshClickData(int status) {
        // Before the first result list exists there is nothing to refresh, so the call returns
        // silently.
        if (easySearchAdapter == null) return;
        easySearchAdapter.judgeData(status);
        easySearchAdapter.notifyDataSetChanged();
    }
}
