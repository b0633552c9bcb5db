// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui): the callback of a streaming dialog.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {

    /** A recognition event; asrResult is never null. */
    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    /** Fills buffer with up to len bytes of 16 kHz 16-bit mono PCM; returns the bytes given, or -1. */
    int onNuiNeedAudioData(byte[] buffer, int len);

    /** STATE_OPEN before the first onNuiNeedAudioData, STATE_CLOSE when the dialog stops. */
    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float val);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
