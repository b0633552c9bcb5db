/*
 * Builds a clip path from the padded size each time the view is resized and applies it in
 * dispatchDraw, so children are drawn only inside rounded corners or a centred circle. When
 * clip_background is set, draw applies the same path around the whole drawing, background
 * included. Corner radii come from XML, and each specific corner falls back to round_corner. A
 * stroke of the path is drawn last, over the children, inside the same clip.
 */
package com.jx.jzrecording.utils.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jx.jzrecording.R;

/**
 * A RelativeLayout whose children (and, with clip_background, its background) are clipped to
 * rounded corners or a circle, with an optional stroke around the edge.
 */
public class RCRelativeLayout extends RelativeLayout {

    /**
     * Eight floats, an x and a y radius per corner, the layout Path.addRoundRect expects;
     * setCorner writes both values of a pair, so every corner is circular.
     */
    private final float[] radii = new float[8];
    private final boolean roundAsCircle;
    private final boolean clipBackground;
    private final float strokeWidth;
    private final Path clipPath = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCRelativeLayout);
        roundAsCircle = a.getBoolean(R.styleable.RCRelativeLayout_round_as_circle, false);
        clipBackground = a.getBoolean(R.styleable.RCRelativeLayout_clip_background, false);
        int strokeColor = a.getColor(R.styleable.RCRelativeLayout_stroke_color, 0xFFFFFFFF);
        strokeWidth = a.getDimension(R.styleable.RCRelativeLayout_stroke_width, 0);
        int corner = a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner, 0);
        setCorner(0, a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_top_left, corner));
        setCorner(1, a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_top_right, corner));
        setCorner(2, a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_bottom_right, corner));
        setCorner(3, a.getDimensionPixelSize(R.styleable.RCRelativeLayout_round_corner_bottom_left, corner));
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        // Doubled because the stroke is centred on the path and the clip removes its outer half: a
        // stroke_width of 2 px gives a 4 px paint stroke, of which 2 px show.
        strokePaint.setStrokeWidth(strokeWidth * 2);
    }

    /** Corners in Path order: top left, top right, bottom right, bottom left. */
    private void setCorner(int index, float radius) {
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt from scratch on each size change; without the reset, the shape for
        // the old size would stay in it.
        clipPath.reset();
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (roundAsCircle) {
            // A 180 by 80 area gives a circle of radius 40 at its centre, so a non-square view
            // gets a circle, not an oval.
            float radius = Math.min(area.width(), area.height()) / 2;
            clipPath.addCircle(area.centerX(), area.centerY(), radius, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(area, radii, Path.Direction.CW);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // The stroke is twice as wide and clipped, so its inner half shows on the edge.
        if (strokeWidth > 0) {
            canvas.drawPath(clipPath, strokePaint);
        }
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        if (clipBackground) {
            canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }
}
