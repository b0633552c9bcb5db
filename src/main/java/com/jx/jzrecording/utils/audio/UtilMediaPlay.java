/*
 * Wraps one MediaPlayer that plays a single audio source at a time. SetSourcePath loads and
 * synchronously prepares a path and installs the error and completion listeners. StartPlay then
 * starts playback at a given position, and pause, stop, volume, speed and volume-ramp calls act on
 * that same player. The flags isRead, playing and isSuccessPlay form the shared state that gates
 * these calls. SetSourcePath must come before StartPlay, and StopPlay releases the player, so the
 * object cannot play again after it.
 */
package com.jx.jzrecording.utils.audio;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

public class UtilMediaPlay {
    private final MediaPlayer mPlayer;
    /**
     * Set to true by SetSourcePath before prepare runs. It is set back to false when loading
     * throws, on completion with isStop, and by StopPlay.
     */
    private boolean isRead = false;//是否准备完毕
    private boolean playing = false;
    /**
     * Reset to true by each SetSourcePath call and set to false only in the error listener, which
     * also releases the player. PausePlay, SetVolume, SetPlaySpeed and volumeGradient do nothing
     * while it is false.
     */
    private boolean isSuccessPlay = true;
    /**
     * Stays 0 until StartPlay is called with isStop, isRead and isSuccessPlay all true; StartPlay
     * then stores the duration in milliseconds here.
     */
    private int totalTime;
    private ValueAnimator animator;
    private Handler handler;
    /**
     * When this is 2, SetSourcePath installs no new error listener, so a listener set by an
     * earlier call stays on the player.
     */
    private int status = 0;

    public void setStatus(int status) {
        this.status = status;
    }

    public UtilMediaPlay() {
        mPlayer = new MediaPlayer();
    }

    public long getCurrentTime() {
        return mPlayer.getCurrentPosition();
    }

    public boolean isSuccessPlay() {
        return isSuccessPlay;
    }

    public void setSeekTo(int time) {
        mPlayer.seekTo(time);
    }

    /**
     * 是否准备完毕
     */
    public boolean isRead() {
        return isRead;
    }

    /**
     * 设置资源路径
     */
    public void SetSourcePath(String SourcePath, Endoperation endoperation,boolean isStop) {
        playing = false;
        isRead = true;
        isSuccessPlay = true;
        try {
            // setDataSource needs an idle player: a new one, or one reset by completion with
            // isStop.
            mPlayer.setDataSource(SourcePath);
            mPlayer.prepare();
            // prepare is synchronous, so the source is ready, or has thrown into the catch, before
            // any listener is attached.
            if(status != 2) {
                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    public boolean onError(MediaPlayer player, int arg1, int arg2) {
                        if (endoperation != null) {
                            endoperation.error();
                        }
                        isSuccessPlay = false;
                        mPlayer.stop();
                        mPlayer.reset();
                        mPlayer.release();
                        return false;
                    }
                });
            }
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Only with isStop are the flags cleared and the player put back to idle.
                    // Without it the player stays in its completed state and StartPlay can play it
                    // again. result is called in both cases.
                    if(isStop) {
                        playing = false;
                        isRead = false;
                        clearHandleTask();//清除
                        mPlayer.stop();
                        mPlayer.reset();
                    }
                    if (endoperation != null) {
                        endoperation.result();
                    }
                }
            });
        } catch (Exception e) {
            isRead = false;
            e.printStackTrace();
        }
    }

    /**
     * The && chain means totalTime is refreshed only when isRead and isSuccessPlay are both true.
     * For example, with a duration of 180000 and Currenttime 200000, totalTime becomes 180000 but
     * playback does not start.
     */
    public void StartPlay(boolean isStop, int Currenttime) {
        if (isStop) {
            if (isRead && isSuccessPlay && Currenttime <= (totalTime = mPlayer.getDuration())) {
                playing = true;
                mPlayer.start();
                // The seek happens after start, so playback begins at Currenttime rather than at
                // the player's current position.
                mPlayer.seekTo(Currenttime);
            }
        }
    }

    public void PausePlay() {
        // When isSuccessPlay is false, playing is left true.
        if (playing) {
            if (isSuccessPlay) {
                mPlayer.pause();

                playing = false;
            }
        }
    }

    /**
     * Handler tasks and the volume ramp are cleared even when nothing is playing, and the player
     * is released: this ends the object's use.
     */
    public void StopPlay() {
        if (playing) {
            if (isSuccessPlay) {
                mPlayer.stop();
                mPlayer.reset();
                playing = false;
                isRead = false;
            }
        }
        clearHandleTask();
        mPlayer.release();
    }

    //清除
    private void clearHandleTask(){
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        if(animator != null){
            animator.cancel();
            // Cleared to null so that a later volumeGradient call has no old ramp to cancel.
            animator = null;
        }
    }
    public void SetVolume(float LeftVolume, float RightVolume) {
        if (isSuccessPlay) {
            mPlayer.setVolume(LeftVolume, RightVolume);
        }
    }

    /**
     * 获取媒体资源总时长
     */
    public int getTotalTime() {
        return totalTime;
    }

    /**
     * 音频变速播放
     */
    public void SetPlaySpeed(float speed) {
        if (isSuccessPlay) {
            //播放速度设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams params = mPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mPlayer.setPlaybackParams(params);
            }
        }
    }

    public void setHandle(Handler handler) {
        this.handler = handler;
    }

    /**
     * 音量渐变控制 %1平滑控制
     */
    public void volumeGradient(float start, final float end, long time) {
        // Changes the volume linearly from start to end over time milliseconds. For example, with
        // start 0, end 1 and time 1000, the volume is 0.5 at 500 ms. A ramp already running is
        // cancelled first, which snaps the volume to that ramp's own end value.
        if (isSuccessPlay) {
            if (animator != null) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(start, end);
            animator.setDuration(time);
            //匀速插入器
            animator.setInterpolator(new LinearInterpolator());
            //UI更新监听
            animator.addUpdateListener(animation -> {
                // Any exception from setVolume cancels the ramp instead of letting it keep firing.
                try {
                    //获得监听的当前值
                    float animatorValue = (float) animation.getAnimatedValue();
                    mPlayer.setVolume(animatorValue, animatorValue);
                } catch (Exception e) {
                    animation.cancel();
                }
            });
            //监听
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    //序列动画结束
                    try {
                        mPlayer.setVolume(end, end);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                    //取消监听
                    try {
                        // A cancelled ramp still leaves the volume at end rather than at a value
                        // partway through.
                        mPlayer.setVolume(end, end);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            //开始动画
            animator.start();
        }
    }

    /**
     * error is called from the error listener before the player is released, and result is called
     * from the completion listener.
     */
    public interface Endoperation {
        void error();

        void result();
    }


}
