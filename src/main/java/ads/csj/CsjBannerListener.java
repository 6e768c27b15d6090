/*
 * Receives the banner load result from the SDK and reports it to the ad controller, using the
 * config and wrapper captured at construction. The callback must be a BaseAdController, otherwise
 * the casts throw ClassCastException.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaberel.adsdkplus.adconfig.BaseAdConfig;

import app.adloader.BaseAdController;
import app.log.Logger;

import java.util.List;

public final class CsjBannerListener implements TTAdNative.NativeExpressAdListener {
    public final BannerAd adWrapper;
    public final ad.AdRequestCallback callback;
    public final BaseAdConfig adConfig;

    public CsjBannerListener(ad.AdRequestCallback callback, BaseAdConfig adConfig,
            BannerAd adWrapper) {
        this.callback = callback;
        this.adConfig = adConfig;
        this.adWrapper = adWrapper;
    }

    @Override
    public void onError(int code, String message) {
        // Errors reach the controller with code -1, and the SDK's code and message travel only
        // inside the text.
        Logger.logDebug("CSJAdSDK:error message:errorCode=" + code + ", errorMsg=" + message);
        ((BaseAdController) callback).notifyAdError(adConfig, -1, "CSJSplashAd:onBannerLoadFail，error:"+message+"，code:"+code);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is kept. A null or empty list still reports a load, and the wrapper's
        // ad is left as it was.
        if (ads != null && ads.size() > 0) {
            Logger.logDebug("CSJAdSDK:banner load success");
            adWrapper.setExpressAd(ads.get(0));
        } else {
            Logger.logDebug("CSJAdSDK:banner load success, but list is null");
        }
        ((BaseAdController) callback).notifyAdLoaded(adConfig, adWrapper);
    }

}
