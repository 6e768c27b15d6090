/*
 * Receives the feed ad load result from the SDK and reports it to the ad controller. The callback
 * must be a BaseAdController for the casts to work.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quaberel.adsdkplus.adconfig.BaseAdConfig;

import app.adloader.BaseAdController;
import app.log.Logger;

import java.util.List;

public final class CsjFeedListener implements TTAdNative.FeedAdListener {
    public final TemplateFeedAd adWrapper;
    public final ad.AdRequestCallback callback;
    public final BaseAdConfig adConfig;

    public CsjFeedListener(ad.AdRequestCallback callback, BaseAdConfig adConfig,
            TemplateFeedAd adWrapper) {
        this.callback = callback;
        this.adConfig = adConfig;
        this.adWrapper = adWrapper;
    }

    @Override
    public void onError(int code, String message) {
        // The controller receives the SDK code unchanged, while the message is passed through
        // StringUtils.concat2 with the prefix error:.
        Logger.logDebug("CSJAdSDK:error message:errorCode=" + code + ", errorMsg=" + message);
        ((BaseAdController) callback).notifyAdError(adConfig, code, "error:" + message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Only the first feed ad is kept. A null or empty list still reports a load, and the
        // wrapper's ad is left unchanged.
        if (ads != null && ads.size() > 0) {
            Logger.logDebug("CSJAdSDK:template load success");
            adWrapper.setFeedAd(ads.get(0));
        } else {
            Logger.logDebug("CSJAdSDK:interstitial load success, but list is null");
        }
        ((BaseAdController) callback).notifyAdLoaded(adConfig, adWrapper);
    }
}
