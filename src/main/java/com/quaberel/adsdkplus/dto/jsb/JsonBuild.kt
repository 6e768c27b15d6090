/*
 * Builds the body of a ZK ad request. ZKAdSdk.init records the app (package, label, version) once;
 * each request adds the ad unit and the device as ConfigInitializer knows it (IP, OAID, user agent)
 * and the activity's screen size.
 */
package com.quaberel.adsdkplus.dto.jsb

import ads.config.ConfigInitializer
import android.app.Activity
import android.os.Build

class JsonBuild private constructor() {
    private var app = AdRequestDto.App(null, null, null)

    fun setAppInfo(packageName: String, appName: String, versionName: String) {
        app = AdRequestDto.App(packageName, appName, versionName)
    }

    fun getAdJson(activity: Activity, appId: String, adId: String, adType: Int, count: Int): AdRequestDto {
        val device = AdRequestDto.Device(
            ConfigInitializer.ip,
            ConfigInitializer.oaid,
            ConfigInitializer.userAgent,
            "android",
            Build.VERSION.RELEASE ?: "",
            Build.MODEL ?: "",
            ConfigInitializer.getScreenWidth(activity),
            ConfigInitializer.getScreenHeight(activity)
        )
        return AdRequestDto(appId, adId, adType, count, app, device)
    }

    companion object {
        private val instance = JsonBuild()

        fun INSTANCE(): JsonBuild = instance
    }
}
