// Stand-in for the Pangle ad SDK's TTAdSdk: init keeps the config, start reports on the main thread whether init ran with an app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        final TTAdConfig started = config;
        PlaceholderAds.post(() -> {
            if (started == null || started.appId == null || started.appId.isEmpty()) {
                callback.fail(-1, "TTAdSdk: init was not called with an app id");
            } else {
                callback.success();
            }
        });
    }
}
