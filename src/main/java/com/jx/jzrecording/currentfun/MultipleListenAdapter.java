/*
 * Shows a list of audio entries taken from a shared song list, each row having a play/pause
 * button, a seek bar with start and end times, and an error label for entries that cannot be
 * played. The adapter reads playing, progress and duration from each FormatBean when a row is
 * bound, and updates the bean directly when the user taps or drags. The actual playback and
 * seeking are handed to an ItemMatterCallback with the row's adapter position. The adapter and its
 * caller share the FormatBean objects, so state changed here is seen by the callback side.
 */
package com.jx.jzrecording.currentfun;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.audio.TimeUtil;

import java.util.List;

public class MultipleListenAdapter extends RecyclerView.Adapter<MultipleListenAdapter.MultipleListenView> {

    private final ItemMatterCallback itemMatterCallback;
    private Context context;
    /**
     * Starts as the list from the APPSelectData singleton; setDataList swaps the reference without
     * calling any notify method, so the caller must refresh the view afterwards.
     */
    private List<FormatBean> dataList = APPSelectData.getInstance().getFormatSongList();
    private int currentPlaying = 0;
    private static final String TAG = "MultipleListenAdapter";
    private String format;
    private int currentProgress = 0;

    private int playIcon;
    private int stopIcon;


    public MultipleListenAdapter(Context context, String s, ItemMatterCallback itemMatterCallback) {
        this.context = context;
        this.format = s;
        this.itemMatterCallback = itemMatterCallback;
        playIcon = R.drawable.ic_play_blue;
        stopIcon = R.drawable.ic_pause_blue;
    }

    public int getCurrentPlaying() {
        return currentPlaying;
    }

    public void setDataList(List<FormatBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MultipleListenAdapter.MultipleListenView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_listen, parent, false);
        return new MultipleListenView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleListenAdapter.MultipleListenView holder, int position) {
        // Guards against a stale position when the list reference is replaced between a layout
        // pass and the bind.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Stores the bound position on the row view so code holding only the view can look up its
        // index.
        holder.itemView.setTag(position);
        //获取当前位置的音频
        FormatBean songBean = dataList.get(position);
        if (songBean == null) {
            return;
        }
        //如果当前音频可以播放
        if (songBean.isCanPlay()) {
            // 复用的条目可能之前被禁用过
            holder.md_music_pic.setEnabled(true);
            // A negative progress hides the seek bar and the time row; zero or more shows them.
            // For example, duration 185000 and progress 60000 give a bar at about a third of its
            // length, and the end time is formatted from 185000.
            if (songBean.getProgress() >= 0) {
                holder.md_audio_sb.setVisibility(View.VISIBLE);
                holder.ll_times.setVisibility(View.VISIBLE);
                holder.tv_song_error.setVisibility(View.GONE);
                holder.md_audio_sb.setMax(songBean.getDuration());
                holder.md_audio_sb.setProgress(songBean.getProgress());
                holder.md_audio_end_time.setText(TimeUtil.getTimeParse(songBean.getDuration(), true));
            } else {
                holder.md_audio_sb.setVisibility(View.GONE);
                holder.ll_times.setVisibility(View.GONE);
                holder.tv_song_error.setVisibility(View.GONE);
            }
            if (songBean.isPlaying()) {
                holder.md_music_pic.setBackgroundResource(stopIcon);
            } else {
                holder.md_music_pic.setBackgroundResource(playIcon);
            }
            holder.md_audio_name.setText(songBean.getName());

            // Listeners are set again on every bind, replacing the old ones, so a recycled holder
            // never acts on the bean it showed before. getAdapterPosition is read at click time
            // rather than using the bound position, so it follows later inserts and removes,
            // though RecyclerView returns -1 when the row is being removed.
            holder.md_music_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击事件处理逻辑
                    if (songBean.isPlaying()) {
                        // The bean's flag is flipped before the callback runs, and the views are
                        // updated here directly instead of through notifyItemChanged. The
                        // displayed icon therefore matches the bean without a rebind.
                        songBean.setPlaying(false);
                        itemMatterCallback.stopSong(holder.getAdapterPosition());
                        holder.md_music_pic.setBackgroundResource(playIcon);
                        holder.md_audio_sb.setVisibility(View.GONE);
                        holder.ll_times.setVisibility(View.GONE);
                    } else {
                        songBean.setPlaying(true);
                        itemMatterCallback.playSong(holder.getAdapterPosition());
                        holder.md_music_pic.setBackgroundResource(stopIcon);
                        holder.md_audio_sb.setVisibility(View.VISIBLE);
                        holder.ll_times.setVisibility(View.VISIBLE);
                    }
                    holder.tv_song_error.setVisibility(View.GONE);
                }
            });

            holder.md_audio_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is divided by 1000 with integer division before formatting, so
                    // 65999 and 65000 both pass 65.
                    holder.md_audio_start_time.setText((TimeUtil.calculateTime(progress / 1000)));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Log.d(TAG, "onStartTrackingTouch: " + holder.getAdapterPosition());
                    // The seeking flag on the bean marks the span between touch down and release
                    // on the bar.
                    songBean.setSeeking(true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.d(TAG, "onStopTrackingTouch: " + holder.getAdapterPosition());
                    songBean.setSeeking(false);
                    // Only the final bar value is sent, once the drag ends; intermediate moves
                    // just update the start-time text.
                    itemMatterCallback.stopTracking(holder.getAdapterPosition(), seekBar.getProgress());
                }
            });
        } else {
            holder.md_audio_sb.setVisibility(View.GONE);
            holder.ll_times.setVisibility(View.GONE);
            holder.tv_song_error.setVisibility(View.VISIBLE);
            // The button is disabled here and enabled again in the playable branch, because a
            // recycled row may arrive in either state.
            holder.md_music_pic.setEnabled(false);
            holder.md_music_pic.setBackgroundResource(playIcon);
            holder.md_audio_name.setText(songBean.getName());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Within this adapter only playSong, stopSong and stopTracking are invoked; the other methods
     * are left for other callers.
     */
    public interface ItemMatterCallback {
        void playSong(int position);

        void stopSong(int position);

        void stopTracking(int position, int progress);

        void seekTo(int position);

        void startTracking();

        void renameSong(int adapterPosition);
    }

    //存储列表项视图组件
    public static class MultipleListenView extends RecyclerView.ViewHolder {

        ImageView md_music_pic;               //播放/暂停按钮
        TextView md_audio_start_time; //音乐起始时间
        TextView md_audio_name;  //音乐名称
        TextView md_audio_end_time;  //音乐结束时间
        SeekBar md_audio_sb;          //音乐进度条
        LinearLayout ll_times;          //时间布局
        TextView tv_song_error;          //无法播放提示

        /**
         * Looks up each child view once when the holder is created, so binding does no
         * findViewById calls.
         */
        public MultipleListenView(View itemView) {
            super(itemView);
            md_music_pic = itemView.findViewById(R.id.iv_audio_text_music_pic);
            md_audio_end_time = itemView.findViewById(R.id.tv_audio_text_audio_end_time);
            md_audio_start_time = itemView.findViewById(R.id.tv_audio_text_audio_start_time);
            md_audio_name = itemView.findViewById(R.id.tv_audio_text_audio_name);
            md_audio_sb = itemView.findViewById(R.id.sb_audio_text);
            ll_times = itemView.findViewById(R.id.ll_times);
            tv_song_error = itemView.findViewById(R.id.tv_song_error);
        }
    }

    /**
     * Returns the live list reference, not a copy, so changes made by the caller show up in this
     * adapter.
     */
    public List<FormatBean> getDataList() {
        return dataList;
    }
}
