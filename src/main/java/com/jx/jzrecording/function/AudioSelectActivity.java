/*
 * Hosts the audio picker for merging, converting or mixing, chosen by the "status" intent extra,
 * which sets the title and the selection count that unlocks the next button. onCreate inflates the
 * binding first, then sizes the status-bar strip, reads the mode, and only then builds the two
 * AudioFragment1 pages, because each page's arguments copy the mode and count. The selection
 * itself lives in the shared APPSelectData list. Each page gets acUICallback and calls it after
 * the selection changes. The callback updates the next button and the "N个" label, then tells every
 * page to redraw.
 */
package com.jx.jzrecording.function;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.MyFragmentAdapter;
import com.jx.jzrecording.database.AudioDatabase;
import com.jx.jzrecording.database.dao.AudioDao;
import com.jx.jzrecording.databinding.ActivityAudioSelectBinding;
import com.jx.jzrecording.function.fragment.AudioFragment1;
import com.jx.jzrecording.utils.UtilsSystem;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择音频
 *
 */
public class AudioSelectActivity extends AppCompatActivity {
    /**
     * Shared selection singleton; the size of its getSelectSongs list is the only thing
     * acUICallback reads to decide the button state.
     */
    private APPSelectData appSelectData = APPSelectData.getInstance();

    private ActivityAudioSelectBinding audioSelectBinding;
    // 界面选择标识，包括音频合并，音频转换和音频混音
    private int nextPageTag;
    /**
     * Stays 1 for conversion, becomes 20 for merging and 3 for mixing; it is passed to each page
     * as max_select_num, and next is enabled only once the selection holds at least this many
     * songs.
     */
    private int maxSelectNum = 1;


    private final String[] title = new String[]{"媒体库", "我的录音", "手机存储"};

    private List<Fragment> fragmentList = new ArrayList<>();
    private AudioDao audioDao;

    /**
     * Example in mixing mode (maxSelectNum 3) with 2 songs selected: 2 >= 3 is false, so next
     * stays disabled and the label reads "2个".
     */
    private AcUICallback acUICallback = () -> {
        audioSelectBinding.next.setEnabled(appSelectData.getSelectSongs().size() >= maxSelectNum);
        audioSelectBinding.hintSelectedBottom.setText(appSelectData.getSelectSongs().size() + "个");
        callBackDataRefresh();
    };

    /**
     * Makes the status bar translucent and gives llListView exactly the status-bar height, so that
     * view reserves the space the bar now overlaps.
     */
    private void setRootView() {
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = audioSelectBinding.llListView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        audioSelectBinding.llListView.setLayoutParams(params);
    }

    private void initData() {
        audioDao = AudioDatabase.getInstance(getApplicationContext()).getAudioDao();
        // Empties the audio table every time the picker opens, so each session starts with no
        // stored rows.
        audioDao.deleteAll();
        // A missing extra falls back to 3, the conversion mode with a single required song.
        nextPageTag = getIntent().getIntExtra("status", 3);

        // Any value other than 1 or 3 lands in the default branch; for example, status 2 gives the
        // mixing title and a count of 3.
        switch (nextPageTag) {
            case 1:
                audioSelectBinding.selectAudio.setText("音频合并");
                maxSelectNum = 20;
                break;
            case 3:
                audioSelectBinding.selectAudio.setText("音频转换");
                break;
            default:
                audioSelectBinding.selectAudio.setText("音频混音");
                maxSelectNum = 3;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setRootView and initData, since both write to its views.
        audioSelectBinding = ActivityAudioSelectBinding.inflate(getLayoutInflater());
        setContentView(audioSelectBinding.getRoot());
        setRootView();
        // Must run before initFragments, which copies nextPageTag and maxSelectNum into the page
        // arguments.
        initData();
        // Starts disabled; only acUICallback enables it, after a page reports a selection change.
        audioSelectBinding.next.setEnabled(false);
        initClickEvent();
        initFragments();
    }

    private void initClickEvent() {
        audioSelectBinding.selectAudio.setOnClickListener(view -> {

        });
        audioSelectBinding.next.setOnClickListener(view -> {
        });
    }

    /**
     * Both pages get the same mode and count and differ only in their "name" argument; their order
     * in fragmentList matters because callBackDataRefresh addresses pages by index.
     */
    private void initFragments() {
        Bundle mediaData = new Bundle();
        AudioFragment1 audioMediaFg = new AudioFragment1(acUICallback);
        mediaData.putInt("status", nextPageTag);
        mediaData.putInt("name", 0x16);
        mediaData.putInt("max_select_num", maxSelectNum);
        audioMediaFg.setArguments(mediaData);
        fragmentList.add(audioMediaFg);

        Bundle listData = new Bundle();
        AudioFragment1 audioListFg = new AudioFragment1(acUICallback);
        listData.putInt("status", nextPageTag);
        listData.putInt("name", 0x2c);
        listData.putInt("max_select_num", maxSelectNum);
        audioListFg.setArguments(listData);
        fragmentList.add(audioListFg);
        audioSelectBinding.listContent.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragmentList));
    }

    /**
     * Asks each existing page to reload its rows so every page shows the new selection state; the
     * size checks skip indexes that have no page.
     */
    private void callBackDataRefresh() {
        if (fragmentList.size() >= 1 && fragmentList.get(0) != null)
            ((AudioFragment1) fragmentList.get(0)).notifyAllData();
        if (fragmentList.size() >= 2 && fragmentList.get(1) != null) {
            ((AudioFragment1) fragmentList.get(1)).notifyAllData();
        }
        if (fragmentList.size() >= 3 && fragmentList.get(2) != null) {
            ((AudioFragment1) fragmentList.get(2)).notifyAllData();
        }
        if (fragmentList.size() >= 4 && fragmentList.get(3) != null) {
        }
    }

    /**
     * Implemented by acUICallback and handed to each AudioFragment1, which invokes updateNextUI
     * after changing the selection.
     */
    public interface AcUICallback {
        void updateNextUI();
    }
}
