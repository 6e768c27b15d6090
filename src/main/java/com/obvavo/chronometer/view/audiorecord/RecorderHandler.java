/*
 * Runs the recorder button's steps on the given looper, reading and resetting the button's
 * recording fields according to the message code.
 */
package com.obvavo.chronometer.view.audiorecord;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RecorderHandler extends Handler {
    public final AudioRecorderButton button;

    public RecorderHandler(final AudioRecorderButton button, final Looper looper) {
        super(looper);
        this.button = button;
    }

    @Override
    public final void handleMessage(final Message msg) {
        int what = msg.what;

        switch (what) {
            // 录音准备完成
            case 272:
                button.dialogManage.showRecorderingDialog();
                button.isRecording = true;

                new Thread(button.volumeRunnable).start();
                break;
            // 刷新录音时长
            case 273:
                // recordTime is in milliseconds and is shown in whole seconds, so 4500 becomes
                // "4".
                button.dialogManage.updateCurTime(String.valueOf(button.recordTime / 1000));
                break;
            // 关闭对话框
            case 274:

                button.dialogManage.dismissDialog();
                break;
            // 结束录音并回调
            case 275: {
                button.audioManage.release();
                if (button.finishRecorderListener != null) {
                    // The callback reads the duration before recordTime is reset below, so it must
                    // stay ahead of that reset. For example, 12,300 ms reports 12. The text
                    // argument is always empty.
                    button.finishRecorderListener.onFinish(button.recordTime / 1000, "");
                }

                button.dialogManage.dismissDialog();


                button.isRecording = false;
                button.isReady = false;
                button.recordTime = 0;

                // Runs last, after the dialog is dismissed and the flags and time are cleared.
                button.changeState(1);
                break;
            }
            default:
                break;
        }
    }
}
