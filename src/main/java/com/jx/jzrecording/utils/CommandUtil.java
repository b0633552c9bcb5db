/*
 * Runs a list of FFmpeg command templates as a chain over one audio file, each step reading the
 * previous step's output, then optionally re-encodes the result to another extension. Paths
 * containing spaces are avoided: the input is copied or renamed to a space-free path, and the
 * output is written under an underscore name and renamed back afterwards. The static flags isOK,
 * count and isSuccessCut are set inside the FFmpeg callbacks and read after runCmd returns. They
 * reflect a step only if its callbacks have fired by then. Returns the final path, or null when a
 * step fails.
 */
package com.jx.jzrecording.utils;

import android.util.Log;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.jx.jzrecording.utils.audio.AppAudioPath;

import java.io.File;

public class CommandUtil {
    private final static String TAG = "CommandUtil";
    public static final String audioTemp = "临时文件";

    public static final String audioMerge = "合并";

    /**
     * Output directory; it is static, so its value carries over between calls.
     */
    private static String audioPath = AppAudioPath.tempMergePath;

    public static final String audioCut = "裁剪";

    public static final String audioFade = "淡入淡出";

    /**
     * Cleared by a failing step's onError, which stops the loop and makes CommandHandle return
     * null.
     */
    private static boolean isOK = true;

    /**
     * Number of the step currently running (i + 1), read by onProgress to offset the progress bar.
     */
    private static int count = 0;

    /**
     * Set by the extension-conversion callback; decides whether the converted file is returned.
     */
    private static boolean isSuccessCut = false;

    /**
     * @param cachePath 内部路径
     * @param commands 命令
     * @param oriInputFilePath 输入路径
     * @param name 输出名
     * @param functionName 功能名 即 包括目录
     * @param utilsProcessDialog 进度弹窗
     * @param process 改命令的进度宽度
     * @param nowProcess  当前进度
     * @param oriType 目标后缀，为空时不转换
     * @return 输出路径
     */

    public static String CommandHandle(String cachePath, String[] commands, String oriInputFilePath, String name, String functionName,
                                       UtilsProcessDialog utilsProcessDialog, int process, int nowProcess, String oriType){

        isOK = true;

        String inputFile = oriInputFilePath;

        String oriFileName = new File(oriInputFilePath).getName();

        // 缓存目录下的副本路径
        String copyFilePath = cachePath + "/" + FileUtils.getUniqueAlias(false) + oriFileName;

        // 所在目录带空格时复制到缓存目录
        if(new File(oriInputFilePath).getParent().contains(" ")){

            FileUtils.copyFile(oriInputFilePath,copyFilePath);

            inputFile = copyFilePath;

        }

        String curFilePath = null;

        // 文件名带空格时先改名，完成后再改回
        if(oriFileName.contains(" ")){
            // curFilePath keeps the spaced path so that the last step's onComplete, or any
            // onError, can rename the file back.
            inputFile = FileUtils.getNewFileName(curFilePath = inputFile, oriFileName);

            FileUtils.renameFile(curFilePath,inputFile);
        }

        // Only these two names change audioPath; audioCut, audioFade and others keep whatever
        // value the previous call left.
        switch (functionName){

            case audioTemp:
                audioPath = AppAudioPath.tempBlankMergePath;
                break;

            case audioMerge:
                audioPath = AppAudioPath.MergePath;
                break;
        }

        FileUtils.confirmFolderExist(audioPath);

        // 格式化输出名
        String formatFilePath = audioPath + "/" + FileUtils.formatFileName(name,functionName);

        // 去除所有空格
        name = name.replaceAll(" ","_");

        final String formatPath = audioPath + "/" + FileUtils.formatFileName(name,functionName);

        // 创建临时文件路径
        String tempFilePath = FileUtils.getNewFileName(name);

        // First intermediate file; with several steps, each middle step moves asd forward to a
        // fresh nextFilePath.
        String asd = audioPath + "/" + tempFilePath;

        String preFilePath = null;

        final int len = commands.length;

        count = 0;

        // Example with three commands: step 0 reads the input and writes A; step 1 reads A and
        // writes B, and A becomes preFilePath; step 2 reads B and writes formatPath. A single
        // command goes straight from the input to formatPath.
        for (int i = 0; i < commands.length && isOK;i++){

            // 用于显示总的进度
            count++;

            StringBuilder command = new StringBuilder(commands[i]);

            String nextFilePath = audioPath + "/" + FileUtils.getNewFileName(name);

            if(i == 0 && i == commands.length - 1){
                // Offset 13 is just after the "ffmpeg -y -i " prefix, so each template must start
                // with exactly that many characters before the input path.
                command.insert(13,inputFile + " ");

                command.append(" ").append(formatPath);
            }else if(i == 0){

                command.insert(13,inputFile + " ");

                command.append(" ").append(asd);

            }else if(i == commands.length - 1){
                command.insert(13,asd + " ");

                command.append(" ").append(formatPath);

            }else{

                command.insert(13,asd + " ");

                command.append(" ").append(nextFilePath);

                preFilePath = asd;

                asd = nextFilePath;

            }

            String finalCmd = command.toString();

            Log.d(TAG, "CommandHandle: command = " + finalCmd);

            // Effectively final snapshots for the callback, because asd and preFilePath keep
            // changing on later iterations.
            int finalI = i;

            String finalTempFilePath = formatPath;

            String finalAsd = asd;

            String finalPreFilePath = preFilePath;

            String finalCurFilePath = curFilePath;

            String finalInputFile = inputFile;

            FFmpegCommand.runCmd(new String[]{finalCmd}, new IFFmpegCallBack() {

                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(int progress, long pts) {

                    if(utilsProcessDialog != null){

                        // Example: nowProcess 20, process 60 and len 3, on step 2 at progress 50,
                        // gives 20 + 20 + 10 = 50, treating progress as a percentage of one step's
                        // share.
                        int prProcess;

                        // 当前进度
                        prProcess = nowProcess + (int) ((process / (float)len) * (count - 1));

                        utilsProcessDialog.progress(prProcess + (int)((process / (float)len / 100) * progress));

                    }

                }

                @Override
                public void onComplete() {

                    isOK = true;

                    // Only the last step restores the input name, moves the output to its spaced
                    // name and removes the last intermediate.
                    if(finalI == len - 1){

                        if(finalCurFilePath != null) FileUtils.renameFile(finalInputFile,finalCurFilePath);

                        // 仍需转回原名字
                        if(!formatFilePath.equals(formatPath)){
                            FileUtils.renameFile(finalTempFilePath, formatFilePath);
                        }

                        FileUtils.deleteFile(new File(finalAsd));
                    }

                    // A middle step's input has been consumed once the step completes, so it is
                    // deleted.
                    if(finalPreFilePath != null) FileUtils.deleteFile(new File(finalPreFilePath));

                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                    try {
                        // Stops the loop and undoes this call's renames and intermediates; the
                        // exception guard keeps cleanup errors from escaping the callback.
                        isOK = false;

                        if(finalCurFilePath != null) FileUtils.renameFile(finalInputFile,finalCurFilePath);

                        if(finalPreFilePath != null) FileUtils.deleteFile(new File(finalPreFilePath));

                        FileUtils.deleteFile(new File(finalAsd));

                        UtilLog.debug("asd",functionName + "出错--" + errorMsg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onCancel() {

                }
            });

        }

        // 删除缓存目录下的副本
        if(new File(oriInputFilePath).getParent().contains(" ")) FileUtils.deleteFile(new File(copyFilePath));

        String copyPath = null;

        // 判断后缀名是否符合要求 不符合要求就再加转换一遍
        if(oriType != null) {

            // The suffix is taken with its dot, so oriType must look like ".mp3"; a mismatch
            // triggers one more FFmpeg pass.
            if(!oriType.equals(name.substring(name.lastIndexOf(".")))){

                String newPath = formatFilePath.substring(0,formatFilePath.lastIndexOf(".")) + oriType;

                copyPath = newPath;

                // ffmpeg works on the underscore paths, which get the spaced names back afterwards.
                String cutPath = formatPath.substring(0,formatPath.lastIndexOf(".")) + oriType;

                // Without spaces, formatPath equals formatFilePath and cutPath equals newPath, so
                // no renames are needed.
                boolean spaced = !formatFilePath.equals(formatPath);

                if(spaced) FileUtils.renameFile(formatFilePath, formatPath);

                isSuccessCut = false;

                Log.d(TAG, "CommandHandle: 不符合后缀，就再转换一遍 newPath = " + newPath);

                FFmpegCommand.runCmd(new String[]{"ffmpeg -y -i " + formatPath + " " + cutPath}, new IFFmpegCallBack() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress, long pts) {

                    }

                    @Override
                    public void onComplete() {
                        isSuccessCut = true;
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        isSuccessCut = false;
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                // The source gets its spaced name back, and the converted file is moved to newPath
                // only if the conversion succeeded.
                if(spaced){
                    FileUtils.renameFile(formatPath, formatFilePath);

                    if(isSuccessCut) FileUtils.renameFile(cutPath, newPath);
                }

            }

        }

        if(isOK){

            // After a successful conversion, the file in the old format is removed and the
            // converted path is returned; a failed conversion falls back to formatFilePath.
            if(copyPath != null && isSuccessCut) {
                // 删掉以前的
                FileUtils.deleteFile(new File(formatFilePath));

                return copyPath;
            }else return formatFilePath;

        }else return null;
    }

}
