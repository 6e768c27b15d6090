/*
 * Fetches an app's ad configuration over HTTP and applies it to a BaseAdConfig and the shared
 * AdConfigStore. getAdConfig sends the request. On a successful body it stores the raw text in
 * AdConfigPrefs and hands it to formatAdConfig. formatAdConfig parses it, sets the load and serial
 * modes, and, if the appid matches, replaces the stored platform entries. Failures are only
 * logged.
 */
package com.quaberel.adsdkplus.adconfig.netconfig

import ads.config.ConfigParser
import app.adloader.AdPlatformInfo
import loadmode.AdLoadMode
import loadmode.SerialMode
import app.log.Logger
import http.HttpClient
import ads.prefs.AdConfigStore as AdConfigPrefs
import app.store.AdConfigStore
import com.quaberel.adsdkplus.adconfig.BaseAdConfig
import com.quaberel.adsdkplus.adconfig.GlobalConfig
import com.quaberel.adsdkplus.adconfig.InitAdConfig
import com.quaberel.adsdkplus.adconfig.getAdType
import com.quaberel.adsdkplus.adconfig.getPlatform
import com.quaberel.adsdkplus.dto.ConfigResponseDto
import com.quaberel.adsdkplus.net.kalle.simple.SimpleCallback
import com.quaberel.adsdkplus.net.kalle.simple.SimpleResponse

class AdConfigFromNet {

    /**
     * The modes are written before the appid check, so a response for another app still changes
     * them. The return on a mismatch leaves the whole method and leaves AdConfigStore untouched.
     */
    fun formatAdConfig(data: String, adConfig: BaseAdConfig) {
        Logger.logDebug("获取广告配置成功$data")
        val adConfigInit = ConfigParser.parseConfig(data) as ConfigResponseDto?
        adConfigInit?.apply {
            val result = adConfigInit.result
            result?.apply {
                // Only the value 1 selects SERIAL, or SORT below; any other value, including 0,
                // gives PARALLEL or DISTRIBUTION.
                adConfig.adLoadMode = if (loadModel == 1) AdLoadMode.SERIAL else AdLoadMode.PARALLEL
                adConfig.serialMode = if (serialModel == 1) SerialMode.SORT else SerialMode.DISTRIBUTION

                if (this.appid != adConfig.appId)
                    return
                result.platform?.let { outPlatformConfigList ->
                    AdConfigStore.platforms.clear()
                    val infoList = mutableListOf<AdPlatformInfo>()
                    // Each ad id becomes its own entry: a platform at index 2 with two adids
                    // yields two entries, both with sort 3.
                    outPlatformConfigList.forEachIndexed { index, outPlatformConfigDto ->
                        val platform = outPlatformConfigDto.id.getPlatform()
                        // A platform's position in the response is its 1-based sort order
                        val sort = index + 1
                        outPlatformConfigDto.adids.forEach { adIdAndTypeInfo ->
                            val type = adIdAndTypeInfo.adtype.getAdType()
                            val adPlatformInfo = AdPlatformInfo(
                                platform,
                                sort,
                                outPlatformConfigDto.distributton,
                                outPlatformConfigDto.appid,
                                adIdAndTypeInfo.adid,
                                type
                            )
                            infoList.add(adPlatformInfo)
                        }
                    }
                    AdConfigStore.save(infoList)
                }
            }
        }
    }

    fun getAdConfig(adConfig: BaseAdConfig) {
        // Throws ClassCastException for any other BaseAdConfig subtype; after this line adConfig
        // is smart-cast to InitAdConfig.
        adConfig as InitAdConfig
        val appId = adConfig.appId
        val channel = adConfig.adChannel
        val url = "https://config.adservice.example/config/app/adConfig?appid=${appId}&channel=$channel"
        HttpClient.get(url).addHeader("Content-Type", "application/json")
            .addHeader("Accept", "*/*")
            .perform(object : SimpleCallback<String>() {

                override fun onException(e: Exception?) {
                    super.onException(e)
                    Logger.logDebug("获取广告配置失败${e?.message}")
                }

                override fun onResponse(response: SimpleResponse<String, String>?) {
                    response?.run {
                        try {
                            // A failed response yields null and ends the callback here, leaving
                            // the current config as it is. The raw body is saved before parsing,
                            // and only when a context is set.
                            val data = succeed() ?: return
                            val context = GlobalConfig.context
                            val setParams = context?.let { cxt -> AdConfigPrefs(cxt) }
                            setParams?.setParams(data)
                            formatAdConfig(data,adConfig)
                        } catch (e: Exception) {
                            Logger.logDebug("获取广告配置失败${e.message}")
                        }
                    }

                }
            })
    }

}
