/*
 * Draws an audio waveform as vertical bars mirrored around the view's horizontal center, one bar
 * per index of a pair of max and min arrays. Callers pass both arrays and a stroke width through
 * getData, which stores them and asks for a new measure and draw. onMeasure then widens the view
 * to fit every bar plus one screen width, onLayout resizes dataRect to the view, and onDraw
 * offsets the bars by half the screen width so the first bar starts mid-screen. Color, bar count
 * and amplitude ratio come from styled attributes read once at construction.
 */
package com.jx.jzrecording.denoise.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.jx.jzrecording.R;

public class VerticalLine extends View {
    private int mColor;
    /**
     * Starts from the styled default, but onDraw overwrites it with the data length, so the
     * attribute value does not limit how many bars are drawn.
     */
    protected int mSpectrumCount;
    /**
     * Scales each bar's half-height relative to the view height; with the default of 1, an
     * amplitude of 0.5 reaches the top and bottom edges.
     */
    protected float mSpectrumRatio;
    protected double[] mRawAudioDataMax;
    protected double[] mRawAudioDataMin;
    protected Paint mPaint;
    /**
     * Zero until getData is called; it sets the line thickness and, doubled, the spacing between
     * bars.
     */
    protected int mStrokeWidth;
    protected RectF dataRect;

    private onMyTouchEvent touchEvent;

    public VerticalLine(Context context) {
        this(context, null);
    }

    public VerticalLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The style must be read before init so that the paint picks up the attribute color.
     */
    public VerticalLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleStyle(context, attrs, defStyleAttr);
        init();
    }

    public void setOnMyTouchEvent(onMyTouchEvent event) {
        touchEvent = event;
    }

    /**
     * 获取自定义样式
     *
     * @param context      context
     * @param attrs        attrs
     * @param defStyleAttr defStyleAttr
     */
    private void handleStyle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index from the WaveLine styleable; unset ones fall back to a grey
        // color, 60 bars and a ratio of 1.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WaveLine, defStyleAttr, 0);
        mColor = ta.getColor(0, Color.rgb(197, 200, 214));
        mSpectrumCount = ta.getInteger(1, 60);
        mSpectrumRatio = ta.getFloat(4, 1f);
        ta.recycle();

    }

    /**
     * 初始化一些内容：画笔颜色，宽度，抗锯齿等
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
        dataRect = new RectF();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = 1080;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = 1080;
        }
        // Once data is present, the measured width ignores the parent's spec: for 100 samples at
        // stroke 3 on a 1080 px screen it is 100 * 6 + 1080 = 1680 px, leaving about half a screen
        // of blank space on each side of the bars.
        if (mRawAudioDataMax != null && mRawAudioDataMin != null) {
            widthSize = mRawAudioDataMax.length *(mStrokeWidth+mStrokeWidth) +getScreenWidth();
        }
        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilds the paint on each layout so that it carries the stroke width set by the latest
        // getData call.
        init();
        dataRect.set(0, 0, getWidth(), getHeight());
    }

    private int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until getData has supplied both arrays; the min array must be at least
        // as long as the max array.
        if (mRawAudioDataMin == null || mRawAudioDataMax == null) return;

        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        mSpectrumCount = mRawAudioDataMax.length;
        // Uses half the screen width, not half the view width, so the first bar sits at the
        // screen's center when the view is at its start.
        int minus = getScreenWidth() / 2;

        for (int i = 0; i < mSpectrumCount; i++) {
           // Half the max-min spread is the bar's half-length: max 0.4 and min -0.2 give 0.3,
           // which on a 400 px tall view with ratio 1 spans y 80 to 320. Bar i sits at x = 2 *
           // stroke * i + screenWidth / 2, so with stroke 3 on a 1080 px screen, bar 10 is at x
           // 600.
           double value = (mRawAudioDataMax[i] - mRawAudioDataMin[i])/2;
            // 绘制波形边框
           canvas.drawLine(mStrokeWidth * i + minus + mStrokeWidth * i, dataRect.height() / 2, mStrokeWidth * i + minus + mStrokeWidth * i, (float) (dataRect.height() / 2f - (Math.abs(value * mSpectrumRatio) * dataRect.height())), mPaint);
           // Draws the lower half of the same bar, mirroring the upper line below the center.
           canvas.drawLine(mStrokeWidth * i + minus + mStrokeWidth * i, dataRect.height() / 2, mStrokeWidth * i + minus + mStrokeWidth * i, (float) (dataRect.height() / 2f + (Math.abs(value * mSpectrumRatio) * dataRect.height())), mPaint);
        }
    }

    /**
     * 获取波形原数据
     *
     * @param data1         波形最大值数据
     * @param data2         波形最小值数据
     * @param strokeWidth   波形的宽度
     */
    public void getData(double[] data1,double[] data2, int strokeWidth) {
        mStrokeWidth = strokeWidth;
        mRawAudioDataMin = data2;
        mRawAudioDataMax = data1;
        // requestLayout is needed because the measured width depends on the array length and
        // stroke width; invalidate alone would keep the old width.
        requestLayout();
        invalidate();
    }

    /**
     * Returns the left edge of dataRect, which WaveFormLayout divides by the bar spacing to get a
     * bar index.
     */
    public float  getCursorLeft() {
        return dataRect.left;
    }

    public interface onMyTouchEvent {
        void onMove();
    }
}
