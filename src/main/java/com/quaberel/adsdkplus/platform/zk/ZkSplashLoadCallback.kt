/*
 * Handles the HTTP reply for a splash ad. A parsed AdResponseData with non-null data is posted as
 * an AdLoadTask to the handler from ZKSplashAD.getMainHandler, and every other outcome goes to one
 * notifyAdError call with code -1. Each failure path only sets msg, so the single call at the end
 * reports whichever message applies.
 */
package com.quaberel.adsdkplus.platform.zk

import ad.AdRequestCallback
import app.adloader.BaseAdController
import app.ads.AdLoadTask
import com.google.gson.Gson
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.dto.adr.AdResponseData
import com.quaberel.adsdkplus.net.kalle.simple.Callback
import com.quaberel.adsdkplus.net.kalle.simple.SimpleResponse
import app.log.Logger

/**
 * adRequestResult must be a BaseAdController, because every error path casts it.
 */
internal class ZkSplashLoadCallback(
    private val adRequestResult: AdRequestCallback,
    private val adConfig: BaseAdConfig,
    private val splashAd: ZkSplashAd
) : Callback<String, String>() {
    override fun onStart() {
    }

    override fun onCancel() {
    }

    override fun onEnd() {
    }

    /**
     * Every path that reaches the final notify assigns msg, because the success path returns
     * early.
     */
    override fun onResponse(httpResponse: SimpleResponse<String, String>?) {
        var msg: String
        if (httpResponse != null) {
            try {
                val body: String = httpResponse.succeed()
                Logger.logDebug("ZK splash response body: $body")
                val data: AdResponseData = Gson().fromJson(body, AdResponseData::class.java)
                if (data.data != null) {
                    // 发送到 Handler，进行解析数据
                    splashAd.mainHandler
                        .post(AdLoadTask(data, splashAd, adConfig, adRequestResult, 1))
                    // Returning here skips the shared error report below.
                    return
                } else {
                    Logger.logDebug("ad  body error")
                    msg = "ZK splash load ad error"
                }
            } catch (e: Exception) {
                e.message?.let { Logger.logDebug(it) }
                msg = "ZK splash load ad error:" + e.message
            }
        } else {
            Logger.logDebug("获取广告失败")
            // A null response is reported as an error here, with its own message.
            msg = "ZK splash load ad error null"
        }
        (adRequestResult as BaseAdController).notifyAdError(
            adConfig,
            -1,
            msg
        )
    }

    /**
     * Transport failures skip msg and report a fixed text; the exception detail is only logged.
     */
    override fun onException(e: Exception?) {
        (adRequestResult as BaseAdController).notifyAdError(adConfig, -1, "ZK splash load ad error")
        e?.message?.let { Logger.logDebug(it) }
    }
}
