/*
 * Stand-in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.NativeNui (SDK not served; the
 * speech service is not rebuilt). Recognition: startDialog opens the app's recorder through
 * onNuiAudioStateChanged and pulls 20 ms frames through onNuiNeedAudioData at the microphone's
 * pace; stopDialog pauses the recorder and delivers the result. Having no speech model, the result
 * text describes the recording: 语音 (some frame louder than -45 dBFS) or 静音, and its length in
 * seconds, e.g. "语音 2.3 秒", in {"header":{...},"payload":{"result":...}}; partial results of the
 * same form follow each second when nls_config.enable_intermediate_result is set. Synthesis:
 * startTts hands back 16-bit mono PCM at sample_rate through onTtsDataCallback, one chunk per
 * character (a soft tone for a letter or digit, silence for the rest), between TTS_EVENT_START and
 * TTS_EVENT_END. All callbacks run on the stand-in's own threads, as from a native engine.
 */
package com.alibaba.idst.nui;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeNui {

    /** Return and event codes of the stand-in (0 is success). */
    private static final int SUCCESS = 0;
    private static final int ERROR_NOT_INITIALIZED = 240001;
    private static final int ERROR_BAD_PARAMS = 240002;
    private static final int ERROR_NO_WORKSPACE = 240003;
    private static final int ERROR_DIALOG_RUNNING = 240004;
    private static final int ERROR_AUDIO = 240005;
    private static final int ERROR_EMPTY_TEXT = 240006;

    private static final int FRAME_MS = 20;
    /** A frame louder than this (dBFS) counts as voice. */
    private static final double VOICE_DB = -45;
    private static final int SYLLABLE_MS = 180;
    private static final int SYLLABLE_GAP_MS = 40;
    private static final int PAUSE_MS = 150;
    private static final int TONE_HZ = 220;
    private static final int TONE_AMPLITUDE = 2000;

    private static NativeNui instance;

    // Recognition
    private volatile INativeNuiCallback nuiCallback;
    private volatile int sampleRate = 16000;
    private volatile boolean intermediateResult;
    private volatile Thread dialogThread;
    private volatile boolean dialogStop;

    // Synthesis
    private volatile INativeTtsCallback ttsCallback;
    private volatile ExecutorService ttsExecutor;
    private final Map<String, String> ttsParams = new ConcurrentHashMap<>();
    /** Raised by cancelTts: synthesis started under an older value stops. */
    private volatile int ttsGeneration;
    private volatile boolean ttsPaused;
    private final Object pauseLock = new Object();

    public static synchronized NativeNui GetInstance() {
        if (instance == null) {
            instance = new NativeNui();
        }
        return instance;
    }

    private NativeNui() {
    }

    /**
     * The mode is ignored, so an instance built here offers both recognition and synthesis and
     * keeps its own state apart from the one GetInstance returns, whereas the SDK uses MODE_TTS to
     * build an instance for synthesis.
     */
    public NativeNui(Constants.ModeType modeType) {
    }

    // ---------------------------------------------------------------- recognition

    /** parameters: JSON whose "workspace" names an existing directory (CommonUtils.copyAssetsData). */
    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        // Only the workspace is checked: level and saveLog are ignored and no engine log is
        // written, whereas the SDK applies the log level and can save its log.
        int ret = checkWorkspace(parameters);
        if (ret == SUCCESS) {
            nuiCallback = callback;
        }
        return ret;
    }

    /** Reads nls_config.enable_intermediate_result and nls_config.sample_rate. */
    public int setParams(String params) {
        // Only these two keys are read, and every other key in params is accepted and ignored,
        // whereas the SDK hands the parameters on to its engine.
        try {
            JSONObject config = new JSONObject(params).optJSONObject("nls_config");
            if (config != null) {
                intermediateResult = config.optBoolean("enable_intermediate_result", intermediateResult);
                sampleRate = config.optInt("sample_rate", sampleRate);
            }
            return SUCCESS;
        } catch (JSONException e) {
            return ERROR_BAD_PARAMS;
        }
    }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) {
        INativeNuiCallback callback = nuiCallback;
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        Thread previous = dialogThread;
        if (previous != null && previous.isAlive()) {
            if (!dialogStop) {
                return ERROR_DIALOG_RUNNING;
            }
            // The stopped dialog is still delivering its result.
            joinQuietly(previous);
        }
        dialogStop = false;
        int rate = sampleRate;
        boolean partial = intermediateResult;
        Thread thread = new Thread(() -> runDialog(callback, rate, partial), "nui-asr");
        thread.setDaemon(true);
        dialogThread = thread;
        thread.start();
        return SUCCESS;
    }

    public int stopDialog() {
        Thread thread = dialogThread;
        if (thread == null || !thread.isAlive()) {
            return ERROR_NOT_INITIALIZED;
        }
        dialogStop = true;
        return SUCCESS;
    }

    /** Ends any dialog and tells the app to close its recorder. */
    public int release() {
        INativeNuiCallback callback = nuiCallback;
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        dialogStop = true;
        Thread thread = dialogThread;
        if (thread != null && thread != Thread.currentThread()) {
            joinQuietly(thread);
        }
        nuiCallback = null;
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        return SUCCESS;
    }

    private void runDialog(INativeNuiCallback callback, int rate, boolean partial) {
        String taskId = newId();
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        int frameBytes = rate * FRAME_MS / 1000 * 2;
        byte[] frame = new byte[frameBytes];
        long samples = 0;
        long voicedSamples = 0;
        long nextPartial = rate;
        int error = SUCCESS;
        long startNanos = System.nanoTime();
        while (!dialogStop) {
            int n = callback.onNuiNeedAudioData(frame, frameBytes);
            if (n < 0) {
                error = ERROR_AUDIO;
                break;
            }
            if (n == 0) {
                sleepQuietly(FRAME_MS);
                continue;
            }
            int count = n / 2;
            double sum = 0;
            for (int i = 0; i < count; i++) {
                short sample = (short) ((frame[2 * i] & 0xff) | (frame[2 * i + 1] << 8));
                sum += (double) sample * sample;
            }
            double rms = count == 0 ? 0 : Math.sqrt(sum / count);
            float db = rms <= 0 ? -160f : (float) Math.max(-160, 20 * Math.log10(rms / 32768));
            callback.onNuiAudioRMSChanged(db);
            if (db > VOICE_DB) {
                if (voicedSamples == 0) {
                    callback.onNuiEventCallback(Constants.NuiEvent.EVENT_VAD_START, SUCCESS, 0, null, null);
                }
                voicedSamples += count;
            }
            samples += count;
            if (partial && samples >= nextPartial) {
                nextPartial += rate;
                callback.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT, SUCCESS, 0, null,
                        new AsrResult(resultJson("TranscriptionResultChanged", taskId, samples, voicedSamples, rate)));
            }
            // Keep to the pace of a live microphone when reads return at once.
            long aheadMs = samples * 1000 / rate - (System.nanoTime() - startNanos) / 1_000_000;
            if (aheadMs > 0) {
                sleepQuietly(aheadMs);
            }
        }
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        if (error != SUCCESS) {
            callback.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, error, 0, null, null);
            return;
        }
        callback.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, SUCCESS, 0, null,
                new AsrResult(resultJson("SentenceEnd", taskId, samples, voicedSamples, rate)));
        callback.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, SUCCESS, 0, null,
                new AsrResult(resultJson("TranscriptionCompleted", taskId, samples, voicedSamples, rate)));
    }

    private static String resultJson(String name, String taskId, long samples, long voicedSamples, int rate) {
        try {
            JSONObject header = new JSONObject();
            header.put("namespace", "SpeechTranscriber");
            header.put("name", name);
            header.put("status", 0);
            header.put("message_id", newId());
            header.put("task_id", taskId);
            header.put("status_text", "success");
            JSONObject payload = new JSONObject();
            payload.put("index", 1);
            payload.put("time", samples * 1000 / rate);
            payload.put("begin_time", 0);
            payload.put("result", String.format(Locale.ROOT, "%s %.1f 秒",
                    voicedSamples > 0 ? "语音" : "静音", samples / (double) rate));
            JSONObject result = new JSONObject();
            result.put("header", header);
            result.put("payload", payload);
            return result.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- synthesis

    public int tts_initialize(INativeTtsCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        int ret = checkWorkspace(parameters);
        if (ret != SUCCESS) {
            return ret;
        }
        ttsCallback = callback;
        if (ttsExecutor == null) {
            ttsExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "nui-tts");
                thread.setDaemon(true);
                return thread;
            });
        }
        return SUCCESS;
    }

    public int setparamTts(String param, String value) {
        if (ttsCallback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        ttsParams.put(param, value);
        return SUCCESS;
    }

    /** A value set by setparamTts, or error_msg of the last failed task; "" when none. */
    public String getparamTts(String param) {
        String value = ttsParams.get(param);
        return value == null ? "" : value;
    }

    public int getUtf8CharsNum(String text) {
        return text.codePointCount(0, text.length());
    }

    /** Queues text; tasks run one after another. An empty taskId gets a new one. */
    public int startTts(String priority, String taskId, String text) {
        ExecutorService executor = ttsExecutor;
        INativeTtsCallback callback = ttsCallback;
        if (executor == null || callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        String id = taskId == null || taskId.isEmpty() ? newId() : taskId;
        int generation = ttsGeneration;
        executor.execute(() -> synthesize(callback, id, text, generation));
        return SUCCESS;
    }

    /** Stops the running task and drops the queued ones. */
    public int cancelTts(String taskId) {
        if (ttsExecutor == null) {
            return ERROR_NOT_INITIALIZED;
        }
        synchronized (pauseLock) {
            ttsGeneration++;
            ttsPaused = false;
            pauseLock.notifyAll();
        }
        return SUCCESS;
    }

    /** The running task stops before its next chunk until resumeTts. */
    public int pauseTts() {
        if (ttsExecutor == null) {
            return ERROR_NOT_INITIALIZED;
        }
        ttsPaused = true;
        return SUCCESS;
    }

    public int resumeTts() {
        if (ttsExecutor == null) {
            return ERROR_NOT_INITIALIZED;
        }
        synchronized (pauseLock) {
            ttsPaused = false;
            pauseLock.notifyAll();
        }
        return SUCCESS;
    }

    public int tts_release() {
        ExecutorService executor = ttsExecutor;
        if (executor == null) {
            return ERROR_NOT_INITIALIZED;
        }
        cancelTts("");
        executor.shutdown();
        ttsExecutor = null;
        ttsCallback = null;
        return SUCCESS;
    }

    private void synthesize(INativeTtsCallback callback, String taskId, String text, int generation) {
        if (generation != ttsGeneration) {
            return;
        }
        if (text == null || text.trim().isEmpty()) {
            ttsParams.put("error_msg", "text is empty");
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, taskId, ERROR_EMPTY_TEXT);
            return;
        }
        int rate = 16000;
        try {
            rate = Integer.parseInt(getparamTts("sample_rate"));
        } catch (NumberFormatException ignored) {
            // default rate
        }
        boolean subtitles = "1".equals(ttsParams.get("enable_subtitle"));
        callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, SUCCESS);
        long timeMs = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (!waitWhilePaused(callback, taskId, generation)) {
                return;
            }
            boolean voiced = Character.isLetterOrDigit(codePoint);
            int ms = voiced ? SYLLABLE_MS + SYLLABLE_GAP_MS : PAUSE_MS;
            byte[] pcm = voiced ? tone(rate) : new byte[rate * PAUSE_MS / 1000 * 2];
            String info = "";
            if (subtitles) {
                info = "{\"text\":" + JSONObject.quote(new String(Character.toChars(codePoint)))
                        + ",\"begin_time\":" + timeMs + ",\"end_time\":" + (timeMs + ms) + "}";
            }
            callback.onTtsVolCallback(voiced ? TONE_AMPLITUDE * 100 / 32767 : 0);
            callback.onTtsDataCallback(info, info.length(), pcm);
            timeMs += ms;
        }
        callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, SUCCESS);
    }

    /** false when the task was cancelled (before or while paused). */
    private boolean waitWhilePaused(INativeTtsCallback callback, String taskId, int generation) {
        if (ttsPaused && generation == ttsGeneration) {
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE, taskId, SUCCESS);
            synchronized (pauseLock) {
                while (ttsPaused && generation == ttsGeneration) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        return false;
                    }
                }
            }
            if (generation == ttsGeneration) {
                callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME, taskId, SUCCESS);
            }
        }
        return generation == ttsGeneration;
    }

    /** One syllable: a soft tone with short fades, then a short gap of silence. */
    private static byte[] tone(int rate) {
        int toneSamples = rate * SYLLABLE_MS / 1000;
        int total = toneSamples + rate * SYLLABLE_GAP_MS / 1000;
        int fade = rate / 100;
        byte[] pcm = new byte[total * 2];
        for (int i = 0; i < toneSamples; i++) {
            double envelope = Math.min(1.0, Math.min(i, toneSamples - 1 - i) / (double) fade);
            short sample = (short) (TONE_AMPLITUDE * envelope * Math.sin(2 * Math.PI * TONE_HZ * i / rate));
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        return pcm;
    }

    // ---------------------------------------------------------------- shared

    private static int checkWorkspace(String parameters) {
        try {
            String workspace = new JSONObject(parameters).optString("workspace");
            return !workspace.isEmpty() && new File(workspace).isDirectory() ? SUCCESS : ERROR_NO_WORKSPACE;
        } catch (JSONException e) {
            return ERROR_BAD_PARAMS;
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void joinQuietly(Thread thread) {
        try {
            thread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
