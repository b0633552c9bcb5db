/*
 * Wraps one shared Android MediaPlayer that plays songs from a selected list by index, or any file
 * by path. getInstance lazily builds the single instance, which takes its song list from
 * APPSelectData and registers a completion listener that reports through MediaPlayerCallback. Each
 * play method stops and resets the player, sets a new data source and prepares asynchronously. The
 * prepared listener then starts playback and reports startTimer, and failures report errorSong,
 * both with the index in currentPlaying. destroyMediaPlayer releases the player and clears the
 * instance, so the next getInstance call builds a fresh one.
 */
package com.jx.jzrecording.currentfun;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.utils.UtilLog;

import java.io.IOException;
import java.util.List;

public class NewMediaPlayer {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    private static volatile NewMediaPlayer instance;
    private static final String TAG = "NewMediaPlayer";
    private List<FormatBean> formatBeanList;
    private List<SongBean> songBeanList;
    /**
     * Index into songBeanList of the song being handled, or -1 when none; the error handlers in
     * initAudioAndPlay and playMusic(String, int) report nothing while it is -1.
     */
    private int currentPlaying;
    private MediaPlayer mediaPlayer;
    private MediaPlayerCallback mediaPlayerCallback;

    /**
     * Registered in the constructor; it reports completion only if playback got past position 0,
     * and always passes index 0 rather than currentPlaying. Because the error handlers return
     * false, a playback error also ends up here.
     */
    private final MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mp.getCurrentPosition() > 0 && mediaPlayerCallback != null) {
                mediaPlayerCallback.completionOneSong(0);
            }


        }
    };

    public void setMediaPlayerCallback(MediaPlayerCallback mediaPlayerCallback) {
        this.mediaPlayerCallback = mediaPlayerCallback;
    }

    /**
     * The unsynchronized null test skips the lock once the instance exists; the second test inside
     * the lock stops two threads that both saw null from each creating a player.
     */
    public static NewMediaPlayer getInstance() {
        if (instance == null) {
            synchronized (NewMediaPlayer.class) {
                if (instance == null) {
                    instance = new NewMediaPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain the player; the song lists are taken from
     * APPSelectData once, at construction.
     */
    private NewMediaPlayer() {
        currentPlaying = -1;
        formatBeanList = APPSelectData.getInstance().getFormatSongList();
        songBeanList = APPSelectData.getInstance().getSelectSongs();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    /*Moves on to the next selected song, or stops after the last one*/
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (currentPlaying < songBeanList.size() - 1) {
                if (mp.getCurrentPosition() != mp.getDuration()) {
                    currentPlaying++;
                    initAudioAndPlay(null);
                } else {
                    if (currentPlaying == -1) {
                        if (mediaPlayerCallback != null)
                            mediaPlayerCallback.completionOneSong(currentPlaying);
                    } else {
                        currentPlaying++;
                        initAudioAndPlay(null);
                    }
                }
            } else {
                currentPlaying = -1;
                mediaPlayer.pause();
                mediaPlayer.stop();
                mediaPlayer.reset();
                if (mediaPlayerCallback != null)
                    mediaPlayerCallback.completionOneSong(currentPlaying);
            }
        }
    };

    /**
     * Loads the given path, or the song at currentPlaying when path is null, so currentPlaying
     * must be a valid index before a null call. The player is stopped and reset first because
     * MediaPlayer accepts setDataSource only in its idle state. onPrepared starts playback and
     * calls startTimer; a failure from setDataSource or during playback becomes errorSong.
     */
    private void initAudioAndPlay(String path) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path == null ? songBeanList.get(currentPlaying).getPath() : path);
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playVoice();
                    if (mediaPlayerCallback != null)
                        mediaPlayerCallback.startTimer(currentPlaying);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (currentPlaying != -1 && mediaPlayerCallback != null)
                        mediaPlayerCallback.errorSong(currentPlaying);
                    // Returning false tells MediaPlayer the error was not handled, so it goes on
                    // to call the completion listener.
                    return false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if (currentPlaying != -1 && mediaPlayerCallback != null)
                mediaPlayerCallback.errorSong(currentPlaying);
        }
    }

    public void playVoice() {
        mediaPlayer.start();
    }

    public void stopVoice() {
        mediaPlayer.pause();
    }

    public void stopPlayer() {
        mediaPlayer.stop();
    }

    public void pausePlayer() {
        mediaPlayer.pause();
    }

    public void resetPlayer() {
        mediaPlayer.reset();
    }

    /*Plays the song at the given position of the selected list*/
    public void playMusic(int position) {
        // Same index: a paused player resumes where it stopped, while one already playing is
        // reloaded and so restarts from the beginning. Other index: currentPlaying is set before
        // loading so the callbacks report the new index.
        if (position == currentPlaying) {
            //The player plays directly in paused state
            if (!mediaPlayer.isPlaying()) {
                playVoice();
                return;
            }
            initAudioAndPlay(null);
        } else {
            currentPlaying = position;
            initAudioAndPlay(songBeanList.get(position).getPath());
        }
    }

    /**
     * Prepares a file synchronously without starting playback or touching currentPlaying; on an
     * IOException the player is left reset with no source and the error is only logged.
     */
    public void setData(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            UtilLog.error(TAG, e.toString());
        }
    }

    /*Plays the given file starting at the given progress*/
    public void playMusic(String path, int progress) {
        // currentPlaying is left unchanged, so startTimer and errorSong report whichever index was
        // last set.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

        mediaPlayer.stop();
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The seek comes before start, so playback begins at progress milliseconds.
                    mediaPlayer.seekTo(progress);
                    playVoice();
                    if (mediaPlayerCallback != null)
                        mediaPlayerCallback.startTimer(currentPlaying);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.d(TAG, "initAudioAndPlay - onError: currentPlaying = " + currentPlaying);
                    if (currentPlaying != -1 && mediaPlayerCallback != null)
                        mediaPlayerCallback.errorSong(currentPlaying);
                    return false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*Plays the song at the given position, seeking to the given progress once started*/
    public void playMusic(int position, int endProgress) {
        // Set first so both listeners below report this position.
        currentPlaying = position;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(songBeanList.get(position).getPath());
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.d(TAG, "playMusic - onError: ");
                    if (mediaPlayerCallback != null)
                        mediaPlayerCallback.errorSong(currentPlaying);
                    return false;
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.d(TAG, "playMusic - onPrepared: ");
                    playVoice();
                    // Here the seek is issued after start, so playback is already running when it
                    // moves to endProgress.
                    mediaPlayer.seekTo(endProgress);
                    if (mediaPlayerCallback != null)
                        mediaPlayerCallback.startTimer(currentPlaying);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<SongBean> getSongBeanList() {
        return songBeanList;
    }

    public void setSongBeanList(List<SongBean> songBeanList) {
        this.songBeanList = songBeanList;
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Progress is in milliseconds, as with getCurrentPosition; the seek completes asynchronously
     * and is reported to any listener set through setOnSeekCompleteListener.
     */
    public void seekTo(int progress) {
        mediaPlayer.seekTo(progress);
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(listener);
    }

    /*Properly destroy player*/
    public void destroyMediaPlayer() {
        // The null check makes a repeated call skip the player. Clearing instance lets getInstance
        // build a new player, so callers must fetch the instance again rather than keep this one.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        instance = null;
    }

    /**
     * startTimer fires once playback starts, completionOneSong when a track ends, and errorSong
     * when loading or playback fails, each with a song index.
     */
    public interface MediaPlayerCallback {
        void startTimer(int position);

        void completionOneSong(int position);

        void errorSong(int errorSongPosition);
    }
}
