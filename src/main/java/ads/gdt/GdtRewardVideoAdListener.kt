/*
 * Relays reward video callbacks to the requesting controller, casting the request callback to
 * BaseAdController on each forward. When the ad loads, the listener reports the load and then, if
 * the loader's rewardVideoAd is valid, shows it at once and records it with ExposureTracker.
 * Expose, click, close and reward are forwarded. Show, video complete and cache are only logged.
 */
package ads.gdt

import app.adloader.BaseAdController
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import ad.AdRequestCallback
import exposure.ExposureTracker

class GdtRewardVideoAdListener(
    val requestResult: AdRequestCallback,
    val adConfig: BaseAdConfig,
    val loader: RewardVideoAdLoader
) : RewardVideoADListener {
    override fun onADShow() {
        Logger.logInfo("GDTSDK: RewardVideo Ad shown")
    }

    override fun onADExpose() {
        Logger.logInfo("GDTSDK: RewardVideo Ad exposure")
        (requestResult as BaseAdController).notifyAdShow(adConfig, loader)
    }

    /**
     * The reward is always reported as verified and the extras map is ignored, so a null, empty or
     * filled map gives the same result.
     */
    override fun onReward(extras: MutableMap<String, Any>?) {
        Logger.logInfo("GDTSDK: RewardVideo Ad reward")
        (requestResult as BaseAdController).notifyRewardVerify(adConfig, true)
    }

    override fun onADClick() {
        Logger.logInfo("GDTSDK: RewardVideo Ad clicked")
        (requestResult as BaseAdController).notifyAdClick(adConfig)
    }

    override fun onVideoComplete() {
        Logger.logInfo("GDTSDK: RewardVideo Ad video complete")
    }

    override fun onADClose() {
        Logger.logInfo("GDTSDK: RewardVideo Ad closed")
        (requestResult as BaseAdController).notifyAdClose(adConfig)
    }

    /**
     * The loader assigns rewardVideoAd before calling loadAD, so the field is already set when
     * this callback reads it.
     */
    override fun onADLoad() {
        Logger.logInfo("GDTSDK: RewardVideo Ad loaded")
        (requestResult as BaseAdController).notifyAdLoaded(adConfig, loader)
        loader.rewardVideoAd?.let {
            if (it.isValid()) {
                loader.rewardVideoAd?.showAD()
                ExposureTracker.track(loader.rewardVideoAd!!)
            }
        }
    }

    override fun onVideoCached() {
        Logger.logInfo("GDTSDK: RewardVideo Ad video cached")
    }

    /**
     * A null error logs null values, and then the !! on the code throws a NullPointerException
     * instead of reaching notifyAdError.
     */
    override fun onError(error: AdError?) {
        val errorCode = error?.errorCode
        val errorMsg = error?.errorMsg
        Logger.logDebug("GDTSDK: RewardVideo Ad failed to load,and the detail is {Error Code:$errorCode, Error Msg:$errorMsg")
        (requestResult as BaseAdController).notifyAdError(adConfig, error?.errorCode!!, error.errorMsg)
    }

}
