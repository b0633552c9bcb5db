/*
 * A BroadcastReceiver that turns intents into calls on two callback interfaces. The callbacks are
 * read from static fields of RecordService and NoiseReductionActivity when the receiver is
 * created. Intents with status 1 or 2 are ignored. The "callbackWay" extra names the method to
 * call, and the other extras carry its arguments, using key strings defined as constants in the
 * interfaces. Both interfaces use the same "callbackWay" key, so one intent is checked against
 * both dispatch blocks.
 */
package com.jx.jzrecording.currentfun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jx.jzrecording.denoise.NoiseReductionActivity;
import com.jx.jzrecording.record.RecordService;

/***
 * 改变的状态接收广播
 */
public class ChangeStatusReceiver extends BroadcastReceiver {

    /**
     * Captured once when the receiver is created; if the static field is null or is set later,
     * this instance drops finishReduce broadcasts.
     */
    private IntelligentCallback intelligentCallback = RecordService.intelligentCallback;

    /**
     * Same capture rule as above; while it is null, every format-status message is silently
     * skipped.
     */
    private FormatStatusCallback formatStatusCallback = NoiseReductionActivity.formatStatusCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;
        // If the intent carries no status, it defaults to 4 and is processed.
        int i = intent.getIntExtra("status", 4);
        // 状态1和2时不处理
        if (i == 1 || i == 2)
            return;
        String data = intent.getStringExtra(FormatStatusCallback.callbackWay);
        switch (data) {
            case FormatStatusCallback.initTotal:
                // Only a positive total is forwarded; a missing extra reads as 0 and is ignored.
                int totalSize = intent.getIntExtra(FormatStatusCallback.totalSize, 0);
                if (totalSize > 0 && formatStatusCallback != null) {
                    formatStatusCallback.initTotal(totalSize);
                }
                break;
            case FormatStatusCallback.finishDecode:
                boolean isSuccessDecode = intent.getBooleanExtra(FormatStatusCallback.isSuccessDecode, false);
                String pathDecode = intent.getStringExtra(FormatStatusCallback.decodePath);
                Log.d("TAG", "finishDecode: " + pathDecode);
                // The sample rate defaults to 16000 when the sender omits it.
                int pcmSampleRate = intent.getIntExtra(FormatStatusCallback.pcmSampleRate, 16000);
                if (formatStatusCallback != null)
                    formatStatusCallback.finishDecode(isSuccessDecode, pathDecode, pcmSampleRate);
                break;
            case FormatStatusCallback.updateProgress:
                int progress_i = intent.getIntExtra(FormatStatusCallback.progress_i, 0);
                if (formatStatusCallback != null)
                    formatStatusCallback.updateProgress(progress_i);
                break;
            case FormatStatusCallback.finishChange:
                boolean isSuccessChange = intent.getBooleanExtra(FormatStatusCallback.isSuccessChange, false);
                String decodePath = intent.getStringExtra(FormatStatusCallback.decodePath);
                String wMFormatPath = intent.getStringExtra(FormatStatusCallback.wMFormatPath);
                if (formatStatusCallback != null)
                    formatStatusCallback.finishChange(isSuccessChange, decodePath, wMFormatPath);
                break;
            case FormatStatusCallback.showErrorHint:
                if (formatStatusCallback != null)
                    formatStatusCallback.showErrorHint();
                break;
            case FormatStatusCallback.startSaveHint:
                if (formatStatusCallback != null) {
                    formatStatusCallback.startSaveHint();
                }
                break;
            case FormatStatusCallback.loopInitPosition: {
                String songName = intent.getStringExtra(FormatStatusCallback.songName);
                int position = intent.getIntExtra(FormatStatusCallback.position, 0);
                // Forwarded only with a non-empty song name; a missing position reads as 0.
                if (songName != null && !songName.isEmpty()) {
                    if (formatStatusCallback != null) {
                        formatStatusCallback.loopInitPosition(songName, position);
                    }
                }
            }
            break;
        }
        // Reads the same "callbackWay" extra again, since IntelligentCallback.callbackWay has the
        // same string. A value that matched the block above matches no case here.
        data = intent.getStringExtra(IntelligentCallback.callbackWay);
        switch (data) {
            case IntelligentCallback.finishReduce:
                String reductionPath = intent.getStringExtra(IntelligentCallback.reductionPath);
                if (intelligentCallback != null)
                    intelligentCallback.finishReduce(reductionPath);
                break;
        }

    }

    /**
     * Each constant serves as an extra key and as a method selector. For example,
     * callbackWay="finishDecode" along with isSuccessDecode, decodePath and pcmSampleRate leads to
     * finishDecode(success, path, rate).
     */
    public interface FormatStatusCallback {
        String callbackWay = "callbackWay";
        String totalSize = "totalSize";
        // 静默解码之后的回调
        String finishDecode = "finishDecode", isSuccessDecode = "isSuccessDecode", decodePath = "decodePath",
                pcmSampleRate = "pcmSampleRate";
        // 保存提示
        String startSaveHint = "startSaveHint";

        // 降噪结束
        String finishChange = "finishChange";
        String isSuccessChange = "isSuccessChange";
        /**
         * The extra's key text is "waterMarkPath"; its value becomes the third argument of
         * finishChange.
         */
        String wMFormatPath = "waterMarkPath";
        // 错误
        String showErrorHint = "showErrorHint";

        // 改变进度的progress
        String updateProgress = "updateProgress";
        String progress_i = "progress_i";
        // 初始化总时间
        String initTotal = "initTotal";

        // 获取切割剩余的位置
        String loopInitPosition = "loopInitPosition";
        String songName = "songName";
        String position = "position";


        // 静默解码之后的回调
        void finishDecode(boolean isSuccess, String decodePath, int pcmSampleRate);

        // 更新进度
        void updateProgress(int progress_i);

        // 降噪结束
        void finishChange(boolean isSuccess, String decodePath, String waterMarkPath);

        // 错误
        void showErrorHint();

        // 初始化全部总时间
        void initTotal(int totalSize);

        // 特殊提示
        void startSaveHint();

        // 获取切割剩余的位置
        void loopInitPosition(String songName, int position);
    }

    /**
     * 智能处理之后的回调接口
     */
    public interface IntelligentCallback {
        /**
         * Same string as FormatStatusCallback.callbackWay, so senders set one extra for both
         * dispatch blocks.
         */
        String callbackWay = "callbackWay";

        // 处理结束的回调标识
        String finishReduce = "finishReduce";
        /**
         * The path extra for finishReduce is stored under "reducePath".
         */
        String reductionPath = "reducePath";

        // 处理结束的回调
        void finishReduce(String reductionPath);

        // 当前是否是智能处理
        String isIntelligent = "isIntelligent";
    }
}
