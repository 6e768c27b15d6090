/*
 * Maps the rewarded video's playback events onto the ad controller. Show, click, close and reward
 * arrival are forwarded; the other events are only logged. Config and callback are fetched from
 * the wrapper when each event fires, and if either is null the event is dropped silently.
 */
package ads.csj;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quaberel.adsdkplus.adconfig.BaseAdConfig;

import app.adloader.BaseAdController;
import app.log.Logger;

public final class CsjRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoAd adWrapper;

    public CsjRewardInteractionListener(RewardVideoAd adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public void onAdShow() {
        Logger.logInfo("CSJAdSDK RewardVideoAd:show success");
        BaseAdConfig adConfig = adWrapper.adConfig;
        if (adConfig != null) {
            ad.AdRequestCallback callback = adWrapper.callback;
            // A non-null callback must be a BaseAdController, or the cast throws
            // ClassCastException.
            if (callback != null) {
                ((BaseAdController) callback).notifyAdShow(adConfig, adWrapper);
            }
        }
    }

    @Override
    public void onAdVideoBarClick() {
        Logger.logInfo("CSJAdSDK RewardVideoAd:clicked");
        BaseAdConfig adConfig = adWrapper.adConfig;
        if (adConfig != null) {
            ad.AdRequestCallback callback = adWrapper.callback;
            if (callback != null) {
                ((BaseAdController) callback).notifyAdClick(adConfig);
            }
        }
    }

    @Override
    public void onAdClose() {
        Logger.logInfo("CSJAdSDK RewardVideoAd:closed");
        BaseAdConfig adConfig = adWrapper.adConfig;
        if (adConfig != null) {
            ad.AdRequestCallback callback = adWrapper.callback;
            if (callback != null) {
                ((BaseAdController) callback).notifyAdClose(adConfig);
            }
        }
    }

    @Override
    public void onVideoComplete() {
        Logger.logInfo("CSJAdSDK RewardVideoAd:video completed");
    }

    @Override
    public void onVideoError() {
        // Playback errors are logged but never reported, so the controller receives no error for
        // them.
        Logger.logInfo("CSJAdSDK RewardVideoAd:video error");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // This event is only logged and its verification arguments are discarded. Reward reporting
        // therefore depends entirely on onRewardArrived.
        Logger.logInfo("CSJAdSDK RewardVideoAd:reward verify");
    }

    @Override
    public void onSkippedVideo() {
        Logger.logInfo("CSJAdSDK RewardVideoAd:video skipped");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        Logger.logInfo("CSJAdSDK RewardVideoAd:reward arrived:" + isRewardValid);
        // Config and callback are read through RewardVideoAd's static accessors rather than the
        // wrapper fields the other handlers use. The SDK's validity flag is forwarded as it
        // arrives.
        BaseAdConfig adConfig = adWrapper.adConfig;
        if (adConfig != null) {
            ad.AdRequestCallback callback = adWrapper.callback;
            if (callback != null) {
                ((BaseAdController) callback).notifyRewardVerify(adConfig, isRewardValid);
            }
        }
    }
}
