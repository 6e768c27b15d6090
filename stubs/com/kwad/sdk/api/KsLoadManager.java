// Stand-in for the Kuaishou ad SDK's KsLoadManager: loads placeholder ads for a scene and hands them to the listener on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class KsLoadManager {
    private static final int ERROR_BAD_POS_ID = 40003;
    private static final String BAD_POS_ID = "the scene has no position id";

    KsLoadManager() {
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /**
     * Each load in this stub builds max(1, adNum) placeholder ads locally and posts them to the
     * main thread. The real SDK requests ads over the network, so it can also fail when no ad is
     * available.
     */
    private static <T> List<T> ads(KsScene scene, Supplier<T> make) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) {
            ads.add(make.get());
        }
        return ads;
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_BAD_POS_ID, BAD_POS_ID);
            } else {
                listener.onFullScreenVideoAdLoad(ads(scene, KsFullScreenVideoAd::new));
            }
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_BAD_POS_ID, BAD_POS_ID);
            } else {
                listener.onInterstitialAdLoad(ads(scene, KsInterstitialAd::new));
            }
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_BAD_POS_ID, BAD_POS_ID);
            } else {
                listener.onFeedAdLoad(ads(scene, KsFeedAd::new));
            }
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_BAD_POS_ID, BAD_POS_ID);
            } else {
                listener.onNativeAdLoad(ads(scene, KsNativeAd::new));
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_BAD_POS_ID, BAD_POS_ID);
            } else {
                listener.onRewardVideoAdLoad(ads(scene, KsRewardVideoAd::new));
            }
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_BAD_POS_ID, BAD_POS_ID);
            } else {
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            }
        });
    }
}
