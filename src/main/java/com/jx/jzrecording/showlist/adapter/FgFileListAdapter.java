/*
 * Shows SongBean rows in one of two layouts chosen by isTxt, and both layouts bind through one
 * holder type because their bindings share view ids. The adapter holds the list by reference, and
 * updateData swaps it, so the caller must notify the adapter afterwards. Taps read the position at
 * tap time, so a row that has moved reports its current index.
 */
package com.jx.jzrecording.showlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.databinding.FgFileItemBinding;
import com.jx.jzrecording.databinding.FgFileItemTxtBinding;
import com.jx.jzrecording.utils.audio.TimeUtil;

import java.util.List;

/**
 * The Files tab list: audio rows (fg_file_item) and .txt rows (fg_file_item_txt) with name,
 * date, size and duration. Row and "more" taps go to ClickCallback with the row's position.
 */
public class FgFileListAdapter extends RecyclerView.Adapter<FgFileListAdapter.FileViewHolder> {

    private static final int TYPE_AUDIO = 0;
    private static final int TYPE_TXT = 1;

    private List<SongBean> data;
    private final LayoutInflater inflater;
    private final ClickCallback clickCallback;

    public FgFileListAdapter(List<SongBean> data, Context context, ClickCallback clickCallback) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.clickCallback = clickCallback;
    }

    public void updateData(List<SongBean> data) {
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // isTxt picks type 1 (the text layout) or type 0 (the audio layout), and
        // onCreateViewHolder receives that value as viewType.
        return data.get(position).isTxt() ? TYPE_TXT : TYPE_AUDIO;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TXT) {
            FgFileItemTxtBinding b = FgFileItemTxtBinding.inflate(inflater, parent, false);
            return new FileViewHolder(b.getRoot(), b.audioName, b.audioCreateTime, b.audioSize, b.audioTime, b.ivFgFileMore);
        }
        FgFileItemBinding b = FgFileItemBinding.inflate(inflater, parent, false);
        return new FileViewHolder(b.getRoot(), b.audioName, b.audioCreateTime, b.audioSize, b.audioTime, b.ivFgFileMore);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        SongBean bean = data.get(position);
        boolean isText = bean.isTxt();
        holder.name.setText(bean.getFullName());
        holder.createTime.setText(bean.getCreateTime());
        holder.size.setText(bean.getFileSize());
        // Text rows, and rows whose duration is -1, leave the time blank; other durations go
        // through TimeUtil.getTimeParse.
        holder.time.setText(isText || bean.getDuration() == -1 ? "" : TimeUtil.getTimeParse(bean.getDuration(), true));
        // isText is captured when the row is bound, while the position is read when the row is
        // tapped.
        holder.more.setOnClickListener(v -> clickCallback.clickMore(holder.getAdapterPosition(), isText));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION (-1) comes when the row has been removed or its layout is pending, and
            // data.get(-1) would throw, so the tap is dropped.
            if (pos == RecyclerView.NO_POSITION) return;
            clickCallback.clickFile(pos, isText, data.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * One holder type serves both layouts: the five views are passed in from whichever binding was
     * inflated.
     */
    static class FileViewHolder extends RecyclerView.ViewHolder {
        final TextView name, createTime, size, time;
        final View more;

        FileViewHolder(View itemView, TextView name, TextView createTime, TextView size, TextView time, View more) {
            super(itemView);
            this.name = name;
            this.createTime = createTime;
            this.size = size;
            this.time = time;
            this.more = more;
        }
    }

    /**
     * clickFile also receives the SongBean at the tapped position in the current list, while
     * clickMore gets only the position and the row kind.
     */
    public interface ClickCallback {
        void clickMore(int position, boolean isText);

        void clickFile(int position, boolean isText, SongBean bean);
    }
}
