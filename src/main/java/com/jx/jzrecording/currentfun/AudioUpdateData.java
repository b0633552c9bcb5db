/*
 * A value object holding fade-in and fade-out seconds, playback speed, volume and an output file
 * path. getTotalAudioUpdateData returns only the settings that differ from their neutral defaults
 * (0 for fades, 1 for speed and volume), keyed by name. The file path is never included in that
 * map.
 */
package com.jx.jzrecording.currentfun;

import java.util.HashMap;

/**
 * 音频更新数据的实体类
 */
public class AudioUpdateData {

    // 保存文件的位置
    private String filePath;

    // 淡入秒数
    private float FadeIn = 0;

    // 淡出秒数
    private float FadeOn = 0;

    // 播放速度，默认1，保持当前不变
    private float speed = 1;

    // 播放音量，默认1，保持当前不变
    private float volume = 1;

    public AudioUpdateData() {
    }

    /**
     * @param FadeIn 淡入秒数
     * @param FadeOn 淡出秒数
     * @param speed  播放速度
     * @param volume 播放音量
     */
    public AudioUpdateData(float FadeIn, float FadeOn, float speed, float volume) {
        // Sets the four settings only; filePath stays null until setFilePath is called.
        this.FadeIn = FadeIn;
        this.FadeOn = FadeOn;
        this.speed = speed;
        this.volume = volume;
    }

    public float getFadeIn() {
        return FadeIn;
    }

    public void setFadeIn(float fadeIn) {
        FadeIn = fadeIn;
    }

    public float getFadeOn() {
        return FadeOn;
    }

    public void setFadeOn(float fadeOn) {
        FadeOn = fadeOn;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 此方法是将不需要更新的数据过滤出来，只返回与默认值不同的项
     */
    public HashMap<String, Float> getTotalAudioUpdateData() {
        HashMap<String, Float> hashMap = new HashMap<>();

        // The checks use exact float comparison. For example, FadeIn 2, FadeOn 0, speed 1 and
        // volume 0.5 give {FadeIn=2.0, volume=0.5}.
        if (FadeIn != 0) {
            hashMap.put("FadeIn", FadeIn);
        }
        if (FadeOn != 0) {
            hashMap.put("FadeOn", FadeOn);
        }
        if (volume != 1) {
            hashMap.put("volume", volume);
        }
        if (speed != 1) {
            hashMap.put("speed", speed);
        }

        return hashMap;
    }


}
