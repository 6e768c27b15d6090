/*
 * Relays callbacks from the unified banner view to the controller that requested the ad, logging
 * each one first. Every forward casts the request callback to BaseAdController, so the callback
 * given to the constructor must be one. The config identifies the request, and the loader is
 * handed back on load and exposure.
 */
package ads.gdt

import app.adloader.BaseAdController
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.comm.util.AdError
import ad.AdRequestCallback

class GdtBannerAdListener(val requestResult: AdRequestCallback, val adConfig: BaseAdConfig, val loader: BannerAdLoader) :
    UnifiedBannerADListener {
    override fun onADReceive() {
        Logger.logInfo("GDTSDK: Banner Ad loaded")
        (requestResult as BaseAdController).notifyAdLoaded(adConfig, loader)
    }

    /**
     * With a null error, the log shows null for both fields, and the !! on the code then throws a
     * NullPointerException before the controller is told.
     */
    override fun onNoAD(error: AdError?) {
        val errorCode = error?.errorCode
        val errorMsg = error?.errorMsg
        Logger.logDebug("GDTSDK: Banner Ad failed to load,and the detail is {Error Code:$errorCode, Error Msg:$errorMsg")
        (requestResult as BaseAdController).notifyAdError(
            adConfig,
            error?.errorCode!!,
            error.errorMsg
        )
    }

    override fun onADClosed() {
        Logger.logInfo("GDTSDK: Banner Ad closed")
        (requestResult as BaseAdController).notifyAdClose(adConfig)
    }

    override fun onADExposure() {
        Logger.logInfo("GDTSDK: Banner Ad exposure")
        (requestResult as BaseAdController).notifyAdShow(adConfig, loader)
    }

    /**
     * Leaving the application is only logged, and the controller is not notified.
     */
    override fun onADLeftApplication() {
        Logger.logInfo("GDTSDK: Banner Ad left application")
    }

    override fun onADClicked() {
        Logger.logInfo("GDTSDK: Banner Ad clicked")
        (requestResult as BaseAdController).notifyAdClick(adConfig)
    }
}
