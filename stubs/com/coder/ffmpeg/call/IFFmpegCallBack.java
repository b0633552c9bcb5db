// Stand-in for the FFmpegCommand library's callback interface (called by the runCmd stand-in).
package com.coder.ffmpeg.call;

public interface IFFmpegCallBack {
    void onStart();

    /** progress 0..100 of the input duration; progressTime = position reached, in milliseconds. */
    void onProgress(int progress, long progressTime);

    void onCancel();

    void onComplete();

    void onError(int errorCode, String errorMsg);
}
