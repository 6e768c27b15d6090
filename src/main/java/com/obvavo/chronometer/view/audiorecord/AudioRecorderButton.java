/*
 * Hold-to-talk button of the input bar. A long press prepares the shared AudioManage, which shows
 * the recording dialog and starts recognition; releasing sends (a recording under a second is
 * refused), and sliding out of the button cancels. The recognised text goes to result().
 */
package com.obvavo.chronometer.view.audiorecord;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import app.audio.AudioLongClickListener;

import com.obvavo.chronometer.R;

public class AudioRecorderButton extends AppCompatButton {
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    // Shortest recording that is sent, in milliseconds.
    private static final int MIN_RECORD_TIME = 1000;
    private static final int CANCEL_DISTANCE_DP = 50;

    public interface AudioFinishRecorderListener {
        void onFinish(int seconds, String filePath);

        void result(String content);
    }

    public final AudioDialogManage dialogManage;
    public final int[] voiceLevelImages = {R.mipmap.icon_voice_1, R.mipmap.icon_voice_2, R.mipmap.icon_voice_3,
            R.mipmap.icon_voice_4, R.mipmap.icon_voice_5, R.mipmap.icon_voice_6};
    // The one shared AudioManage: RecorderHandler calls it audioManage, AudioLongClickListener audioRecorder.
    public final AudioManage audioManage;
    public final AudioManage audioRecorder;
    public AudioFinishRecorderListener finishRecorderListener;
    public volatile boolean isRecording;
    // ready: armed by the long press; isReady: the audio side reported it is prepared.
    public boolean ready;
    public boolean isReady;
    public volatile int recordTime;

    private final RecorderHandler recorderHandler = new RecorderHandler(this, Looper.getMainLooper());
    private int currentState = STATE_NORMAL;
    // Set when a recording is sent: the next recognised text is handed to result().
    private boolean sendResult;

    // Counts the recording time in 100 ms steps while recording and has the handler show it.
    public final Runnable volumeRunnable = () -> {
        while (isRecording) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            recordTime += 100;
            recorderHandler.sendEmptyMessage(273);
        }
    };

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManage = new AudioDialogManage(context);
        audioManage = AudioManage.getInstance("");
        audioRecorder = audioManage;
        dialogManage.setContentListener(content -> {
            if (sendResult && finishRecorderListener != null) {
                sendResult = false;
                finishRecorderListener.result(content);
            }
        });
        setOnLongClickListener(new AudioLongClickListener(this));
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        finishRecorderListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // AudioManage is shared by every input bar: point it at this button.
                audioManage.setOnAudioStateListener(() -> {
                    isReady = true;
                    recorderHandler.sendEmptyMessage(272);
                    recorderHandler.post(() -> {
                        if (isRecording) {
                            changeState(STATE_RECORDING);
                        }
                    });
                });
                audioManage.setOnAudioStatusUpdateListener(new AudioVolumeListener(this));
                sendResult = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    changeState(isOutside((int) event.getX(), (int) event.getY()) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!ready) {
                    reset();
                    break;
                }
                if (!isReady || !isRecording || recordTime < MIN_RECORD_TIME) {
                    dialogManage.tooShort();
                    audioManage.cancel();
                    recorderHandler.sendEmptyMessageDelayed(274, 1000);
                } else if (currentState == STATE_RECORDING) {
                    // The handler stops the recording, reports it and resets the rest.
                    sendResult = true;
                    ready = false;
                    recorderHandler.sendEmptyMessage(275);
                    break;
                } else {
                    dialogManage.dismissDialog();
                    audioManage.cancel();
                }
                reset();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void changeState(int state) {
        if (currentState == state) {
            return;
        }
        currentState = state;
        switch (state) {
            case STATE_RECORDING:
                setBackgroundResource(R.drawable.send_speech_btn_pres_style);
                setText("松开 发送");
                dialogManage.recording();
                break;
            case STATE_WANT_TO_CANCEL:
                setBackgroundResource(R.drawable.send_speech_btn_pres_style);
                setText("松开手指 取消发送");
                dialogManage.wantToCancel();
                break;
            default:
                setBackgroundResource(R.drawable.send_speech_btn_normal_style);
                setText("按住 说话");
                break;
        }
    }

    private boolean isOutside(int x, int y) {
        int distance = (int) (CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density);
        return x < 0 || x > getWidth() || y < -distance || y > getHeight() + distance;
    }

    private void reset() {
        isRecording = false;
        ready = false;
        isReady = false;
        recordTime = 0;
        changeState(STATE_NORMAL);
    }
}
