/*
 * Callback for the splash screen's user agreement: mode 0 records consent, starts Bugly and Umeng,
 * then continues startup. Any other mode closes the splash screen.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.initBugly
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.passcard.PassCardSetter
import com.umeng.commonsdk.UMConfigure

/**
 * [SplashActivity] 的用户协议回调：[mode] 为 0 时初始化 SDK 并继续启动，其余情况关闭页面。
 */
class SplashInitAction(private val mode: Int, private val host: SplashActivity) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> { // 用户同意协议
                // These SDKs start only inside this branch, after the user agrees. The agreement
                // is then stored and passed to PassCardSetter before restoreSessionAndEnter runs.
                initBugly(host.application)
                //初始化友盟SDK
                UMConfigure.init(host, "YOUR_UMENG_APP_KEY", "yingyongbao", UMConfigure.DEVICE_TYPE_PHONE, "")
                MMKVUtil.setInformation("mmkv_user_agreement", true)
                PassCardSetter.setUserAgreePermission(true)
                host.restoreSessionAndEnter(3000L)
            }

            else -> { // 关闭启动页
                host.finish()
            }
        }
    }
}
