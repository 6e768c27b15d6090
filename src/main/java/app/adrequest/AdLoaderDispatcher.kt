/*
 * Starts the controllers built for one request according to adConfig. In serial sort mode only the
 * first controller's handleTimeout is called. In serial distribution mode the list is queued per
 * ad type and one is taken through loadFromPool. In parallel mode every controller is called at
 * once.
 */
package app.adrequest

import app.adloader.BaseAdController
import app.adloader.InstanceProvider
import loadmode.AdLoadMode
import loadmode.SerialMode
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

/**
 * 广告加载器分发器
 * 按加载模式直接启动加载器，或将加载器放入广告池
 */
class AdLoaderDispatcher(
    val adConfig: BaseAdConfig,
    val requester: AdRequestHandler
) {

    /**
     * 分发加载器列表
     */
    fun dispatchLoaders(adLoaders: List<BaseAdController>) {
        if (adConfig.adLoadMode == AdLoadMode.SERIAL) {
            if (adConfig.serialMode == SerialMode.SORT) {
                // 综合排序：启动第一个加载器
                if (adLoaders.isNotEmpty()) {
                    adLoaders[0].handleTimeout()
                }
            } else {
                // 综合分配：通过 Pool 控制加载
                InstanceProvider.getInstance().setPool(adConfig.adType, adLoaders)
                // Only one queued loader is started here; the others stay in the pool for the ad
                // type.
                AdRequestHandler.loadFromPool(adConfig.adType)
            }
        } else {
            // 并行模式：全部加载
            adLoaders.forEach { adLoader ->
                Logger.logInfo("getAdLoader  $adLoader")
                adLoader.handleTimeout()
            }
        }
    }
}
