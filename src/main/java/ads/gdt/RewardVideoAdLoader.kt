/*
 * Creates and starts one reward video ad for the AdHolder flow. It keeps the ad in rewardVideoAd
 * so the listener can show it and getEcpm can price it. A missing ad or an SDK exception prices at
 * 0.0.
 */
package ads.gdt

import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.ads.rewardvideo.RewardVideoAD
import adid.AdIdInfo
import ad.AdHolder
import ad.AdRequestCallback
import price.EcpmResult

class RewardVideoAdLoader : AdHolder() {
    var rewardVideoAd: RewardVideoAD? = null
    override fun getEcpm(): EcpmResult {
        try {
            return EcpmResult(rewardVideoAd?.getECPM()!!.toDouble())
        } catch (e: Exception) {
            return EcpmResult(0.0)
        }
    }

    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        rewardVideoAd =
            RewardVideoAD(adConfig.activity!!, adIdInfo.adId!!, GdtRewardVideoAdListener(adRequestResult, adConfig, this), false)
        rewardVideoAd!!.loadAD()
    }

    override fun getAdType(): Int {
        return 4
    }

    override fun getTimeout(): Long {
        return 30;
    }

    /**
     * Nothing is released here; the ad stays referenced by rewardVideoAd.
     */
    override fun destroy() {

    }

}
