// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport). The served SDK reports to its own server
// (android.bugly.qq.com) as soon as it starts, which this project may not reach; this one records crashes locally:
// each uncaught exception is written to files/bugly/crash-<time>.txt of the app, then handed on to the previous handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "bugly");
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            dir.mkdirs();
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".txt")))) {
                out.println("app " + appId + ", thread " + thread.getName());
                error.printStackTrace(out);
            } catch (Exception ignored) {
                // the crash goes on to the previous handler all the same
            }
            if (isDebug) Log.e("CrashReport", "crash recorded", error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }
}
