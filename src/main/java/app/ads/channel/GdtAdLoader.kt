/*
 * Adapts the gdt ad platform to BaseAdController. Factory methods return its AdHolder for banner,
 * interstitial, reward, splash and template ads. handleTimeout initializes GDTAdSdk inline when
 * GdtSdkInitializer is not yet initialized. GdtInitListener then calls notifyInitSuccess or
 * notifyAdError, and notifyInitSuccess hands off to loadAdWithCache with an unsupported-type
 * fallback.
 */
package app.ads.channel

import adid.AdIdInfo
import app.adloader.BaseAdController
import ad.AdHolder
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.comm.managers.GDTAdSdk
import ads.gdt.BannerAdLoader
import gdt.GdtSdkInitializer
import gdt.GdtStartCallback
import ads.gdt.InterstitialAdLoader
import ads.gdt.RewardVideoAdLoader
import ads.gdt.SplashAdLoader
import gdt.TemplateAdLoader
import app.log.Logger

class GdtAdLoader(private val adConfig: BaseAdConfig) : BaseAdController() {

    override fun getCurrentLoader(): AdIdInfo? {
        return findPlatform("gdt")
    }

    override fun getBannerRequest(): AdHolder {
        return BannerAdLoader()
    }

    override fun getInterstitialRequest(): AdHolder {
        return InterstitialAdLoader()
    }

    override fun getAdConfig(): BaseAdConfig? {
        return adConfig
    }

    override fun getRewardRequest(): AdHolder {
        return RewardVideoAdLoader()
    }

    override fun getSplashRequest(): AdHolder {
        return SplashAdLoader()
    }

    override fun getTemplateRequest(): AdHolder {
        return TemplateAdLoader()
    }

    /**
     * A missing "gdt" platform entry reports error -1 "AdIdInfo is null", and an initialized SDK
     * loads at once. Otherwise the code calls initWithoutStart with the activity and appId, then
     * start with a GdtStartCallback wrapping GdtInitListener, so loading waits for that callback.
     * A null activity or appId throws NullPointerException.
     */
    override fun handleTimeout() {
        if (findPlatform("gdt") != null) {
            if (GdtSdkInitializer.initialized) {
                notifyInitSuccess()
            } else {
                val activity = adConfig.activity!!
                val appId = findPlatform("gdt")?.appId!!
                val listener = GdtInitListener(this)
                Logger.logInfo("GDT SDK Init")
                GDTAdSdk.initWithoutStart(activity, appId)
                GDTAdSdk.start(GdtStartCallback(listener))
            }
        } else {
            Logger.logDebug("GDT SDK init failed,and the detail is {Error Code:-1, Error Msg:AdIdInfo is null")
            notifyAdError(adConfig, -1, "AdIdInfo is null")
        }
    }

    fun notifyInitSuccess() {
        // The lambda reports error -1 "AdType is not supported" through reportUnsupportedAdType
        // whenever loadAdWithCache invokes it.
        loadAdWithCache { reportUnsupportedAdType(this) }
    }

    fun getConfig(): BaseAdConfig {
        return adConfig
    }

    companion object {
        fun reportUnsupportedAdType(loader: GdtAdLoader) {
            Logger.logDebug("Gdt SDK init failed,and the detail is {Error Code:-1, Error Msg:AdType is not supported")
            val conf = loader.adConfig
            val errorCode = -1
            val errorMsg: String = "AdType is not supported"
            loader.notifyAdError(conf, errorCode, errorMsg)
        }
    }
}
