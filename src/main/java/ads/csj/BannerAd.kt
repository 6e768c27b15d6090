/*
 * Loads and shows a CSJ banner express ad for the ad controller. load saves the config and
 * callback, then requests a banner sized from BannerAdConfig, with the result delivered to
 * CsjBannerListener. display must follow a successful load: it binds the container, attaches the
 * interaction and dislike listeners, and calls render. A successful render then places the view on
 * screen. queryEcpm reads the eCPM of the shown ad from the mediation manager.
 */
package ads.csj

import android.app.Activity
import android.view.ViewGroup
import ad.AdHolder
import ad.AdRequestCallback
import adid.AdIdInfo
import app.adloader.BaseAdController
import app.ecpm.EcpmInfoLog
import app.log.Logger
import price.EcpmResult
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.quaberel.adsdkplus.adconfig.BannerAdConfig
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

class BannerAd :AdHolder(){
    var expressAd: TTNativeExpressAd? = null
    var callback: AdRequestCallback?=null
    var adConfig: BaseAdConfig?=null
    override fun getAdType(): Int {
        return 2
    }

    /**
     * Returns 0.0 when there is no ad, no mediation manager or no shown eCPM, and also when any
     * exception occurs while reading it.
     */
    override fun getEcpm(): EcpmResult {
        var cpm = 0.0
        try {
            val mediationManager:MediationBaseManager? = expressAd?.mediationManager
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
        try {
            //保存配置以及回调
            this.callback=adRequestResult
            this.adConfig=adConfig
            //创建Banner
            val ttAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)

            // Both sizes are a third of the configured width and height. For example, 1000×300
            // gives 333×100 for the image size (integer division) and 333.33×100.0 for the express
            // view.
            val adSlot = AdSlot.Builder()
                .setCodeId(adIdInfo.getAdId())
                .setImageAcceptedSize(
                    (this.adConfig as BannerAdConfig).adWidth/3,
                    (this.adConfig as BannerAdConfig).adHeight/3
                )
                .setExpressViewAcceptedSize(
                    (this.adConfig as BannerAdConfig).adWidth / 3f,
                    (this.adConfig as BannerAdConfig).adHeight / 3f
                )
                .build()
            // The load result arrives at CsjBannerListener, which is given the callback, the
            // config and this holder.
            ttAdNative.loadBannerExpressAd(adSlot,CsjBannerListener(adRequestResult,adConfig,this))
        } catch (error: Exception) {
            // Any exception while building or sending the request is reported to the controller as
            // a load error with code -1 and is not rethrown.
            Logger.logDebug("CSJAdSDK:error message: errorMsg=" + error.message)
            (adRequestResult as BaseAdController).notifyAdError(adConfig, -1,
                "CSJSplashAd:onBannerLoadFail，error:" +error.message
            )
        }
    }

    override fun destroy() {
        expressAd?.destroy()
    }

    override fun display(activity: Activity?, parentView: ViewGroup) {
        super.display(activity, parentView)
        // Does nothing when load has never run, because adConfig is still null.
        this.adConfig?.let {
            val bannerConfig =it as BannerAdConfig
            // The container is stored on the config so the express and dislike listeners can fill
            // or clear it.
            bannerConfig.viewGroup=parentView
            // load sets callback together with adConfig, so callback is non-null whenever this
            // block runs.
            val localCallback=this.callback!!
            this.expressAd?.let {
                it.setSlideIntervalTime(3000);
                //设置广告互动监听回调
                it.setExpressInteractionListener(BannerExpressListener(localCallback,bannerConfig,this))
                //设置dislike回调
                it.setDislikeCallback(bannerConfig.activity, BannerDislikeListener(bannerConfig,localCallback));
                //请在获得广告后调用render方法进行渲染
                it.render()
            } ?: Logger.logInfo("请先加载广告或等待广告加载完毕后再展示广告")
        }
    }
}
