/*
 * Handles the template render and interaction callbacks for a CSJ feed ad held by TemplateFeedAd.
 * When rendering succeeds, the ad view is moved into config.viewGroup. Impressions and clicks are
 * forwarded to the holder's requestResult, which must be a BaseAdController.
 */
package ads.csj

import android.view.View
import android.view.ViewGroup
import app.adloader.BaseAdController
import app.log.Logger
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * 穿山甲Feed广告模板渲染回调接口
 */
internal class CsjFeedRenderListener(
    val holder: TemplateFeedAd
) : MediationExpressRenderListener {

    /**
     * 模板广告渲染失败
     */
    override fun onRenderFail(view: View?, msg: String, code: Int) {
        // A render failure is only logged, so the container stays as it was and no callback
        // reaches the controller.
        Logger.logDebug("CSJAdSDK:onRenderFail error msg:$msg, code:$code")
    }

    /**
     * 模板广告渲染成功，广告可展示。
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float, expressView: Boolean) {
        Logger.logInfo("CSJAdSDK Feed:onRenderSuccess")

        val feedAd = holder.feedAd

        ///// 模板渲染成功回调里添加穿山甲的view /////
        if (feedAd != null) {
            // adView must be non-null here or this throws. It is detached from any old parent
            // first, because addView fails on a view that already has one.
            val adView = feedAd.adView!!
            // 如果旧的广告view已经存在于其他parent里，需要从它的parent里移除，确保能被正常展现
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }

            // 移除viewGroup
            holder.config?.also{
                // Clearing the container first keeps only one ad view in it.
                it.viewGroup?.removeAllViews()
            }

            // 将广告view添加到容器中进行展示
            holder.config?.also{
                it.viewGroup?.addView(adView)
            }
        }
    }

    override fun onAdShow() {
        Logger.logInfo("CSJAdSDK Feed:onAdShow")
        holder.apply {
            requestResult?.also {
                (it as BaseAdController).notifyAdShow(config!!, this)
            }
        }
    }

    override fun onAdClick() {
        Logger.logInfo("CSJAdSDK Feed:onAdClicked")
        holder.apply {
            // A click notice carries only config, while a show notice also passes the holder.
            requestResult?.also {
                (it as BaseAdController).notifyAdClick(config!!)
            }
        }
    }
}
