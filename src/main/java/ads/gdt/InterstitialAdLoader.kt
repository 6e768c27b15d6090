/*
 * Holds one unified interstitial for the AdHolder flow. loadAd creates it with a listener tied
 * back to this loader and starts loading. The listener reads interstitialAd to show it once it is
 * received, and getEcpm reports 0.0 when the ad is missing or the SDK call throws.
 */
package ads.gdt

import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import adid.AdIdInfo
import ad.AdHolder
import ad.AdRequestCallback
import price.EcpmResult

class InterstitialAdLoader : AdHolder() {
    var interstitialAd: UnifiedInterstitialAD? = null
    override fun getEcpm(): EcpmResult {
        try {
            return EcpmResult(interstitialAd?.getECPM()!!.toDouble())
        } catch (e: Exception) {
            return EcpmResult(0.0)
        }
    }

    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        interstitialAd = UnifiedInterstitialAD(
            adConfig.activity!!, adIdInfo.adId!!,
            GdtInterstitialAdListener(adRequestResult, adConfig, this)
        )
        // The field is assigned before loadAD, so the listener can already reach the ad through
        // the loader when its callbacks arrive.
        interstitialAd!!.loadAD()
    }

    override fun getAdType(): Int {
        return 5
    }

    override fun getTimeout(): Long {
        return 30;
    }

    override fun destroy() {
        interstitialAd?.destroy()
    }

}
