/*
 * Decays a fling velocity on each run and scrolls the WheelView by a step derived from it. After
 * each step it sends handler message 1000. Once the speed drops to 20 or below, it cancels the
 * wheel's future work and sends message 2000 instead.
 */
package com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.timer;

import com.jx.jzrecording.utils.bigkoo.pickerview.wheelview.view.WheelView;

import java.util.TimerTask;

/**
 * 模拟惯性滑动的TimerTask
 */
public final class InertiaTimerTask extends TimerTask {

    private final float mFirstVelocityY;
    private float mCurrentVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float mFirstVelocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = mFirstVelocityY;
        // Integer.MAX_VALUE marks the first run. That run clamps the fling to ±2000; for example,
        // -3500 becomes -2000.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F)
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            else
                mCurrentVelocityY = mFirstVelocityY;
        }
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // The step is velocity / 100. A velocity of 2000 gives a 20 px step, and the velocity
        // loses 20 per run, so it reaches 20 after 99 runs.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // When a step that moves toward an edge lands within a quarter item of it, that edge's
            // bound becomes the position before the step. The clamp below then restores that
            // position and reverses the velocity to ±40.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = mWheelView.getTotalScrollY() + dy;
            else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                bottom = mWheelView.getTotalScrollY() + dy;

            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
