/*
 * Lazily created shared object that links the recorder button to the speech SDK. prepareAudio
 * notifies the registered AudioStateListener, and release or cancel stop the SDK dialog.
 */
package com.obvavo.chronometer.view.audiorecord;

import android.os.Handler;

import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK;

public class AudioManage {
    public static AudioManage instance;
    public OnAudioStatusUpdateListener statusListener;
    public AudioStateListener mListener;

    public static AudioManage getInstance(String text) {
        // Double-checked locking: the lock is taken only while no instance exists, so concurrent
        // first calls still create a single object. The text argument does not affect the result.
        if (instance == null) {
            synchronized (AudioManage.class) {
                if (instance == null) {
                    AudioManage manage = new AudioManage();
                    new Handler();
                    instance = manage;
                }
            }
        }

        return instance;
    }

    public void cancel() {
        release();
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.statusListener = listener;
    }

    public String getCurrentFilePath() {
        return null;
    }

    public void prepareAudio() {
        try {
            // Exceptions thrown by the listener are caught and printed, so callers of prepareAudio
            // never see them.
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        VoiceToTxtSDK.Companion.getInstance().stopDialog();
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    public interface AudioStateListener {
        void wellPrepared();
    }

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);
    }
}
