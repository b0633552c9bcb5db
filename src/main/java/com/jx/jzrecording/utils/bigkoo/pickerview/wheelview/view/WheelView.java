/*
 * A scrolling picker that draws items from a WheelAdapter around the middle row. totalScrollY, in
 * pixels, is the offset from initPosition, and each item height of scroll moves one item. Dragging
 * changes the offset directly; a fling starts an InertiaTimerTask on a single-thread executor and
 * talks back through the main-thread handler. settle snaps the offset to a whole item in small
 * steps and then reports getCurrentItem to the listener. With isLoop, positions wrap around the
 * adapter; without it, scrolling is clamped between the first and the last item.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.adapter.WheelAdapter;
import com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.interfaces.IPickerViewData;
import com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.listener.OnItemSelectedListener;
import com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A picker wheel: items scroll vertically and the one in the middle is selected. Flings run on
 * InertiaTimerTask, which asks for a redraw with message 1000 and for the settle with 2000.
 */
public class WheelView extends View {

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;
    /**
     * The measured height holds seven rows, and the middle one is the selection.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final float lineSpacingMultiplier;
    private final int gravity;
    private final GestureDetector gestureDetector;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    /**
     * volatile because setTotalScrollY is public and fling tasks run on the executor's thread, not
     * the main one.
     */
    private volatile float totalScrollY;
    private int initPosition;
    private float lastY;
    /**
     * settleRunnable is kept so that a new touch, setCurrentItem or a new settle can remove a snap
     * animation that is still running.
     */
    private Runnable settleRunnable;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pickerview);
        gravity = a.getInt(R.styleable.pickerview_wheelview_gravity, Gravity.CENTER);
        paintCenter.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorCenter, 0xFF2A2A2A));
        paintOut.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorOut, 0xFFA8A8A8));
        paintDivider.setColor(a.getColor(R.styleable.pickerview_wheelview_dividerColor, 0xFFD5D5D5));
        paintDivider.setStrokeWidth(a.getDimension(R.styleable.pickerview_wheelview_dividerWidth, density));
        float textSize = a.getDimension(R.styleable.pickerview_wheelview_textSize, 18 * density);
        lineSpacingMultiplier = a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6f);
        a.recycle();
        paintCenter.setTextSize(textSize);
        paintOut.setTextSize(textSize);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOut.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                if (executor.isShutdown()) {
                    // onDetachedFromWindow shuts the executor down, so a new one is made here so a
                    // view attached again can still fling.
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
                // The task runs every 5 ms until cancelFuture stops it.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY),
                        0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /**
     * The offset goes back to 0, so initPosition alone picks the middle item; the running fling
     * and snap are stopped first so they cannot move it afterwards, and no listener is called.
     */
    public void setCurrentItem(int position) {
        cancelFuture();
        handler.removeCallbacks(settleRunnable);
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Index of the item in the middle.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: initPosition 2 and a scroll of -3.4 items rounds to -3, giving -1; looping over
        // 5 items makes that 4, while without looping it clamps to 0.
        int position = initPosition + Math.round(totalScrollY / getItemHeight());
        if (isLoop) {
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) may interrupt the task mid-run; the future is cleared so the next fling
            // starts fresh.
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        // Overridden so that code holding the view, such as the fling task, can post messages to
        // the handler above.
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // The item height is the text line height times the spacing multiplier (1.6 by default),
        // so changing the text size changes all scroll maths.
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Scrolls to the nearest whole item and reports it.
     */
    private void settle() {
        float itemHeight = getItemHeight();
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!isLoop) {
            // Without looping the target is clamped so that item 0 or the last item is the
            // farthest one that can sit in the middle.
            target = Math.max(-initPosition * itemHeight,
                    Math.min((getItemsCount() - 1 - initPosition) * itemHeight, target));
        }
        final float end = target;
        handler.removeCallbacks(settleRunnable);
        settleRunnable = new Runnable() {
            @Override
            public void run() {
                // Each 10 ms step covers 30% of what is left, so 50 px of scroll takes steps of
                // 15, 10.5, 7.35 and so on, until within 1 px it lands exactly on the target and
                // reports.
                float step = (end - totalScrollY) * 0.3f;
                if (Math.abs(end - totalScrollY) <= 1f) {
                    totalScrollY = end;
                    invalidate();
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                } else {
                    totalScrollY += step;
                    invalidate();
                    handler.postDelayed(this, 10);
                }
            }
        };
        handler.post(settleRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: an item height of 40 px asks for 280 px, and resolveSize gives way to an exact
        // or smaller parent height.
        int height = (int) (getItemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, paintDivider);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, paintDivider);
        if (count == 0) {
            return;
        }
        float x;
        if (gravity == Gravity.LEFT) {
            paintCenter.setTextAlign(Paint.Align.LEFT);
            paintOut.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (gravity == Gravity.RIGHT) {
            paintCenter.setTextAlign(Paint.Align.RIGHT);
            paintOut.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            x = getWidth() / 2f;
        }
        // first is the whole number of items scrolled and offset the leftover pixels, always from
        // 0 up to one item height, so the rows shift smoothly between positions.
        int first = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - first * itemHeight;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // This baseline shift centers the text glyphs vertically on each row's y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // half is 4, so nine rows are drawn, one beyond each edge of the seven visible rows, so
        // that rows partly scrolled in still show.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = initPosition + first + i;
            if (isLoop) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // The row nearest the middle, within half an item of it, uses the center paint, and
            // all others the outer paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOut;
            canvas.drawText(getContentText(adapter.getItem(position)), x, y + baseline, paint);
        }
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the gesture detector uses for a fling stop here, so that ACTION_UP sends no
        // settle message; the fling's own task takes over from there.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                handler.removeCallbacks(settleRunnable);
                lastY = event.getRawY();
                // The parent is stopped from taking the drag, for example to scroll itself.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used, and dragging the finger up increases the
                // offset, which shows later items.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float itemHeight = getItemHeight();
                    // Example without looping: initPosition 3, 10 items and an item height of 40
                    // px allow offsets from -120 to 240.
                    totalScrollY = Math.max(-initPosition * itemHeight,
                            Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action ask for a settle through the handler, so the
                // wheel always ends on a whole item.
                handler.sendEmptyMessage(MSG_SETTLE);
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        // shutdownNow stops the fling thread; onFling makes a new executor if the view is used
        // again.
        executor.shutdownNow();
    }
}
