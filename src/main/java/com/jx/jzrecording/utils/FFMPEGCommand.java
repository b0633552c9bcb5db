/*
 * Builds ffmpeg command-line strings for audio editing: cutting, speed, volume, fades, silence,
 * PCM conversion, mixing and format conversion. Most methods only format text and return it,
 * leaving execution to the caller. The conversion helpers first query the source file through
 * FFmpegCommand.getMediaInfo, then adjust sample rate, bitrate and channel count to suit the
 * target extension. Some helpers store intermediate values in shared static fields. mergeWAV is
 * the one method that both builds a command and runs it through FFmpegCommand.runCmd.
 */
package com.jx.jzrecording.utils;

import android.util.Log;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.jx.jzrecording.database.bean.SongBean;
import com.jx.jzrecording.utils.audio.TimeUtil;

import java.util.List;
import java.util.Locale;

public class FFMPEGCommand {
    private static final String TAG = "FFMPEGCommand";
    /**
     * Shared by getMp2String, getMp3String and getAc3String; each call overwrites them with the
     * queried media values before reading them, so no value carries over between calls.
     */
    private static int samplerate,bitRate;
    private static String tempBitrate,tempString;
    public FFMPEGCommand() { }

    /**
     * 声音剪切
     */
    public static String cutAudio(float startTime , float endTime) {
        // Locale.US keeps the decimal separator of %f a dot on every device, so 1.5 is written as
        // 1.500000 and never 1,500000; -ss is the start offset and -t the length, both in seconds.
        return String.format(Locale.US, "ffmpeg -y -i " +
                        "-vn " +
                        "-acodec copy "+
                        "-ss %f " +
                        "-t %f"
                , startTime ,  endTime);
    }

    /**
     * 声音剪切
     */
    public static String cutAudio2(String input, float startTime , float endTime,String out) {
        Log.d(TAG, "cutAudio2: startTime = "+startTime);
        Log.d(TAG, "cutAudio2: duration = "+endTime);
        // Example: cutAudio2("a.mp3", 2, 5, "b.mp3") gives "ffmpeg -y -i a.mp3 -vn -acodec copy
        // -ss 2.000000 -t 5.000000 b.mp3". Because -t takes a length, endTime acts as a duration,
        // which matches the second log line. The stream is copied without re-encoding.
        return String.format(Locale.US, "ffmpeg -y -i " +
                        "%s" +
                        " -vn " +
                        "-acodec copy "+
                        "-ss %f " +
                        "-t %f" +
                        " %s"
                , input, startTime ,  endTime, out);
    }

    public static String setSpeed(float speed){
        return String.format(Locale.US, "ffmpeg -y -i " +
                        "-filter:a atempo=%f " +
                        "-vn"
                , speed);
    }

    public static String setSpeed(String input,float speed,String output){
        // atempo rescales playback tempo; -y lets ffmpeg overwrite an existing output file without
        // prompting, and -vn drops any video stream from the result.
        return String.format(Locale.US, "ffmpeg -y -i " + input +
                        " -filter:a atempo=%f " +
                        "-vn "+output
                , speed);
    }

    /**
     * -af volume=6
     * 加大音量 原音量乘以倍数
     * 降低音量 原音量除以倍数
     */
    public static String setVolume(float volume){
        return String.format(Locale.US, "ffmpeg -y -i " +
                        "-af volume=%f"
                , volume);
    }
    /**
     * -af volume=6
     * 加大音量 原音量乘以倍数
     * 降低音量 原音量除以倍数
     */
    public static String setVolume(String input,float volume,String output){
        // Example: setVolume("in.mp3", 2, "out.mp3") produces "-af volume=2.000000", which doubles
        // the sample amplitude.
        return String.format(Locale.US, "ffmpeg -y -i " + input + " -af volume=%f " + output
                , volume);
    }


    /**
     * 声音淡入
     * -i input.mp3 -filter_complex afade=t=in:ss=0:d=3 20180403.mp3
     */
    public static String setFadeIn(float numb){
        return String.format(Locale.US, "ffmpeg -y -i " +
                        "-filter_complex afade=t=in:ss=0:d=%f"
                , numb);
    }
    /**
     * 声音淡入
     * -i input.mp3 -filter_complex afade=t=in:ss=0:d=3 20180403.mp3
     */
    public static String setFadeIn(String input,float numb,String output){
        // afade with t=in starts at ss=0 and ramps up over numb seconds, so setFadeIn(in, 3, out)
        // fades in over the first 3.000000 seconds.
        return String.format(Locale.US, "ffmpeg -y -i " + input + " -filter_complex afade=t=in:ss=0:d=%f " + output
                , numb);
    }

    /**
     * 声音淡出
     * -i input.mp3 -filter_complex afade=t=out:st=36:d=5 20180403.mp3
     */
    public static String setFadeOn(float numb,float startTime){
        return String.format(Locale.US, "ffmpeg -y -i " +
                        "-filter_complex afade=t=out:st=%f:d=%f"
                , startTime, numb);
    }
    /**
     * 声音淡出
     * -i input.mp3 -filter_complex afade=t=out:st=36:d=5 20180403.mp3
     */
    public static String setFadeOn(String input,float numb,float startTime,String output){
        // The format arguments are passed as startTime then numb, so st receives the start and d
        // the length: setFadeOn(in, 5, 36, out) gives afade=t=out:st=36.000000:d=5.000000.
        return String.format(Locale.US, "ffmpeg -y -i " + input +
                        " -filter_complex afade=t=out:st=%f:d=%f "+output
                , startTime,numb);
    }

    /**
     * 添加空白音频
     */
    public static String setAudio(int time, String output) {
        // The lavfi anullsrc source generates silence, and -t limits it to time seconds. ".mp3" is
        // appended here, so output must be passed without an extension.
        return "ffmpeg -y -f lavfi -i anullsrc -t " + time + " " + output + ".mp3";
    }

    //合并两个或多个音频文件
    private void mergeWAV(List<String> fileList) {
        try {

            // The command gets one "-i path" per list entry, in list order, and the first entry
            // determines the output directory.
            StringBuilder mergeVoiceAudioCommond = new StringBuilder();
            mergeVoiceAudioCommond.append("ffmpeg ");
            for (int i = 0; i < fileList.size(); i++) {
                mergeVoiceAudioCommond.append("-i ").append(fileList.get(i)).append(" ");
            }

            // Output goes into the first file's directory, taken up to and including its last "/",
            // under a timestamp-based name. If the path has no "/", lastIndexOf returns -1 and the
            // prefix is empty. An empty list makes get(0) throw, and the catch below receives that
            // exception.
            String mergeAudioPath = fileList.get(0).substring(0, fileList.get(0).lastIndexOf("/")+1) + TimeUtil.getPresentTime() + "@录音";
            //拼接参数
            mergeVoiceAudioCommond.append("-filter_complex [0:0][1:0]concat=n=2:v=0:a=1[out] -map [out] ")
                    .append(mergeAudioPath);

            // The whole command is passed as a single array element.
            FFmpegCommand.runCmd(new String[]{mergeVoiceAudioCommond.toString()}, new IFFmpegCallBack() {

                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress, long pts) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(int code, String msg) {
                    // This runs when runCmd reports a failure, turning the error code and message
                    // into a MyException.
                    throw new MyException("合并出错，请重试");
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while the command is assembled or started, for example an
            // empty file list, and only prints them.
            e.printStackTrace();
        }
    }


    //指令合成
    public static String getCmdString(String oriSongPath,
                                      String targetSongPath,
                                      int bitRate,
                                      int chanelNumb,
                                      int sampleRate)
    {
        // The target format comes from the text after the last dot. A path without a dot gives the
        // whole path, which matches none of the format branches.
        String targetType = targetSongPath.substring(targetSongPath.lastIndexOf(".") + 1);
        String targetSampleRate = String.valueOf(sampleRate);
        //比特率根据重采样修改,统一单位
        String targetBitRate = bitRate/1000 + "k";

        //比特率修改
        if((targetType.equals("mp3") || targetType.equals("ac3") || targetType.equals("mp2")) && targetBitRate.length() > 1)
        {
            // Drops the trailing "k" to get the kilobit number back as an int, e.g. "128k" becomes
            // 128.
            int targetBitRateIn = Integer.parseInt(targetBitRate.substring(0,targetBitRate.length()-1));
            int targetSampleRateIn = Integer.parseInt(targetSampleRate);
            switch (targetType){
                case "ac3": {
                    //ac3
                    if ((targetSampleRateIn != 32000) && (targetSampleRateIn != 44100) && (targetSampleRateIn != 48000)) {
                        // Any sample rate other than 32000, 44100 or 48000 is replaced with 48000
                        // for ac3 output.
                        targetSampleRate = Integer.toString(48000);
                        targetSampleRateIn = 48000;
                    }
                    //单位填充
                    boolean targetRatepass = (targetBitRateIn * 1000) <= targetSampleRateIn;
                    // Compares bits per second against the sample rate. Example: 32k gives 32000
                    // <= 48000, so the rate becomes 32000; 128k gives 128000 > 48000, so the rate
                    // stays as chosen above.
                    if (targetRatepass) {
                        targetSampleRate = "32000";
                    }
                    // Below 32 kbit/s the channel count for ac3 is capped at 4.
                    if (((targetBitRateIn * 1000) < 32000) && (chanelNumb > 4)) {
                        chanelNumb = 4;
                    }
                    break;
                }
                case "mp2":{
                    // Only the listed mp2 bitrates change the sample rate. Example: 16k with a
                    // 44100 Hz source becomes 24000, while 64k or 128k fall through both groups
                    // unchanged.
                    switch (targetBitRateIn){
                        case 8:
                        case 16:
                        case 24:
                        case 40:
                        case 144: {
                            boolean passFrequency = ((targetSampleRateIn != 24000) && (targetSampleRateIn != 22050) && (targetSampleRateIn != 16000));
                            //freamtSample填充
                            if (passFrequency) {
                                targetSampleRate = "24000";
                            }
                            break;
                        }
                        case 192:
                        case 224:
                        case 256:
                        case 320:
                        case 384: {
                            // For 192k to 384k, any rate outside 32000, 44100 and 48000 is
                            // replaced with 32000.
                            boolean passFrequency = ((targetSampleRateIn != 32000) && (targetSampleRateIn != 44100) && (targetSampleRateIn != 48000));
                            //freamtSample填充
                            if (passFrequency) {
                                targetSampleRate = "32000";
                            }
                            break;
                        }
                    }
                    break;
                }
                case "mp3":{
                    // The mp3 bands are checked in order: below 32 or exactly 144, then strictly
                    // between 64 and 160, then 160 and above. Example: 128 with 8000 Hz is raised
                    // to 12000; 48 or 64 match no band and keep their rate.
                    boolean freamtSampleFaild = targetBitRateIn < 32 || targetBitRateIn == 144;
                    boolean freamRateSample = targetBitRateIn > 64 & targetBitRateIn < 160;
                    boolean freamRateMore160Sample = targetBitRateIn >= 160;
                    if (freamtSampleFaild){
                        //单位填充
                        if(targetSampleRateIn> 24000 ){
                            targetSampleRate = "24000";
                        }
                        break;
                    }
                    if(freamRateSample){
                        if(targetSampleRateIn< 12000 ){
                            targetSampleRate = "12000";
                        }
                        break;
                    }
                    if(freamRateMore160Sample){
                        // For 160k and above the rate is clamped into 32000–48000, e.g. 22050
                        // becomes 32000 and 96000 becomes 48000.
                        if(targetSampleRateIn > 48000){
                            targetSampleRate = "48000";
                        }else if(targetSampleRateIn < 32000){
                            targetSampleRate = "32000";
                        }
                        break;
                    }
                    break;
                }

            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ffmpeg ");
        stringBuilder.append("-f s16le ");

        // The input is read as raw signed 16-bit little-endian PCM at a fixed 16000 Hz, the same
        // layout getCmdToPcmString writes when called with sampleRate 16000.
        int inputSampleRate = 16000;
        stringBuilder.append("-ar ").append(inputSampleRate).append(" ");                //输入的采样率
        stringBuilder.append("-ac ").append(chanelNumb).append(" ");                      //输出的声道数
        stringBuilder.append("-i ").append(oriSongPath).append(" ");                     //输入文件
        // The aresample filter converts from the input rate to the adjusted target rate chosen
        // above.
        stringBuilder.append("-af \"aresample=").append(targetSampleRate).append("\" "); //设置按采样率

        if(targetType.equals("ogg"))   {//设置比特率
            // For ogg, a quality value replaces the bitrate: the kilobit number times 226, so 128k
            // gives -global_quality 28928 together with +qscale.
            stringBuilder.append ("-global_quality ").append(Integer.parseInt(targetBitRate.substring(0, targetBitRate.length() - 1))* 2 * 113).append(" -flags +qscale ");
        }else{
            stringBuilder.append("-b:a ").append(targetBitRate).append(" ");//设置比特率
        }

        if(targetType.equals("m4a") || targetType.equals("m4r")) {
            // -vn keeps video streams out of m4a and m4r output.
            stringBuilder.append("-vn ");
        }
        stringBuilder.append(targetSongPath);//输出文件
        return  stringBuilder.toString();
    }

    private static boolean isInputSongMatchMp2Type(int samplerate){
        return samplerate == 32000 || samplerate == 44100 || samplerate == 48000;
    }


    //设置指令
    public static String getCmdString(String oriSongPath, String targetSongPath, String dstBitrate) {
        String targetType = targetSongPath.substring(targetSongPath.lastIndexOf(".") + 1);
        String oriSongType = oriSongPath.substring(oriSongPath.lastIndexOf(".") + 1);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ffmpeg -i ").append(oriSongPath);

        // The literal "自动" skips all bitrate handling. amr is forced to 10.2k mono at 8000 Hz,
        // m4a/m4r only drop video, and every other format keeps ffmpeg's defaults.
        if (dstBitrate.equals("自动")) {
            if(targetType.equals("amr")) {
                stringBuilder.append(" -b:a 10.2k -ac 1 -ar 8000 ");
            } else if (targetType.equals("m4a") || targetType.equals("m4r")){
                stringBuilder.append(" -vn ");
            }else {
                stringBuilder.append(" ");
            }
        } else {
            String splitString;
            //重采样频率可以任意设置,但比特率有范围--重采样率和比特率不是完全
            switch (targetType){
                case "mp3":
                    splitString = getMp3String(oriSongPath, dstBitrate);
                    stringBuilder.append(splitString).append(" ");
                    break;
                case "ac3":
                    splitString = getAc3String(oriSongPath,dstBitrate);
                    stringBuilder.append(splitString).append(" ");
                    break;
                case "mp2":
                    splitString = getMp2String(oriSongPath,dstBitrate);
                    stringBuilder.append(splitString).append(" ");
                    break;
                default:
                    // Removes the last three characters of the requested bitrate, e.g. "128kbps"
                    // becomes "128k".
                    splitString = " -b:a " + dstBitrate.substring(0, dstBitrate.length() - 3);//去除kb
                    stringBuilder.append(splitString).append(" ");
                    break;
            }
        }
        stringBuilder.append(targetSongPath);
        return  stringBuilder.toString();
    }

    //得到对应的mp2歌曲声音音频格式转换的参数
    private static String getChangePoint(String oriType, String type, String oriSongPath) {
        // Every branch targets 256k. mp3 and mp2 go through getMp2String, which may also force the
        // rate to 32000.
        switch (type) {
            case "mp3":
                return getMp2String(oriSongPath);
            case "ac3":
                return "ffmpeg -i " + oriSongPath + " -b:a 256k ";
            case "mp2":
                return getMp2String(oriSongPath);
            case "m4a":
                return "ffmpeg -i " + oriSongPath + " -b:a 256k ";
            case "wma":
                return "ffmpeg -i " + oriSongPath + " -b:a 256k ";
        }
        return "ffmpeg -i " + oriSongPath + " -b:a 256k ";
    }

    private static String getMp2String(String oriSongPath) {
        // Reads a media value of the source and compares it with 32000. If the second value
        // checked is below 256000 and the rate is under 32000, -ar 32000 is added.
        int oriSampleRate = FFmpegCommand.getMediaInfo(oriSongPath, 6);

        if (FFmpegCommand.getMediaInfo(oriSongPath, 7) < 256000) {
            if (oriSampleRate < 32000) {
                return "ffmpeg -i " + oriSongPath + " -ar 32000 -b:a 256k ";
            } else {
                return "ffmpeg -i " + oriSongPath + " -b:a 256k ";
            }
        } else {
            return "ffmpeg -i " + oriSongPath + " -b:a 256k ";
        }

    }

    private static String getMp2String(String oriSongPath, String dstBitrate) {
        samplerate = FFmpegCommand.getMediaInfo(oriSongPath, 6);
        bitRate = FFmpegCommand.getMediaInfo(oriSongPath, 7);
        String  splitString;
        // isInputSongMatchMp2Type accepts only 32000, 44100 and 48000; any other source rate adds
        // "-ar 32000".
        String symbol = isInputSongMatchMp2Type(samplerate)? " " : " -ar 32000 " ;
        String bitMp3 = "-b:a " + dstBitrate.substring(0, dstBitrate.length() - 3);
        splitString = symbol+ bitMp3;
        return splitString;
    }

    private static String getMp3String(String oriSongPath, String dstBitrate) {
        samplerate = FFmpegCommand.getMediaInfo(oriSongPath, 6);
        bitRate = FFmpegCommand.getMediaInfo(oriSongPath, 7);
        // Strips three trailing characters, so the switch below only matches inputs like "320Kbps"
        // that leave "320K" with an uppercase K.
        tempBitrate = dstBitrate.substring(0, dstBitrate.length() - 3);

        // The sample rate is forced to fit the bitrate group: at least 32000 for 192K–320K, at
        // least 12000 for 64K/128K, at most 24000 for 32K. Example: "32K" with a 44100 Hz source
        // adds -ar 24000.
        switch (tempBitrate){
            case "320K":
            case "256K":
            case "192K":
                if (samplerate < 32000) {
                    tempString = " -ar 32000 -b:a " + tempBitrate;
                    break;
                }
                tempString = " -b:a " + tempBitrate;
                break;
            case "64K":
            case "128K":
                if (samplerate < 12000) {
                    tempString = " -ar 12000 -b:a " + tempBitrate;
                    break;
                }
                tempString = " -b:a " + tempBitrate;
                break;
            case "32K":
                if (samplerate > 24000) {
                    tempString = " -ar 24000 -b:a " + tempBitrate;
                    break;
                }
                tempString = " -b:a " + tempBitrate;
                break;
            default:
                tempString = " -b:a " + tempBitrate;
        }
        return tempString;
    }
    // samplerate    bitrate
    private static String getAc3String(String oriSongPath, String dstBitrate) {
        samplerate = FFmpegCommand.getMediaInfo(oriSongPath, 6);
        bitRate = FFmpegCommand.getMediaInfo(oriSongPath, 7);
        // Strips the three-character unit from the requested bitrate, the same way as in
        // getMp3String.
        tempBitrate = dstBitrate.substring(0, dstBitrate.length() - 3);
        if (bitRate > samplerate) {
            tempString = " -b:a " + tempBitrate;
        } else
            tempString = " -b:a " + tempBitrate;
        return tempString;
    }

    //声道设置
    private static int  getSongChanel(String userOrderChannel, String oriStandardAudioPath, String dstSongType) {
        try {
            int defalutChanel = 1;
            // Named choices map directly to 1–8 channels. Any unrecognised text falls to the
            // default label, which shares the source-matching case.
            switch (userOrderChannel) {
                //"单声道","双声道","三声道","四声道","五声道","六声道","七声道","八声道","与源音频一致"
                case "单声道": {
                    defalutChanel = 1;
                    return defalutChanel;
                }
                case "双声道":
                    defalutChanel = 2;
                    return defalutChanel;
                case "三声道":
                    defalutChanel = 3;
                    return defalutChanel;
                case "四声道":
                    defalutChanel = 4;
                    return defalutChanel;
                case "五声道":
                    defalutChanel = 5;
                    return defalutChanel;
                case "六声道":
                    defalutChanel = 6;
                    return defalutChanel;
                case "七声道":
                    defalutChanel = 7;
                    return defalutChanel;
                case "八声道":
                    defalutChanel = 8;
                    return defalutChanel;
                default:
                case "与源音频一致":
                    // A -1 result from getMediaInfo becomes one channel, and the count is then
                    // clamped per target format. Example: a 6-channel source going to mp3 becomes
                    // 2, and going to amr becomes 1.
                    defalutChanel = FFmpegCommand.getMediaInfo(oriStandardAudioPath, 5);
                    if (defalutChanel == -1) {
                        defalutChanel = 1;
                    }
                    //mp2 mp3 m4a aac wma ogg 最多2声道, amr 1声道
                    if (dstSongType.equals("mp2") || dstSongType.equals("mp3") ||dstSongType.equals("m4a") || dstSongType.equals("m4r") ||
                            dstSongType.equals("aac")|| dstSongType.equals("wma")|| dstSongType.equals("oog")) {
                        if (defalutChanel > 2) {
                            defalutChanel = 2;
                        }
                    } else if (dstSongType.equals("amr")) {
                        if (defalutChanel > 1) {
                            defalutChanel = 1;
                        }
                    }
                    return defalutChanel;
            }
        } catch (Exception e) {
            // Any exception, including a null choice in the switch, yields one channel.
            return 1;
        }
    }

    private static String getSampleRate(String userOrderSample, String oriStandardAudioPath, String dstSongType) {
        // 44100 stays the result if reading or trimming the value throws, because the catch is
        // empty.
        String targetSample = "44100";
        try {
            if (userOrderSample.equals("与源音频一致")) {
                targetSample = FFmpegCommand.getMediaInfo(oriStandardAudioPath, 6).toString();
            } else {
                // A manual choice has its last two characters removed, e.g. "48000Hz" becomes
                // "48000". Only source-matched rates are clamped below.
                targetSample = userOrderSample.substring(0, userOrderSample.length() - 2);
            }
        } catch (Exception e) {
        }
        // When matching the source, the rate is clamped per format. Example: an 8000 Hz source
        // going to aac becomes 16000, and a 96000 Hz source going to wma becomes 48000.
        if (userOrderSample.equals("与源音频一致")) {
            switch (dstSongType) {
                case "aac": {
                    if (Integer.parseInt(targetSample) > 96000) {
                        return "96000";
                    }
                    if (Integer.parseInt(targetSample) < 16000) {
                        return "16000";
                    }

                    break;
                }
                case "mp2": {
                    if (Integer.parseInt(targetSample) > 48000) {
                        return "48000";
                    }
                    if (Integer.parseInt(targetSample) < 16000) {
                        return "16000";
                    }

                    break;
                }
                case "amr": {
                    // amr accepts only 8000, so any other source rate returns "8000".
                    if (Integer.parseInt(targetSample) != 8000) {
                        return "8000";
                    }
                    break;
                }
                case "m4a":
                case "m4r":
                    if (Integer.parseInt(targetSample) > 96000) {
                        return "96000";
                    }
                    if (Integer.parseInt(targetSample) < 16000) {
                        return "16000";
                    }

                    break;

                case "ogg":
                    if (Integer.parseInt(targetSample) > 192000) {
                        return "192000";
                    }
                    if (Integer.parseInt(targetSample) < 8000) {
                        return "8000";
                    }
                    break;

                case "wma":
                    if (Integer.parseInt(targetSample) > 48000) {
                        return "48000";
                    }
                    if (Integer.parseInt(targetSample) < 8000) {
                        return "8000";
                    }
                    break;
            }

        }
        return targetSample;
    }

    private static String getBitRate(String userOrderBitrate) {
        // "无损" returns null and one-character values are returned unchanged; anything else loses
        // its last three characters, e.g. "320kbps" becomes "320k".
        if (userOrderBitrate.equals("无损")) {
            return null;
        } else if (userOrderBitrate.length() == 1) {
            return userOrderBitrate;
        } else {
            //去除末尾单位
            return userOrderBitrate.substring(0, userOrderBitrate.length() - 3);
        }
    }


    //转为PCM
    public static String getCmdToPcmString(String sourceMp3, String targetPcm, int sampleRate, int channelNum) {
        // Decodes to raw signed 16-bit little-endian PCM at the given rate and channel count, with
        // no container header; -y overwrites an existing target.
        return "ffmpeg -y -i " + sourceMp3 + " -c:a pcm_s16le -ar " + sampleRate + " -ac " + channelNum + " -f s16le " + targetPcm;
    }

    /**
     * 两个音频混音
     *
     * @return ffmpeg -i  -i   -i -filter_complex  "[1]adelay=delays=5000|5000[aud1];[2]adelay=delays=8000|8000[aud2];[0][aud1][aud2]amix=inputs=3" -y
     */
    public static String MixTwo(SongBean s1, SongBean s2) {
        // The filter delays the second input by 5000 ms and the third by 8000 ms on both channels,
        // then mixes all three with amix.
        return "ffmpeg -i  -i   -i -filter_complex  \"[1]adelay=delays=5000|5000[aud1];[2]adelay=delays=8000|8000[aud2];[0][aud1][aud2]amix=inputs=3\" -y ";
    }
}
