// Stand-in for the FFmpegCommand library: hands the arguments to Debian's /usr/bin/ffmpeg and reads
// media attributes with /usr/bin/ffprobe.
package com.coder.ffmpeg.jni;

import android.util.Log;

import com.coder.ffmpeg.call.IFFmpegCallBack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs each command as a separate /usr/bin/ffmpeg process and reads media attributes by running
 * /usr/bin/ffprobe, unlike the FFmpegCommand library, which runs the FFmpeg bundled in the app
 * through native code inside the app's own process; here progress comes from parsing the Duration
 * and time= lines that ffmpeg prints, and cancel() destroys the child process.
 */
public class FFmpegCommand {
    private static final String TAG = "FFmpegCommand";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    /** One command at a time, so cancel() always means the one running. */
    private static final Object RUN_LOCK = new Object();
    private static volatile Process process;
    private static volatile boolean cancelled;
    private static volatile boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static int runCmd(String[] cmd) {
        return runCmd(cmd, null);
    }

    /**
     * Runs ffmpeg and blocks until it exits. cmd is either the whole command line in one element
     * (split on whitespace, double quotes group) or the arguments already split; a leading
     * "ffmpeg" is dropped. Returns ffmpeg's exit code, -1 if it could not be started.
     */
    public static int runCmd(String[] cmd, IFFmpegCallBack callBack) {
        List<String> parts = cmd.length == 1 ? split(cmd[0]) : new ArrayList<>(Arrays.asList(cmd));
        if (!parts.isEmpty() && parts.get(0).equals("ffmpeg")) {
            parts.remove(0);
        }
        List<String> args = new ArrayList<>();
        args.add("/usr/bin/ffmpeg");
        args.add("-nostdin");
        args.addAll(parts);
        if (debug) {
            Log.d(TAG, "runCmd: " + args);
        }
        synchronized (RUN_LOCK) {
            cancelled = false;
            Process p;
            try {
                p = new ProcessBuilder(args).redirectErrorStream(true).start();
            } catch (IOException e) {
                if (callBack != null) callBack.onError(-1, e.toString());
                return -1;
            }
            process = p;
            if (callBack != null) callBack.onStart();
            String lastLine = "";
            try {
                p.getOutputStream().close();
                Reader r = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
                StringBuilder line = new StringBuilder();
                double total = 0;
                int percent = -1;
                int c;
                // ffmpeg ends its status lines with '\r', the others with '\n'.
                while ((c = r.read()) != -1) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                        continue;
                    }
                    String s = line.toString();
                    line.setLength(0);
                    if (s.trim().isEmpty()) continue;
                    if (debug) Log.d(TAG, s);
                    Matcher m = DURATION.matcher(s);
                    if (m.find()) {
                        total = Math.max(total, seconds(m));
                        continue;
                    }
                    m = TIME.matcher(s);
                    if (!m.find()) {
                        lastLine = s.trim();
                    } else if (total > 0 && callBack != null) {
                        double done = seconds(m);
                        int now = (int) Math.min(100, done * 100 / total);
                        if (now > percent) {
                            percent = now;
                            callBack.onProgress(now, (long) (done * 1000));
                        }
                    }
                }
                int code = p.waitFor();
                if (cancelled) {
                    if (callBack != null) callBack.onCancel();
                } else if (code == 0) {
                    if (callBack != null) {
                        if (percent < 100) callBack.onProgress(100, (long) (total * 1000));
                        callBack.onComplete();
                    }
                } else if (callBack != null) {
                    callBack.onError(code, lastLine);
                }
                return code;
            } catch (IOException e) {
                p.destroy();
                if (callBack != null) {
                    if (cancelled) callBack.onCancel();
                    else callBack.onError(-1, e.toString());
                }
                return -1;
            } catch (InterruptedException e) {
                p.destroy();
                Thread.currentThread().interrupt();
                if (callBack != null) callBack.onCancel();
                return -1;
            } finally {
                process = null;
            }
        }
    }

    /** Stops the running command; its callback then gets onCancel(). */
    public static void cancel() {
        Process p = process;
        if (p != null) {
            cancelled = true;
            p.destroy();
        }
    }

    /**
     * Reads one attribute of the first audio stream with ffprobe: 5 = channels, 6 = sample rate in
     * Hz, 7 = audio bit rate in bit/s (the container's when the stream has none). -1 when unknown.
     */
    public static Integer getMediaInfo(String path, int type) {
        String key;
        switch (type) {
            case 5: key = "channels"; break;
            case 6: key = "sample_rate"; break;
            case 7: key = "bit_rate"; break;
            default: return -1;
        }
        int value = -1;
        int formatBitRate = -1;
        try {
            Process p = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "a:0",
                    "-show_entries", "stream=" + key + ":format=bit_rate", "-of", "flat", path)
                    .redirectErrorStream(true).start();
            p.getOutputStream().close();
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
            String line;
            while ((line = r.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq < 0) continue;
                String name = line.substring(0, eq);
                int v = parse(line.substring(eq + 1));
                if (name.equals("streams.stream.0." + key)) value = v;
                else if (name.equals("format.bit_rate")) formatBitRate = v;
            }
            p.waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
        return value == -1 && type == 7 ? formatBitRate : value;
    }

    private static int parse(String s) {
        try {
            int v = Integer.parseInt(s.replace("\"", "").trim());
            return v > 0 ? v : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    /** Splits a command line on whitespace; a double-quoted part stays in one argument, without quotes. */
    private static List<String> split(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        boolean has = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                has = true;
            } else if (!quoted && Character.isWhitespace(c)) {
                if (has) {
                    out.add(cur.toString());
                    cur.setLength(0);
                    has = false;
                }
            } else {
                cur.append(c);
                has = true;
            }
        }
        if (has) out.add(cur.toString());
        return out;
    }
}
