/*
 * Arms the recorder button on long press by marking it ready and preparing audio.
 */
package app.audio;

import android.view.View;

import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton;

public final class AudioLongClickListener implements View.OnLongClickListener {
    public final AudioRecorderButton button;

    public AudioLongClickListener(AudioRecorderButton button){
        this.button = button;
    }

    @Override
    public final boolean onLongClick(View it) {
        button.ready = true;
        button.audioRecorder.prepareAudio();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
