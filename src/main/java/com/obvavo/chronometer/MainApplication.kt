/*
 * The application: keeps the ad SDK built at start (SplashActivity), gives the base library its context and
 * applies the stored font size (FontSizeActivity).
 * Bugly starts only once the user has agreed to the policy (SplashInitAction).
 */
package com.obvavo.chronometer

import android.app.Application
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.util.ContextHolder
import com.quaberel.base.util.MMKVUtil
import com.tencent.bugly.crashreport.CrashReport

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this
        DefaultConfig.DEFAULT_FONT_SIZE = MMKVUtil.getInformation("mmkv_default_font_size", 1.0f)
    }

    companion object {
        var adSDK: JMSDKHelper? = null
    }
}

fun initBugly(application: Application) {
    CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
}
