/*
 * Shows the current directory path as a row of clickable segments taken from the shared
 * PathFileData.showPath list, and reports the path for a tapped segment through PathItemCallback.
 * Because the list is shared, it is changed elsewhere and notifyDataSetChanged redraws it.
 */
package com.jx.jzrecording.currentfun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.FileUtils;

import java.util.List;

/**
 * Display path adapter
 */

public class PathAdapter extends RecyclerView.Adapter<PathAdapter.PathViewHolder> {

    private final Context viewContext;
    private final PathItemCallback itemCallback;
    /**
     * The same list object as PathFileData.showPath, not a copy.
     */
    public List<String> showPath;

    /*Constructor*/
    public PathAdapter(Context viewContext, PathItemCallback itemCallback) {
        showPath = PathFileData.getInstance().showPath;
        this.viewContext = viewContext;
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public PathViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(viewContext).inflate(R.layout.item_path_view, parent, false);
        return new PathViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PathViewHolder holder, int position) {
        // Initialize data
        if (holder.getAdapterPosition() == 0) {
            // The first segment shows a fixed storage label instead of its own text.
            holder.tvPath.setText("手机存储");
        } else {
            holder.tvPath.setText(showPath.get(position));
        }

        // The last segment is the current directory: black, with no arrow, and clicks on it are
        // ignored; every earlier segment is blue with an arrow.
        if (holder.getAdapterPosition() == showPath.size() - 1) {
            holder.tvPath.setTextColor(viewContext.getResources().getColor(R.color.black_1));
            holder.ivNext.setVisibility(View.GONE);
        } else {
            holder.tvPath.setTextColor(viewContext.getResources().getColor(R.color.blue_1));
            holder.ivNext.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so the path matches where
                // the item now sits; FileUtils.joinPath builds it from showPath and that index.
                if (holder.getAdapterPosition() != showPath.size() - 1) {
                    itemCallback.itemClick(FileUtils.joinPath(showPath, holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return showPath.size();
    }

    public static class PathViewHolder extends RecyclerView.ViewHolder {
        TextView tvPath;
        ImageView ivNext;

        public PathViewHolder(View itemView) {
            super(itemView);
            tvPath = (TextView) itemView.findViewById(R.id.tv_path);
            ivNext = (ImageView) itemView.findViewById(R.id.iv_next_point);
        }
    }

    public interface PathItemCallback {
        void itemClick(String path);
    }
}
