// Stand-in for the GDT ad SDK's GDTAdSdk: initWithoutStart keeps the app id, start reports on the main thread whether it was given one.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.PlaceholderAds;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        final String started = appId;
        PlaceholderAds.post(() -> {
            if (started == null || started.isEmpty()) {
                listener.onStartFailed(new IllegalStateException("GDTAdSdk: initWithoutStart was not called with an app id"));
            } else {
                listener.onStartSuccess();
            }
        });
    }
}
