/*
 * Plays streamed 16-bit mono PCM through an AudioTrack in streaming mode. setAudioData queues the
 * byte chunks, and a separate playback thread writes them out, steered by playState. sendFinished
 * tells that thread whether an empty queue marks the end of the stream, and playCallback hears
 * when playback starts and ends.
 */
package com.obvavo.chronometer.voicetotext;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioPlayer {
    public boolean sendFinished;
    public AudioTrack audioTrack;
    public LinkedBlockingQueue<byte[]> audioQueue;
    public PlayState playState;

    public byte[] currentData;
    public Thread playThread;
    public AudioPlayerCallback playCallback;
    public int sampleRate;

    public void initAudioTrack(int sampleRate) {
        // The buffer is twice the smallest size the platform reports for this format; a reported
        // minimum of 3840 bytes, for example, gives a 7680-byte buffer.
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT) * 2;
        audioTrack = new AudioTrack(
                AudioManager.STREAM_MUSIC,
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize,
                AudioTrack.MODE_STREAM);
    }

    public void isFinishSend(boolean isFinish) {
        sendFinished = isFinish;
    }

    public void pause() {
        playState = PlayState.pause;
        if (null != audioTrack) {
            audioTrack.pause();
        }
    }

    public void play() {
        if (!playThread.isAlive()) {
            playThread.start();
        }
        // Clearing sendFinished keeps a flag left over from an earlier stream from making the loop
        // report playOver as soon as the queue is empty; resuming from pause keeps the current flag.
        if (playState != PlayState.pause) {
            sendFinished = false;
        }
        playState = PlayState.playing;
        Objects.toString(playState);
        if (null != audioTrack) {
            audioTrack.play();
        }
        playCallback.playStart();
    }

    public void releaseAudioTrack() {
        if (audioTrack != null) {
            audioTrack.stop();
            playState = PlayState.release;
            audioTrack.release();
        }
        audioTrack = null;
    }

    public void resume() {
        if (null != audioTrack) {
            audioTrack.play();
        }
        playState = PlayState.playing;
    }

    public void setAudioData(byte[] data) {
        audioQueue.offer(data);
    }

    public void setSampleRate(int sampleRate) {
        // Because sampleRate starts at 0, the first call with a nonzero rate creates the track,
        // while repeated calls with the same rate keep the existing one.
        if (this.sampleRate != sampleRate) {
            releaseAudioTrack();
            initAudioTrack(sampleRate);
            this.sampleRate = sampleRate;
        }
    }

    public void setAudioQueue(LinkedBlockingQueue<byte[]> audioQueue) {
        this.audioQueue = audioQueue;
    }

    public void setAudioTrack(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    public AudioTrack getAudioTrack() {
        return audioTrack;
    }

    public void setPlayState(PlayState playState) {
        this.playState = playState;
    }

    public void setPlayCallback(AudioPlayerCallback playCallback) {
        this.playCallback = playCallback;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void stop() {
        playState = PlayState.idle;
        Objects.toString(playState);
        // Clearing the queue drops chunks not yet written, and flush discards data already handed
        // to the track before it is stopped.
        audioQueue.clear();
        if (null != audioTrack) {
            audioTrack.pause();
            audioTrack.flush();
            audioTrack.stop();
        }
    }

    public enum PlayState {
        idle, playing, pause, release
    }
}
