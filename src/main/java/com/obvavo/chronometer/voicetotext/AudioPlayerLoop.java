/*
 * Runs as AudioPlayer's playback thread, looping until playState becomes release and writing
 * queued PCM chunks to the AudioTrack while the state is playing.
 */
package com.obvavo.chronometer.voicetotext;

import android.media.AudioTrack;

public final class AudioPlayerLoop implements Runnable {
    public final AudioPlayer player;

    public AudioPlayerLoop(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public final void run() {
        while (true) {
            AudioPlayer audioPlayer = this.player;
            if (audioPlayer.playState != AudioPlayer.PlayState.release) {
                if (audioPlayer.playState == AudioPlayer.PlayState.playing) {
                    // An empty queue while sending continues means more chunks may come, so the
                    // loop sleeps 10 ms and checks again. Once sendFinished is set, playOver fires
                    // and the flag is cleared, so the next pass sleeps instead of firing again.
                    if (audioPlayer.audioQueue.size() == 0) {
                        if (!audioPlayer.sendFinished) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            audioPlayer.playCallback.playOver();
                            audioPlayer.sendFinished = false;
                        }
                    } else {
                        try {
                            audioPlayer.currentData = (byte[]) audioPlayer.audioQueue.take();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        AudioTrack audioTrack = audioPlayer.audioTrack;
                        byte[] bArr = audioPlayer.currentData;
                        // In streaming mode this write blocks until the chunk fits into the
                        // track's buffer, which paces the loop to playback.
                        audioTrack.write(bArr, 0, bArr.length);
                    }
                } else {
                    // In the idle and pause states the loop waits in 20 ms steps instead of
                    // spinning.
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                return;
            }
        }
    }
}
