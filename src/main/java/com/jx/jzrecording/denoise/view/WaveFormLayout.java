/*
 * Hosts two VerticalLine waveforms inflated from a layout, one for the original audio and one for
 * the processed audio, and routes data and touch callbacks to the matching view. setData stores
 * the bar spacing that getDistance later uses to turn each view's cursor position into a bar
 * index. setData must therefore run before getDistance.
 */
package com.jx.jzrecording.denoise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jx.jzrecording.R;

import java.util.ArrayList;
import java.util.List;

public class WaveFormLayout extends LinearLayout {
    private Context context;
    private int width;
    /**
     * Bar spacing in pixels; it stays 0 until setData is called.
     */
    private float distance;
    private VerticalLine processedLine;
    private VerticalLine originLine;

    private float mCanvasWidth;

    public WaveFormLayout(Context context) {
        super(context);
        init(context);
    }

    public WaveFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wave_form, this);
        this.context = context;
        // Both ids must exist in the inflated layout, otherwise findViewById returns null and
        // every later call through these fields fails.
        processedLine = findViewById(R.id.processed_line);
        originLine = findViewById(R.id.origin_line);
    }

    public void setFirstLineOnTouch(VerticalLine.onMyTouchEvent event) {
        processedLine.setOnMyTouchEvent(event);
    }

    public void setSecondLineOnTouch(VerticalLine.onMyTouchEvent event) {
        originLine.setOnMyTouchEvent(event);
    }

    /**
     * Both views share one spacing field, so the stroke width from the most recent call, for
     * either view, sets the spacing that getDistance uses.
     */
    public void setData(double[] data1,double[] data2, boolean isOrigin, int strokeWidth) {
        // VerticalLine spaces its bars two stroke widths apart.
        distance = strokeWidth * 2;
        if (isOrigin) {
            //设置原始波形数据
            originLine.getData(data1,data2, strokeWidth);
        } else {
            //设置降噪后得波形数据
            processedLine.getData(data1,data2, strokeWidth);
        }

    }

    private void setTimeLineWidth(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (mCanvasWidth + width);
        view.setLayoutParams(params);
    }

    private void setWidth(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) mCanvasWidth;
        view.setLayoutParams(params);
    }

    public List<Integer> getDistance() {
        float distance1 = processedLine.getCursorLeft();
        float distance2 = originLine.getCursorLeft();
        // Rounds to the nearest bar index by adding 0.5 before truncating: a left edge of 61 px at
        // spacing 6 gives 10.17 + 0.5, truncated to 10. This rounding holds only for non-negative
        // positions.
        int d1 = (int) ((distance1 / distance)+0.5);
        int d2 = (int) ((distance2 / distance)+0.5);

        List<Integer> list = new ArrayList<>();
        // An empty list means both views are at index 0; otherwise the list holds the processed
        // index first and the original index second.
        if (d1 == 0 && d2 == 0)
            return list;
        list.add(d1);
        list.add(d2);
        return list;
    }
}
