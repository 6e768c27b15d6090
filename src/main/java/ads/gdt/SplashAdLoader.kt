/*
 * Fetches a splash ad without showing it and shows it later on request. loadAd logs the request
 * and ids, requires a SplashAdConfig, builds the SplashAD with the config's delay time, and then
 * preloads and fetches only. display shows the fetched ad full screen in the given parent and
 * records the exposure.
 */
package ads.gdt

import android.app.Activity
import android.view.ViewGroup
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.SplashAdConfig
import com.qq.e.ads.splash.SplashAD
import adid.AdIdInfo
import ad.AdHolder
import ad.AdRequestCallback
import price.EcpmResult
import exposure.ExposureTracker

class SplashAdLoader : AdHolder() {
    var splashAd: SplashAD? = null
    override fun getEcpm(): EcpmResult {
        try {
            return EcpmResult(splashAd?.getECPM()!!.toDouble())
        } catch (e: Exception) {
            return EcpmResult(0.0)
        }
    }

    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        Logger.logInfo(
            "GDT 本次的请求ID为：${adConfig.requestID}," +
                    "appID为：${adIdInfo.getAppId()}," +
                    "adID为：${adIdInfo.getAdId()}"
        )

        // The cast throws ClassCastException for any other config type. It also smart-casts
        // adConfig so getDelayTime can be called below.
        adConfig as SplashAdConfig

        // The SDK ad is built from getAdId, where the other loaders pass posId, and the !! throws
        // if it is null.
        splashAd = SplashAD(
            adConfig.activity!!, adIdInfo.getAdId()!!,
            GdtSplashAdListener(adRequestResult, adConfig, this),
            adConfig.delayTime
        )
        splashAd!!.preLoad()
        splashAd!!.fetchAdOnly()
    }

    override fun getAdType(): Int {
        return 3
    }

    override fun getTimeout(): Long {
        return 30;
    }

    override fun destroy() {
    }

    override fun display(activity: Activity?, parentView: ViewGroup) {
        // The base display runs first. A splashAd that is missing or not valid then shows nothing
        // and is not tracked.
        super.display(activity, parentView)

        splashAd?.let {
            if (it.isValid()) {
                splashAd?.showFullScreenAd(parentView)
                ExposureTracker.track(splashAd!!)
            }
        }
    }

}
