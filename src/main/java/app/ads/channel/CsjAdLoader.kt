/*
 * Adapts the csj ad platform to BaseAdController. Factory methods return its AdHolder for banner,
 * interstitial (a full-screen video), reward, splash and template ads. handleTimeout makes sure
 * PangleInitializer has run before loading. Its result arrives on CsjInitListener, which calls
 * notifyInitSuccess or notifyAdError. notifyInitSuccess hands off to loadAdWithCache with an
 * unsupported-type fallback.
 */
package app.ads.channel

import adid.AdIdInfo
import app.adloader.BaseAdController
import ad.AdHolder
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import ads.csj.BannerAd
import ads.csj.CsjSplashAdapter
import ads.csj.FullScreenVideoAd
import ads.csj.PangleInitializer
import ads.csj.RewardVideoAd
import ads.csj.TemplateFeedAd
import app.log.Logger

class CsjAdLoader(private val adConfig: BaseAdConfig) : BaseAdController() {

    override fun getCurrentLoader(): AdIdInfo? {
        return findPlatform("csj")
    }

    override fun getBannerRequest(): AdHolder {
        return BannerAd()
    }

    override fun getInterstitialRequest(): AdHolder {
        return FullScreenVideoAd()
    }

    override fun getAdConfig(): BaseAdConfig? {
        return adConfig
    }

    override fun getRewardRequest(): AdHolder {
        return RewardVideoAd()
    }

    override fun getSplashRequest(): AdHolder {
        return CsjSplashAdapter()
    }

    override fun getTemplateRequest(): AdHolder {
        return TemplateFeedAd()
    }

    /**
     * A missing "csj" platform entry reports error -1 "AdIdInfo is null". An already initialized
     * SDK loads at once. Otherwise init starts with the activity and the entry's appId, and
     * loading waits for CsjInitListener. A null activity or appId throws NullPointerException.
     */
    override fun handleTimeout() {
        if (findPlatform("csj") != null) {
            if (PangleInitializer.initialized) {
                notifyInitSuccess()
            } else {
                PangleInitializer.init(
                    adConfig.activity!!,
                    findPlatform("csj")?.appId!!,
                    CsjInitListener(this)
                )
            }
        } else {
            Logger.logDebug("Csj SDK init failed,and the detail is {Error Code:-1, Error Msg:AdIdInfo is null")
            val conf = adConfig
            val errorCode = -1
            val errorMsg: String = "AdIdInfo is null"
            notifyAdError(conf, errorCode, errorMsg)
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
        fun reportUnsupportedAdType(loader: CsjAdLoader) {
            Logger.logDebug("Csj SDK init failed,and the detail is {Error Code:-1, Error Msg:AdType is not supported")
            val conf = loader.adConfig
            val errorCode = -1
            val errorMsg: String = "AdType is not supported"
            loader.notifyAdError(conf, errorCode, errorMsg)
        }
    }
}
