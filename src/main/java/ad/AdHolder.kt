/*
 * One ad of one platform and ad type: loadAd fetches it for an ad unit and reports to the
 * AdRequestCallback; once loaded it is the AdDisplay the app shows. The time it was made stands for
 * its load time, which the controller's cache of loaded ads checks for freshness.
 */
package ad

import adid.AdIdInfo
import android.app.Activity
import android.view.ViewGroup
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.listener.AdDisplay
import price.EcpmResult

abstract class AdHolder : AdDisplay {
    private val loadTime = System.currentTimeMillis()

    /** 1 template, 2 banner, 3 splash, 4 reward video, 5 interstitial. */
    abstract fun getAdType(): Int

    abstract fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback)

    /** Seconds a load may take; the platform holders say 30. */
    open fun getTimeout(): Long = 30L

    /** The price the platform reports for the ad; 0.0 where it reports none. */
    open fun getEcpm(): EcpmResult = EcpmResult(0.0)

    open fun getRequestTime(): Long = loadTime


    fun getLoadTime(): Long = loadTime

    /** Holders put their view into parentView themselves and call this first. */
    override fun display(activity: Activity?, parentView: ViewGroup) {
    }
}
