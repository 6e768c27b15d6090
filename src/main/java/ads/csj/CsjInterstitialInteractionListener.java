/*
 * Turns the SDK's show, click and close events for a full-screen video into controller
 * notifications. Each event reads adConfig and callback from the wrapper at the moment it fires,
 * so values set on the wrapper after this listener is built are honoured. If either value is null,
 * the event is only logged and then dropped.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quaberel.adsdkplus.adconfig.BaseAdConfig;

import app.adloader.BaseAdController;
import app.log.Logger;

public final class CsjInterstitialInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoAd adWrapper;

    public CsjInterstitialInteractionListener(FullScreenVideoAd adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public void onAdClose() {
        Logger.logInfo("CSJAdSDK InterstitialAd:closed");
        BaseAdConfig adConfig = adWrapper.adConfig;
        if (adConfig != null) {
            ad.AdRequestCallback callback = adWrapper.callback;
            // A non-null callback must be a BaseAdController, or the cast throws
            // ClassCastException; the same holds in the other handlers.
            if (callback != null) {
                ((BaseAdController) callback).notifyAdClose(adConfig);
            }
        }
    }

    @Override
    public void onAdShow() {
        Logger.logInfo("CSJAdSDK InterstitialAd:show success");
        BaseAdConfig adConfig = adWrapper.adConfig;
        if (adConfig != null) {
            ad.AdRequestCallback callback = adWrapper.callback;
            if (callback != null) {
                ((BaseAdController) callback).notifyAdShow(adConfig, adWrapper);
            }
        }
    }

    @Override
    public void onAdVideoBarClick() {
        Logger.logInfo("CSJAdSDK InterstitialAd:clicked");
        BaseAdConfig adConfig = adWrapper.adConfig;
        if (adConfig != null) {
            ad.AdRequestCallback callback = adWrapper.callback;
            if (callback != null) {
                ((BaseAdController) callback).notifyAdClick(adConfig);
            }
        }
    }

    @Override
    public void onSkippedVideo() {
        // Skips and completions are only logged and never reach the controller.
        Logger.logInfo("CSJAdSDK InterstitialAd:video skipped");
    }

    @Override
    public void onVideoComplete() {
        Logger.logInfo("CSJAdSDK InterstitialAd:video completed");
    }
}
