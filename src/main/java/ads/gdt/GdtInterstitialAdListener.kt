/*
 * Relays unified interstitial callbacks to the requesting controller, which must be a
 * BaseAdController because every forward casts to it. A successful receive also shows the ad at
 * once. After reporting the load, the listener checks the loader's interstitial for validity,
 * shows it and hands it to ExposureTracker. Exposure reports a show with the loader, close reports
 * a close, and the other events are only logged.
 */
package ads.gdt

import app.adloader.BaseAdController
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import ad.AdRequestCallback
import exposure.ExposureTracker

class GdtInterstitialAdListener(
    val requestResult: AdRequestCallback,
    val adConfig: BaseAdConfig,
    val loader: InterstitialAdLoader
) : UnifiedInterstitialADListener {
    /**
     * notifyAdLoaded runs before show is called, so the controller hears of the load before the ad
     * is displayed.
     */
    override fun onADReceive() {
        Logger.logInfo("GDTSDK: Interstitial Ad loaded")
        (requestResult as BaseAdController).notifyAdLoaded(adConfig, loader)
        loader.interstitialAd?.let {
            // An ad that is not valid is neither shown nor tracked, and nothing further is
            // reported to the controller.
            if (it.isValid()) {
                loader.interstitialAd?.show()
                ExposureTracker.track(loader.interstitialAd!!)
            }
        }
    }

    override fun onVideoCached() {
        Logger.logInfo("GDTSDK: Interstitial Ad video cached")
    }

    /**
     * With a null error, both logged fields are null and the !! on the code throws before
     * notifyAdError runs.
     */
    override fun onNoAD(error: AdError?) {
        val errorCode = error?.errorCode
        val errorMsg = error?.errorMsg

        Logger.logInfo("GDTSDK: Interstitial Ad failed to load,and the detail is {Error Code:$errorCode, Error Msg:$errorMsg")
        (requestResult as BaseAdController).notifyAdError(
            adConfig,
            error?.errorCode!!,
            error.errorMsg
        )
    }

    override fun onADOpened() {
        Logger.logInfo("GDTSDK: Interstitial Ad opened")
    }

    override fun onADExposure() {
        Logger.logInfo("GDTSDK: Interstitial Ad exposure")
        (requestResult as BaseAdController).notifyAdShow(adConfig, loader)
    }

    /**
     * Clicks are only logged here, so the controller's notifyAdClick is not called for
     * interstitials.
     */
    override fun onADClicked() {
        Logger.logInfo("GDTSDK: Interstitial Ad clicked")
    }

    override fun onADLeftApplication() {
        Logger.logInfo("GDTSDK: Interstitial Ad left application")
    }

    override fun onADClosed() {
        Logger.logInfo("GDTSDK: Interstitial Ad closed")
        (requestResult as BaseAdController).notifyAdClose(adConfig)
    }

    override fun onRenderSuccess() {
        Logger.logInfo("GDTSDK: Interstitial Ad render success")
    }

    override fun onRenderFail() {
        Logger.logInfo("GDTSDK: Interstitial Ad render failed")
    }

}
