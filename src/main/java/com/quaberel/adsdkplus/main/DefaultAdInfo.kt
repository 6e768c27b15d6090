/*
 * One ad unit the app configures itself (JMSDKHelper.initDefaultConfig), used until the remote ad
 * configuration arrives: platform name ("zk", "csj", "gdt"), sort level, distribution weight, the
 * platform's app id, the ad id, and the ad type ("template", "banner", "splash", "rewardvideo",
 * "interstitial").
 */
package com.quaberel.adsdkplus.main

data class DefaultAdInfo(
    val platform: String,
    val level: Int,
    val distribution: Double,
    val appId: String,
    val adId: String,
    val adType: String
)
