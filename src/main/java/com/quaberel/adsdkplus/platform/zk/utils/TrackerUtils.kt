/*
 * Calls one tracker URL of a ZK ad, its macros filled from the ad.
 */
package com.quaberel.adsdkplus.platform.zk.utils

import app.adaction.AdUrlMacros
import com.quaberel.adsdkplus.dto.adr.ADInfo
import http.HttpClient

object TrackerUtils {
    fun sendTrack(url: String?, info: ADInfo) {
        if (url.isNullOrEmpty()) return
        HttpClient.get(AdUrlMacros.fillMacros(url, info)).perform(SendTrackCallback())
    }
}
