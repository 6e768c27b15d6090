/*
 * Receives the CSJ native feed ad interaction callbacks. Clicks are only logged, while an
 * impression is forwarded to the holder's request callback as a show event.
 */
package ads.csj

import android.view.View
import app.adloader.BaseAdController
import app.log.Logger
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * 穿山甲Feed广告交互回调
 */
internal class CsjFeedInteractionListener(
    val holder: TemplateFeedAd
) : TTNativeAd.AdInteractionListener {

    /**
     * 广告点击事件
     */
    override fun onAdClicked(view: View, ttNativeAd: TTNativeAd) {
        Logger.logInfo("CSJAdSDK Feed:onAdClicked")
    }

    /**
     * 广告创意点击事件
     */
    override fun onAdCreativeClick(view: View, ttNativeAd: TTNativeAd) {
        Logger.logInfo("CSJAdSDK Feed:onAdCreativeClick")
    }

    /**
     * 广告曝光事件
     */
    override fun onAdShow(ttNativeAd: TTNativeAd) {
        Logger.logInfo("CSJAdSDK Feed:onAdShow")
        holder.apply {
            // requestResult must be a BaseAdController, or the cast throws, and config must be
            // non-null whenever requestResult is set.
            requestResult?.also {
                (it as BaseAdController).notifyAdShow(config!!, this)
            }
        }
    }
}
