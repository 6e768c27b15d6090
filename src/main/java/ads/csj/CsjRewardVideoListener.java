/*
 * Receives the rewarded video load result from the SDK and forwards it to the ad controller. The
 * callback must be that controller for the casts to work.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quaberel.adsdkplus.adconfig.BaseAdConfig;

import app.adloader.BaseAdController;
import app.log.Logger;

public final class CsjRewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final RewardVideoAd adWrapper;
    public final ad.AdRequestCallback callback;
    public final BaseAdConfig adConfig;

    public CsjRewardVideoListener(ad.AdRequestCallback callback, BaseAdConfig adConfig,
            RewardVideoAd adWrapper) {
        this.callback = callback;
        this.adConfig = adConfig;
        this.adWrapper = adWrapper;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's error code and message reach the controller unchanged.
        Logger.logDebug("CSJAdSDK RewardVideoAd:error message:errorCode=" + code + ", errorMsg=" + message);
        ((BaseAdController) callback).notifyAdError(adConfig, code, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // The ad is stored first, so the wrapper already holds it when the controller learns of
        // the load.
        adWrapper.setRewardAd(ad);
        Logger.logInfo("CSJAdSDK RewardVideoAd:load success");
        ((BaseAdController) callback).notifyAdLoaded(adConfig, adWrapper);
    }

    //视频缓存到本地的回调
    @Override
    public void onRewardVideoCached() {
        // Cache completion is only logged and triggers no controller call.
        Logger.logInfo("CSJAdSDK RewardVideoAd:cache success");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        Logger.logInfo("CSJAdSDK RewardVideoAd:cache success");
    }

}
