/*
 * Stand-in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.INativeNuiCallback (SDK not
 * served): how recognition asks the app for audio and reports its state and results.
 */
package com.alibaba.idst.nui;

public interface INativeNuiCallback {

    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult,
                            AsrResult asrResult);

    /** Fills buffer with up to len bytes of 16-bit mono PCM; returns the count, or a negative error. */
    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    /** Level of the last audio frame in dB (-160 to 0). */
    void onNuiAudioRMSChanged(float val);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
