/*
 * Records that a GDT ad was shown, with the price GDT reports for it.
 */
package exposure

import app.log.Logger
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD

object ExposureTracker {
    fun track(ad: SplashAD) = log("splash", ad.getECPM())

    fun track(ad: UnifiedInterstitialAD) = log("interstitial", ad.getECPM())

    fun track(ad: RewardVideoAD) = log("reward video", ad.getECPM())

    private fun log(kind: String, ecpm: Int) {
        Logger.logInfo("GDTSDK: $kind ad exposed, ecpm=$ecpm")
    }
}
