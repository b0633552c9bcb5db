// Stand-in for the youth Banner library: a FrameLayout that shows its images in turn through the
// ImageLoader, draws the dot indicator and reports taps with the image's position.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image at a time in a single ImageView and swaps it on a timer, unlike the youth Banner
 * library, which pages its images through a ViewPager the user can swipe; only the dot indicator
 * is drawn here, not the library's other indicator styles or titles.
 */
public class Banner extends FrameLayout {

    /** Banner styles: 0 no indicator, 1 dots. */
    private static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravities: 5 left, 6 center, 7 right. */
    private static final int LEFT = 5;
    private static final int RIGHT = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ImageView imageView;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = 6;
    private int animation = Transformer.Default;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private boolean started;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                show((current + 1) % images.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        imageView.setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(int animation) {
        this.animation = animation;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images.clear();
        this.images.addAll(images);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the first image and, with auto play, turns to the next one every delayTime ms.
     */
    public Banner start() {
        started = true;
        current = 0;
        if (!images.isEmpty()) {
            imageLoader.displayImage(getContext(), images.get(0), imageView);
        }
        startAutoPlay();
        return this;
    }

    private void show(int position) {
        current = position;
        imageLoader.displayImage(getContext(), images.get(position), imageView);
        // Other Transformer values give no animation here, whereas the library applies the
        // matching ViewPager page transformer.
        if (animation == Transformer.ZoomOutSlide && getWidth() > 0) {
            imageView.setTranslationX(getWidth());
            imageView.setScaleX(0.85f);
            imageView.setScaleY(0.85f);
            imageView.animate().translationX(0).scaleX(1f).scaleY(1f).setDuration(500).start();
        }
        invalidate();
    }

    private void startAutoPlay() {
        handler.removeCallbacks(next);
        if (started && isAutoPlay) {
            handler.postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = images.size();
        if (bannerStyle != CIRCLE_INDICATOR || count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        float rowWidth = (count - 1) * gap + 2 * radius;
        float margin = 10 * density;
        float startX;
        if (indicatorGravity == LEFT) {
            startX = margin;
        } else if (indicatorGravity == RIGHT) {
            startX = getWidth() - margin - rowWidth;
        } else {
            startX = (getWidth() - rowWidth) / 2;
        }
        float y = getHeight() - margin;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawCircle(startX + radius + i * gap, y, radius, dotPaint);
        }
    }
}
