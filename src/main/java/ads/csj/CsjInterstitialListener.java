/*
 * Receives the full-screen video load result from the SDK and forwards it to the ad controller.
 * The callback must be that controller for the casts to succeed.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quaberel.adsdkplus.adconfig.BaseAdConfig;

import app.adloader.BaseAdController;
import app.log.Logger;

public final class CsjInterstitialListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenVideoAd adWrapper;
    public final ad.AdRequestCallback callback;
    public final BaseAdConfig adConfig;

    public CsjInterstitialListener(ad.AdRequestCallback callback, BaseAdConfig adConfig,
            FullScreenVideoAd adWrapper) {
        this.callback = callback;
        this.adConfig = adConfig;
        this.adWrapper = adWrapper;
    }

    @Override
    public void onError(int code, String message) {
        // Unlike the banner path, the SDK's own code and message are passed through unchanged.
        Logger.logDebug("CSJAdSDK InterstitialAd:error message:errorCode=" + code + ", errorMsg=" + message);
        ((BaseAdController) callback).notifyAdError(adConfig, code, message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is stored before the controller is notified, so the wrapper already holds it when
        // the load is reported.
        adWrapper.setFullScreenAd(ad);
        Logger.logInfo("CSJAdSDK Interstitial:load success");
        ((BaseAdController) callback).notifyAdLoaded(adConfig, adWrapper);
    }

    //视频缓存到本地的回调
    @Override
    public void onFullScreenVideoCached() {
        // Caching is only logged, because the load was already reported in
        // onFullScreenVideoAdLoad.
        Logger.logInfo("CSJAdSDK Interstitial:cache success");

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        Logger.logInfo("CSJAdSDK Interstitial:cache success");
    }



}
