// Stand-in for the Pangle ad SDK's TTFullScreenVideoAd: a placeholder laid over the activity that "plays" for a few seconds, reports show, clicks, skip, completion and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;
    private FrameLayout shownView;
    private boolean completed;
    private boolean closed;

    TTFullScreenVideoAd(AdSlot slot) {
        this.mediationManager = new MediationBaseManager(slot.codeId);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The corner button skips while the video plays and closes once it is over. */
    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null) {
            return;
        }
        shownView = PlaceholderAds.view(activity, "跳过", v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }, v -> {
            if (closed) {
                return;
            }
            closed = true;
            if (!completed && listener != null) {
                listener.onSkippedVideo();
            }
            PlaceholderAds.remove(shownView);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        PlaceholderAds.onFirstAttach(shownView, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
            // Completion here is a timer started at first attach, so onVideoComplete comes
            // SHOW_MILLIS after onAdShow unless the ad was closed first; the real SDK reports it
            // when the video actually ends.
            PlaceholderAds.postDelayed(() -> {
                if (closed) {
                    return;
                }
                completed = true;
                PlaceholderAds.setCornerText(shownView, "关闭");
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }, PlaceholderAds.SHOW_MILLIS);
        });
        PlaceholderAds.showOver(activity, shownView);
    }
}
