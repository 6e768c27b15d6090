/*
 * Configures and starts the CSJ ad SDK, reporting the start result through a CsjInitListener
 * wrapped in CsjInitCallback.
 */
package ads.csj

import android.app.Activity
import app.ads.channel.CsjInitListener
import app.log.Logger
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Initializes the CSJ (Pangle) ad SDK.
 */
object PangleInitializer {
    @JvmField
    var canUsePhoneInfo = false

    @JvmField
    var initialized = false

    @JvmStatic
    fun init(context: Activity, appId: String, adInitListener: CsjInitListener) {
        Logger.logInfo("CSJ 广告初始化 appID为：$appId  canUsePhoneInfo=$canUsePhoneInfo")
        // This is set before the config is built, so mediation is always enabled, while the log
        // line above shows the value from before this call.
        canUsePhoneInfo = true
        val config = TTAdConfig.Builder()
            .appId(appId)
            .useMediation(canUsePhoneInfo)
            .supportMultiProcess(true)
            .customController(CsjCustomController()).build()

        // init must run before start, which reports its outcome to the wrapped listener.
        TTAdSdk.init(context, config)

        TTAdSdk.start(CsjInitCallback(adInitListener))
    }
}
