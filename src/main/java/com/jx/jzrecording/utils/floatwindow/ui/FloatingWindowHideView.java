package com.jx.jzrecording.utils.floatwindow.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jx.jzrecording.R;

/**
 * The half circle at the screen edge that the small window turns into. A tap brings the small
 * window back.
 */
public class FloatingWindowHideView extends LinearLayout {

    private final View msg;

    public FloatingWindowHideView(final Context context) {
        super(context);
        // The side is fixed when the view is built, as for the big window.
        if (FloatingWindowManager.isNearLeft) {
            LayoutInflater.from(context).inflate(R.layout.layout_hide_float_left, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_hide_float_right, this);
        }
        msg = findViewById(R.id.round_msg);
        msg.setVisibility(FloatingWindowManager.isMsg ? VISIBLE : GONE);
        findViewById(R.id.hide_float_iv).setOnClickListener(v -> FloatingWindowManager.getInstance().showSmallWin(context));
    }

    public void setVisibilityState(int status) {
        setVisibility(status);
    }

    public void showRoundMsg() {
        msg.setVisibility(VISIBLE);
    }

    public void hideRoundMsg() {
        msg.setVisibility(GONE);
    }
}
