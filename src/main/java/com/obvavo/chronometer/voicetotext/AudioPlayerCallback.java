/*
 * Notifies a listener when AudioPlayer playback begins and when its queued audio runs out.
 */
package com.obvavo.chronometer.voicetotext;

public interface AudioPlayerCallback {
    void playOver();

    void playStart();
}
