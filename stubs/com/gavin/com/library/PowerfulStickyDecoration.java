// Stand-in for the StickyDecoration library: FragmentFile only declares a field of this type and
// never builds one, so it is an empty item decoration.
package com.gavin.com.library;

import androidx.recyclerview.widget.RecyclerView;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
}
