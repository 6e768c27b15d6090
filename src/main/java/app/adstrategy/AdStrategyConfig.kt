/*
 * The platforms of the ad configuration (AdConfigStore) as the load modes need them, each platform
 * once, in the configuration's order, with the values of its first unit: the names (parallel
 * mode), the distribution weights (serial distribution mode) and the sort levels (serial sort
 * mode). A platform without a unit of the requested type is tried too and reports the missing unit.
 */
package app.adstrategy

import app.ads.sort.SortedAdEntry
import app.ads.sort.WeightedItem
import app.store.AdConfigStore

object AdStrategyConfig {
    val distributionList: List<String>?
        get() = AdConfigStore.platforms.map { it.platform }.distinct()

    fun getDistributionConfig(): List<WeightedItem>? =
        AdConfigStore.platforms.distinctBy { it.platform }.map { WeightedItem(it.distribution, it.platform) }

    fun getSortedConfig(): List<SortedAdEntry>? =
        AdConfigStore.platforms.distinctBy { it.platform }.map { SortedAdEntry(it.platform, it.level) }
}
