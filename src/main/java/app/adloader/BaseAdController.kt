/*
 * Base for per-platform ad controllers. It looks up an ad-unit record for the current config,
 * starts a load through the holder that matches the numeric ad type, and passes loader callbacks
 * on to the listener for that type on the config. Subclasses supply the five holders, the config
 * and the current loader, and they handle timeouts. A splash load arms the shared TimeoutHelper
 * watcher, and the loaded and error paths deliver only while TimeoutHelper.stopped is still false,
 * setting it as they go. Loaded holders are deduplicated by request id per type and then put in a
 * shared cache, which loadAdWithCache checks before it fetches anew and notifyAdShow prunes.
 */
package app.adloader

import ads.config.TimeoutHelper
import app.store.AdConfigStore
import adid.AdIdInfo
import app.log.Logger
import ad.AdHolder
import ad.AdRequestCallback
import com.quaberel.adsdkplus.adconfig.BannerAdConfig
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.InterstitialAdConfig
import com.quaberel.adsdkplus.adconfig.RewardVideoAdConfig
import com.quaberel.adsdkplus.adconfig.SplashAdConfig
import com.quaberel.adsdkplus.adconfig.TemplateAdConfig

// Ad types: 1 template, 2 banner, 3 splash, 4 reward video, 5 interstitial
abstract class BaseAdController:AdRequestCallback {

    /**
     * When set, notifyAdError calls this delegate's handleTimeout instead of telling the config's
     * listener.
     */
    var delegate: BaseAdController? = null
    var nextChannel: BaseAdController? by this::delegate
    /**
     * Holds the last request id delivered for each type, starting empty. notifyAdLoaded drops a
     * load whose id equals the stored one, so a repeated callback for the same request reaches
     * listeners only once.
     */
    var splashRequestId = ""
    var bannerRequestId = ""
    var templateRequestId = ""
    var interstitialRequestId = ""
    var rewardRequestId = ""

    companion object{

        /**
         * Casts without a check, so the config must be a SplashAdConfig; if it has no listener,
         * the event is dropped.
         */
        fun onSplashLoaded(baseAdConfig: BaseAdConfig, adRequest: AdHolder) {
            Logger.logDebug("cancel TimeWatcher Ad Loaded")
            (baseAdConfig as SplashAdConfig).splashAdListener?.onAdLoaded(adRequest)
        }

        fun onSplashError(baseAdConfig: BaseAdConfig,code:Int,message:String?){
            Logger.logDebug("cancel TimeWatcher And Error")
            (baseAdConfig as SplashAdConfig).splashAdListener?.onAdError(code,message)
        }

        /**
         * Reports the timeout as error code 1000 on the controller's own config; like the loaded
         * and error paths, it delivers only while TimeoutHelper.stopped is false, and sets it.
         */
        fun onSplashTimeout(baseAdController: BaseAdController){
            if (TimeoutHelper.stopped) {
                return
            }
            TimeoutHelper.stopped = true
            Logger.logDebug("Error Message:Splash Ad Request timeout")
            (baseAdController.getAdConfig() as SplashAdConfig).splashAdListener?.onAdError(1000,"Error Message:Splash Ad Request timeout")
        }

    }

    /**
     * One holder per ad type; loadAdByType picks among them and passes this controller as the
     * callback.
     */
    abstract fun getBannerRequest(): AdHolder
    abstract fun getTemplateRequest(): AdHolder
    abstract fun getRewardRequest(): AdHolder
    abstract fun getInterstitialRequest(): AdHolder
    abstract fun getSplashRequest(): AdHolder

    abstract fun getAdConfig(): BaseAdConfig?

    /**
     * notifyAdError calls this on the delegate in place of delivering to a listener.
     */
    abstract fun handleTimeout()

    /**
     * Builds the store key from the platform name followed by the numeric ad type, so platform "p"
     * with type 3 looks up "p3". Returns null when the map is absent or lacks the key.
     */
    fun findPlatform(adPlatform: String): AdIdInfo? {
        val map = AdConfigStore.getAdInfoMap()
        if (map == null) {
            try {
                Logger.logDebug("AdLoad:" + map + " is null")
                Logger.logDebug("广告信息集合为空")
                return null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var platformkey: String = adPlatform + getAdConfig()!!.adType
        if (!AdConfigStore.getAdInfoMap()!!.containsKey(platformkey)) {
            Logger.logDebug("广告信息集合中不存在该广告类型$adPlatform${getAdConfig()!!.adType}")
            return null
        } else {
            return AdConfigStore.getAdInfoMap()!![platformkey]
        }
    }

    /**
     * When this is null, loadAdByType invokes the error callback and loads nothing.
     */
    abstract fun getCurrentLoader(): AdIdInfo?

    fun loadAdByType(adType: Int, adError: (() -> Unit)?) {
        val currentLoader = getCurrentLoader()
        val adConfig = getAdConfig()!!
        if (currentLoader == null) {
            adError?.invoke()
            return
        }
        // Only types 1 to 5 start a load; any other value goes to adError.
        when (adType) {
            1 -> getTemplateRequest().loadAd(adConfig, currentLoader!!, this)
            2 -> getBannerRequest().loadAd(adConfig, currentLoader!!, this)
            5 -> getInterstitialRequest().loadAd(adConfig, currentLoader!!, this)
            4 -> getRewardRequest().loadAd(adConfig, currentLoader!!, this)
            3 -> {
                getSplashRequest().loadAd(adConfig, currentLoader!!, this)
                // Only splash arms the watcher, after the load call, with onSplashTimeout as its
                // action. notifyAdLoaded and notifyAdError clear the handler's pending callbacks
                // to cancel it.
                TimeoutHelper.scheduleTimeout { onSplashTimeout(this) }
            }

            else -> adError?.invoke()
        }
    }

    /**
     * Checks the shared queue for the config's type. If the queue is absent or has a null head, it
     * starts a fresh load through loadAdByType, with f as the error callback.
     */
    fun loadAdWithCache(f: (() -> Unit)?) {
        var match = -1
        var queueEmpty: Boolean? = true
        var adType = getAdConfig()!!.adType
        run {
            when (adType) {
                1 -> queueEmpty = InstanceHolder.instance.templateQueue?.let { it.head == null }
                2 -> queueEmpty = InstanceHolder.instance.bannerQueue?.let { it.head == null }
                3 -> queueEmpty = InstanceHolder.instance.splashQueue?.let { it.head == null }
                5 -> queueEmpty = InstanceHolder.instance.interstitialQueue?.let { it.head == null }
                4 -> queueEmpty = InstanceHolder.instance.rewardQueue?.let { it.head == null }
            }
        }
        // queueEmpty is null when the queue was never created and counts as empty; a type outside
        // 1 to 5 keeps the initial true.
        if (queueEmpty == null || queueEmpty!!) {
            loadAdByType(adType, f)
            return
        }
        // Takes the queue size for the type, or 0 when the queue is absent or the type is unknown.
        // With 0 the loop does nothing, match stays -1, and a load follows.
        when (adType) {
            1 -> InstanceHolder.instance.templateQueue?.size() ?: 0
            2 -> InstanceHolder.instance.bannerQueue?.size() ?: 0
            3 -> InstanceHolder.instance.splashQueue?.size() ?: 0
            5 -> InstanceHolder.instance.interstitialQueue?.size() ?: 0
            4 -> InstanceHolder.instance.rewardQueue?.size() ?: 0
            else -> 0
        }.let {
            var size = it
            for (i in 0 until size) {
                var adHolder: AdHolder? = null
                when (adType) {
                    // A pop happens only if more than 3000 ms have passed since the last pop for
                    // this type. The stamp is updated before popping, so in one pass only the
                    // first iteration can pop, and later ones within 3 s see adHolder as null.
                    1 -> if (System.currentTimeMillis() - InstanceHolder.instance.templateTime > 3000) {
                        InstanceHolder.instance.templateTime = System.currentTimeMillis()
                        adHolder = (InstanceHolder.instance.templateQueue?.pop()) as AdHolder?
                    }

                    2 -> if (System.currentTimeMillis() - InstanceHolder.instance.bannerTime > 3000) {
                        InstanceHolder.instance.bannerTime = System.currentTimeMillis()
                        adHolder = (InstanceHolder.instance.bannerQueue?.pop()) as AdHolder?
                    }

                    3 -> if (System.currentTimeMillis() - InstanceHolder.instance.splashTime > 3000) {
                        InstanceHolder.instance.splashTime = System.currentTimeMillis()
                        adHolder = (InstanceHolder.instance.splashQueue?.pop()) as AdHolder?
                    }

                    5 -> if (System.currentTimeMillis() - InstanceHolder.instance.interstitialTime > 3000) {
                        InstanceHolder.instance.interstitialTime =
                            System.currentTimeMillis()
                        adHolder = (InstanceHolder.instance.interstitialQueue?.pop()) as AdHolder?
                    }

                    4 -> if (System.currentTimeMillis() - InstanceHolder.instance.rewardTime > 3000) {
                        InstanceHolder.instance.rewardTime = System.currentTimeMillis()
                        adHolder = (InstanceHolder.instance.rewardQueue?.pop()) as AdHolder?
                    }
                }
                if (adHolder == null) {
                    continue
                }
                // A holder counts as fresh if it was loaded within the last 3600 * 500 = 1,800,000
                // ms, which is 30 minutes. One loaded 10 minutes ago sets match; one loaded 40
                // minutes ago does not.
                if (adHolder.getLoadTime() > System.currentTimeMillis() - 3600 * 500) {
                    match = i
                    deliverCached(getAdConfig()!!, adHolder)
                    break
                }
            }
            // A new load starts only when no popped holder was fresh, including when every
            // iteration was throttled.
            if (match == -1) {
                loadAdByType(adType, f)
            }
        }
    }

    private fun deliverCached(baseAdConfig: BaseAdConfig, adRequest: AdHolder) {
        when (baseAdConfig.adType) {
            1 -> (baseAdConfig as TemplateAdConfig).templateAdListener?.onAdLoaded(adRequest)
            2 -> (baseAdConfig as BannerAdConfig).bannerAdListener?.onAdLoaded(adRequest)
            3 -> onSplashLoaded(baseAdConfig, adRequest)
            5 -> (baseAdConfig as InterstitialAdConfig).interstitialAdListener?.onAdLoaded(adRequest)
            4 -> (baseAdConfig as RewardVideoAdConfig).rewardVideoAdListener?.onAdLoaded(adRequest)
        }
    }

    /**
     * Holders call this after a load. The request id check runs before logging, enqueueing and
     * delivery, so a duplicate id has no side effects at all.
     */
    fun notifyAdLoaded(baseAdConfig: BaseAdConfig, adRequest: AdHolder) {
        var adId = baseAdConfig.requestID
        when (baseAdConfig.adType) {
            1 -> {
                if (adId == templateRequestId) {
                    return
                }
                templateRequestId = adId
            }

            2 -> {
                if (adId == bannerRequestId) {
                    return
                }
                bannerRequestId = adId
            }

            3 -> {
                if (adId == splashRequestId) {
                    return
                }
                splashRequestId = adId
            }

            5 -> {
                if (adId == interstitialRequestId) {
                    return
                }
                interstitialRequestId = adId
            }

            4 -> {
                if (adId == rewardRequestId) {
                    return
                }
                rewardRequestId = adId
            }
        }
        Logger.logInfo("onAdLoaded,the request id is ${baseAdConfig.requestID}")
        // The holder goes into the shared cache before any listener is told.
        InstanceHolder.instance.enqueueRequest(adRequest)

        when (baseAdConfig.adType) {
            1 -> (baseAdConfig as TemplateAdConfig).templateAdListener?.onAdLoaded(adRequest)
            2 -> (baseAdConfig as BannerAdConfig).bannerAdListener?.onAdLoaded(adRequest)
            3 -> {
                // stop the splash timeout watcher; only the first stop event is delivered
                if (!TimeoutHelper.stopped) {
                    // TimeoutHelper is shared, so once stopped is true, later splash loaded or
                    // error callbacks from any controller skip delivery while the flag stays set.
                    TimeoutHelper.stopped = true
                    TimeoutHelper.handler.removeCallbacksAndMessages(null)
                    onSplashLoaded(baseAdConfig = baseAdConfig,adRequest)
                }
            }

            5 -> (baseAdConfig as InterstitialAdConfig).interstitialAdListener?.onAdLoaded(
                adRequest
            )

            4 -> (baseAdConfig as RewardVideoAdConfig).rewardVideoAdListener?.onAdLoaded(
                adRequest
            )
        }
    }

    /**
     * With a delegate set, no listener hears the error, splash included, and TimeoutHelper is not
     * touched; only the delegate's handleTimeout runs.
     */
    fun notifyAdError(baseAdConfig: BaseAdConfig, code: Int, message: String?) {
        val currentDelegate = delegate
        if (currentDelegate != null) {
            currentDelegate.handleTimeout()
        } else {
            when (baseAdConfig.adType) {
                1 -> (baseAdConfig as TemplateAdConfig).templateAdListener?.onAdError(code,message)
                2 -> (baseAdConfig as BannerAdConfig).bannerAdListener?.onAdError(code,message)
                3 -> {
                    // stop the splash timeout watcher; only the first stop event is delivered
                    if (!TimeoutHelper.stopped) {
                        TimeoutHelper.stopped = true
                        TimeoutHelper.handler.removeCallbacksAndMessages(null)
                        onSplashError(baseAdConfig,code,message)
                    }
                }

                5 -> (baseAdConfig as InterstitialAdConfig).interstitialAdListener?.onAdError(
                    code,message
                )

                4 -> (baseAdConfig as RewardVideoAdConfig).rewardVideoAdListener?.onAdError(
                    code,message
                )
            }
        }
    }

    /**
     * Only reward video has a verify callback; all other types ignore it.
     */
    fun notifyRewardVerify(baseAdConfig: BaseAdConfig, verify: Boolean) {
        when (baseAdConfig.adType) {
            4 -> (baseAdConfig as RewardVideoAdConfig).rewardVideoAdListener?.onAdRewardVerify(
                verify
            )

            else -> {}
        }
    }

    /**
     * Close and click events pass straight through, with no deduplication and no change to queues
     * or the watcher.
     */
    override fun notifyAdClose(baseAdConfig: BaseAdConfig) {
        when (baseAdConfig.adType) {
            1 -> (baseAdConfig as TemplateAdConfig).templateAdListener?.onAdClose()
            2 -> (baseAdConfig as BannerAdConfig).bannerAdListener?.onAdClose()
            3 -> (baseAdConfig as SplashAdConfig).splashAdListener?.onAdClose()
            5 -> (baseAdConfig as InterstitialAdConfig).interstitialAdListener?.onAdClose()
            4 -> (baseAdConfig as RewardVideoAdConfig).rewardVideoAdListener?.onAdClose()
        }
    }

    override fun notifyAdClick(baseAdConfig: BaseAdConfig) {
        when (baseAdConfig.adType) {
            1 -> (baseAdConfig as TemplateAdConfig).templateAdListener?.onAdClick()
            2 -> (baseAdConfig as BannerAdConfig).bannerAdListener?.onAdClick()
            3 -> (baseAdConfig as SplashAdConfig).splashAdListener?.onAdClick()
            5 -> (baseAdConfig as InterstitialAdConfig).interstitialAdListener?.onAdClick()
            4 -> (baseAdConfig as RewardVideoAdConfig).rewardVideoAdListener?.onAdClick()
        }
    }


    /**
     * Removes the shown holder from the queue picked by the holder's own type, while the listener
     * call below uses the config's type.
     */
    override fun notifyAdShow(baseAdConfig: BaseAdConfig, adRequest: AdHolder) {
        InstanceHolder.instance.apply {
            when (adRequest.getAdType()) {
                1 -> templateQueue?.remove(adRequest)
                2 -> bannerQueue?.remove(adRequest)
                3 -> splashQueue?.remove(adRequest)
                5 -> interstitialQueue?.remove(adRequest)
                4 -> rewardQueue?.remove(adRequest)
            }
        }

        when (baseAdConfig.adType) {
            1 -> (baseAdConfig as TemplateAdConfig).templateAdListener?.onAdShow()
            2 -> (baseAdConfig as BannerAdConfig).bannerAdListener?.onAdShow()
            3 -> (baseAdConfig as SplashAdConfig).splashAdListener?.onAdShow()
            5 -> (baseAdConfig as InterstitialAdConfig).interstitialAdListener?.onAdShow()
            4 -> (baseAdConfig as RewardVideoAdConfig).rewardVideoAdListener?.onAdShow()
        }
    }
}
