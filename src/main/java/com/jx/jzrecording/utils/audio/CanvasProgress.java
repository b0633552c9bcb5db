/*
 * Draws a determinate ProgressBar as a track with rounded ends, with a filled overlay whose length
 * follows progress/max. Both colors come from app resources when the view is built.
 */
package com.jx.jzrecording.utils.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.jx.jzrecording.R;

/**
 * A horizontal progress bar drawn on the canvas: a rounded track with the done part filled in
 * the brand color.
 */
public class CanvasProgress extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int trackColor;
    private final int progressColor;

    public CanvasProgress(Context context) {
        this(context, null);
    }

    public CanvasProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
        trackColor = ContextCompat.getColor(context, R.color.line_color);
        progressColor = ContextCompat.getColor(context, R.color.brand_color);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the content height as the corner radius makes both ends semicircles.
        float radius = (bottom - top) / 2;
        paint.setColor(trackColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        int max = getMax();
        // Nothing is filled when max is 0, which also avoids dividing by zero, or when there is no
        // progress.
        if (max > 0 && getProgress() > 0) {
            paint.setColor(progressColor);
            // Progress above max is capped at full; with left 0, right 200, progress 30 and max
            // 120 the fill ends at 50.
            rect.right = left + (right - left) * Math.min(getProgress(), max) / max;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
