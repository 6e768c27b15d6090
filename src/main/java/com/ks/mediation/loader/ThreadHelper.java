/*
 * Runs a task of the Kuaishou adapter on the main thread.
 */
package com.ks.mediation.loader;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
