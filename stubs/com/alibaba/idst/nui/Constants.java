/*
 * Stand-in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.Constants (SDK not served): the
 * enums its calls and callbacks carry.
 */
package com.alibaba.idst.nui;

public class Constants {

    public enum ModeType {
        MODE_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }

    /** What the app's recorder should do: start, stop for now, or release. */
    public enum AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    public enum NuiEvent {
        EVENT_VAD_START,
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_SENTENCE_END,
        EVENT_TRANSCRIBER_COMPLETE,
        EVENT_ASR_ERROR
    }

    /** Voiceprint events; the stand-in raises none. */
    public enum NuiVprEvent {
    }

    /** TYPE_P2T: push to talk, the dialog runs until stopDialog. */
    public enum VadMode {
        TYPE_P2T
    }
}
