/*
 * Drives the recording dialog. showDialog inflates a new translucent dialog and caches its views;
 * recording, tooShort and wantToCancel switch the icons and label; dismissDialog closes it. It
 * also acts as the speech SDK's result listener: it shows recognised text and forwards it to
 * contentListener on the main thread. showRecorderingDialog has to run first, because every
 * view-changing method does nothing unless a dialog is showing.
 */
package com.obvavo.chronometer.view.audiorecord;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvavo.chronometer.R;
import com.obvavo.chronometer.voicetotext.ContentResultListener;
import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK;

import java.util.Objects;

public class AudioDialogManage implements ContentResultListener {
    /**
     * Bound to the main looper so that result() can touch views whatever thread the SDK calls it
     * on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives the recognised text after tvContent has been updated; it may be null.
     */
    public ContentResultListener contentListener;
    public Dialog dialog;
    public ImageView mIcon;
    public ImageView ivVoice;
    public TextView tvContent;
    public TextView timeText;
    public TextView labelText;
    public final Context context;

    public AudioDialogManage(Context context) {
        this.context = context;
    }

    public final void showDialog() {
        // Each call builds a fresh Dialog and replaces the cached view fields. A dialog that is
        // already showing is not dismissed here.
        dialog = new Dialog(context, R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(context).inflate(R.layout.voicenotes_recorder_dialog, null);
        dialog.setContentView(view);
        mIcon = dialog.findViewById(R.id.recorder_dialog_icon);
        timeText = dialog.findViewById(R.id.recorder_dialog_time_tv);
        labelText = dialog.findViewById(R.id.recorder_dialog_label);
        ivVoice = dialog.findViewById(R.id.recorder_dialog_ivVoice);
        tvContent = dialog.findViewById(R.id.tv_content);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the field turns the state methods into no-ops until showDialog runs again.
            // The cached view fields still point at the old views.
            dialog = null;
        }
    }

    public void recording() {
        if (dialog != null && dialog.isShowing()) {
            Objects.toString(dialog);
            mIcon.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            labelText.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.mipmap.icon_maikefeng);
            // Makes the label background transparent. wantToCancel does not set it, so there the
            // label keeps whatever background it had before.
            labelText.setBackgroundColor(Color.parseColor("#00000000"));
            labelText.setText("手指松开 开始发送");
        } else {
            Objects.toString(dialog);
        }
        // The SDK is started whenever it has been initialised, even if no dialog is showing.
        if (VoiceToTxtSDK.Companion.getInstance().isInit()) {
            VoiceToTxtSDK.Companion.getInstance().startDialog();
        }
    }

    public void tooShort() {
        if (dialog != null && dialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            labelText.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.GONE);
            mIcon.setImageResource(R.mipmap.icon_tanhao);
            labelText.setBackgroundColor(Color.parseColor("#00000000"));
            labelText.setText("说话时间太短");
        }
    }

    public void wantToCancel() {
        if (dialog != null && dialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            labelText.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.GONE);
            mIcon.setImageResource(R.mipmap.icon_rubbish);
            labelText.setText("手指上滑 取消发送");
        }
    }

    public void updateCurTime(String time) {
        if (dialog != null && dialog.isShowing()) {
            timeText.setText(time);
        }
    }

    @Override
    public void result(@NonNull String content) {
        // 识别结果切回主线程处理
        mainHandler.post(() -> {
            if (tvContent != null) {
                tvContent.setText(content);
            }
            if (contentListener != null) {
                contentListener.result(content);
            }
        });
    }

    public void setContentListener(ContentResultListener contentListener) {
        this.contentListener = contentListener;
    }

    public void showRecorderingDialog() {
        try {
            showDialog();
            // Registering this object as the SDK listener sends recognition results into
            // tvContent. An exception from showing or registering is caught here and not passed to
            // the caller.
            VoiceToTxtSDK.Companion.getInstance().setContentResultListener(this);
        } catch (Exception throwable) {
            throwable.getMessage();
        }
    }
}
