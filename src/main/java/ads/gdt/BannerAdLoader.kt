/*
 * Wraps one unified banner view as an AdHolder. loadAd builds the view with a listener bound back
 * to this loader and then starts loading. The stored view later supplies the eCPM and is
 * destroyed.
 */
package ads.gdt

import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.ads.banner2.UnifiedBannerView
import adid.AdIdInfo
import ad.AdHolder
import ad.AdRequestCallback
import price.EcpmResult

class BannerAdLoader : AdHolder() {
    var bannerView: UnifiedBannerView? = null
    override fun getEcpm(): EcpmResult {
        try {
            // Before loadAd the view is null, so !! throws; the catch turns that, or any SDK
            // exception, into 0.0.
            return EcpmResult(bannerView?.getECPM()!!.toDouble())
        } catch (e: Exception) {
            return EcpmResult(0.0)
        }
    }

    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        bannerView = UnifiedBannerView(
            adConfig.activity!!, adIdInfo.adId!!,
            GdtBannerAdListener(adRequestResult, adConfig, this)
        )
        // A refresh interval of 30 is set before loading begins.
        bannerView!!.setRefresh(30)
        bannerView!!.loadAD()
    }

    override fun getAdType(): Int {
        return 2
    }

    override fun getTimeout(): Long {
        return 30;
    }

    override fun destroy() {
        bannerView?.destroy()
    }
}
