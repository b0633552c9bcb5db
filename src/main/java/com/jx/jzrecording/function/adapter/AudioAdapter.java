/*
 * Renders a list of SongBean rows showing name, duration, creation date and a selected or
 * unselected icon. A tap on a row passes that row's bean to AudioItemCallback, then redraws the
 * row so any selection change the callback made appears at once. The adapter reads the caller's
 * list directly, so callers that change the list must notify the adapter themselves.
 */
package com.jx.jzrecording.function.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.utils.audio.TimeUtil;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {
    private static final String TAG = "AudioAdapter";
    private Context fgContext;
    /**
     * Held by reference and read live in onBindViewHolder, getItemCount and the click handler.
     */
    private List<SongBean> audioListData;
    private AudioItemCallback itemCallback;

    public interface AudioItemCallback {
        void itemClick(SongBean bean);
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        TextView tv_audioName;
        TextView tv_audioDate;
        TextView tv_audioTime;
        TextView tv_audioSize;
        ImageView iv_audioSelector;

        public AudioViewHolder(View itemView) {
            super(itemView);
            this.tv_audioName = itemView.findViewById(R.id.audio_item_name);
            this.tv_audioDate = itemView.findViewById(R.id.audio_item_date);
            this.tv_audioTime = itemView.findViewById(R.id.audio_item_time);
            this.tv_audioSize = itemView.findViewById(R.id.audio_item_size);
            // The selection icon is bound to the view whose id is audio_item_delete.
            this.iv_audioSelector = itemView.findViewById(R.id.audio_item_delete);
        }
    }

    public AudioAdapter(Context fgContext, List<SongBean> audioListData, AudioItemCallback itemCallback) {
        this.fgContext = fgContext;
        this.audioListData = audioListData;
        this.itemCallback = itemCallback;
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(fgContext).inflate(R.layout.audio_list_item, parent, false);
        return new AudioViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, int position) {
        // Leaves the row unbound when the position falls outside the current list, rather than
        // throwing.
        if (position < 0 || position >= audioListData.size()) {
            return;
        }
        // 加载数据
        SongBean songBean = audioListData.get(position);
        holder.tv_audioName.setText(songBean.getFullName());
        // A duration of -1 leaves the time blank; any other value is formatted by
        // TimeUtil.getTimeParse.
        if (songBean.getDuration() == -1) {
            holder.tv_audioTime.setText("");
        } else {
            holder.tv_audioTime.setText(TimeUtil.getTimeParse(songBean.getDuration(), true));
        }
        holder.tv_audioDate.setText(songBean.getCreateTime());
        if (songBean.isSelected()) {
            holder.iv_audioSelector.setImageResource(R.drawable.select);
        } else {
            holder.iv_audioSelector.setImageResource(R.drawable.unselect);
        }

        // The position is stored in the view's tag and read back at click time, and every rebind
        // overwrites it, so a recycled view never reports the row it showed before.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener((View view) -> {
            if (itemCallback != null) {
                itemCallback.itemClick(audioListData.get((int) view.getTag()));
            }
            Log.d(TAG, "onBindViewHolder: notifyItemChanged ");
            // Redraws only the tapped row after the callback, so its icon reflects the bean's new
            // isSelected value.
            notifyItemChanged((int) view.getTag());
        });
    }

    @Override
    public int getItemCount() {
        return audioListData.size();
    }
}
