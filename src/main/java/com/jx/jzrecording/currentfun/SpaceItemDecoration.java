package com.jx.jzrecording.currentfun;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Show the item spacing adapter
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private GridLayoutManager layoutManager;

    public SpaceItemDecoration(Context context, int space, GridLayoutManager gridLayoutManager) {
        // Converts dp to pixels and truncates. For example, 10 dp at density 2.75 gives 27 px.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density);
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.bottom = space;
        // Every item gets the gap on its right and none on its left, including the last column.
        outRect.right = space;
        /*
            only the first row gets a top spacing,
            the other rows already get it from the bottom spacing of the row above
         */
        if (parent.getChildLayoutPosition(view) < layoutManager.getSpanCount()) {
            // Layout positions below the span count form the first row, for example 0 to 2 with 3
            // spans, if every item spans one column.
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }
}
