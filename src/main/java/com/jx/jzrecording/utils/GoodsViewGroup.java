/*
 * A wrapping row of text chips, built from a list of labels, where a click can select one chip and
 * is reported to a listener. addItemViews creates one TextView per label and styles it through
 * setItemSelected, which setImplied and changeSelect also use to move the selection. onMeasure and
 * onLayout apply the same wrap rule, so a chip lands in the row that the measured height allowed
 * for. The spacing, padding, text size, drawables and colors are read once from XML attributes and
 * stay fixed.
 */
package com.jx.jzrecording.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jx.jzrecording.R;

import java.util.List;

/**
 * Text chips laid out in rows that wrap; one chip is selected at a time.
 */
public class GoodsViewGroup extends ViewGroup {

    /**
     * horInterval is the gap between chips in a row and verInterval the gap between rows;
     * horPadding and verPadding are inside each chip.
     */
    private final int horInterval;
    private final int verInterval;
    private final int horPadding;
    private final int verPadding;
    private final boolean isSelector;
    private final float itemTextSize;
    private final Drawable normalDrawable;
    private final Drawable selectedDrawable;
    private final int normalTextColor;
    private final int selectedTextColor;
    private OnGroupItemClickListener listener;

    public GoodsViewGroup(Context context) {
        this(context, null);
    }

    public GoodsViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every spacing falls back to R.dimen.horInterval, except the vertical chip padding, which
        // falls back to half of it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GoodsViewGroup);
        int interval = getResources().getDimensionPixelSize(R.dimen.horInterval);
        horInterval = a.getDimensionPixelSize(R.styleable.GoodsViewGroup_horInterval, interval);
        verInterval = a.getDimensionPixelSize(R.styleable.GoodsViewGroup_verInterval, interval);
        horPadding = a.getDimensionPixelSize(R.styleable.GoodsViewGroup_horPadding, interval);
        verPadding = a.getDimensionPixelSize(R.styleable.GoodsViewGroup_verPadding, interval / 2);
        // With isSelector false a click only reaches the listener, and selection changes only
        // through setImplied or changeSelect.
        isSelector = a.getBoolean(R.styleable.GoodsViewGroup_isSelector, true);
        itemTextSize = a.getDimension(R.styleable.GoodsViewGroup_itemTextSize,
                getResources().getDimension(R.dimen.goods_item_text));
        normalDrawable = a.getDrawable(R.styleable.GoodsViewGroup_normal_drawable);
        selectedDrawable = a.getDrawable(R.styleable.GoodsViewGroup_selected_drawable);
        normalTextColor = a.getColor(R.styleable.GoodsViewGroup_normal_textColor, Color.DKGRAY);
        selectedTextColor = a.getColor(R.styleable.GoodsViewGroup_selected_textColor, Color.BLACK);
        a.recycle();
    }

    /**
     * Replaces the chips with one per label; the list is not kept.
     */
    public void addItemViews(List<String> labels) {
        // Old chips are dropped first, so calling this again rebuilds the group instead of
        // appending to it.
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            // The index is copied into a final local so that each click lambda reports its own
            // chip's position.
            final int position = i;
            final TextView item = new TextView(getContext());
            item.setText(labels.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            item.setPadding(horPadding, verPadding, horPadding, verPadding);
            item.setOnClickListener(v -> {
                if (isSelector) {
                    setImplied(position);
                }
                if (listener != null) {
                    listener.onGroupItemClick(position, item.getText().toString());
                }
            });
            addView(item);
            // Each new chip starts unselected, so right after addItemViews no chip is selected.
            setItemSelected(item, false);
        }
    }

    public void setGroupClickListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the chip at index without calling the listener.
     */
    public void setImplied(int index) {
        // An index outside 0..childCount-1 matches no chip, so every chip ends up unselected.
        for (int i = 0; i < getChildCount(); i++) {
            setItemSelected((TextView) getChildAt(i), i == index);
        }
    }

    /**
     * Selects the chip with this label without calling the listener.
     */
    public void changeSelect(String label) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            // Every chip whose text equals the label is selected, so duplicate labels are all
            // highlighted.
            setItemSelected(item, item.getText().toString().equals(label));
        }
    }

    private void setItemSelected(TextView item, boolean selected) {
        item.setSelected(selected);
        item.setTextColor(selected ? selectedTextColor : normalTextColor);
        Drawable drawable = selected ? selectedDrawable : normalDrawable;
        // Each chip needs its own copy, since a drawable holds its bounds.
        item.setBackground(drawable == null ? null : drawable.getConstantState().newDrawable().mutate());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // When the width is UNSPECIFIED there is no limit, so nothing wraps and all chips stay on
        // one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Chips are measured without limits, so a chip wider than the row keeps its full
            // width.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps the first chip of a row on that row even when it alone is too
            // wide, which stops an endless run of empty rows.
            if (x > 0 && bounded && x + w > maxWidth) {
                height += rowHeight + verInterval;
                x = 0;
                rowHeight = 0;
            }
            x += w + horInterval;
            // Example with maxWidth 300, horInterval 10 and chips 120, 100 and 90 wide: x becomes
            // 130, then 240, and 240 + 90 > 300 wraps the third chip, so widest stays 230.
            widest = Math.max(widest, x - horInterval);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap test runs against the width actually given, with the same rule as onMeasure, so
        // the rows match the height that was measured.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verInterval;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horInterval;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public interface OnGroupItemClickListener {
        void onGroupItemClick(int itemPos, String goodsDetailsBean);
    }
}
