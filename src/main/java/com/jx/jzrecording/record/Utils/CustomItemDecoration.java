package com.jx.jzrecording.record.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jx.jzrecording.utils.UtilsSystem;

/**
 * Pads the first and last record modes so that each mode can be scrolled to the anchor
 * RecordActivity uses: width / (columns + 1) from the left, with 75 dp items.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private final int itemWidth;

    public CustomItemDecoration(Context context) {
        itemWidth = UtilsSystem.dp2px(context, 75);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int width = parent.getWidth();
        // The same anchor RecordActivity computes: for example 1080 px and 225 px items give 216.
        int anchor = width / (width / itemWidth + 1);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == 0) {
            outRect.left = Math.max(0, anchor - itemWidth / 2);
        }
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.right = Math.max(0, width - anchor - itemWidth / 2);
        }
    }
}
