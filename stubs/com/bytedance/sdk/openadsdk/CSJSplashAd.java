// Stand-in for the Pangle ad SDK's CSJSplashAd: a placeholder splash that reports its show, clicks, and its close on skip or after a countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * This stub shows a fixed placeholder view rather than a served ad, and it reports its close once,
 * either on skip or after PlaceholderAds.SHOW_MILLIS.
 */
public final class CSJSplashAd {
    private static final int CLOSE_SKIP = 1;
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final MediationBaseManager mediationManager;
    private final FrameLayout splashView;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot) {
        this.mediationManager = new MediationBaseManager(slot.codeId);
        this.splashView = PlaceholderAds.view(context, "跳过", v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        }, v -> close(CLOSE_SKIP));
        PlaceholderAds.onFirstAttach(splashView, () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            PlaceholderAds.postDelayed(() -> close(CLOSE_COUNTDOWN_OVER), PlaceholderAds.SHOW_MILLIS);
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
