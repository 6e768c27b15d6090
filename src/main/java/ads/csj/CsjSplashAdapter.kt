/*
 * Requests a full-screen splash ad through TTAdSdk, passes the load result to a SplashLoadListener
 * together with this adapter, and then puts the loaded ad's view into a container the caller
 * supplies. splashAd is the shared state: getEcpm2 reads its mediation price, display shows it and
 * destroy releases it. display dereferences splashAd with !!, so it must only run once splashAd
 * holds a loaded ad.
 */
package ads.csj

import android.app.Activity
import android.view.ViewGroup
import app.ecpm.EcpmInfoLog
import app.log.Logger
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import ads.config.ConfigInitializer
import adid.AdIdInfo
import ad.AdHolder
import ad.AdRequestCallback
import price.EcpmResult

/**
 * 穿山甲开屏广告适配器
 */
class CsjSplashAdapter : AdHolder() {

    /**
     * Stays null until something assigns it, and destroy always sets it back to null.
     */
    var splashAd: CSJSplashAd? = null

    /**
     * 获取实际的 eCPM 值
     * @return EcpmResult 成功返回 eCPM 值，失败返回 0.0
     */
    override fun getEcpm(): EcpmResult {
        // A missing ad, a missing manager, missing price info or any exception while reading them
        // all fall through to 0.0; for example, an ecpm of 150 yields EcpmResult(150.0).
        try {
            // 穿山甲开屏广告通过 MediationManager 获取 eCPM
            val manager = splashAd?.mediationManager
            if (manager != null) {
                val ecpmInfo = manager.showEcpm
                if (ecpmInfo != null) {
                    // 获取本次竞价成功的广告相关信息
                    EcpmInfoLog.logEcpmInfo(ecpmInfo)
                    val ecpmValue = ecpmInfo.ecpm
                    return EcpmResult(ecpmValue.toDouble())
                }
            }
        } catch (e: Exception) {

        }
        return EcpmResult(0.0)
    }

    override fun loadAd(adConfig: BaseAdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        val logTag = "CSJ"
        // mAdRequestId ,csj请求id
        val mAdRequestId = adConfig.requestID
        Logger.logInfo("$logTag 本次的请求ID为：$mAdRequestId,appID为：${adIdInfo.appId},adID为：${adIdInfo.adId}")
        val mTTAdManager = TTAdSdk.getAdManager()
        // If activity is null, a null context is passed to the SDK. The slot below asks for an
        // image the size of the activity's screen, and the load stops waiting after 3000 ms.
        val mTTAdNative = mTTAdManager.createAdNative(adConfig.activity?.applicationContext)

        // 创建开屏广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(adIdInfo.adId)
            .setImageAcceptedSize(
                ConfigInitializer.getScreenWidth(adConfig.activity),
                ConfigInitializer.getScreenHeight(adConfig.activity)
            ) // 期望个性化模板广告的大小
            .build()
        // 请求开屏广告
        mTTAdNative.loadSplashAd(adSlot, SplashLoadListener(adConfig, adRequestResult, this), 3000)
    }

    override fun getAdType(): Int  = 3

    /**
     * Returns the time of this call, not of the request, so each call gives a different value.
     */
    override fun getRequestTime(): Long = System.currentTimeMillis()

    override fun destroy() {
        // Destroys the mediation manager if there is one; in either branch splashAd ends as null,
        // so a later display throws.
        if (splashAd != null){
            // 释放mediation开屏广告资源
            if (splashAd!!.mediationManager != null){
                splashAd?.mediationManager?.destroy()
                splashAd = null
            }else{
                splashAd = null
            }
        }
    }

    /**
     * Removes splashView from any earlier parent, because a View can have only one parent, then
     * replaces everything in parentView with it; activity is not used.
     */
    override fun display(activity: Activity?, parentView: ViewGroup) {
        splashAd!!.apply {
            val adView = splashView
            adView?.also { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }

            parentView.removeAllViews()
            parentView.addView(adView)
        }
    }
}
