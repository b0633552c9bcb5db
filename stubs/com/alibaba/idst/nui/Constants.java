// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui): the enums its callers name.
package com.alibaba.idst.nui;

public class Constants {

    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_SENTENCE_END,
        EVENT_ASR_ERROR,
        EVENT_FILE_TRANS_UPLOADED,
        EVENT_FILE_TRANS_RESULT
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_CLOSE,
        STATE_PAUSE
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }

    /** TYPE_P2T: push to talk, the dialog runs from startDialog to stopDialog. */
    public enum VadMode {
        TYPE_P2T
    }

    /** Voiceprint events; the stand-in has none. */
    public enum NuiVprEvent {
    }
}
