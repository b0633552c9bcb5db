/*
 * Fragment that lists audio files for one of two pages chosen by the "name" argument, either
 * "我的录音" or "媒体库". onCreateView reads the arguments, looks up the shared selection views in the
 * host activity, registers itself with APPSelectData and calls initData. initData loads the files
 * on a JobExecutor worker, sorts them and, on the main thread, either installs an AudioListAdapter
 * or shows the no-file view. refreshClickData is how APPSelectData pushes selection changes back
 * into the adapter.
 */
package com.jx.jzrecording.currentfun;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.R;
import com.jx.jzrecording.database.AudioDatabase;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.database.dao.AudioDao;
import com.jx.jzrecording.utils.GetAudioMusicOrTxt;
import com.jx.jzrecording.utils.audio.AppAudioPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioFragment extends Fragment {

    private Context context;
    private TextView selectAudio;
    private TextView tvSelectLeft;
    private TextView Next;
    private Group groupSelectHint;
    private ConstraintLayout loadingGroup;
    private ConstraintLayout ll_no_file;
    private TextView rl_select_all;
    private RecyclerView recyclerView;
    /**
     * Null until a load finds at least one file, so refreshClickData does nothing before then.
     */
    private AudioListAdapter audioListAdapter;
    private List<SongBean> data;
    /**
     * 页面名称：我的录音或媒体库
     */
    private String name;
    /**
     * 当前状态码（是否已经选择音频）
     */
    private int status = 0;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the context
     * is then filled in by onAttach.
     */
    public AudioFragment() {
    }

    public AudioFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept; the attach context is used only when none
        // was given.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_fragment, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle has no "status" key the value is 3; with no bundle at all it stays 0.
            status = bundle.getInt("status", 3);
            name = bundle.getString("name");        //获取name，我的录音或媒体库参数
        }

        // These views belong to the host activity, not this fragment's layout, so they are null if
        // the activity lacks those ids.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            selectAudio = activity.findViewById(R.id.hint_selected_bottom);
            tvSelectLeft = activity.findViewById(R.id.tv_select_left);
            groupSelectHint = activity.findViewById(R.id.group_select_hint);
            Next = activity.findViewById(R.id.next);
        }

        /** 初始化控件 */
        recyclerView = view.findViewById(R.id.cv_belong_fg_audio);
        loadingGroup = view.findViewById(R.id.fg_audio_loading);
        ll_no_file = view.findViewById(R.id.fg_file_no_music);

        APPSelectData mAPPSelectData = APPSelectData.getInstance();
        // Registration lets APPSelectData.refreshData reach this fragment.
        saveFg(mAPPSelectData);

        initData();
        return view;
    }

    private void saveFg(APPSelectData data){
        // Only the two known page names register; any other name, or null, leaves this fragment
        // out of APPSelectData.
        if (name != null) {
            switch (name) {
                case "我的录音":
                    data.setFg_record(this);
                    break;
                case "媒体库":
                    data.setFg_audio(this);
                    break;
            }
        }
    }

    public void initData() {
        try {
            GetAudioMusicOrTxt getAudioMusicOrTxt = new GetAudioMusicOrTxt(getActivity());
            loadingGroup.setVisibility(View.VISIBLE);
            // Reset to an empty list so a name matching neither case ends with zero items and
            // shows the no-file view.
            data = new ArrayList<>();
            JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() { //开启异步任务(获取文件数据)

                @Override
                public Boolean run() {
                    switch (name) {
                        case "我的录音":
                            //获取我的录音界面数据
                            data = getAudioMusicOrTxt.getAllMusic(AppAudioPath.appPath);
                            break;
                        case "媒体库":
                            //获取媒体库界面数据
                            //更新媒体库文件数据
                            getAudioMusicOrTxt.getAudioList();
                            //读取媒体库文件数据
                            AudioDao audioDao = AudioDatabase.getInstance(context).getAudioDao();
                            // getAudioList runs first so the database is refreshed before findAll
                            // reads it.
                            data = audioDao.findAll();
                            break;
                    }
                    //判断是否需要显示无文件
                    if (data.size() == 0){
                        return false;
                    }else {
                        // Compares the formatted time strings in reverse, so a string that sorts
                        // later comes first; the order follows string order, not parsed time.
                        Collections.sort(data, (o1, o2) -> o2.getFormatTime().compareTo(o1.getFormatTime()));//对SongBean排序
                        return true;
                    }
                }

                @Override
                public void onMainThread(Boolean bool) {
                    if (bool){
                        ll_no_file.setVisibility(View.GONE);
                        // The adapter gets the activity-level views so it can update the shared
                        // selection hint and Next button.
                        audioListAdapter = new AudioListAdapter(data, context, status, Next, selectAudio, false, tvSelectLeft, groupSelectHint);
                        // The initial selection mode comes from status before the adapter is
                        // attached.
                        audioListAdapter.judgeData(status);
                        audioListAdapter.setMusicLibrary(false);
                        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
                        mManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(mManager);
                        recyclerView.setAdapter(audioListAdapter);
                    }else {
                        ll_no_file.setVisibility(View.VISIBLE);
                    }
                    // The loading view is hidden in both outcomes.
                    loadingGroup.setVisibility(View.GONE);
                }

            });
        } catch (Exception e) {
            // Covers failures while setting up and scheduling the task, and hides the loading view
            // so it does not stay on screen.
            loadingGroup.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     *
     * @param judge 是全选，全不选，当前显示哪一个按钮
     */
    public void refreshClickData(int judge) {
        if (audioListAdapter != null) {
            // judgeData applies the new mode, then notifyDataSetChanged redraws every row.
            audioListAdapter.judgeData(judge);
            audioListAdapter.notifyDataSetChanged();
        }
    }

}
