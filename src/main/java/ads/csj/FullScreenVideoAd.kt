/*
 * Loads and shows a CSJ full-screen video ad through mediation for the ad controller. load stores
 * the config and callback, then requests a portrait, muted slot whose result goes to
 * CsjInterstitialListener. display attaches CsjInterstitialInteractionListener and shows the ad,
 * and does nothing when no ad has been set. destroy releases the mediation manager and drops the
 * stored references.
 */
package ads.csj

import android.app.Activity
import android.view.ViewGroup
import ad.AdHolder
import ad.AdRequestCallback
import adid.AdIdInfo
import app.ecpm.EcpmInfoLog
import price.EcpmResult
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

class FullScreenVideoAd :AdHolder(){

    var fullScreenAd: TTFullScreenVideoAd? = null
    @JvmField var callback: AdRequestCallback?=null
    @JvmField var adConfig: BaseAdConfig?=null

    override fun getAdType(): Int {
        return 5
    }

    /**
     * Uses the same lookup as the other holders: the result is 0.0 unless the mediation manager
     * reports an eCPM for the shown ad and reading it does not throw.
     */
    override fun getEcpm(): EcpmResult {
        var cpm = 0.0
        try {
            val mediationManager:MediationBaseManager? = fullScreenAd?.mediationManager
            if (mediationManager != null) {
                val showEcpm = mediationManager.showEcpm
                if (showEcpm != null) {
                    EcpmInfoLog.logEcpmInfo(showEcpm)
                    cpm = showEcpm.ecpm.toDouble()
                }
            }
        } catch (e: Exception) {
        }
        return EcpmResult(cpm)
    }

    override fun getTimeout(): Long = 30L

    override fun loadAd(
        adConfig: BaseAdConfig,
        adIdInfo: AdIdInfo,
        adRequestResult: AdRequestCallback
    ) {
        //保存配置以及回调
        this.callback=adRequestResult
        // Unlike BannerAd.load, this method catches no exceptions, so failures while building or
        // sending the request reach the caller.
        this.adConfig=adConfig
        //创建全屏视频广告加载对象
        val ttAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)
        //全屏视频的设置
        val adSlot = AdSlot.Builder()
            .setCodeId(adIdInfo.adId)
            .setOrientation(1) //竖屏
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true) //返回竞价结果
                    .build()
            )
            .build()
        //加载广告
        ttAdNative.loadFullScreenVideoAd(adSlot,CsjInterstitialListener(adRequestResult,adConfig,this))
    }

    override fun destroy() {
        // The mediation manager is destroyed only when both the ad and its manager exist. The
        // saved callback and config are cleared in every case.
        fullScreenAd?.run {
            mediationManager?.run {
                destroy()
            }
        }
        callback=null
        adConfig=null

    }

    override fun display(activity: Activity?, parentView: ViewGroup) {
        // The interaction listener is attached before showing so the playback events from this
        // show reach it.
        super.display(activity, parentView)
        //设置全屏视频广告的交互监听回调
        fullScreenAd?.setFullScreenVideoAdInteractionListener(CsjInterstitialInteractionListener(this))
        //展示广告
        fullScreenAd?.showFullScreenVideoAd(activity)
    }
}
