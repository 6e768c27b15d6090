// Stand-in for the Pangle ad SDK's TTRewardVideoAd: a placeholder laid over the activity that "plays" for a few seconds and grants the reward when it completes; reports show, clicks, skip and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    /** The slot names no reward, so the basic one is granted. */
    private static final int REWARD_TYPE_BASIC = 0;

    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;
    private FrameLayout shownView;
    private boolean completed;
    private boolean closed;

    TTRewardVideoAd(AdSlot slot) {
        this.mediationManager = new MediationBaseManager(slot.codeId);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The corner button skips (without reward) while the video plays and closes once it is over. */
    public void showRewardVideoAd(Activity activity) {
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
            PlaceholderAds.postDelayed(() -> {
                if (closed) {
                    return;
                }
                completed = true;
                PlaceholderAds.setCornerText(shownView, "关闭");
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 0, "", 0, "");
                    listener.onRewardArrived(true, REWARD_TYPE_BASIC, new Bundle());
                }
            }, PlaceholderAds.SHOW_MILLIS);
        });
        PlaceholderAds.showOver(activity, shownView);
    }
}
