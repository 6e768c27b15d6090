/*
 * Forwards splash show, click and close events to the ad controller, passing the adapter on show
 * so that eCPM and display handling can use it. The callback must be a BaseAdController.
 */
package ads.csj

import ad.AdRequestCallback
import app.adloader.BaseAdController
import app.log.Logger
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

class SplashInteractionListener(private val adConfig:BaseAdConfig,private val callback:AdRequestCallback,private val splashAd: CsjSplashAdapter) : CSJSplashAd.SplashAdListener{
    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
        Logger.logDebug("CSJSplashAd:onSplashAdShow")
        (callback as BaseAdController).notifyAdShow(adConfig, splashAd)
    }

    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
        Logger.logDebug("CSJSplashAd:onSplashAdClick")
        (callback as BaseAdController).notifyAdClick(adConfig)
    }

    /**
     * Every closeType value is reported as the same close event.
     */
    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
        Logger.logDebug("CSJSplashAd:onSplashAdClose")
        (callback as BaseAdController).notifyAdClose(adConfig)
    }

}
