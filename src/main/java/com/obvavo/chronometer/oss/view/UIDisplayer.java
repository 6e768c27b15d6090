/*
 * The views an upload reports to: the image, the progress bar and the info text of the screen
 * that started it. Updates are posted to the main thread through MessageHandler (kind 0), which
 * reads the public fields below.
 */
package com.obvavo.chronometer.oss.view;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.message.MessageHandler;

public class UIDisplayer {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final Activity activity;
    private final MessageHandler handler;

    public UIDisplayer(ImageView imageView, ProgressBar progressBar, TextView textView, Activity activity) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.activity = activity;
        this.handler = new MessageHandler(this, Looper.getMainLooper(), 0);
    }

    /** Moves the progress bar to the given percentage (message 5). */
    public void updateProgress(int progress) {
        handler.obtainMessage(5, progress, 0).sendToTarget();
    }
}
