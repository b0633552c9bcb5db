/*
 * A RecyclerView adapter that lists the folders and audio files of the current directory held by
 * PathFileData. Each list entry pairs a folder flag with a string array: index 0 is the display
 * name and index 1 is the key into the song map. File rows show the mapped song's date, duration,
 * size and selection icon. Clicking a file toggles it as the only entry in the APPSelectData
 * selection list, and only when the status is 3 or 4. Every click, on a folder or a file, is then
 * reported through FileItemCallback.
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
import com.jx.jzrecording.utils.audio.TimeUtil;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;

public class FileItemAdapter extends RecyclerView.Adapter<FileItemAdapter.FileItemViewHolder> {

    private Context viewContext;

    private int status;

    /**
     * Taken from PathFileData when the adapter is created. The Boolean is the folder flag, and
     * element 1 of the array is both the song-map key and the relativePath handed to the callback.
     */
    private List<AbstractMap.SimpleEntry<Boolean, String[]>> currentFileList = PathFileData.getInstance().currentFileList;

    /**
     * Keyed by the same string as element 1 of a file entry. judgeData looks songs up by
     * SongBean.getPath(), so selection syncing matches only when these keys are song paths.
     */
    private HashMap<String, SongBean> currentFileSongs = PathFileData.getInstance().currentFileSongs;

    /**
     * Fetched once at construction and changed in place by updateSelectData and removeData.
     */
    private List<SongBean> selectData = APPSelectData.getInstance().getSelectSongs();


    private FileItemCallback fileItemCallback;
    private TextView btn_next;
    private Group groupSelectHint;
    private TextView selectAudio;
    private TextView tvSelectLeft;

    public FileItemAdapter(Context viewContext, TextView tvSelectLeft, Group groupSelectHint, int status, TextView btn_next, TextView selectAudio, FileItemCallback fileItemCallback) {
        this.viewContext = viewContext;
        this.fileItemCallback = fileItemCallback;
        this.status = status;
        this.btn_next = btn_next;
        this.selectAudio = selectAudio;
        this.tvSelectLeft = tvSelectLeft;
        this.groupSelectHint = groupSelectHint;
    }



    @Override
    public FileItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(viewContext).inflate(R.layout.item_file_view, parent, false);
        return new FileItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileItemViewHolder holder, int position) {
        boolean isFolder = currentFileList.get(position).getKey();
        String[] holderArray = currentFileList.get(position).getValue();
        if (isFolder) {
            holder.groupFolder.setVisibility(View.VISIBLE);
            holder.groupMusic.setVisibility(View.GONE);
            holder.tvFolderName.setText(holderArray[0]);
        } else {
            holder.groupFolder.setVisibility(View.GONE);
            holder.groupMusic.setVisibility(View.VISIBLE);
            holder.tvMusicName.setText(holderArray[0]);

            // Every file row expects an entry in currentFileSongs for its key; the date, duration
            // and size all come from that one SongBean.
            holder.music_file_item_date.setText(currentFileSongs.get(holderArray[1]).getCreateTime());
        holder.music_file_item_time.setText(TimeUtil.getTimeParse(currentFileSongs.get(holderArray[1]).getDuration(),true));
        holder.music_file_item_size.setText(currentFileSongs.get(holderArray[1]).getFileSize());
        }


        if (!isFolder) {
            if (currentFileSongs.get(holderArray[1]).isSelected()) {
                holder.ivMusicSelect.setImageResource(R.drawable.select);
            } else {
                holder.ivMusicSelect.setImageResource(R.drawable.unselect);
            }
        }
        // The listener reads getAdapterPosition when clicked, so it reports the row's current
        // position rather than the one it was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFolder) {
                    // 点击后选择音频
                    checkSongClickEvent(holder.getAdapterPosition(), currentFileSongs.get(holderArray[1]));
                }
                // For a folder row, element 1 of its array is passed as relativePath.
                fileItemCallback.fileItemClick(holder.getAdapterPosition(), holderArray[1], isFolder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return currentFileList.size();
    }

    /**
     * Clears the collections obtained from PathFileData in place, so PathFileData's own references
     * become empty too.
     */
    public void clearList() {
        this.currentFileSongs.clear();
        this.currentFileList.clear();
        notifyDataSetChanged();
    }

    /**
     * Outside status 3 or 4, clicking a file changes neither the selection nor any view here; only
     * the FileItemCallback call still happens.
     */
    private void checkSongClickEvent(int position, SongBean songBean) {
        if (songBean != null) {
            // 仅在状态3或4时更新选中项
            if (status == 3 || status == 4) {
                updateSelectData(songBean);
                btn_next.setEnabled(selectData.size() > 0);

                if (songBean.isSelected()) {
                    tvSelectLeft.setVisibility(View.GONE);
                    groupSelectHint.setVisibility(View.VISIBLE);
                    // Index 0 is the song just clicked, because updateSelectData emptied the list
                    // before adding it.
                    selectAudio.setText(selectData.get(0).getFullName());
                } else {
                    tvSelectLeft.setVisibility(View.VISIBLE);
                    groupSelectHint.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Toggle with single selection: selecting replaces the whole shared list with this song. A
     * previously selected song's flag is only cleared by judgeData.
     */
    private void updateSelectData(SongBean songBean) {
        if (songBean.isSelected()) {
            songBean.setSelected(false);
            removeData(songBean);
        } else {
            songBean.setSelected(true);
            selectData.clear();
            selectData.add(songBean);
        }
        APPSelectData.getInstance().refreshData(status);
    }

    /**
     * Removes by equals first, then falls back to the first entry with the same path.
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
     * 先清除当前文件列表的全部选中状态，再按选中列表重新标记选中项
     */
    public void judgeData(int status) {
        for (SongBean songBean : currentFileSongs.values()) {
            songBean.setSelected(false);
        }
        for (int i = 0; i < selectData.size(); i++) {
            // The null check also covers a key that is present but mapped to null.
            if (currentFileSongs.containsKey(selectData.get(i).getPath())) {
                SongBean songBean = currentFileSongs.get(selectData.get(i).getPath());
                if (songBean != null) {
                    songBean.setSelected(true);
                }
            }
        }
    }

    public static class FileItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvFolderName, tvMusicName,music_file_item_date,music_file_item_time,music_file_item_size;
        ImageView ivMusicType, ivMusicSelect;
        Group groupFolder, groupMusic;

        public FileItemViewHolder(View itemView) {
            super(itemView);
            tvFolderName = itemView.findViewById(R.id.children_file_btn);
            groupFolder = itemView.findViewById(R.id.group_folder);
            tvMusicName = itemView.findViewById(R.id.music_file);
            ivMusicType = itemView.findViewById(R.id.iv_music_type);
            ivMusicSelect = itemView.findViewById(R.id.iv_file_select);
            groupMusic = itemView.findViewById(R.id.group_music);

            music_file_item_date = itemView.findViewById(R.id.music_file_item_date);
            music_file_item_time = itemView.findViewById(R.id.music_file_item_time);
            music_file_item_size = itemView.findViewById(R.id.music_file_item_size);
        }

    }

    public interface FileItemCallback {
        void fileItemClick(int position, String relativePath, boolean isFolder);
    }
}
