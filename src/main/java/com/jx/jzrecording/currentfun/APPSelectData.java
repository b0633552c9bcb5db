/*
 * Process-wide store of selections shared between the audio fragments, the system-file fragment
 * and the search activities. The lists of selected audio, merge entries, format entries and video
 * selections, along with two mix maps, are returned as the live objects, so callers modify the
 * shared state directly. Fragments and search activities register themselves through setters.
 * refreshData(int) then pushes a selection change to each one still held, and refreshData() calls
 * the two VideoCall callbacks. Nothing here is synchronized beyond creating the singleton.
 */
package com.jx.jzrecording.currentfun;

import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.function.bean.Voice;
import com.jx.jzrecording.function.page.EasySearchActivity;
import com.jx.jzrecording.function.page.FullSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本类用来存储多个Fragment之间需要共享的数据和使用接口的方式进行刷新列表的传递
 */
public class APPSelectData {

    private static volatile APPSelectData instance;
    /**
     * Selected videos; emptied only by clearVideoSelectSongs.
     */
    private List<Voice> selectVideos = new ArrayList<>(); // 已选择音频
    /**
     * Audio queued for merging; clearNullAudio also removes entries from here.
     */
    private List<SongBean> mergeBeans = new ArrayList<>();
    private List<SongBean> selectSongBeans = new ArrayList<>();
    private List<SongBean> fileToNoise = new ArrayList<>(); // 需要去噪
    private List<SongBean> fileToText = new ArrayList<>(); // 需要转文字
    private List<FormatBean> formatSongList = new ArrayList<>();
    /**
     * Only exposed through getSendMap and cleared by clearHashMap; nothing in this class adds to
     * it.
     */
    private final HashMap<String, Integer> sendMap = new HashMap<>();
    private SongBean songBean = null;
    /**
     * Fragment and activity references stay held until a setter replaces them, so refreshData can
     * reach a fragment whose view is gone.
     */
    private AudioFragment fg_audio = null;
    private AudioFragment fg_record = null;
    private AudioFragment fg_cut = null;
    private SystemFileFragment fg_system;
    private VideoCall normalCall;
    private VideoCall searchCall;
    /**
     * Starts as true until setNeedToClean changes it.
     */
    private boolean isNeedToClean = true; // 音视频文件是否需要清理
    /** 混音删除 子文件保存哈希表 key-主文件src value-子文件已删子集 */
    private final HashMap<String, Integer> hashMap = new HashMap<>();
    /** 混音页面 保存数据 key-音频路径 value-音频更新数据 */
    private final Map<String, AudioUpdateData> data = new HashMap<>();
    /** 搜索全文Activity */
    private FullSearchActivity fullSearchActivity;
    /** 极简搜索Activity */
    private EasySearchActivity easySearchActivity;

    private APPSelectData() {
    }

    public List<Voice> getSelectVideos() {
        // Returns the live list, not a copy, so changes by the caller are seen by every other
        // user.
        return selectVideos;
    }

    public void setNeedToClean(boolean needToClean) {
        isNeedToClean = needToClean;
    }

    public boolean isNeedToClean() {
        return isNeedToClean;
    }

    public static APPSelectData getInstance() {
        // Double-checked locking; the volatile field ensures other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (APPSelectData.class) {
                if (instance == null) {
                    instance = new APPSelectData();
                }
            }
        }
        return instance;
    }

    /**
     * 把音频库页面fragment实例放入
     *
     * @param findFragmentById 该fragment
     */
    public void setFg_audio(AudioFragment findFragmentById) {
        fg_audio = findFragmentById;
    }

    public void setFg_record(AudioFragment findFragmentById) {
        fg_record = findFragmentById;
    }

    public void setFg_cut(AudioFragment findFragmentById) {
        fg_cut = findFragmentById;
    }

    public void setFg_system(SystemFileFragment fg_system) {
        this.fg_system = fg_system;
    }

    /**
     * 刷新所有Fragment的click操作数据
     *
     * @param judge 是点击还是取消点击
     */
    public void refreshData(int judge) {
        // Each fragment is only null-checked; the search activities are skipped once destroyed, so
        // a stale but non-null fragment still receives the call.
        if (fg_audio != null)
            fg_audio.refreshClickData(judge);
        if (fg_record != null)
            fg_record.refreshClickData(judge);
        if (fg_cut != null) {
            fg_cut.refreshClickData(judge);
        }
        if (fg_system != null) {
            fg_system.refreshClickData(judge);
        }
        if (easySearchActivity != null && !easySearchActivity.isDestroyed()) {
            easySearchActivity.refreshClickData(judge);
        }
        if (fullSearchActivity != null && !fullSearchActivity.isDestroyed()) {
            fullSearchActivity.refreshClickData(judge);
        }
    }

    public void setEasySearchActivity(EasySearchActivity easySearchActivity) {
        this.easySearchActivity = easySearchActivity;
    }

    public void setFullSearchActivity(FullSearchActivity fullSearchActivity) {
        this.fullSearchActivity = fullSearchActivity;
    }

    public void addSelectSong(SongBean songBean){
        // Duplicates are allowed; adding the same SongBean twice stores it twice.
        this.selectSongBeans.add(songBean);
    }

    public List<SongBean> getSelectSongs(){
        return selectSongBeans;
    }

    public void clearSelectSongs(){
        this.selectSongBeans.clear();
    }

    public void setSong(SongBean songBean){
        this.songBean = songBean;
    }

    public SongBean getSong(){
        return this.songBean;
    }

    public void addFormatSongList(FormatBean formatSongBean){
        this.formatSongList.add(formatSongBean);
    }

    public List<FormatBean> getFormatSongList(){
        return formatSongList;
    }

    public void clearFormatSongs(){
        this.formatSongList.clear();
    }

    //清除不存在的文件
    public void clearNullAudio(){
        // Only selectSongBeans is scanned, so a null-audio entry that is only in mergeBeans stays
        // there; for example, an entry A with isNullAudio() true that is in both lists is removed
        // from both.
        List<SongBean> list = new ArrayList<>();
        for (SongBean sb:selectSongBeans){
            if (sb.isNullAudio()){
                list.add(sb);
            }
        }
        mergeBeans.removeAll(list);
        selectSongBeans.removeAll(list);
    }

    /**
     * 进入混音页面-已保存混音数据
     *
     * @param src           主音频路径
     * @param deleted_count 已删除子集个数
     */
    public void setMixConfigureSave(String src, int deleted_count) {
        // A second call for the same src replaces the earlier count.
        hashMap.put(src, deleted_count);
    }

    /**
     * 自动删除保存哈希表
     * Key-主文件src value-子文件已删子集
     *
     * @return 保存哈希表
     */
    public HashMap<String, Integer> getMixConfigureSave() {
        // Returns the live map, so callers can read or change saved counts directly.
        return hashMap;
    }

    /** 删除主页面->混音页面缓存数据 子文件被删除子集 */
    public void clearMixSave(){
        hashMap.clear();
    }

    /**
     * 进入混音页面后，保存数据
     *
     * @param src   音频路径
     * @param entry 音频更新数据
     */
    public void setMergeConfigureSave(String src, AudioUpdateData entry) {
        // One entry per audio path; saving the same path again overwrites it.
        data.put(src, entry);
    }

    /**
     * 获取混音页面保存的数据
     *
     * @return 保存数据表
     */
    public Map<String, AudioUpdateData> getMergeConfigureSave() {
        return data;
    }

    /** 删除混音页面缓存数据 */
    public void clearMergeSave(){
        data.clear();
    }

    public void clearHashMap(){
        // Clears sendMap only; the mix map is cleared by clearMixSave.
        sendMap.clear();
    }

    public HashMap<String, Integer> getSendMap(){
        return sendMap;
    }

    /** 选中数据刷新回调 **/
    public interface VideoCall {
        /** 更改选中数据 **/
        void refreshClickData();
    }

    /** 设置刷新回调 **/
    public void setNormalCall(VideoCall videoCall) {
        this.normalCall = videoCall;
    }

    /** 设置搜索刷新回调 **/
    public void setSearchCall(VideoCall videoCall) {
        this.searchCall = videoCall;
    }

    /** 更改视频Fragment中选中的数据 **/
    public void refreshData() {
        // Separate from refreshData(int): this overload reaches only the two VideoCall callbacks,
        // not the registered fragments or activities.
        if (normalCall != null) {
            normalCall.refreshClickData();
        }
        if (searchCall != null) {
            searchCall.refreshClickData();
        }
    }

    public List<SongBean> getMergeBeans() {
        return mergeBeans;
    }

    public void addMergeSong(SongBean songBean) {
        mergeBeans.add(songBean);
    }

    public void clearVideoSelectSongs(){
        // Clears only the video selection; the selected audio lists are left as they are.
        selectVideos.clear();
    }

}
