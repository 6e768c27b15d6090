/*
 * Builds the controllers for one request from adConfig and the strategy lists in AdStrategyConfig.
 * The list is built once, in the constructor. Serial sort mode yields one chained controller.
 * Serial distribution mode yields the channels AdPlatformSelector creates from a weighted sample.
 * Parallel mode yields one loader per known channel name. A missing or empty config gives an empty
 * list, and AdRequestHandler.request then starts nothing.
 */
package app.adloader

import app.ads.channel.CsjAdLoader
import app.ads.channel.GdtAdLoader
import app.ads.channel.ZkAdLoader
import app.ads.config.AdChannelChain
import app.ads.config.AdPlatformSelector
import app.ads.sort.SortedSampler
import app.ads.sort.WeightedSampler
import loadmode.AdLoadMode
import loadmode.SerialMode
import app.adstrategy.AdStrategyConfig
import app.log.Logger
import com.quaberel.adsdkplus.adconfig.BaseAdConfig

/**
 * 广告加载器工厂
 * 根据配置构建不同类型的广告加载链
 */
class AdLoaderFactory(val adConfig: BaseAdConfig) {

    /**
     * Computed during construction, so adConfig must already hold its final modes. Later changes
     * to adConfig do not rebuild this list.
     */
    val loaders: List<BaseAdController> = createLoaders()

    private fun createLoaders(): List<BaseAdController> {
        return if (AdLoadMode.SERIAL == adConfig.adLoadMode) {
            // 串行模式
            when (adConfig.serialMode) {
                SerialMode.SORT -> {
                    buildSortedLoaders()
                }
                else -> {
                    // Any serialMode other than SORT takes the distribution path.
                    buildDistributedLoaders()
                }
            }
        } else {
            // 并行模式
            AdStrategyConfig.distributionList?.takeIf { it.isNotEmpty() }?.let { loadTypes ->
                if (loadTypes.isEmpty()) {
                    Logger.logWarning("distributionList is null")
                    return emptyList()
                }
                val loaders = mutableListOf<BaseAdController>()
                for (adType in loadTypes) {
                    // Unknown names are skipped, and each repeated name adds another loader:
                    // ["csj", "x", "csj"] gives two CsjAdLoaders.
                    when (adType) {
                        "zk" -> loaders.add(ZkAdLoader(adConfig))
                        "csj" -> loaders.add(CsjAdLoader(adConfig))
                        "gdt" -> loaders.add(GdtAdLoader(adConfig))
                    }
                }
                if (loaders.isEmpty()) {
                    // If no name matched, a single ZkAdLoader is used, so a non-empty name list
                    // always yields at least one loader.
                    loaders.add(ZkAdLoader(adConfig))
                }
                loaders
            } ?: emptyList()
        }
    }

    /**
     * 综合分配模式：按权重抽样构建广告链
     */
    private fun buildDistributedLoaders(): List<BaseAdController> {
        if (AdStrategyConfig.getDistributionConfig()?.isNotEmpty() != true) {
            return emptyList()
        }
        // The !! relies on getDistributionConfig returning the same non-empty value it returned on
        // the check above.
        val distributionList = WeightedSampler.sample(AdStrategyConfig.getDistributionConfig()!!)
        Logger.logInfo("Distribution List: $distributionList")
        // Sampling can return an empty list even when the config is not empty, so a second check
        // is needed.
        if (distributionList.isEmpty()) {
            return emptyList()
        }
        val platformSelector = AdPlatformSelector(adConfig, distributionList)
        return platformSelector.createChannels()
    }

    /**
     * 综合排序模式：按排序结果构建单条广告链
     */
    private fun buildSortedLoaders(): List<BaseAdController> {
        if (AdStrategyConfig.getSortedConfig()?.isNotEmpty() != true) {
            return emptyList()
        }
        val sortList = SortedSampler.sample(AdStrategyConfig.getSortedConfig()!!)
        Logger.logInfo("Sorted List: $sortList")
        if (sortList.isEmpty()) {
            return emptyList()
        }
        val channelChain = AdChannelChain(adConfig, sortList)
        val result = mutableListOf<BaseAdController>()
        // Sort mode always returns exactly one controller, the result of buildChain. This matches
        // the dispatcher starting only adLoaders[0] in that mode.
        result.add(channelChain.buildChain())
        return result
    }
}
