/*
 * A RecyclerView adapter that shows a list of SongBean rows and lets the user pick one song into
 * the selection list shared through APPSelectData. A click toggles the song: selecting it empties
 * the shared list and adds just this song, and deselecting removes it by object or by path. After
 * each toggle it calls APPSelectData.refreshData(status) and updates the hint views, the
 * selected-name text and, for status 3 or 4, the next button. Call judgeData to copy selection
 * from the shared list back onto the row beans before the list is redrawn.
 */
package com.jx.jzrecording.currentfun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.function.IAcCallEvent;
import com.jx.jzrecording.utils.audio.TimeUtil;

import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.MyViewHolder> {

    /**
     * View type codes from getItemViewType; onCreateViewHolder swaps the row icon only for
     * VIEW_TYPE_TXT.
     */
    private static final int VIEW_TYPE_AUDIO = 1;
    private static final int VIEW_TYPE_TXT = 2;
    /**
     * Only stored and returned by the accessors below; binding and clicks do not read it.
     */
    private boolean isMusicLibrary = false;
    private static final String TAG = "AudioListAdapter";
    private TextView btn_next, selectAudio, tvSelectLeft;
    private Context context;
    private LayoutInflater mInflater;
    private List<SongBean> data;
    /**
     * Taken from APPSelectData.getSelectSongs() at construction and changed in place by
     * setSelected and removeData.
     */
    private List<SongBean> selectData;
    /**
     * Mode code passed to refreshData; Click updates the next button and selected-name text only
     * when it is 3 or 4.
     */
    private int status;
    private IAcCallEvent iAcCallEvent;
    private boolean isSelectState;

    private Group groupSelectHint;

    private int tempPosition = -1, selPosition = 0;
    private MyViewHolder tempViewHolder = null;

    public AudioListAdapter(List<SongBean> data, Context context, int StatusManage, TextView btn_next, TextView selectAudio, boolean isSelectState, TextView tvSelectLeft, Group groupSelectHint) {
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
        this.status = StatusManage;
        this.selectData = APPSelectData.getInstance().getSelectSongs();
        this.context = context;
        this.btn_next = btn_next;
        this.selectAudio = selectAudio;
        this.isSelectState = isSelectState;
        this.tvSelectLeft = tvSelectLeft;
        this.groupSelectHint = groupSelectHint;
    }

    /**
     * Same as the first constructor, but also stores the callback that Click uses when
     * isSelectState is true.
     */
    public AudioListAdapter(List<SongBean> data, Context context, int StatusManage, IAcCallEvent iAcCallEvent, TextView selectAudio, TextView btn_next, boolean isSelectState, TextView tvSelectLeft, Group groupSelectHint) {
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
        this.status = StatusManage;
        this.selectData = APPSelectData.getInstance().getSelectSongs();
        this.context = context;
        this.btn_next = btn_next;
        this.selectAudio = selectAudio;
        this.iAcCallEvent = iAcCallEvent;
        this.isSelectState = isSelectState;
        this.tvSelectLeft = tvSelectLeft;
        this.groupSelectHint = groupSelectHint;
    }

    /**
     * This variant leaves the next button, selected-name text, left hint and hint group unset.
     */
    public AudioListAdapter(List<SongBean> data, Context context, int StatusManage, IAcCallEvent iAcCallEvent, boolean isSelectState) {
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
        this.status = StatusManage;
        this.selectData = APPSelectData.getInstance().getSelectSongs();
        this.context = context;
        this.iAcCallEvent = iAcCallEvent;
        this.isSelectState = isSelectState;
    }

    public List<SongBean> getData() {
        return data;
    }

    public boolean isMusicLibrary() {
        return isMusicLibrary;
    }

    public void setMusicLibrary(boolean musicLibrary) {
        isMusicLibrary = musicLibrary;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_audio_day, tv_audio_name, tv_audio_time, audio_item_size;
        ImageView iv_audio_select;

        public MyViewHolder(View view) {
            super(view);
            tv_audio_day = view.findViewById(R.id.audio_item_date);
            tv_audio_name = view.findViewById(R.id.audio_item_name);
            tv_audio_time = view.findViewById(R.id.audio_item_time);
            iv_audio_select = view.findViewById(R.id.audio_item_delete);
            audio_item_size = view.findViewById(R.id.audio_item_size);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.audio_list_item, viewGroup, false);
        // Every row uses the same layout; text entries only get their icon background replaced,
        // and audio rows keep the layout's default icon.
        if (i == VIEW_TYPE_TXT) {
            view.findViewById(R.id.audio_item_iv).setBackgroundResource(R.drawable.ic_txt);
        }

        return new MyViewHolder(view);
    }

    /**
     * Toggles one song. Selecting clears the shared list first, so it holds only this song. For
     * example, selecting B while A is selected leaves [B], but A's own flag stays true until
     * judgeData syncs the flags again.
     */
    private void setSelected(SongBean songBean) {
        if (songBean.isSelected()) {
            songBean.setSelected(false);
            removeData(songBean);
        } else {
            songBean.setSelected(true);
            selectData.clear();
            selectData.add(songBean);
        }
        notifyAllData();
    }

    @Override
    public int getItemViewType(int position) {
        if (!data.get(position).isTxt()) {
            return VIEW_TYPE_AUDIO;
        } else {
            return VIEW_TYPE_TXT;
        }
    }

    /**
     * Runs the toggle, then updates the views. When the song is now selected, the left hint is
     * hidden and the hint group shows its name. Otherwise the hint group is hidden again.
     */
    private void Click(SongBean songBean) {
        setSelected(songBean);
        if (songBean.isSelected()) {
            tvSelectLeft.setVisibility(View.GONE);
            groupSelectHint.setVisibility(View.VISIBLE);
            // Index 0 is the song just clicked, because setSelected emptied the list before adding
            // it.
            selectAudio.setText(selectData.get(0).getFullName());
        } else {
            tvSelectLeft.setVisibility(View.VISIBLE);
            groupSelectHint.setVisibility(View.GONE);
        }

        // 仅在状态3或4时更新按钮和选中提示
        if (status == 3 || status == 4) {
            if (isSelectState) {
                iAcCallEvent.updateBtnState();
            }

            // The next button is enabled only while at least one song is selected.
            btn_next.setEnabled(selectData.size() > 0);

            if (selectData.size() > 0) {
                //显示文件
                selectAudio.setText(selectData.get(0).getFullName());
            } else {
                // 保持默认值
                selectAudio.setText("请选择音频文件");
            }

        }
    }

    private void notifyAllData() {
        APPSelectData.getInstance().refreshData(status);
    }

    /**
     * Removes by equals first. If the list holds a different object for the same file, it falls
     * back to comparing paths and removes only the first match.
     */
    private void removeData(SongBean songBean) {
        if (!selectData.contains(songBean)) {
            for (int i = 0; i < selectData.size(); i++) {
                if (songBean.getPath().equals(selectData.get(i).getPath())) {
                    selectData.remove(i);
                    break;
                }
            }
        } else {
            selectData.remove(songBean);
        }
    }

    /**
     * 根据选中列表更新当前列表中每一项的选中状态
     */
    public void judgeData(int status) {
        // Only codes 1 to 4 resync the flags; any other code leaves them as they are. Each row is
        // marked selected if any selected song has the same path.
        if (status == 2 || status == 3 || status == 1 || status == 4) {
            for (int i = 0; i < data.size(); i++) {
                boolean hasSame = false;
                for (int j = 0; j < selectData.size(); j++) {
                    if (selectData.get(j).getPath().equals(data.get(i).getPath())) {
                        hasSame = true;
                        break;
                    }
                }
                data.get(i).setSelected(hasSame);
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        // Guards against a position outside the current list.
        if (i >= 0 && i < data.size()) {
            SongBean songBean = data.get(i);

            myViewHolder.tv_audio_name.setText(songBean.getFullName());
            //时长为-1时不显示时间
            if (songBean.getDuration() == -1) {
                myViewHolder.tv_audio_time.setText("");
            } else {
                // 格式化时间
                String time = TimeUtil.getTimeParse(songBean.getDuration(), true);
                myViewHolder.tv_audio_time.setText(time);
            }
            myViewHolder.tv_audio_day.setText(songBean.getCreateTime());
            if (songBean.isSelected()) {
                myViewHolder.iv_audio_select.setImageResource(R.drawable.select);
            } else {
                myViewHolder.iv_audio_select.setImageResource(R.drawable.unselect);
            }
            // The position is saved in the tag and read back at click time, so a click looks up
            // whatever list data holds at that moment.
            myViewHolder.itemView.setTag(i);
            myViewHolder.itemView.setOnClickListener(v -> Click(data.get((int) v.getTag())));

            //设置大小
            String audioSize = songBean.getFileSize();
            myViewHolder.audio_item_size.setText(audioSize);
        }

    }

    /**
     * Swaps the list reference; selection flags are not resynced here, so call judgeData first if
     * they must match the shared list.
     */
    public void updateData(List<SongBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the list object itself, so any caller holding the same list sees it empty too.
     */
    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
