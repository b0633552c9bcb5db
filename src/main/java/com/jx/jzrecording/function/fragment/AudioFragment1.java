/*
 * Lists audio files for selection, taken either from the system audio list (source type 22) or
 * from the app's recording folder, and keeps a shared selection in sync with them. The files are
 * gathered in a JobExecutor task, sorted in descending order of getFormatTime, and shown in a
 * vertical list only when status is 3. A tap flips the song's selected flag and adds it to or
 * removes it from the APPSelectData singleton list, capped at maxSelectNum, then asks the host's
 * callback to refresh its next-step UI. notifyAllData re-derives every row's flag from that shared
 * list by path.
 */
package com.jx.jzrecording.function.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.databinding.FragmentAudioBinding;
import com.jx.jzrecording.function.AudioSelectActivity;
import com.jx.jzrecording.function.adapter.AudioAdapter;
import com.jx.jzrecording.utils.GetAudioMusicOrTxt;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.audio.AppAudioPath;

import java.util.Collections;
import java.util.List;

public class AudioFragment1 extends Fragment {

    private FragmentAudioBinding audioBinding;

    private List<SongBean> songList;       // 参数  status == 3 使用
    /**
     * Read from the "name" argument with default 44; 22 picks the system audio list, and any other
     * value scans AppAudioPath.appPath.
     */
    private int sourceType;

    /**
     * Read from the "status" argument with default 3; only 3 builds the adapter or lets select-all
     * and unselect-all act.
     */
    private int status;

    /**
     * Null when the no-argument constructor is used, so clickSongEvent checks it before calling.
     */
    private AudioSelectActivity.AcUICallback uiCallback;

    /**
     * No-argument constructor the fragment framework uses when it re-creates the fragment; it
     * leaves uiCallback null.
     */
    public AudioFragment1() {
    }

    public AudioFragment1(AudioSelectActivity.AcUICallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: status 0, sourceType 0 and
        // maxSelectNum 1. Status 0 means no adapter is ever built, and sourceType 0 means the app
        // folder is scanned.
        if (getArguments() != null) {
            status = getArguments().getInt("status", 3);
            sourceType = getArguments().getInt("name", 44);
            maxSelectNum = getArguments().getInt("max_select_num", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initData, because both the loading view and the task's
        // main-thread callback use it.
        audioBinding = FragmentAudioBinding.inflate(inflater, container, false);
        initFgEvent();
        initData();
        return audioBinding.getRoot();
    }


    private void initData() {
        try {
            final GetAudioMusicOrTxt getAudioMusicOrTxt = new GetAudioMusicOrTxt(getActivity());
            // Shown before the task starts; onMainThread hides it again on both the empty and the
            // non-empty path.
            audioBinding.fgAudioLoading.getRoot().setVisibility(View.VISIBLE);
            JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
                @Override
                public Boolean run() {
                    if (sourceType == 22) {
                        songList = getAudioMusicOrTxt.getAudioList();
                    } else {
                        songList = getAudioMusicOrTxt.getAllFile(AppAudioPath.appPath);
                    }
                    // An empty result returns false, so onMainThread shows the no-music view and
                    // the list is never sorted or bound.
                    if (songList.size() == 0) {
                        return false;
                    }
                    // b is compared to a, so greater getFormatTime values come first.
                    Collections.sort(songList, (a, b) -> b.getFormatTime().compareTo(a.getFormatTime()));
                    return true;
                }

                @Override
                public void onMainThread(Boolean bean) {
                    if (!bean) {
                        audioBinding.fgFileNoMusic.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        // If files were found but status is not 3, only the loader is hidden and
                        // the list stays hidden.
                        if (status == 3) initAdapter();
                    }
                    audioBinding.fgAudioLoading.getRoot().setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            // Only exceptions raised while building the reader or submitting the task land here;
            // the screen then falls back to the empty state.
            audioBinding.cvBelongFgAudio.setVisibility(View.GONE);
            audioBinding.fgAudioLoading.getRoot().setVisibility(View.GONE);
            audioBinding.fgFileNoMusic.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void initFgEvent() {

    }

    private AudioAdapter audioAdapter;
    /**
     * The same list object returned by the APPSelectData singleton, which EasySearchActivity also
     * reads. Adds and removes here are therefore seen on that screen too.
     */
    private final List<SongBean> instanceSelectList = APPSelectData.getInstance().getSelectSongs();
    /**
     * Overwritten from the "max_select_num" argument in onCreate when arguments exist.
     */
    private int maxSelectNum = 1;

    private void initAdapter() {
        // The adapter receives songList itself, so flags set on those SongBean objects show when
        // rows are rebound.
        audioAdapter = new AudioAdapter(getContext(), songList, this::clickSongEvent);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        audioBinding.cvBelongFgAudio.setLayoutManager(manager);
        audioBinding.cvBelongFgAudio.setAdapter(audioAdapter);
        audioBinding.cvBelongFgAudio.setVisibility(View.VISIBLE);
    }

    /**
     * 直接在这里点击对数据进行操作：已选中则取消，未选中则在数量允许时选中
     * @param clickSong 文件数据
     */
    private void clickSongEvent(SongBean clickSong) {
        // A selected song is always deselected, whatever the cap.
        if (clickSong.isSelected()) {
            cancelSelect(clickSong);
        }else {
            // 用户无法再添加大于上限的文件
            // For example, with max 3 and three already selected, the fourth tap shows the toast
            // and selects nothing.
            if (instanceSelectList.size() == maxSelectNum) {
                UtilsToast toast = new UtilsToast(getContext(), "最多添加" + maxSelectNum +"个音频文件");
                toast.show(Toast.LENGTH_SHORT, Gravity.CENTER);
                return;
            }
            // Only a select or a cancel reaches the callback below; the capped branch returns
            // before it.
            confirmSelect(clickSong);
        }
        // 刷新下一步状态
        if (uiCallback != null) uiCallback.updateNextUI();
    }

    /**
     * 取消与用户选中
     * @param cancelSong 文件数据
     */
    private void cancelSelect(SongBean cancelSong) {
        // 1. 更新左侧数据
        cancelSong.setSelected(false);
        // 2. 更新选中数据
        removeData(cancelSong);

        judgeSelectAllUI();

        Log.d("AudioAdapter", "cancelSelect: ");
    }

    /**
     * 用户选取数据
     * @param confirmSong 文件数据
     */
    private void confirmSelect(SongBean confirmSong) {
        // 1. 更新左侧数据
        confirmSong.setSelected(true);
        // 2. 更新选中数据
        instanceSelectList.add(confirmSong);

        judgeSelectAllUI();

        Log.d("AudioAdapter", "confirmSelect: ");

    }

    /**
     * Compares each row's path with each shared entry when status is 3; for n rows and m
     * selections that is up to n×m string compares.
     */
    private void judgeSelectAllUI() {

        if (status == 3) {
            // 遍历当前列表，查找其在单例选中集合中的位置
            for (int i = 0; i < songList.size(); i++) {
                for (int j = 0; j < instanceSelectList.size(); j++) {
                    if (instanceSelectList.get(j).getPath().equals(songList.get(i).getPath())) {
                        break;
                    }
                }
            }
        }

    }

    /**
     * Adds a row only when no shared entry has its path, so calling this twice adds no duplicates.
     */
    private void selectAllSong() {
        if (status == 3) {
            for (SongBean song : songList) {
                song.setSelected(true);
                boolean b = true;
                for (SongBean instanceSong : instanceSelectList) {
                    if (instanceSong.getPath().equals(song.getPath())) {
                        b = false;
                        break;
                    }
                }
                if (b) instanceSelectList.add(song);
            }
        }
    }

    /**
     * Removes only entries matching this list's rows, so selections of files outside songList stay
     * in the shared list.
     */
    private void unselectAllSong() {
        if (status == 3) {
            for (SongBean song : songList) {
                song.setSelected(false);
                removeData(song);
            }
        }
    }

    /**
     * 从当前选中的数据集合中移除掉
     * @param cancelSong 要移除的数据
     */
    private void removeData(SongBean cancelSong) {
        // When contains finds no equal entry, for example the same file loaded as another SongBean
        // elsewhere, the first entry with the same path is removed. At most one entry is removed
        // either way.
        if (!instanceSelectList.contains(cancelSong)) {
            // 不是同一对象时，按路径匹配移除
            for (int i = 0; i < instanceSelectList.size(); i++) {
                if (cancelSong.getPath().equals(instanceSelectList.get(i).getPath())) {
                    instanceSelectList.remove(i);
                    break;
                }
            }
        } else {
            instanceSelectList.remove(cancelSong);
        }
    }

    /**
     * Sets each row's flag true only if some shared entry has the same path; it changes the
     * SongBean flags but does not touch the adapter.
     */
    public void notifyAllData() {
        for (int i = 0; i < songList.size(); i++) {
            boolean isSelected = false;
            for (int j = 0; j < instanceSelectList.size(); j++) {
                if (instanceSelectList.get(j).getPath().equals(songList.get(i).getPath())) {
                    isSelected = true;
                    break;
                }
            }
            songList.get(i).setSelected(isSelected);
        }
    }
}
