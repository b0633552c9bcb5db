/*
 * Shows a selectable list of target audio format names in a dialog, keeping exactly one row
 * highlighted through a stored selected index. The constructor that takes a TypeCallback fills the
 * list with the fixed formatType names. It also builds three lookup maps from each name to the
 * channel, sample rate and bitrate labels offered for it, and the dialog reads these through the
 * getters. A tap on a row moves the highlight, rebinds the old and new rows, and reports the
 * chosen name to the callback. The other constructor takes a ready-made list and builds no maps,
 * so its map getters return null.
 */
package com.jx.jzrecording.currentfun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewFormatDialogAdapter extends RecyclerView.Adapter<NewFormatDialogAdapter.NewFormatDialogItem> {
    private static final String TAG = "NewFormatDialogAdapter";
    private final LayoutInflater inflater;
    /**
     * Rows are indexed directly into this list, and currentSelectP must stay a valid index into it
     * for getListTarget.
     */
    private List<String> typeTextList;
    private String[] formatType = new String[]{"MP3", "WAV", "AU", "OGG", "FLAC", "MP2", "M4A", "M4R", "AAC", "AC3", "AMR", "WMA", "AIFF"};
    private int currentSelectP = 0;
    private int oldSelectP;
    private NewFormatDialogAdapter.TypeCallback typeCallback;
    /**
     * Keyed by the upper-case names in formatType; a name not put by the constructor gets null
     * from get.
     */
    HashMap<String, List<String>> channelValueMap;
    HashMap<String, List<String>> sampleValueMap;
    HashMap<String, List<String>> bitrateValueMap;

    public NewFormatDialogAdapter(Context context, List<String> typeList) {
        inflater = LayoutInflater.from(context);
        typeTextList = typeList;
    }

    public NewFormatDialogAdapter(Context context, NewFormatDialogAdapter.TypeCallback typeCallback) {
        inflater = LayoutInflater.from(context);
        this.typeCallback = typeCallback;
        channelValueMap = new HashMap<>();
        sampleValueMap = new HashMap<>();
        bitrateValueMap = new HashMap<>();
        // Arrays.asList wraps the array without copying it, giving a fixed-size list backed by
        // formatType.
        typeTextList = Arrays.asList(formatType);
        for (String format : typeTextList) { // 遍历格式类型列表
            // Formats sharing the same option sets fall through to one case. MP3 shares the
            // default branch, so any name not listed would also get the MP3 options, although the
            // fixed list matches a case for every entry.
            switch (format) {
                case "WAV":
                case "AIFF":
                case "AU":
                case "FLAC":
                    // The Chinese labels are user-facing text; index 0 of each channel and sample
                    // rate list is the "same as source audio" option.
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道", "双声道", "三声道", "四声道", "五声道", "六声道", "七声道", "八声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "8000Hz", "11025Hz", "16000Hz", "22050Hz", "44100Hz", "48000Hz", "88200Hz", "96000Hz", "176400Hz", "192000Hz", "352800Hz", "384000Hz"));//采样率
                    bitrateValueMap.put(format, Arrays.asList("无损"));//比特率
                    break;
                case "OGG":
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道", "双声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "8000Hz", "11025Hz", "16000Hz", "22050Hz", "24000Hz", "44100Hz", "48000Hz", "88200Hz", "96000Hz", "176400Hz", "192000Hz"));//采样率
                    // For this format the bitrate entries are bare numbers with no kbps suffix,
                    // unlike the other formats.
                    bitrateValueMap.put(format, Arrays.asList("5", "1", "2", "3", "4"));//比特率
                    break;
                case "AC3":
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道", "双声道", "三声道", "四声道", "五声道", "六声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "32000Hz", "44100Hz", "48000Hz"));//采样率
                    bitrateValueMap.put(format, Arrays.asList("512kbps", "32kbps", "40kbps", "48kbps", "56kbps", "64kbps", "80kbps", "96kbps", "112kbps", "128kbps", "160kbps", "192kbps", "224kbps", "320kbps", "384kbps", "448kbps"));//比特率
                    break;
                case "AMR":
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "8000Hz"));//采样率
                    bitrateValueMap.put(format, Arrays.asList("12.20kbps", "4.75kbps", "5.15kbps", "5.90kbps", "6.70kbps", "7.40kbps", "7.95kbps", "10.20kbps"));//比特率
                    break;
                case "WMA":
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道", "双声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "8000Hz", "11025Hz", "16000Hz", "22050Hz", "44100Hz", "48000Hz"));//采样率
                    bitrateValueMap.put(format, Arrays.asList("320kbps", "24kbps", "32kbps", "40kbps", "48kbps", "64kbps", "80kbps", "96kbps", "128kbps", "160kbps", "192kbps", "256kbps"));//比特率
                    break;
                case "MP2":
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道", "双声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "16000Hz", "22050Hz", "24000Hz", "32000Hz", "44100Hz", "48000Hz"));//采样率
                    bitrateValueMap.put(format, Arrays.asList("256kbps", "8kbps", "16kbps", "24kbps", "32kbps", "40kbps", "48kbps", "56kbps", "64kbps", "80kbps", "96kbps", "112kbps", "128kbps", "144kbps", "160kbps", "192kbps", "224kbps", "320kbps"));//比特率
                    break;
                case "M4A":
                case "AAC":
                case "M4R":
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道", "双声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "16000Hz", "22050Hz", "24000Hz", "32000Hz", "44100Hz", "48000Hz", "88200Hz", "96000Hz"));//采样率
                    bitrateValueMap.put(format, Arrays.asList("320kbps", "8kbps", "16kbps", "24kbps", "32kbps", "40kbps", "48kbps", "56kbps", "64kbps", "128kbps", "192kbps", "256kbps"));//比特率
                    break;
                case "MP3":
                default:
                    channelValueMap.put(format, Arrays.asList("与源音频一致", "单声道", "双声道"));//声道
                    sampleValueMap.put(format, Arrays.asList("与源音频一致", "8000Hz", "11025Hz", "12000Hz", "16000Hz", "22050Hz", "24000Hz", "32000Hz", "44100Hz", "48000Hz"));//采样率
                    bitrateValueMap.put(format, Arrays.asList("256kbps", "8kbps", "16kbps", "24kbps", "32kbps", "40kbps", "48kbps", "56kbps", "64kbps", "80kbps", "96kbps", "112kbps", "128kbps", "144kbps", "160kbps", "192kbps", "224kbps", "320kbps"));//比特率
                    break;
            }
        }
    }

    /**
     * Does not call any notify method, so the highlight only moves when rows are next bound.
     */
    public void setCurrentSelectP(int currentSelectP) {
        this.currentSelectP = currentSelectP;
    }

    @NonNull
    @Override
    public NewFormatDialogItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_format_dialog_item, parent, false);

        return new NewFormatDialogItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewFormatDialogItem holder, int position) {
        holder.tv_item.setText(typeTextList.get(position));
        // setSelected drives the row's selected look, so exactly the row at currentSelectP appears
        // chosen.
        holder.tv_item.setSelected(currentSelectP == position);
        holder.itemView.setOnClickListener(view -> {
            // Clicking the row that is already selected does nothing and does not fire the
            // callback.
            if (currentSelectP != holder.getAdapterPosition()) {
                oldSelectP = currentSelectP;
                currentSelectP = holder.getAdapterPosition();
                // Both rows are rebound so the old one loses its highlight and the new one gains
                // it. For example, with row 0 selected, tapping row 3 sets oldSelectP to 0 and
                // currentSelectP to 3, then rebinds rows 0 and 3.
                notifyItemChanged(oldSelectP);
                notifyItemChanged(currentSelectP);
                if (typeCallback != null) {
                    // The name is taken with the position captured at bind time, whereas the index
                    // stored above uses the adapter position at click time.
                    typeCallback.updateCurrentList(typeTextList.get(position));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return typeTextList.size();
    }

    /**
     * Returns the highlighted name; on an empty list the get call throws
     * IndexOutOfBoundsException.
     */
    public String getListTarget() {
        return typeTextList.get(currentSelectP);
    }

    public HashMap<String, List<String>> getChannelValueMap() {
        return channelValueMap;
    }

    public HashMap<String, List<String>> getSampleValueMap() {
        return sampleValueMap;
    }

    public HashMap<String, List<String>> getBitrateValueMap() {
        return bitrateValueMap;
    }

    /**
     * Resets the selection to the first row so that the old index cannot point past the end of a
     * shorter new list, then redraws every row.
     */
    public void updateTypeTextList(List<String> list) {
        typeTextList = list;
        currentSelectP = 0;
        notifyDataSetChanged();
    }

    public interface TypeCallback {
        void updateCurrentList(String type);
    }

    public static class NewFormatDialogItem extends RecyclerView.ViewHolder {
        TextView tv_item;

        public NewFormatDialogItem(@NonNull View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }
}
