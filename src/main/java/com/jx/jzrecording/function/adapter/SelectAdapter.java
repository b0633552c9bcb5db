/*
 * Lists the currently selected songs by name, each with a delete icon. A tap on the icon reports
 * that row's position to AudioListener. The adapter never removes anything itself: the listener
 * must remove the entry from the shared list and notify the adapter, as
 * CustomBottomDialog.itemOnClick does.
 */
package com.jx.jzrecording.function.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.AudioListener;
import com.jx.jzrecording.database.bean.SongBean;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectHolderView> {
    /**
     * The same list instance the caller passes in; CustomBottomDialog passes the shared selection,
     * so removals there show up here.
     */
    private final List<SongBean> data;
    private final LayoutInflater inflater;
    private final AudioListener listener;

    public SelectAdapter(List<SongBean> data, Context context, AudioListener listener) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public SelectHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.select_item, parent, false);
        return new SelectHolderView(rootView);
    }

    @Override
    public void onBindViewHolder(SelectHolderView holder, int position) {
        SongBean bean = data.get(position);
        holder.songName.setText(bean.getFullName());
        // The tag holds the row index, and the click handler passes it to the listener; because
        // the dialog refreshes the whole list after each removal, every tag is rebound to the
        // row's new index.
        holder.audio_delete.setTag(position);
        holder.audio_delete.setOnClickListener((View view) -> {
            listener.itemOnClick((int) view.getTag());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class SelectHolderView extends RecyclerView.ViewHolder {
        TextView songName;
        ImageView audio_delete;

        public SelectHolderView(View itemView) {
            super(itemView);
            this.songName = itemView.findViewById(R.id.select_item_name);
            this.audio_delete = itemView.findViewById(R.id.select_item_delete);
        }
    }

}
