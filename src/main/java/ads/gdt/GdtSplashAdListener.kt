/*
 * Relays splash ad callbacks to the controller, casting the request callback to BaseAdController
 * for each forward. A load is only reported, and showing is left to SplashAdLoader.display.
 * Dismissal reports a close, exposure reports a show with the loader, and a click reports a click.
 */
package ads.gdt

import app.adloader.BaseAdController
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import ad.AdRequestCallback

class GdtSplashAdListener(
    val requestResult: AdRequestCallback,
    val adConfig: BaseAdConfig,
    val loader: SplashAdLoader
) : SplashADListener {
    override fun onADDismissed() {
        Logger.logInfo("GDTSDK: Splash Ad dismissed")
        (requestResult as BaseAdController).notifyAdClose(adConfig)
    }

    /**
     * A null error gives null log fields, and the !! on the code then throws before the controller
     * hears of the failure.
     */
    override fun onNoAD(error: AdError?) {
        val errorCode = error?.errorCode
        val errorMsg = error?.errorMsg
        Logger.logDebug("GDTSDK: Splash Ad failed to load,and the detail is {Error Code:$errorCode, Error Msg:$errorMsg")
        (requestResult as BaseAdController).notifyAdError(
            adConfig,
            error?.errorCode!!,
            error.errorMsg
        )
    }

    /**
     * Countdown ticks are ignored, so nothing is reported per tick.
     */
    override fun onADTick(millisUntilFinished: Long) {

    }

    /**
     * Presentation is only logged; exposure, not presentation, is what triggers notifyAdShow.
     */
    override fun onADPresent() {
        Logger.logInfo("GDTSDK: Splash Ad onADPresent")

    }

    override fun onADClicked() {
        Logger.logInfo("GDTSDK: Splash Ad clicked")
        (requestResult as BaseAdController).notifyAdClick(adConfig)
    }

    /**
     * The expiry timestamp is dropped, and the controller only learns that the load happened.
     */
    override fun onADLoaded(expireTimestamp: Long) {
        Logger.logInfo("GDTSDK: Splash Ad loaded")
        (requestResult as BaseAdController).notifyAdLoaded(adConfig, loader)
    }

    override fun onADExposure() {
        Logger.logInfo("GDTSDK: Splash Ad exposure")
        (requestResult as BaseAdController).notifyAdShow(adConfig, loader)
    }

}
