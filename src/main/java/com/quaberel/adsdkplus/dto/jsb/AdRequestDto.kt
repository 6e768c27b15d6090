/*
 * The body of one ZK ad request (sent as JSON): the ad unit, how many ads, and the app and device
 * the ad is for.
 */
package com.quaberel.adsdkplus.dto.jsb

import com.quaberel.adsdkplus.dto.AdBaseDto

data class AdRequestDto(
    val appId: String,
    val adId: String,
    val adType: Int,
    val count: Int,
    val app: App,
    val device: Device
) : AdBaseDto() {
    data class App(val packageName: String?, val appName: String?, val versionName: String?) : AdBaseDto()

    data class Device(
        val ip: String,
        val oaid: String,
        val ua: String,
        val os: String,
        val osVersion: String,
        val model: String,
        val screenWidth: Int,
        val screenHeight: Int
    ) : AdBaseDto()
}
