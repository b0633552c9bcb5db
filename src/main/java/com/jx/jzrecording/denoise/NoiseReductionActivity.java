/*
 * Runs the audio denoising screen. It starts decoding the selected song and shows a multi-step
 * progress dialog while the conversion runs, then lets the user play, scrub, compare and save the
 * result. Conversion events arrive through the static formatStatusCallback, whose handlers set
 * formatBean and feed calculate, which turns a PCM file into per-chunk peak arrays for the
 * waveform view. During playback a Timer posts a message every 100 ms to the main-thread handler,
 * which advances the SeekBar and scrolls the waveform. Scroll and SeekBar changes in turn seek the
 * shared NewMediaPlayer, and the flags isPlay, isStart, isSeek and isLongPress coordinate these
 * paths.
 */
package com.jx.jzrecording.denoise;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.jx.jzrecording.Foreground;
import com.jx.jzrecording.JobExecutor;
import com.jx.jzrecording.MainActivity;
import com.jx.jzrecording.MyApplication;
import com.jx.jzrecording.R;
import com.jx.jzrecording.currentfun.APPSelectData;
import com.jx.jzrecording.currentfun.AudioSelectActivity;
import com.jx.jzrecording.currentfun.ChangeStatusReceiver;
import com.jx.jzrecording.currentfun.FormatBean;
import com.jx.jzrecording.currentfun.NewMediaPlayer;
import com.jx.jzrecording.currentfun.UtilMultipleProgressDialog;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.databinding.ActivityNoiseReductionBinding;
import com.jx.jzrecording.denoise.view.MyHorizontalScrollView;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.utils.FileUtils;
import com.jx.jzrecording.utils.UtilCancelingDialog;
import com.jx.jzrecording.utils.UtilTwoStyleDialogWhite;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.audio.AppAudioPath;
import com.jx.jzrecording.utils.audio.TimeUtil;
import com.jx.jzrecording.utils.floatwindow.Utils;
import com.jx.jzrecording.utils.floatwindow.ui.FloatingWindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The lint warning is suppressed for the raw touch listeners set on the compare button and the
 * waveform scroll view, which never call performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public class NoiseReductionActivity extends AppCompatActivity {

    private static final String TAG = "NoiseReductionActivity";

    private ActivityNoiseReductionBinding binding;
    private NewMediaPlayer player;
    /**
     * Drives the 100 ms progress ticks. It is set to null whenever it is cancelled, and
     * updatePlayingView then creates a fresh one, because a cancelled java.util.Timer cannot
     * schedule again.
     */
    private Timer viewTimer = new Timer();
    /**
     * Worker thread started by calculate to read a PCM file; only the latest one is kept.
     */
    private Thread threadCal;
    /**
     * Per-chunk peak and trough values of the waveform, filled by calculate on its worker thread.
     * Each entry covers one 3200-byte chunk, so the array length is the number of bars, which the
     * handler uses to size the scroll step.
     */
    private double[] doublesMax, doublesMin;

    /**
     * True while the compare button is held after a long click. The touch listener restores the
     * processed audio on release only when this is set.
     */
    private boolean isLongPress;
    /**
     * Whether playback should be running. The seek-complete listeners read it to decide between
     * resuming and staying paused.
     */
    private boolean isPlay;
    /**
     * Set while the user drags the SeekBar, so the timer stops posting progress ticks that would
     * fight the drag.
     */
    private boolean isSeek;
    /**
     * True between the waveform view's down and up callbacks.
     */
    private boolean isTouch;
    /**
     * Playback position in milliseconds, captured when switching sources for comparison so the
     * other file resumes at the same point.
     */
    private int currentPosition;
    /**
     * Position in milliseconds last shown on the SeekBar. The scroll listener also writes it,
     * which lets the handler extrapolate when the player reports an earlier position.
     */
    private int tempPosition;
    /**
     * Milliseconds the player advanced between the last two ticks. It is reused to keep the bar
     * moving when the reported position falls behind tempPosition.
     */
    private int interval;

    private SongBean songBean;

    /**
     * Action of the launching intent. The value "MainActivity" sends the user back to MainActivity
     * instead of AudioSelectActivity when leaving through exit or cancel.
     */
    private String jump_className = null;

    private FloatingWindowManager floatingWindowManager;

    /**
     * Message codes for handler: 1 advances the progress, 2 resets everything to the stopped
     * state.
     */
    private final int iPlaying = 1;
    private final int iStopPlay = 2;

    private SharedPreferences sharedPreferences;

    /**
     * Ends a comparison. On finger release after a long click, it reloads the processed file at
     * the position the original had reached, and once the seek lands it resumes or pauses
     * according to isPlay. Returning false lets the button still handle the event itself.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && isLongPress) {
                currentPosition = player.getCurrentPosition();
                player.stopPlayer();
                player.setData(formatBean.getPath());
                player.seekTo(currentPosition);
                // The listener clears itself after one call, so it acts on this seek only.
                player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mediaPlayer) {
                        if (isPlay) {
                            player.playVoice();
                        } else {
                            player.stopVoice();
                        }
                        player.setOnSeekCompleteListener(null);
                    }
                });
                // The timeline images switch back to the processed-audio marker.
                binding.ivTimeline1.setVisibility(View.VISIBLE);
                binding.ivTimeline2.setVisibility(View.GONE);
                isLongPress = false;

                if (formatBean != null) {
                    // A position equal to the full duration means the comparison ran to the end,
                    // so the stopped state is posted rather than leaving the bar at the end.
                    if (player.getCurrentPosition() == formatBean.getDuration()) {
                        handler.sendEmptyMessage(iStopPlay);
                    }
                }
            }
            return false;
        }
    };

    /**
     * Bound to the main looper, so ticks posted from the Timer thread can safely touch views. Case
     * 1 moves the SeekBar and scrolls the waveform; case 2 returns everything to the start in a
     * paused state.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    if (player == null) {
                        return;
                    }

                    // Normally the bar follows the player. If the player reports a position behind
                    // tempPosition, as after a scroll moved tempPosition ahead, the last step is
                    // extrapolated instead. Example: readings of 1000 and 1100 ms give interval
                    // 100; a later reading of 1050 against tempPosition 1100 then shows 1200.
                    if (tempPosition <= player.getCurrentPosition()) {
                        binding.sbNoiseReduce.setProgress(player.getCurrentPosition());
                        interval = player.getCurrentPosition() - tempPosition;
                        tempPosition = player.getCurrentPosition();
                    } else {
                        tempPosition = tempPosition + interval;
                        binding.sbNoiseReduce.setProgress(tempPosition);
                    }

                    // 不足 1 秒的音频按 1 秒计算，避免除以 0
                    int totalSecond = Math.max(1, (int) (formatBean.getDuration() / 1000f));
                    // totalToSecond is the number of waveform bars per second of audio, and
                    // traverseX is the number of pixels scrolled per 100 ms tick. Example: 600
                    // bars over 60000 ms gives 60 s, 10 bars per second, and (10 / 10 * 5) * 2 =
                    // 10 px per tick. Integer division makes the step 0 when fewer than 10 bars
                    // cover a second. This needs doublesMax to have been filled by calculate.
                    int totalToSecond = doublesMax.length / totalSecond;
                    traverseX = ((totalToSecond / 10 * mStrokeWidth) * 2);

                    // Scrolling happens only while playing, so a paused view does not drift. Each
                    // scroll then reaches onScrollChange, which recomputes tempPosition from the
                    // new offset.
                    if (isPlay) {
                        binding.hsNoiseReduce.scrollBy(traverseX, 0);
                    }
                    break;
                case 2:
                    // Clearing isStart means the next play only resumes the already loaded player
                    // from position 0 instead of reloading the file.
                    isStart = false;
                    isPlay = false;
                    binding.ivDenoiseMusicPic.setSelected(false);
                    player.seekTo(0);
                    if (viewTimer != null) {
                        viewTimer.cancel();
                        viewTimer = null;
                    }

                    binding.sbNoiseReduce.setProgress(0);
                    tempPosition = 0;
                    interval = 0;
                    // Scrolling back to 0 also triggers onScrollChange, which sets tempPosition
                    // from the new offset.
                    binding.hsNoiseReduce.scrollTo(0, 0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Keeps the player and the waveform in step with manual SeekBar drags. Starting a drag pauses
     * playback, or loads the processed file on first use; ending a drag maps the chosen time to a
     * scroll offset and seeks.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
            // Progress is in milliseconds, so dividing by 1000 gives whole seconds for the
            // start-time label.
            binding.tvDenoiseStartTime.setText(TimeUtil.calculateTime(i / 1000));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeek = true;
            // Before any playback the player has not yet received the processed file, so the drag
            // loads it at the current progress instead of pausing.
            if (isStart) {
                isStart = false;
                if (formatBean != null) {
                    player.playMusic(formatBean.getPath(), binding.sbNoiseReduce.getProgress());
                }
            } else {
                if (viewTimer != null) {
                    viewTimer.cancel();
                    viewTimer = null;
                }

                player.stopVoice();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekbar) {
            // Converts progress to a proportional scroll offset. Example: a 3000 px child in a
            // 1000 px viewport with a 60000 ms max scrolls to (2000 / 60000) * 15000 = 500 px for
            // progress 15000. The cast to double keeps the ratio from becoming 0.
            double i =
                    ((binding.hsNoiseReduce.getChildAt(0).getWidth() - binding.hsNoiseReduce.getWidth())
                            / (double) seekbar.getMax()) * seekbar.getProgress();

            binding.hsNoiseReduce.scrollTo((int) i, 0);
            player.seekTo(seekbar.getProgress());

            if (!isPlay) {
                player.stopVoice();
            }

            // Playback resumes only once the seek completes, so audio does not briefly play from
            // the old position.
            player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer) {
                    if (isPlay) {
                        player.playVoice();
                    }
                    player.setOnSeekCompleteListener(null);
                }
            });

            if (isPlay) {
                updatePlayingView();
            }
            // Zeroing tempPosition makes the next tick take the normal branch and follow the
            // player's real position.
            tempPosition = 0;

            // Clearing the flag re-enables the progress ticks that were suppressed during the
            // drag.
            isSeek = false;
        }
    };

    /**
     * initData must run before initView, because initView reads songBean's duration and name.
     * Decoding is then requested, after which the progress dialog is shown and
     * formatStatusCallback is installed for conversion events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoiseReductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The action is used as the name of the calling screen and read back on exit.
        if (getIntent().getAction() != null) {
            jump_className = getIntent().getAction();
        }
        setRootView();
        initData();
        initView();
        noiseReduce();
        startChangeDialog();
        updateCallback();
    }

    /**
     * Only triggers the application-level decode; it returns nothing and waits for nothing.
     */
    private void noiseReduce() {
        MyApplication.getInstance().decodePcm();
    }

    /**
     * Only the first selected song is used. With an empty selection, the method returns before
     * songBean and sharedPreferences are assigned.
     */
    private void initData() {
        // 创建 MediaPlayer 单例
        player = NewMediaPlayer.getInstance();
        floatingWindowManager = new FloatingWindowManager();
        // 获取 songBean
        List<SongBean> selectSongs = APPSelectData.getInstance().getSelectSongs();
        if (selectSongs.size() == 0) {
            return;
        }
        songBean = selectSongs.get(0);
        sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
    }

    /**
     * The initial SeekBar range comes from the source song's duration. finishChange later resets
     * it to the processed file's duration when that duration is positive.
     */
    private void initView() {
        // 设置 Toolbar
        binding.bgCommonNoiseReduction.tvCommonTitle.setText("音频降噪");
        binding.bgCommonNoiseReduction.ivCommonTitleIcon.setVisibility(View.GONE);
        binding.tvDenoiseEndTime.setText(TimeUtil.getTimeParse(songBean.getRealDuration(), true));
        binding.tvDenoiseAudioName.setText(songBean.getFullName());
        setBackButton();
        // 设置进度条
        binding.sbNoiseReduce.setMax(songBean.getRealDuration());
        binding.sbNoiseReduce.setProgress(player.getCurrentPosition());
        // 设置 Button 点击
        setPlayer();
        // 设置对比 Button 长按
        longTouchCompare();
        // 设置 SeekBar
        setSeekBar();
        // 文件保存
        saveFile();
        // 波形
        waveForm();
    }

    /**
     * Links the waveform scroll view to playback. The touch callbacks only toggle isTouch, while
     * every scroll, whether from a finger or from the handler's scrollBy, is converted to a time
     * and pushed to the SeekBar. It is pushed to the player as well when it is far enough off.
     */
    private void waveForm() {
        binding.hsNoiseReduce.setOnMyTouchEvent(new MyHorizontalScrollView.onMyTouchEvent() {
            @Override
            public void onDown(int ev_action_down) {
                isTouch = true;

            }

            @Override
            public void onUp(int ev_action_move) {
                isTouch = false;

            }
        });

        binding.hsNoiseReduce.setOnScrollChangeListener(
                new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                        // 可滚动宽度
                        int width1 = binding.hsNoiseReduce.getChildAt(0).getWidth() - binding.hsNoiseReduce.getWidth();
                        // 长度
                        long mMax = binding.sbNoiseReduce.getMax();

                        // Maps the horizontal offset to milliseconds. Example: with 2000 px of
                        // scrollable width and a 60000 ms max, offset 500 gives 500 * 60000 / 2000
                        // = 15000. mMax is a long, so the product does not overflow an int.
                        tempPosition = (int) (i * mMax / width1);
                        // The SeekBar listener is detached while progress is set, so this
                        // programmatic change does not run the drag callbacks. It is reattached
                        // afterwards, and the label is set directly instead.
                        binding.sbNoiseReduce.setOnSeekBarChangeListener(null);
                        binding.sbNoiseReduce.setProgress(tempPosition);
                        binding.tvDenoiseStartTime.setText(TimeUtil.calculateTime(tempPosition / 1000));
                        binding.sbNoiseReduce.setOnSeekBarChangeListener(seekBarChangeListener);

                        // The 500 ms threshold avoids re-seeking on every small scroll during
                        // playback, when view and player differ only slightly.
                        if (Math.abs(tempPosition - player.getCurrentPosition()) > 500) {
                            player.seekTo(tempPosition);
                        }

                        if (formatBean != null) {
                            if (player.getCurrentPosition() == formatBean.getDuration()) {
                                handler.sendEmptyMessage(iStopPlay);
                            }
                        }
                    }
                });
    }

    /**
     * Pixels scrolled per progress tick. The initializer runs before updateCallback assigns width,
     * so it starts at 0; the handler recomputes it on every tick.
     */
    private int traverseX = -this.width / 2;
    /**
     * A long click on the compare button switches playback to the original file at the current
     * position and shows the second timeline marker. The touch listener switches back to the
     * processed file on release.
     */
    private void longTouchCompare() {

        binding.btnCompare.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!isLongPress) {
                    isPlay = true;
                    currentPosition = player.getCurrentPosition(); // 获取当前锚点
                    // Negative positions are clamped to the start.
                    if (currentPosition < 0) currentPosition = 0;

                    player.stopPlayer();

                    // isStart stays true until the first playback. The original file is prepared
                    // at once (setData), because the seek below needs a prepared player.
                    if (isStart) {
                        isStart = false;
                        if (formatBean != null) {
                            String path;
                            // otherPath, when present, takes precedence over path as the original
                            // source.
                            if (songBean.getOtherPath() == null) {
                                path = songBean.getPath();
                            } else {
                                path = songBean.getOtherPath();
                            }
                            player.setData(path);
                        }
                    } else {
                        if (songBean.getOtherPath() != null) {
                            player.setData(songBean.getOtherPath());
                        } else {
                            player.setData(songBean.getPath());
                        }
                    }
                    // The timer is cancelled before the seek and rescheduled by updatePlayingView
                    // below, so a single tick task runs afterwards.
                    if (viewTimer != null) {
                        viewTimer.cancel();
                        viewTimer = null;
                    }
                    player.seekTo(currentPosition);
                    // Seek 完成后开始播放
                    player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mediaPlayer) {
                            player.playVoice();
                            player.setOnSeekCompleteListener(null);
                        }
                    });

                    updatePlayingView();

                    binding.ivDenoiseMusicPic.setSelected(true);
                    binding.ivTimeline1.setVisibility(View.GONE);
                    binding.ivTimeline2.setVisibility(View.VISIBLE);
                    // Marks the comparison as active. A release that comes before any long click
                    // leaves this false, so the touch listener does nothing.
                    isLongPress = true;
                }
                // Returning true consumes the long click, so no normal click follows it.
                return true;
            }
        });

        binding.btnCompare.setOnTouchListener(touchListener);
    }

    /**
     * Makes the status bar translucent, then sizes the title bar's spacer view to the status bar
     * height so the title is not drawn underneath it.
     */
    private void setRootView() {
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams layoutParams =
                binding.bgCommonNoiseReduction.llCommonTitleView.getLayoutParams();
        layoutParams.height = UtilsSystem.getStatusHeight(this);
        binding.bgCommonNoiseReduction.llCommonTitleView.setLayoutParams(layoutParams);
    }

    private void setBackButton() {
        binding.bgCommonNoiseReduction.ivCommonTitleBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Playback is stopped before the confirm dialog, whichever button is
                        // chosen; the player is released in onDestroy.
                        if (isPlay) {
                            stopPlaying();
                        }
                        exitDialog();
                    }
                });
    }

    /**
     * Asks the user to confirm leaving without saving. On confirm there are three cases: a
     * "MainActivity" action returns to MainActivity with extra index 2 after clearing the
     * selection. A null action opens AudioSelectActivity with action "ExitDialog". Any other
     * action opens AudioSelectActivity with no action.
     */
    private void exitDialog() {
        UtilTwoStyleDialogWhite twoStyleDialogWhite = new UtilTwoStyleDialogWhite(this);
        twoStyleDialogWhite.createHorizontalDialog(null, "处理后的音频未保存，是否要退出？", "取消", "确认退出", true);
        // Neither back nor an outside touch dismisses the dialog, so the user must choose one of
        // its two buttons.
        twoStyleDialogWhite.setCancelable(false);
        twoStyleDialogWhite.setCanceledOnTouchOutside(false);
        twoStyleDialogWhite.setHorizontalBtnEvent(
                new UtilTwoStyleDialogWhite.HorizontalBtnEvent() {
                    @Override
                    public void leftBtn() {
                        twoStyleDialogWhite.finish();
                    }

                    @Override
                    public void rightBtn() {
                        twoStyleDialogWhite.finish();
                        Intent jumpIntent = new Intent(NoiseReductionActivity.this,
                                AudioSelectActivity.class);
                        if (jump_className!= null){
                            if (jump_className.equals("MainActivity")) {
                                jumpIntent = new Intent(NoiseReductionActivity.this, MainActivity.class);
                                jumpIntent.putExtra("index", 2);
                                APPSelectData.getInstance().clearSelectSongs();
                                // Passes the field status, which holds 0 throughout this class.
                                APPSelectData.getInstance().refreshData(status);
                            }
                        }else {
                            jumpIntent.setAction("ExitDialog");

                        }
                            startActivity(jumpIntent);
                            finish();
                    }
                });
        twoStyleDialogWhite.show();
    }

    /**
     * Saves the processed audio on a JobExecutor worker while the loading overlay is shown. The
     * save button stays disabled until the main-thread result arrives, so a second tap cannot
     * start a parallel save.
     */
    private void saveFile(){
        binding.btnSaveProcessedAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.loading.getRoot().setVisibility(View.VISIBLE);
                TextView viewById = binding.loading.getRoot().findViewById(R.id.fg_gain_tv_loading);
                viewById.setText("保存中");

                binding.btnSaveProcessedAudio.setEnabled(false);
                JobExecutor.getInstance().execute(new JobExecutor.Task<Boolean>() {
                    @Override
                    public Boolean run() {
                        try {
                            // When the processed entry has an otherPath, that file becomes the
                            // source for saving.
                            if (formatBean.getOtherPath() != null) {
                                String otherPath = formatBean.getOtherPath();
                                formatBean.setPath(otherPath);
                            }

                            // Without permission "1", the audio is saved with the watermark clip
                            // placed before it. With permission "1", the file is copied to a
                            // numbered name in the noise-reduction folder and the source is
                            // deleted.
                            if (!BeanUserInfo.getInstance().getPermissions().equals("1")) {
                                String path = addWaterMark();
                                FileUtils.notifyRefreshFile(NoiseReductionActivity.this, new File(path));
                            } else {
                                String fileName = getFileName();
                                FileUtils.copyFile(formatBean.getPath(), fileName);
                                FileUtils.deleteFile(new File(formatBean.getPath()));
                                FileUtils.notifyRefreshFile(NoiseReductionActivity.this, new File(fileName));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onJobThread(Boolean result) {
                        super.onJobThread(result);
                        // Logs the conversion outcome held in the fields result and cause, which
                        // the conversion callbacks set, rather than this save's own result.
                        Utils.behaviorLogHandle("denoise",null,null,NoiseReductionActivity.this.result,"0",cause);

                    }

                    @Override
                    public void onMainThread(Boolean result) {
                        binding.loading.getRoot().setVisibility(View.GONE);
                        binding.btnSaveProcessedAudio.setEnabled(true);
                        if (!result) {
                            Toast.makeText(NoiseReductionActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Runs only for a true result, before returning to MainActivity. Only
                        // members' saves are counted, as on the other save paths.
                        if (BeanUserInfo.isVip()) {
                            sharedPreferences.edit().putInt("create_song_times", sharedPreferences.getInt("create_song_times", 0) + 1).apply();
                        }

                        Intent intent = new Intent(NoiseReductionActivity.this, MainActivity.class);
                        intent.putExtra("is_function",true);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Closes any open canceling dialog before the activity ends, so it does not outlive the
     * activity's window.
     */
    @Override
    public void finish() {
        if (cancelingDialog != null) {
            cancelingDialog.finish();
            cancelingDialog = null;

        }
        super.finish();
    }

    /**
     * Builds a free name in the noise-reduction folder from the song's short name plus "_音频降噪",
     * the processed file's extension, and a counter one above the highest one in use. Example:
     * with "a_音频降噪.mp3" and "a_音频降噪_2.mp3" present, the bare file counts as 0 and the numbered one
     * as 2, so the result is "a_音频降噪_3.mp3". With no match, the result is "a_音频降噪.mp3".
     */
    public String getFileName() {
        String suffix = formatBean.getPath().substring(formatBean.getPath().lastIndexOf('.'));
        String inputName = songBean.getShortName() + "_音频降噪";
        String fileName = AppAudioPath.noiseReduction + "/" + inputName + suffix;
        List<File> allFiles = FileUtils.findAllFiles(new File(AppAudioPath.noiseReduction));
        int nums = 0;
        for (int i = 0; i < allFiles.size(); i++) {
            String outputName = allFiles.get(i).getName();
            String suffixName = outputName.substring(outputName.lastIndexOf('.'));
            String nameAll = outputName.substring(0, outputName.lastIndexOf('.'));
            // Only files with the same extension whose base name contains inputName are counted.
            if (suffixName.equals(suffix) && nameAll.contains(inputName)) {
                int value = nameAll.lastIndexOf('_');
                // 已有文件名末尾的序号，没有序号时为 0
                int existingNum = 0;
                // A counter is read only when the last underscore sits right after inputName and
                // everything after it parses as an int. So "a_音频降噪_copy" counts as 0 and still
                // pushes the result to at least _1.
                if (value != -1 && isNumeric(nameAll.substring(value + 1)) && value == inputName.length()) {
                    int index = 1;
                    // Digits are read from the end, one at a time, each weighted by a power of
                    // ten: "_12" gives 2 * 1 + 1 * 10 = 12.
                    while (Character.isDigit(nameAll.charAt(nameAll.length() - index))) {
                        existingNum += ((int) ((Integer.parseInt(String.valueOf(nameAll.charAt(nameAll.length() - index))) * Math.pow(10, index - 1))));

                        index++;
                    }
                }
                if (existingNum >= nums) {
                    nums = existingNum + 1;
                }
            }
        }

        if (nums == 0) {
            fileName = AppAudioPath.noiseReduction + "/" + inputName + suffix;
        } else {
            fileName = AppAudioPath.noiseReduction + "/" + inputName + "_" + nums + suffix;
        }
        return fileName;
    }

    /**
     * True for anything Integer.parseInt accepts, including a leading sign. False for empty text,
     * non-digits or values beyond int range.
     */
    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds the saved file with FFmpeg's concat filter: the watermark audio (input 0) followed by
     * the processed audio (input 1), audio only, written to the name from getFileName. The -y flag
     * overwrites an existing file. The name is returned once runCmd returns; the callbacks only
     * log.
     */
    private String addWaterMark() {
        String fileName = getFileName();


        String cmd = "ffmpeg -y -i " + watermarkPath + " -i " + formatBean.getPath() + " -filter_complex [0:a][1:a]concat=n=2:v=0:a=1[out] -map [out] " + fileName;
        FFmpegCommand.runCmd(new String[]{cmd}, new IFFmpegCallBack() {
            @Override
            public void onStart() {
                Log.d(TAG, "onStart: ");
            }

            @Override
            public void onProgress(int progress, long pts) {
                Log.d(TAG, "onProgress: " + progress);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: ");
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete: ");
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError: s = " + msg);
            }
        });
        return fileName;
    }


    /**
     * Toggles playback. The first play loads the processed file at the SeekBar position; later
     * plays just resume the loaded player and restart the progress ticks.
     */
    private void playMusic() {
        isPlay = !isPlay;
        binding.ivDenoiseMusicPic.setSelected(isPlay);
        if (isPlay) {

            if (isStart) {
                isStart = false;
                if (formatBean != null) {
                    player.playMusic(formatBean.getPath(), binding.sbNoiseReduce.getProgress());
                }
            }
            player.playVoice();
            updatePlayingView();
        } else {
            stopPlaying();
        }
    }

    /**
     * True until a file is first loaded into the player. playMusic, the start of a SeekBar drag,
     * the compare long click and the stop message each clear it.
     */
    private boolean isStart = true;

    private void setPlayer(){
        binding.ivDenoiseMusicPic.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playMusic();
                    }
                });
    }

    private void setSeekBar() {
        binding.sbNoiseReduce.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * After a successful conversion, the service notification is cancelled on the next resume. A
     * failure recorded while in the background shows its toast here. The player callback is
     * registered again each time, so a finished track posts the stop message to this activity's
     * handler.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedToJumpAct) {
            isNeedToJumpAct = false;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(NoiseReductionService.NEW_NOTIFICATION_ID);

        } else if (isFailChange) {
            isFailChange = false;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(NoiseReductionService.NEW_NOTIFICATION_ID);
            // isCancelStop distinguishes a user cancel from a failure.
            String cancel = NoiseReductionService.isCancelStop ? "取消转换，转换失败" : "全部转换失败";
            Toast.makeText(NoiseReductionActivity.this, cancel, Toast.LENGTH_LONG).show();
        }
        player.setMediaPlayerCallback(new NewMediaPlayer.MediaPlayerCallback() {

            @Override
            public void errorSong(int audioId) {
            }

            @Override
            public void completionOneSong(int audioId) {
                handler.sendEmptyMessage(iStopPlay);
            }

            @Override
            public void startTimer(int songDuration) {
            }
        });
    }

    /**
     * Schedules the 100 ms tick that posts iPlaying from the Timer thread; ticks are skipped while
     * the SeekBar is being dragged. A new Timer is created when the previous one was cancelled.
     */
    private void updatePlayingView() {
        if (viewTimer == null) {
            viewTimer = new Timer();
        }
        viewTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isSeek) {
                    handler.sendEmptyMessage(iPlaying);
                }
            }
        }, 0, 100);
    }

    /**
     * Pauses the audio and the ticks. The assignment inside setSelected clears isPlay and passes
     * false in one step.
     */
    private void stopPlaying() {
        player.stopVoice();
        if (viewTimer != null) {
            viewTimer.cancel();
            viewTimer = null;
        }
        binding.ivDenoiseMusicPic.setSelected(isPlay = false);
    }

    /**
     * Back behaves like the title-bar back button: it stops playback, then asks before leaving.
     */
    @Override
    public void onBackPressed() {
        if (isPlay) {
            stopPlaying();
        }

        exitDialog();
    }

    private boolean isNeedToJumpAct = false;
    private boolean isFailChange = false;

    /**
     * Screen width in pixels, set in updateCallback.
     */
    private int width;

    /**
     * Shown from startChangeDialog until finishChange or a failed decode closes it, and null
     * afterwards; the callbacks therefore check it before use.
     */
    private UtilMultipleProgressDialog multipleProgressDialog;
    /**
     * Holds either the cancelling dialog from the cancel action or the saving hint from
     * startSaveHint.
     */
    private UtilCancelingDialog cancelingDialog;
    /**
     * The processed audio: the first entry of APPSelectData's format list, set in finishChange. It
     * stays null until then, and the play and seek paths check for that.
     */
    private FormatBean formatBean;

    /**
     * Static, so it can be reached without an activity reference; each onCreate replaces it with
     * handlers bound to the new instance.
     */
    public static ChangeStatusReceiver.FormatStatusCallback formatStatusCallback;

    /**
     * Path of the watermark audio, delivered by finishChange and placed first by addWaterMark.
     */
    private String watermarkPath;

    /**
     * Bar width passed to the waveform view, and also a factor in the scroll-step formula.
     */
    public int mStrokeWidth = 5;
    /**
     * Failure text and outcome code ("1" for success, "0" for failure) of the conversion, set by
     * the callbacks and logged after saving.
     */
    private String cause;
    private String result;
    private int status = 0;

    /**
     * Records the screen width and installs the handlers for conversion events. initTotal,
     * loopInitPosition and updateProgress forward to the progress dialog, the last two only while
     * no cancel is pending. finishDecode and finishChange either load a waveform or switch the
     * screen to its disabled failure state.
     */
    private void updateCallback() {
        // 屏幕宽度
        width = getResources().getDisplayMetrics().widthPixels;

        // 返回回调监听
        formatStatusCallback = new ChangeStatusReceiver.FormatStatusCallback() {

            // 设置转换总数
            @Override
            public void initTotal(int total) {
                if (multipleProgressDialog != null) {
                    multipleProgressDialog.initTotal(total);
                }
            }

            // 设置当前转换的音频
            @Override
            public void loopInitPosition(String fullAudioName, int position) {
                if (multipleProgressDialog != null && !NoiseReductionService.isCancelStop) {
                    multipleProgressDialog.loopInitPosition(fullAudioName, position);
                }
            }

            // 更新进度
            @Override
            public void updateProgress(int progress_i) {
                if (multipleProgressDialog != null && !NoiseReductionService.isCancelStop) {
                    // Only the progress update is posted to the UI thread; the other handlers here
                    // touch views directly.
                    runOnUiThread(() -> {
                        multipleProgressDialog.updateProgress(progress_i);
                    });
                }
            }

            // 显示转换错误信息
            @Override
            public void showErrorHint() {
                if (multipleProgressDialog != null) {
                    multipleProgressDialog.showErrorHint(false);
                }
                // Marks the outcome as failed for the log written after saving.
                result = "0";
                cause = "showErrorHint"+"第二关转换,取消或者出错";
            }

            // 结束整个转换
            @Override
            public void finishChange(boolean isSuccessChange, String path, String watermarkPath_) {
                watermarkPath = watermarkPath_;
                if (cancelingDialog != null) {
                    cancelingDialog.finish();
                    cancelingDialog = null;
                }

                // On success, the SeekBar range switches to the processed file's duration when it
                // is positive, and otherwise keeps the source song's duration. The processed
                // file's waveform is then computed with isTry false.
                if (isSuccessChange) {
                    isNeedToJumpAct = true;
                    List<FormatBean> formatSongList = APPSelectData.getInstance().getFormatSongList();
                    if (formatSongList.size() > 0 && formatSongList.get(0).getDuration() > 0) {
                        binding.tvDenoiseEndTime.setText(TimeUtil.getTimeParse(formatSongList.get(0).getDuration(), true));
                        binding.sbNoiseReduce.setMax(formatSongList.get(0).getDuration());
                        binding.sbNoiseReduce.setProgress(0);
                    } else {
                        binding.tvDenoiseEndTime.setText(TimeUtil.getTimeParse(songBean.getRealDuration(), true));
                        binding.sbNoiseReduce.setMax(songBean.getRealDuration());
                        binding.sbNoiseReduce.setProgress(0);
                    }
                    if (formatSongList.size() > 0) {
                        formatBean = formatSongList.get(0);
                        calculate(path,false);
                    }
                    result = "1";
                    cause = null;

                } else {
                    String cancel = NoiseReductionService.isCancelStop ? "任务取消成功" : "全部转换失败";
                    new UtilsToast(NoiseReductionActivity.this, cancel).showBig(0, 17, NoiseReductionService.isCancelStop);
                    // A failure while the app is in the background is remembered, so onResume can
                    // show it when the user returns.
                    if (!Foreground.get().isForeground()){
                        isFailChange = true;
                    }

                    cancelOrFailView();
                    result = "0";
                    cause = "isSuccessChange"+"取消任务或转换失败";
                }

                // The progress dialog is closed on both outcomes.
                if (multipleProgressDialog != null) {
                    multipleProgressDialog.finish();
                    multipleProgressDialog = null;
                }
            }

            @Override
            public void finishDecode(boolean isSuccessDecode, String path, int nbSamples) {

                if (isSuccessDecode) {
                    calculate(path,true);
                } else {
                    if (multipleProgressDialog != null) {
                        multipleProgressDialog.finish();
                        multipleProgressDialog = null;
                    }
                    if (cancelingDialog != null) {
                        cancelingDialog.finish();
                        cancelingDialog = null;
                    }
                    String cancel = NoiseReductionService.isCancelStop ? "任务取消成功" : "全部转换失败";
                    new UtilsToast(NoiseReductionActivity.this, cancel ).showBig(0, 17, NoiseReductionService.isCancelStop);
                    if (!Foreground.get().isForeground()){
                        isFailChange = true;
                    }
                    cancelOrFailView();
                }
            }

            @Override
            public void startSaveHint() {
                // Any earlier dialog in cancelingDialog is closed first, so only one is referenced
                // and shown.
                runOnUiThread(() -> {
                    if (cancelingDialog != null) {
                        cancelingDialog.finish();
                        cancelingDialog = null;
                    }

                    cancelingDialog = new UtilCancelingDialog(NoiseReductionActivity.this);
                    cancelingDialog.createSetTextDialog("文件保存中");

                    Log.d("updateCallback", "startSaveHint: ");
                });
            }
        };
    }

    /**
     * Dims playback, compare and save to 30% opacity and disables them, leaving the SeekBar
     * disabled too. Only the back paths stay usable.
     */
    private void cancelOrFailView() {
        binding.sbNoiseReduce.setEnabled(false);
        binding.ivDenoiseMusicPic.setAlpha(0.3f);
        binding.ivDenoiseMusicPic.setEnabled(false);
        binding.btnCompare.setAlpha(0.3f);
        binding.btnCompare.setEnabled(false);
        binding.btnSaveProcessedAudio.setAlpha(0.3f);
        binding.btnSaveProcessedAudio.setEnabled(false);
    }

    /**
     * Clears the cancel flag left from an earlier run, then shows the progress dialog. Its cancel
     * action shows the canceling dialog, raises the flag the callbacks read, cancels the running
     * FFmpeg command, and leaves for the same screens exitDialog would choose.
     */
    private void startChangeDialog() {
        NoiseReductionService.isCancelStop = false;
        multipleProgressDialog = new UtilMultipleProgressDialog(this, getLayoutInflater());

        multipleProgressDialog.setCancelCallback(() -> {
            cancelingDialog = new UtilCancelingDialog(this);
            cancelingDialog.createHorizontalDialog();
            NoiseReductionService.isCancelStop = true; // 停止标志

            FFmpegCommand.cancel();

            Intent intent = new Intent(NoiseReductionActivity.this, AudioSelectActivity.class);
            if (jump_className!= null){
                if (jump_className.equals("MainActivity")) {
                    intent = new Intent(NoiseReductionActivity.this, MainActivity.class);
                    intent.putExtra("index", 2);
                    APPSelectData.getInstance().clearSelectSongs();
                    APPSelectData.getInstance().refreshData(status);
                }
            }else {
                intent.setAction("ExitDialog");

            }
            startActivity(intent);
            finish();
        });

        multipleProgressDialog.loadMultipleDialog();
    }

    /**
     * Reads a raw 16-bit little-endian PCM file in 3200-byte chunks and keeps each chunk's minimum
     * and maximum sample, scaled by 1/65536, as one bar. The results are stored in the fields and
     * handed to the waveform view on the UI thread, with isTry passed through. Read errors are
     * only printed, which leaves the earlier arrays in place.
     */
    private void calculate(String path,boolean isTry) {
        threadCal =
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                File soundInputFile = new File(path);
                                try (InputStream inputStream = new FileInputStream(soundInputFile)) {
                                    int bytesRead;
                                    // 每次循环读取 3200 byte，即 1600 个 16 位采样点
                                    byte[] audioByte = new byte[3200];
                                    short[] audioShort = new short[1600];
                                    double[] doubles = new double[1600];

                                    List<Double> doublesMax = new ArrayList<>();
                                    List<Double> doublesMin = new ArrayList<>();
                                    // 采样点遍历
                                    while ((bytesRead = inputStream.read(audioByte)) != -1) {
                                        // An odd byte count drops the trailing byte, and a
                                        // one-byte read yields no sample and is skipped.
                                        int samples = bytesRead / 2;
                                        if (samples == 0) {
                                            continue;
                                        }
                                        // Only the bytes just read are converted, so a short final
                                        // chunk does not reuse samples from the previous one.
                                        ByteBuffer.wrap(audioByte, 0, samples * 2)
                                                .order(ByteOrder.LITTLE_ENDIAN)
                                                .asShortBuffer()
                                                .get(audioShort, 0, samples);
                                        for (int i = 0; i < samples; i++) {
                                            doubles[i] = audioShort[i];
                                        }
                                        // Both extremes start from the first sample, so checking
                                        // max only when min did not change still finds both.
                                        double min = doubles[0];
                                        double max = doubles[0];
                                        for (int i = 0; i < samples; i++) {
                                            if (min > doubles[i]) {
                                                min = doubles[i];
                                            } else if (max < doubles[i]) {
                                                max = doubles[i];
                                            }
                                        }
                                        // Dividing by 65536 maps the 16-bit range -32768..32767 to
                                        // about -0.5..0.5; for example, a peak of 16384 becomes
                                        // 0.25.
                                        doublesMin.add(min / 65536);
                                        doublesMax.add(max / 65536);
                                    }

                                    // Copies the lists into the fields whose length the handler
                                    // uses as the bar count.
                                    NoiseReductionActivity.this.doublesMax = new double[doublesMax.size()];
                                    NoiseReductionActivity.this.doublesMin = new double[doublesMin.size()];
                                    for (int i = 0; i < doublesMax.size(); i++) {
                                        NoiseReductionActivity.this.doublesMax[i] = doublesMax.get(i);
                                        NoiseReductionActivity.this.doublesMin[i] = doublesMin.get(i);
                                    }

                                    NoiseReductionActivity.this.runOnUiThread(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.wfNoiseReduce.setData(
                                                            NoiseReductionActivity.this.doublesMax,
                                                            NoiseReductionActivity.this.doublesMin, isTry,mStrokeWidth);
                                                }
                                            });

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
        threadCal.start();
    }

    /**
     * Hides the floating window while this screen is visible. onStop shows it again if
     * float_window_switch is enabled.
     */
    @Override
    protected void onStart() {
        super.onStart();
        floatingWindowManager.hideRoundView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        boolean aBoolean = sharedPreferences.getBoolean("float_window_switch", false);
        if (aBoolean) {
            floatingWindowManager.showFloatingWindow(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Ticks are stopped first so no new messages arrive, and pending messages are removed
        // before player is nulled. Case 1 returns when player is null, but case 2 calls it
        // directly.
        super.onDestroy();
        if (viewTimer != null) {
            viewTimer.cancel();
            viewTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        player.destroyMediaPlayer();
        player = null;
    }

}
