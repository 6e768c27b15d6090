/*
 * One ad unit in the ad configuration: platform name, sort level, distribution weight, the
 * platform's app id, the ad id and the numeric ad type (1 template, 2 banner, 3 splash, 4 reward
 * video, 5 interstitial; -1 unknown).
 */
package app.adloader

data class AdPlatformInfo(
    val platform: String,
    val level: Int,
    val distribution: Double,
    val appId: String,
    val adId: String,
    val adType: Int
)
