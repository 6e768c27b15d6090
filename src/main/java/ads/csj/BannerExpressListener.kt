/*
 * Relays banner express-ad events to the ad controller and puts the rendered banner view into the
 * configured container. The callback must be a BaseAdController, or each cast throws a
 * ClassCastException.
 */
package ads.csj

import android.view.View
import ad.AdRequestCallback
import app.adloader.BaseAdController
import app.log.Logger
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.quaberel.adsdkplus.adconfig.BannerAdConfig

class BannerExpressListener(private val callback:AdRequestCallback,private val config:BannerAdConfig,private val bannerAd: BannerAd) :TTNativeExpressAd.ExpressAdInteractionListener{

    /**
     * 广告点击回调
     */
    override fun onAdClicked(view: View, type: Int) {
        Logger.logInfo("CSJAdSDK Banner:onAdClicked")
        (callback as BaseAdController).notifyAdClick(config)
    }


    /**
     * 广告展示回调
     */
    override fun onAdShow(view: View, type: Int) {
        Logger.logInfo("CSJAdSDK Banner:onAdShow")
        (callback as BaseAdController).notifyAdShow(config,bannerAd)
    }

    /**
     * 渲染失败的回调
     */
    override fun onRenderFail(view: View, msg: String, code: Int) {
        // Render failure is only logged, so the controller gets no error or close event from here.
        Logger.logDebug("CSJAdSDK Banner:onRenderFail error msg:$msg, code:$code")
    }

    /**
     * 渲染成功的回调
     */
    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        Logger.logInfo("CSJAdSDK Banner:onRenderSuccess")
        // 渲染成功
        config.viewGroup!!.removeAllViews()
        // Clearing first leaves only this banner in the container. BannerAd.display assigns
        // viewGroup before calling render, so it is set by the time this runs.
        config.viewGroup!!.addView(view)


    }
}
