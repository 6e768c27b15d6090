/*
 * Adapts the zk ad platform to BaseAdController. Factory methods return its AdHolder for banner,
 * interstitial, reward, splash and template ads. handleTimeout initializes the SDK through
 * AdSdkInitializer when needed, and ZkInitListener reports the outcome. notifyInitSuccess hands
 * off to loadAdWithCache with an unsupported-type fallback.
 */
package app.ads.channel

import adid.AdIdInfo
import app.adloader.BaseAdController
import ad.AdHolder
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.platform.zk.ZKAdSdk as AdSdkInitializer
import com.quaberel.adsdkplus.platform.zk.ZKBannerAD
import com.quaberel.adsdkplus.platform.zk.ZKInsertAd as ZKInterstitialAd
import com.quaberel.adsdkplus.platform.zk.ZKVideoAd as ZKRewardAd
import com.quaberel.adsdkplus.platform.zk.ZKTemplateAd
import com.quaberel.adsdkplus.platform.zk.ZkSplashAd
import app.log.Logger

class ZkAdLoader(private val adConfig: BaseAdConfig) : BaseAdController() {

    override fun getCurrentLoader(): AdIdInfo? {
        return findPlatform("zk")
    }

    override fun getBannerRequest(): AdHolder {
        return ZKBannerAD()
    }

    override fun getInterstitialRequest(): AdHolder {
        return ZKInterstitialAd()
    }

    override fun getAdConfig(): BaseAdConfig? {
        return adConfig
    }

    override fun getRewardRequest(): AdHolder {
        return ZKRewardAd()
    }

    override fun getSplashRequest(): AdHolder {
        return ZkSplashAd()
    }

    override fun getTemplateRequest(): AdHolder {
        return ZKTemplateAd()
    }

    /**
     * A missing "zk" entry reports error code 0, not -1, with "Ad Id Info is null". An initialized
     * SDK loads at once. Otherwise init takes only the activity, since no appId is passed, and
     * loading waits for ZkInitListener. A null activity throws NullPointerException.
     */
    override fun handleTimeout() {
        if (findPlatform("zk") != null) {
            if (AdSdkInitializer.initialized) {
                notifyInitSuccess()
            } else {
                AdSdkInitializer.init(adConfig.activity!!, ZkInitListener(this))
            }
        } else {
            Logger.logDebug("ZK SDK init failed,and the detail is {Error Code:0, Error Msg:Ad Id Info is null")
            val conf = adConfig
            val errorCode = 0
            val errorMsg: String = "Ad Id Info is null"
            notifyAdError(conf, errorCode, errorMsg)
        }
    }

    fun notifyInitSuccess() {
        // The lambda reports error -1 with the message "ZKAdLoader:requestChildLoader:adType is
        // not supported" whenever loadAdWithCache invokes it.
        loadAdWithCache { reportUnsupportedAdType(this) }
    }

    fun getConfig(): BaseAdConfig {
        return adConfig
    }

    companion object {
        fun reportUnsupportedAdType(loader: ZkAdLoader) {
            Logger.logDebug("ZKAdLoader:requestChildLoader:adType is not supported")
            val conf = loader.adConfig
            val errorCode = -1
            val errorMsg: String = "ZKAdLoader:requestChildLoader:adType is not supported"
            loader.notifyAdError(conf, errorCode, errorMsg)
        }
    }
}
