/*
 * Maps a volume reading to one of six level images on the button's dialog.
 */
package com.obvavo.chronometer.view.audiorecord;

public final class AudioVolumeListener implements AudioManage.OnAudioStatusUpdateListener {
    public final AudioRecorderButton button;

    public AudioVolumeListener(final AudioRecorderButton button) {
        this.button = button;
    }

    @Override
    public final void onUpdate(final double db, final long time) {
        // Levels start above 50 dB in steps of 10 and are capped at index 5. For example, 87 dB
        // gives 3, 120 gives 5, and 50 or less gives 0.
        int level = db > 50 ? (int) db - 50 : 0;
        level = level / 10;

        button.dialogManage.ivVoice.setImageResource(button.voiceLevelImages[level >= 5 ? 5 : level]);
    }
}
