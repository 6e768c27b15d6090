/*
 * Configures and drives ad loading. A Builder fixes the app id, channel, load mode and serial
 * mode. initSDK sets up the shared HTTP client once per process and fetches remote ad config, and
 * each load method turns a request into a type-specific config handed to AdLoaderProvider.handler.
 * Every load first runs assertNull, which reports error -1 and stops when no app id is set, then
 * asks SerialDistributionCheck whether to stop, passing the numeric ad type; those codes (1
 * template, 2 banner, 3 splash, 4 reward video, 5 interstitial) are the same ones
 * initDefaultConfig writes, so they must stay in step.
 */
package com.quaberel.adsdkplus.main

import android.app.Activity
import android.content.Context

import app.adloader.AdPlatformInfo
import app.adrequest.AdLoaderProvider
import app.adrequest.SerialDistributionCheck
import app.log.Logger
import loadmode.AdLoadMode
import loadmode.SerialMode
import http.HttpClient
import app.net.KalleConfig
import app.net.KalleConfigBuilder
import app.store.AdConfigStore
import app.task.AdTaskStore

import com.quaberel.adsdkplus.adconfig.BannerAdConfig
import com.quaberel.adsdkplus.adconfig.GlobalConfig
import com.quaberel.adsdkplus.adconfig.InitAdConfig
import com.quaberel.adsdkplus.adconfig.InterstitialAdConfig
import com.quaberel.adsdkplus.adconfig.RewardVideoAdConfig
import com.quaberel.adsdkplus.adconfig.SplashAdConfig
import com.quaberel.adsdkplus.adconfig.TemplateAdConfig
import com.quaberel.adsdkplus.adconfig.netconfig.AdConfigFromNet
import com.quaberel.adsdkplus.listener.BannerAdListener
import com.quaberel.adsdkplus.listener.InterstitialAdListener
import com.quaberel.adsdkplus.listener.RewardVideoAdListener
import com.quaberel.adsdkplus.listener.SplashAdListener
import com.quaberel.adsdkplus.listener.TemplateAdListener
import com.quaberel.adsdkplus.net.kalle.connect.http.LoggerInterceptor
import com.quaberel.adsdkplus.net.kalle.connect.http.RedirectInterceptor

import ads.config.ConfigInitializer

import kotlin.KotlinNullPointerException

/**
 * Normally built through Builder.build, which copies its values in via init; a bare JMSDKHelper()
 * keeps the defaults below, so with a null app id every load fails through assertNull.
 */
class JMSDKHelper {
    // 参数
    private var jmAppId: String? = null
    /**
     * Same default as Builder, so an unset channel is sent as "base" by initSDK.
     */
    private var adChannel: String = "base"
    /**
     * Both modes may stay null; they are passed unchanged to SerialDistributionCheck and to every
     * ad config builder.
     */
    private var adLoadModel: AdLoadMode? = null
    private var serialModel: SerialMode? = null

    /**
     * Kept in the companion, so the once-only HTTP setup is shared by every JMSDKHelper in the
     * process.
     */
    companion object {
        /** Kalle 全局配置标志，保证只配置一次 */
        @Volatile
        private var isKalleConfigured = false
    }

    /**
     * 校验 activity 和 appId；activity 为 null 时只记录日志.
     *
     * @return appId 为空时返回 true，否则 false。
     */
    private fun assertNull(activity: Activity?, function: () -> Unit): Boolean {
        // A null activity is only logged and its stack trace printed; the exception is caught at
        // once, so the check goes on to the app id and never returns early for the activity.
        if (activity == null) {
            try {
                Logger.logDebug("AdLoad:activity is null")
                throw KotlinNullPointerException("activity is null")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns true only for a null or empty app id, after running the callback; callers then
        // return, so no config is built without an id.
        if (jmAppId.isNullOrEmpty()) {
            function()
            return true
        }
        return false
    }

    /**
     * 初始化 JMSDKHelper，由 Builder 调用.
     */
    private fun init(builder: Builder): JMSDKHelper {
        // Copies all four values into a fresh instance, so Builder setters called after build do
        // not reach this helper.
        this.jmAppId        = builder.jmAppId
        this.adLoadModel    = builder.adLoadModel
        this.serialModel    = builder.serialModel
        this.adChannel      = builder.adChannel
        return this
    }

    /**
     * 清理所有广告任务，释放资源及静态变量.
     */
    fun clear() {
        // Each task is cleared before the list is emptied; the holder is process-wide, so this
        // affects every helper.
        with(AdTaskStore.holder) {
            tasks.forEach { it.clear() }
            tasks.clear()
        }
        // Drops the application context stored by initSDK; call initSDK again before anything
        // relies on GlobalConfig.context.
        GlobalConfig.context = null
    }

    /**
     * 保存传入的默认广告配置.
     */
    fun initDefaultConfig(list: List<DefaultAdInfo>) {
        // An empty list only logs and leaves the store untouched, previous entries included.
        if (list.isNullOrEmpty()) {
            Logger.logDebug("Default config is null")
        } else {
            // The store is reset only on this branch, just before the new list is saved.
            AdConfigStore.reset(0)
            val infoList = mutableListOf<AdPlatformInfo>()
            // Maps each adType string to its numeric code, e.g. "splash" becomes 3 and an unknown
            // string such as "video" becomes -1; the other fields pass through in order.
            list.forEach {
                infoList.add(
                    AdPlatformInfo(
                        it.platform, it.level, it.distribution, it.appId, it.adId, when (it.adType) {
                        "template" -> 1
                        "banner" -> 2
                        "splash" -> 3
                        "rewardvideo" -> 4
                        "interstitial" -> 5
                        else -> -1
                    })
                )
            }
            AdConfigStore.save(infoList)
        }
    }

    /**
     * 全局初始化 SDK，Kalle 只配置一次.
     */
    fun initSDK(context: Context) {
        // Without an app id nothing is set up, not even the HTTP client, and no remote config is
        // fetched.
        if (jmAppId.isNullOrEmpty()) {
            Logger.logDebug("AppId is null")
            return
        }
        // Kalle 只初始化一次
        if (!isKalleConfigured) {
            // Double-checked locking on the class: the volatile flag skips the lock once set, and
            // the inner check stops two threads that both saw false from configuring the client
            // twice.
            synchronized(JMSDKHelper::class.java) {
                if (!isKalleConfigured) {
                    val configBuilder = KalleConfigBuilder()
                    configBuilder.interceptors.add(RedirectInterceptor())
                    configBuilder.interceptors.add(LoggerInterceptor("debug_init", true))
                    HttpClient.configure(KalleConfig(configBuilder))
                    // Set only after configure returns, so if configure throws the flag stays
                    // false and a later initSDK tries again.
                    isKalleConfigured = true
                    Logger.logDebug("Kalle configured successfully")
                }
            }
        }
        jmAppId?.let { appId ->
            adChannel.let {
                // The application context, not the passed one, is stored, so an Activity passed
                // here is not held globally.
                GlobalConfig.context = context.applicationContext
                val config = InitAdConfig.Builder().apply {
                    setAppId(appId)
                    setAdChannel(it)
                    setPackageName(context.packageName)
                }.build()
                // ConfigInitializer runs with the caller's context before the remote fetch starts.
                ConfigInitializer.initialize(context)
                AdConfigFromNet().getAdConfig(config)
            }
        }
    }

    // 加载模板广告
    fun loadTemplateAd(activity: Activity, listener: TemplateAdListener?) {
        // assertNull returns false only when jmAppId is non-empty, which is why jmAppId!! below
        // cannot throw; type code 1 is template.
        if (assertNull(activity, { listener?.onAdError(-1, "AppID is null") })) return
        if (SerialDistributionCheck.isSerialDistribution(adLoadModel, serialModel, 1)) return
        TemplateAdConfig.Builder()
            .setActivity(activity)
            .setAppId(jmAppId!!)
            .setAdLoadMode(adLoadModel)
            .setSerialMode(serialModel)
            .setTemplateAdListener(listener)
            .build().let { AdLoaderProvider.handler.request(it) }
    }

    // 加载开屏广告
    fun loadSplashAd(activity: Activity, adWidth: Int, adHeight: Int, listener: SplashAdListener?) {
        if (assertNull(activity, { listener?.onAdError(-1, "AppID is null") })) return
        // Type code 3 is splash; width and height are passed through unchecked.
        if (SerialDistributionCheck.isSerialDistribution(adLoadModel, serialModel, 3)) return
        SplashAdConfig.Builder()
            .setActivity(activity)
            .setAppId(jmAppId!!)
            .setAdWidth(adWidth)
            .setAdHeight(adHeight)
            .setAdLoadMode(adLoadModel)
            .setSerialMode(serialModel)
            .setSplashAdListener(listener)
            .build().let { AdLoaderProvider.handler.request(it) }
    }

    // 加载激励视频
    fun loadRewardVideoAd(activity: Activity, listener: RewardVideoAdListener?) {
        if (assertNull(activity, { listener?.onAdError(-1, "AppID is null") })) return
        // Type code 4 is reward video, matching "rewardvideo" in initDefaultConfig.
        if (SerialDistributionCheck.isSerialDistribution(adLoadModel, serialModel, 4)) return
        RewardVideoAdConfig.Builder()
            .setActivity(activity)
            .setAppId(jmAppId!!)
            .setAdLoadMode(adLoadModel)
            .setSerialMode(serialModel)
            .setRewardVideoAdListener(listener)
            .build().let { AdLoaderProvider.handler.request(it) }
    }

    // 加载插屏页
    fun loadInterstitialAd(activity: Activity, listener: InterstitialAdListener?) {
        if (assertNull(activity, { listener?.onAdError(-1, "AppID is null") })) return
        // Type code 5 is interstitial.
        if (SerialDistributionCheck.isSerialDistribution(adLoadModel, serialModel, 5)) return
        InterstitialAdConfig.Builder()
            .setActivity(activity)
            .setAppId(jmAppId!!)
            .setAdLoadMode(adLoadModel)
            .setSerialMode(serialModel)
            .setInterstitialAdListener(listener)
            .build().let { AdLoaderProvider.handler.request(it) }
    }

    // 加载banner
    fun loadBannerAd(activity: Activity, adWidth: Int, adHeight: Int, listener: BannerAdListener?) {
        if (assertNull(activity, { listener?.onAdError(-1, "AppID is null") })) return
        // Type code 2 is banner.
        if (SerialDistributionCheck.isSerialDistribution(adLoadModel, serialModel, 2)) return
        // The banner gets the activity's content view (android.R.id.content) as its container.
        BannerAdConfig.Builder()
            .setActivity(activity)
            .setAppId(jmAppId!!)
            .setBannerAdListener(listener)
            .setAdWidth(adWidth)
            .setAdHeight(adHeight)
            .setAdLoadMode(adLoadModel)
            .setSerialMode(serialModel)
            .setViewGroup(activity.findViewById(android.R.id.content))
            .build().let { AdLoaderProvider.handler.request(it) }
    }

    /**
     * 用于测试，保存一段默认广告配置.
     */
    fun testInfo(adType: Int) {
        // Saves three platforms with levels 1 to 3 and distributions 0.0, 0.5 and 0.5 under the
        // given type code; unlike initDefaultConfig it does not reset the store first.
        val zk = AdPlatformInfo("zk", 1, 0.0, "YOUR_ZK_APP_ID", "YOUR_ZK_AD_ID", adType)
        val csj = AdPlatformInfo("csj", 2, 0.5, "YOUR_CSJ_APP_ID", "YOUR_CSJ_AD_ID", adType)
        val gdt = AdPlatformInfo("gdt", 3, 0.5, "YOUR_GDT_APP_ID", "YOUR_GDT_AD_ID", adType)
        AdConfigStore.save(arrayListOf(zk, csj, gdt))
    }

    /**
     * Builder 模式
     */
    class Builder {
        /**
         * Defaults mirror JMSDKHelper's fields; each setter returns the Builder through apply so
         * calls chain.
         */
        internal var jmAppId: String? = null
        internal var adChannel: String = "base"
        internal var adLoadModel: AdLoadMode? = null
        internal var serialModel: SerialMode? = null

        fun setAppId(appId: String) = apply { jmAppId = appId }
        fun setChannel(channel: String) = apply { adChannel = channel }
        fun setAdLoadModel(model: AdLoadMode) = apply { adLoadModel = model }
        fun setSerialModel(model: SerialMode) = apply { serialModel = model }
        /**
         * build succeeds without setAppId, but then every load reports error -1 and initSDK does
         * nothing.
         */
        fun build() = JMSDKHelper().init(this)
    }
}
