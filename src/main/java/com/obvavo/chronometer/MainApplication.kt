/*
 * The application: gives the base library its context.
 * Bugly starts only once the user has agreed to the policy (SplashInitAction).
 */
package com.obvavo.chronometer

import android.app.Application
import com.quaberel.base.util.ContextHolder
import com.tencent.bugly.crashreport.CrashReport

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this
    }
}

fun initBugly(application: Application) {
    CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
}
