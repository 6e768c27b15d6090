/*
 * The ad configuration in memory: every ad unit of every platform, from the app's defaults
 * (JMSDKHelper.initDefaultConfig) or the remote configuration (AdConfigFromNet). The controllers
 * look a unit up by platform name and ad type, e.g. "csj3" for CSJ's splash unit.
 */
package app.store

import adid.AdIdInfo
import app.adloader.AdPlatformInfo

object AdConfigStore {
    val platforms: MutableList<AdPlatformInfo> = mutableListOf()

    /** Drops the units of one ad type, or of every type for 0. */
    fun reset(adType: Int) {
        platforms.removeAll { adType == 0 || it.adType == adType }
    }

    fun save(infos: List<AdPlatformInfo>) {
        platforms.addAll(infos)
    }

    /** Platform name + ad type -> the unit (a later unit for the same key wins); null when there are none. */
    fun getAdInfoMap(): Map<String, AdIdInfo>? {
        if (platforms.isEmpty()) return null
        return platforms.associate { it.platform + it.adType to AdIdInfo(it.appId, it.adId) }
    }
}
