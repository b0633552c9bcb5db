/*
 * Passes the first finger-down and the end of each gesture to one optional listener, then lets
 * normal scrolling handle the event unchanged.
 */
package com.jx.jzrecording.denoise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports when the finger goes down and when it is lifted, so the
 * waveform knows whether a scroll comes from the user.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * Stays null until setOnMyTouchEvent is called, and while it is null no callbacks happen.
     */
    private onMyTouchEvent onMyTouchEvent;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMyTouchEvent(onMyTouchEvent onMyTouchEvent) {
        this.onMyTouchEvent = onMyTouchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onMyTouchEvent != null) {
            // The masked action for a second finger is ACTION_POINTER_DOWN, so only the first
            // finger of a gesture reaches onDown.
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                onMyTouchEvent.onDown(action);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                onMyTouchEvent.onUp(action);
            }
        }
        // Runs after the callbacks on every event, so listening never changes how the view
        // scrolls.
        return super.dispatchTouchEvent(ev);
    }

    public interface onMyTouchEvent {
        void onDown(int ev_action_down);

        /**
         * Receives ACTION_UP or ACTION_CANCEL.
         */
        void onUp(int ev_action_move);
    }
}
