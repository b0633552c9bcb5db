// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui): recognizes speech locally with
// Debian's pocketsphinx (en-us model) instead of the cloud service, and calls back in the SDK's
// event order and JSON shapes. Files are first converted with /usr/bin/ffmpeg to 16 kHz mono s16le.
package com.alibaba.idst.nui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps one shared instance. The audio thread feeds the dialog state, and a single-thread executor
 * runs the recognizer, so sentence and partial results reach the callback in the order they were
 * queued. initialize must come before startDialog or startFileTranscriber, because each of those
 * checks the stored callback, and init also fills in the workspace folder used for temporary PCM
 * files. stopDialog joins the audio thread, sends any pending sentence and waits for the queue to
 * drain before it reports STATE_CLOSE.
 */
public class NativeNui {
    private static final String RECOGNIZER = "/usr/bin/pocketsphinx_continuous";
    private static final String MODEL = "/usr/share/pocketsphinx/model/en-us";
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final int ERROR = -1;
    private static final int BYTES_PER_MS = 32;
    /** Audio is pulled in 40 ms chunks. */
    private static final int CHUNK = 40 * BYTES_PER_MS;
    /** The dialog connects before it opens the audio; meanwhile the caller prepares its files. */
    private static final int CONNECT_MS = 200;
    /** A chunk whose RMS reaches this is speech. */
    private static final int SPEECH_RMS = 400;
    /** Silence kept in front of a sentence. */
    private static final int PREROLL = 300 * BYTES_PER_MS;
    private static final int PARTIAL_EVERY_MS = 1000;
    private static final int MAX_SENTENCE = 60000 * BYTES_PER_MS;

    private static NativeNui instance;

    private INativeNuiCallback callback;
    private INativeFileTransCallback fileCallback;
    private String workspace;
    private boolean intermediateResult;
    private boolean punctuation;
    private int maxSentenceSilence = 800;

    private volatile boolean running;
    private Thread audioThread;
    private ExecutorService recognizer;
    private final AtomicBoolean partialBusy = new AtomicBoolean();
    private final ByteArrayOutputStream sentence = new ByteArrayOutputStream();
    private boolean inSpeech;
    private int silenceMs;
    private int sincePartialMs;

    public static synchronized NativeNui GetInstance() {
        if (instance == null) {
            instance = new NativeNui();
        }
        return instance;
    }

    /** Streaming dialog form; returns 0 when the ticket holds keys and the recognizer is installed. */
    public int initialize(INativeNuiCallback callback, String initJson, Constants.LogLevel level, boolean saveLog) {
        // level and saveLog are never read in this stub, whereas the SDK uses them to set its log
        // detail and whether it saves a log file.
        if (!init(initJson)) {
            return ERROR;
        }
        this.callback = callback;
        return 0;
    }

    /** File transcription form. */
    public int initialize(INativeFileTransCallback callback, String initJson, Constants.LogLevel level) {
        if (!init(initJson)) {
            return ERROR;
        }
        this.fileCallback = callback;
        return 0;
    }

    private boolean init(String initJson) {
        JSONObject ticket = parse(initJson);
        if (ticket == null) {
            return false;
        }
        workspace = ticket.getString("workspace");
        return !isEmpty(ticket.getString("app_key")) && !isEmpty(ticket.getString("ak_id"))
                && !isEmpty(ticket.getString("ak_secret"))
                && new File(RECOGNIZER).canExecute() && new File(MODEL).isDirectory();
    }

    /** Reads nls_config: enable_intermediate_result, enable_punctuation_prediction, max_sentence_silence (ms). */
    public int setParams(String json) {
        JSONObject params = parse(json);
        JSONObject config = params == null ? null : params.getJSONObject("nls_config");
        if (config == null) {
            return ERROR;
        }
        intermediateResult = config.getBooleanValue("enable_intermediate_result");
        punctuation = config.getBooleanValue("enable_punctuation_prediction");
        if (config.containsKey("max_sentence_silence")) {
            maxSentenceSilence = config.getIntValue("max_sentence_silence");
        }
        return 0;
    }

    /**
     * Starts a dialog and returns at once. A thread then reports STATE_OPEN and pulls the audio
     * through onNuiNeedAudioData at real-time pace; a sentence ends after max_sentence_silence of
     * silence (EVENT_SENTENCE_END), and while one is spoken its text so far comes about every second
     * (EVENT_ASR_PARTIAL_RESULT, when intermediate results are enabled). Payload:
     * {"header":{"name":...},"payload":{"result":"text"}}.
     */
    public synchronized int startDialog(Constants.VadMode mode, String dialogJson) {
        // The VadMode and dialogJson are ignored in this stub. Sentence ends come only from its
        // own RMS and silence test, whereas the SDK's mode chooses how a dialog is split.
        if (callback == null || running) {
            return ERROR;
        }
        final INativeNuiCallback cb = callback;
        running = true;
        sentence.reset();
        inSpeech = false;
        silenceMs = 0;
        sincePartialMs = 0;
        recognizer = Executors.newSingleThreadExecutor(NativeNui::worker);
        audioThread = worker(() -> pullAudio(cb));
        audioThread.start();
        return 0;
    }

    /** Stops pulling audio, delivers the last sentence, then reports STATE_CLOSE. */
    public int stopDialog() {
        Thread thread;
        synchronized (this) {
            if (!running) {
                return 0;
            }
            running = false;
            thread = audioThread;
            audioThread = null;
        }
        INativeNuiCallback cb = callback;
        try {
            thread.join(2000);
            if (inSpeech) {
                endSentence(cb);
            }
            recognizer.shutdown();
            recognizer.awaitTermination(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        return 0;
    }

    /**
     * Transcribes the file at file_path, writes the task id (32 hex digits) into taskId and returns
     * at once. A thread then reports EVENT_FILE_TRANS_UPLOADED once the audio is read, and
     * EVENT_FILE_TRANS_RESULT with {"flash_result":{"sentences":[{"text":...},...]}}, or
     * EVENT_ASR_ERROR.
     */
    public int startFileTranscriber(String json, byte[] taskId) {
        final INativeFileTransCallback cb = fileCallback;
        JSONObject params = parse(json);
        final String path = params == null ? null : params.getString("file_path");
        if (cb == null || path == null) {
            return ERROR;
        }
        final String id = UUID.randomUUID().toString().replace("-", "");
        byte[] idBytes = id.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(idBytes, 0, taskId, 0, Math.min(idBytes.length, taskId.length));
        worker(() -> transcribe(cb, path, id)).start();
        return 0;
    }

    public int release() {
        stopDialog();
        callback = null;
        fileCallback = null;
        return 0;
    }

    private void transcribe(INativeFileTransCallback cb, String path, String id) {
        AsrResult result = new AsrResult();
        File pcm = null;
        try {
            pcm = File.createTempFile("nui", ".pcm", workspaceDir());
            run(FFMPEG, "-nostdin", "-loglevel", "error", "-y", "-i", path,
                    "-af", "aresample=resampler=soxr", "-ar", "16000", "-ac", "1", "-f", "s16le", pcm.getPath());
            cb.onFileTransEventCallback(Constants.NuiEvent.EVENT_FILE_TRANS_UPLOADED, 0, 0, result, id);
            JSONArray sentences = new JSONArray();
            // The file service punctuates its sentences.
            for (String text : recognize(pcm)) {
                JSONObject sentence = new JSONObject();
                sentence.put("text", text + ".");
                sentences.add(sentence);
            }
            JSONObject flash = new JSONObject();
            flash.put("sentences", sentences);
            JSONObject json = new JSONObject();
            json.put("flash_result", flash);
            result.asrResult = json.toJSONString();
            cb.onFileTransEventCallback(Constants.NuiEvent.EVENT_FILE_TRANS_RESULT, 0, 1, result, id);
        } catch (IOException | InterruptedException e) {
            result.resultCode = ERROR;
            cb.onFileTransEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, ERROR, 1, result, id);
        } finally {
            if (pcm != null) {
                pcm.delete();
            }
        }
    }

    private void pullAudio(INativeNuiCallback cb) {
        sleep(CONNECT_MS);
        if (!running) {
            return;
        }
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        byte[] buffer = new byte[CHUNK];
        long start = System.currentTimeMillis();
        long pacedBytes = 0;
        while (running) {
            int n = cb.onNuiNeedAudioData(buffer, buffer.length);
            if (n > 0) {
                feed(cb, buffer, n);
            }
            // No faster than real time, also when no audio came.
            pacedBytes += n > 0 ? n : CHUNK;
            sleep(start + pacedBytes / BYTES_PER_MS - System.currentTimeMillis());
        }
    }

    private void feed(INativeNuiCallback cb, byte[] buffer, int n) {
        sentence.write(buffer, 0, n);
        int ms = n / BYTES_PER_MS;
        if (rms(buffer, n) >= SPEECH_RMS) {
            inSpeech = true;
            silenceMs = 0;
        } else if (inSpeech) {
            silenceMs += ms;
        }
        if (!inSpeech) {
            if (sentence.size() > 2 * PREROLL) {
                byte[] audio = sentence.toByteArray();
                sentence.reset();
                sentence.write(audio, audio.length - PREROLL, PREROLL);
            }
            return;
        }
        sincePartialMs += ms;
        if (silenceMs >= maxSentenceSilence || sentence.size() >= MAX_SENTENCE) {
            endSentence(cb);
        } else if (intermediateResult && sincePartialMs >= PARTIAL_EVERY_MS && partialBusy.compareAndSet(false, true)) {
            // A partial is skipped while the previous one is still being recognized.
            sincePartialMs = 0;
            final byte[] audio = sentence.toByteArray();
            recognizer.execute(() -> {
                try {
                    recognizeAndCall(cb, audio, Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT);
                } finally {
                    partialBusy.set(false);
                }
            });
        }
    }

    private void endSentence(INativeNuiCallback cb) {
        final byte[] audio = sentence.toByteArray();
        sentence.reset();
        inSpeech = false;
        silenceMs = 0;
        sincePartialMs = 0;
        recognizer.execute(() -> recognizeAndCall(cb, audio, Constants.NuiEvent.EVENT_SENTENCE_END));
    }

    private void recognizeAndCall(INativeNuiCallback cb, byte[] audio, Constants.NuiEvent event) {
        AsrResult result = new AsrResult();
        File pcm = null;
        try {
            pcm = File.createTempFile("nui", ".pcm", workspaceDir());
            try (OutputStream out = new FileOutputStream(pcm)) {
                out.write(audio);
            }
            String text = String.join(" ", recognize(pcm));
            if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT && text.isEmpty()) {
                return;
            }
            if (event == Constants.NuiEvent.EVENT_SENTENCE_END && punctuation && !text.isEmpty()) {
                text += ".";
            }
            JSONObject header = new JSONObject();
            header.put("name", event == Constants.NuiEvent.EVENT_SENTENCE_END ? "SentenceEnd" : "TranscriptionResultChanged");
            JSONObject payload = new JSONObject();
            payload.put("result", text);
            JSONObject json = new JSONObject();
            json.put("header", header);
            json.put("payload", payload);
            result.asrResult = json.toJSONString();
            cb.onNuiEventCallback(event, 0, 0, null, result);
        } catch (IOException | InterruptedException e) {
            result.resultCode = ERROR;
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, ERROR, 0, null, result);
        } finally {
            if (pcm != null) {
                pcm.delete();
            }
        }
    }

    /** One line of text per utterance pocketsphinx finds in the 16 kHz mono s16le file. */
    private static List<String> recognize(File pcm) throws IOException, InterruptedException {
        List<String> texts = new ArrayList<>();
        for (String line : run(RECOGNIZER, "-logfn", "/dev/null", "-hmm", MODEL + "/en-us",
                "-lm", MODEL + "/en-us.lm.bin", "-dict", MODEL + "/cmudict-en-us.dict", "-infile", pcm.getPath())) {
            if (!line.trim().isEmpty()) {
                texts.add(line.trim());
            }
        }
        return texts;
    }

    /** Runs a program and returns its output lines; a non-zero exit is an IOException. */
    private static List<String> run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command)
                .redirectError(ProcessBuilder.Redirect.to(new File("/dev/null")))
                .start();
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        int exit = process.waitFor();
        if (exit != 0) {
            throw new IOException(command[0] + " exited with " + exit);
        }
        return lines;
    }

    /** The SDK's threads do not keep the process alive. */
    private static Thread worker(Runnable task) {
        Thread thread = new Thread(task, "nui");
        thread.setDaemon(true);
        return thread;
    }

    private File workspaceDir() {
        return workspace == null ? null : new File(workspace);
    }

    private static double rms(byte[] buffer, int n) {
        double sum = 0;
        for (int i = 0; i + 1 < n; i += 2) {
            int sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += (double) sample * sample;
        }
        return Math.sqrt(sum / Math.max(1, n / 2));
    }

    private static JSONObject parse(String json) {
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static void sleep(long ms) {
        if (ms <= 0) {
            return;
        }
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
