/*
 * Stand-in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.INativeTtsCallback (SDK not
 * served): how synthesis reports its task events and hands back its PCM audio.
 */
package com.alibaba.idst.nui;

public interface INativeTtsCallback {

    enum TtsEvent {
        TTS_EVENT_START,
        TTS_EVENT_END,
        TTS_EVENT_PAUSE,
        TTS_EVENT_RESUME,
        TTS_EVENT_ERROR
    }

    void onTtsEventCallback(TtsEvent event, String task_id, int ret_code);

    /** Loudness of the last chunk, 0 to 100. */
    void onTtsVolCallback(int volume);

    /** info: subtitle JSON of the chunk when enable_subtitle is "1", else empty. */
    void onTtsDataCallback(String info, int info_len, byte[] data);
}
