package com.jx.jzrecording.utils.floatwindow.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jx.jzrecording.R;

/**
 * The small round floating window. It can be dragged and snaps to the nearer screen edge; a tap
 * opens the big panel, and after a while untouched it turns into the half circle at the edge.
 */
public class FloatingWindowSmallView extends LinearLayout {

    /** Time the round icon stays before it hides at the edge. */
    private static final long HIDE_DELAY = 3000;

    private final Context context;
    private final WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final View msgLeft;
    private final View msgRight;
    private WindowManager.LayoutParams mParams;

    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean isDragging;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Only a window that is on screen is turned into the edge half circle.
            if (getParent() != null) {
                FloatingWindowManager.getInstance().createHideWindow(context);
                FloatingWindowManager.getInstance().removeSmallWindow(context);
            }
        }
    };

    public FloatingWindowSmallView(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater.from(context).inflate(R.layout.round_view, this);
        msgLeft = findViewById(R.id.round_msg_left);
        msgRight = findViewById(R.id.round_msg_right);
        if (FloatingWindowManager.isMsg) {
            showRoundMsg();
        } else {
            hideRoundMsg();
        }
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    /**
     * Starts (or restarts) the countdown to the edge half circle.
     */
    public void timeHide() {
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, HIDE_DELAY);
    }

    public void stopDelayed() {
        handler.removeCallbacks(hideRunnable);
    }

    public void setVisibilityState(int status) {
        setVisibility(status);
        // A hidden window does not turn into the half circle; a shown one counts again.
        if (status == VISIBLE) {
            timeHide();
        } else {
            stopDelayed();
        }
    }

    /**
     * Shows the red dot on the side of the screen edge the window sits at.
     */
    public void showRoundMsg() {
        msgLeft.setVisibility(FloatingWindowManager.isNearLeft ? VISIBLE : GONE);
        msgRight.setVisibility(FloatingWindowManager.isNearLeft ? GONE : VISIBLE);
    }

    public void hideRoundMsg() {
        msgLeft.setVisibility(GONE);
        msgRight.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is handled here, so the whole window drags and taps alike.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopDelayed();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = mParams.x;
                downY = mParams.y;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!isDragging && Math.hypot(dx, dy) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    mParams.x = downX + (int) dx;
                    mParams.y = downY + (int) dy;
                    updateLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    snapToEdge();
                    timeHide();
                } else {
                    FloatingWindowManager.getInstance().createBigWindow(context);
                    FloatingWindowManager.getInstance().removeSmallWindow(context);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    snapToEdge();
                }
                timeHide();
                break;
        }
        return true;
    }

    /**
     * Moves the window flush to the nearer side and records the side for the other windows.
     */
    private void snapToEdge() {
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        FloatingWindowManager.isNearLeft = mParams.x + getWidth() / 2 < size.x / 2;
        mParams.x = FloatingWindowManager.isNearLeft ? 0 : size.x - getWidth();
        updateLayout();
        if (FloatingWindowManager.isMsg) {
            showRoundMsg();
        }
    }

    private void updateLayout() {
        if (getParent() != null) {
            windowManager.updateViewLayout(this, mParams);
        }
    }
}
