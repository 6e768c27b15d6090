/*
 * Handles the HTTP reply for a template ad. Non-null data is posted as an AdLoadTask to the
 * handler from ZKTemplateAd.getMainHandler. Null data, parse exceptions and transport errors each
 * reach notifyAdError with code -1.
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
internal class ZkTemplateLoadCallback(
    private val adRequestResult: AdRequestCallback,
    private val adConfig: BaseAdConfig,
    private val templateAd: ZKTemplateAd
) : Callback<String, String>() {
    override fun onStart() {
    }

    override fun onCancel() {
    }

    override fun onEnd() {
    }

    override fun onResponse(httpResponse: SimpleResponse<String, String>?) {
        // Unlike the splash callback, a null response returns here with no error report, so the
        // controller hears nothing from this request.
        if (httpResponse == null) {
            return
        }
        try {
            // Exceptions from succeed() or from Gson are caught below and reported with their
            // message appended to the fixed text.
            val body: String = httpResponse.succeed()
            Logger.logDebug("ZK template response body: $body")
            val data: AdResponseData = Gson().fromJson(body, AdResponseData::class.java)
            if (data.data != null) {
                // 发送到 Handler，进行解析数据
                templateAd.mainHandler.post(
                    AdLoadTask(
                        data, templateAd, adConfig, adRequestResult,
                        2
                    )
                )
            } else {
                (adRequestResult as BaseAdController).notifyAdError(
                    adConfig,
                    -1,
                    "ZK template load ad error"
                )
            }
        } catch (e: Exception) {
            e.message?.let { Logger.logDebug(it) }

            (adRequestResult as BaseAdController).notifyAdError(
                adConfig,
                -1,
                "ZK template load ad error:" + e.message
            )
        }
    }

    /**
     * Only the log gets the exception text; the controller receives the fixed message.
     */
    override fun onException(e: Exception?) {
        (adRequestResult as BaseAdController).notifyAdError(
            adConfig,
            -1,
            "ZK template load ad error"
        )
        e?.message?.let { Logger.logDebug(it) }
    }

}
