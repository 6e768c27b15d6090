/*
 * Runs one ad request in a fixed order. Saved settings are applied to adConfig, the config is
 * tagged with a fresh request ID, AdLoaderFactory builds the controllers and AdLoaderDispatcher
 * starts them. The companion's loadFromPool takes the next queued controller for an ad type and
 * calls its handleTimeout.
 */
package app.adrequest

import app.adloader.AdLoaderFactory
import app.adloader.InstanceProvider
import app.log.Logger
import ads.prefs.AdConfigStore
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.GlobalConfig
import com.quaberel.adsdkplus.adconfig.netconfig.AdConfigFromNet
import java.util.UUID

/**
 * 广告请求器
 */
abstract class AdRequestHandler {

    companion object {
        /**
         * 从广告池取出一个加载器并启动
         * @param adType 广告类型
         * @return 是否启动了加载器
         */
        @JvmStatic
        fun loadFromPool(adType: Int): Boolean {
            val adPoolLoaders = InstanceProvider.getInstance().getPool(adType)
            if (adPoolLoaders != null && adPoolLoaders.isNotEmpty()) {
                // poll removes the head of the queue, so each call uses up one loader; with 3
                // queued, the log shows 2 and the method returns true.
                val adLoader = adPoolLoaders.poll()
                Logger.logInfo("广告池数量：${adPoolLoaders.size}")
                adLoader?.let {
                    it.handleTimeout()
                    return true
                }
            }
            // A missing pool or an empty pool ends here with false.
            return false
        }
    }

    /**
     * 发起广告请求
     * @param adConfig 广告配置
     */
    fun request(adConfig: BaseAdConfig) {
        // 读取已保存的配置并应用
        val context = GlobalConfig.getContext()
        // This runs before the load mode is read and the loaders are built, so anything
        // formatAdConfig changes on adConfig is seen by both. If there is no context or no saved
        // params, adConfig is used unchanged.
        context?.let { ctx ->
            AdConfigStore(ctx).getParams()?.let { adconfigParam ->
                AdConfigFromNet().formatAdConfig(adconfigParam, adConfig)
            }
        }

        // 分配请求 ID
        adConfig.requestID = UUID.randomUUID().toString()
        // Every call overwrites any earlier ID on the same config object.
        val requestID = adConfig.requestID

        // 输出请求信息
        val adLoadMode = adConfig.adLoadMode
        val serialMode = adConfig.serialMode
        Logger.logInfo("本次的请求ID为：$requestID\n本次请求的模式为：请求模式为：$adLoadMode，串行模式下的方式为：$serialMode")

        // 创建分发器并分发加载器
        val adRequestDispatcher = AdLoaderDispatcher(adConfig, this)
        val adLoaders = AdLoaderFactory(adConfig).loaders

        // An empty list, for example when no strategy config is present, ends the request with
        // nothing started.
        if (adLoaders.isNotEmpty()) {
            adRequestDispatcher.dispatchLoaders(adLoaders)
        }
    }
}
