/*
 * Turns a list of channel names into ad loaders that all share one configuration, keeping the
 * list's order.
 */
package app.ads.config

import app.ads.channel.CsjAdLoader
import app.ads.channel.GdtAdLoader
import app.ads.channel.ZkAdLoader
import app.adloader.BaseAdController
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

/**
 *根据分发能力创建频道列表
 * adConfig: 广告配置
 * distributionList: 频道能力列表
 * 注意，createChannels方法按分发能力列表的顺序创建频道，如果分发能力列表为空，则不创建频道；没有可识别的频道时默认使用zk
 * return: 频道实例列表
 */
class AdPlatformSelector(
    private val adConfig: BaseAdConfig,
    private val distributionList: List<Any>,
) {
    fun createChannels(): List<BaseAdController> {
        if (distributionList.isEmpty()) {
            Logger.logDebug("distributionList is null")
            return emptyList()
        }
        val firstStagePlatform = mutableListOf<BaseAdController>()
        // Each recognised name adds a new loader, so duplicates give separate instances, and other
        // values, including non-strings, are skipped. For example, [gdt, x, zk] yields a gdt
        // loader and then a zk loader, while [x] falls through to the single zk loader below.
        distributionList.forEach { channel ->
            when (channel) {
                "zk" -> {
                    val adChannel = ZkAdLoader(adConfig)
                    firstStagePlatform.add(adChannel)
                }

                "csj" -> {
                    val adChannel = CsjAdLoader(adConfig)
                    firstStagePlatform.add(adChannel)
                }

                "gdt" -> {
                    val adChannel = GdtAdLoader(adConfig)
                    firstStagePlatform.add(adChannel)
                }
            }
        }
        if (firstStagePlatform.isEmpty()) {
            firstStagePlatform.add(ZkAdLoader(adConfig))
        }

        return firstStagePlatform
    }
}
