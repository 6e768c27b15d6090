/*
 * Loads and shows a CSJ rewarded video ad through mediation for the ad controller. load stores the
 * config and callback, then requests a portrait slot carrying custom reward data for the pangle
 * and gdt networks, with the result handled by CsjRewardVideoListener. display attaches
 * CsjRewardInteractionListener and shows the ad, and does nothing when no ad has been set. destroy
 * releases the mediation manager and clears the saved references.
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
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

class RewardVideoAd :AdHolder(){

    var rewardAd: TTRewardVideoAd? = null
    @JvmField var callback: AdRequestCallback?=null
    @JvmField var adConfig: BaseAdConfig?=null

    override fun getAdType(): Int {
        return 4
    }

    /**
     * The result is 0.0 unless a mediation manager reports an eCPM for the shown ad and reading it
     * succeeds.
     */
    override fun getEcpm(): EcpmResult {
        var cpm = 0.0
        try {
            val mediationManager:MediationBaseManager? = rewardAd?.mediationManager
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
        // Exceptions from building or sending the request are not caught here and reach the
        // caller.
        this.adConfig=adConfig
        //创建激励视频广告加载对象
        val ttAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)
        //激励视频的设置
        val adSlot = AdSlot.Builder()
            .setCodeId(adIdInfo.adId)
            .setOrientation(1) //竖屏
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "pangle",
                        "pangleRewardCustomData"
                    ) //(可选)pangle 聚合的奖励信息透传自定义字段
                    .setExtraObject(
                        "gdt",
                        "gdtRewardCustomData"
                    )
                        .build()
            )
            .build()
        //加载广告
        ttAdNative.loadRewardVideoAd(adSlot,CsjRewardVideoListener(adRequestResult,adConfig,this))
    }

    override fun destroy() {
        // Mediation resources are released only when both the ad and its manager exist. callback
        // and adConfig are nulled in every case.
        rewardAd?.run {
            mediationManager?.run {
                destroy()
            }
        }
        callback=null
        adConfig=null
    }

    override fun display(activity: Activity?, parentView: ViewGroup) {
        // The listener is set before showRewardVideoAd so that reward and close events from this
        // show are delivered to it.
        super.display(activity, parentView)
        //设置广告的交互监听回调
        rewardAd?.setRewardAdInteractionListener(CsjRewardInteractionListener(this))
        //该方法直接展示广告
        rewardAd?.showRewardVideoAd(activity)
    }
}
