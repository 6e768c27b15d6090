/*
 * Handles a banner being rejected through the dislike dialog by emptying its container and
 * reporting a close to the controller.
 */
package ads.csj

import ad.AdRequestCallback
import app.adloader.BaseAdController
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.quaberel.adsdkplus.adconfig.BannerAdConfig

class BannerDislikeListener(private val config:BannerAdConfig,private val callback: AdRequestCallback) :TTAdDislike.DislikeInteractionCallback{

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        if (config.viewGroup != null) {
            config.viewGroup!!.removeAllViews()
        }
        (callback as BaseAdController).notifyAdClose(config)
    }

    /**
     * Cancelling or merely opening the dislike dialog needs no action, so the banner stays in
     * place.
     */
    override fun onCancel() {
    }

    override fun onShow() {
    }
}
