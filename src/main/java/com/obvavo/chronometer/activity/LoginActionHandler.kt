/*
 * Runs one of four login-screen actions chosen by mode: 0 opens the privacy agreement page in
 * WebMainActivity, 1 asks for the phone-state permission, 2 closes the activity, and any other
 * value opens the user agreement page.
 */
package com.obvavo.chronometer.activity

import android.Manifest
import app.listeners.CallbackAdapter
import com.obvavo.chronometer.R
import com.permissionx.guolindev.PermissionX

/**
 * 登录页协议链接、电话权限申请及关闭操作的处理类
 */
class LoginActionHandler(
    private val activity: LoginActivity,
    private var mode:Int,
):()->Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val webTitle = activity.getString(R.string.privacy_agreement)
                WebMainActivity.start(activity,
                    "http://app.example/policy/privacy.html",
                    webTitle)
            }
            1 -> {
                // The outcome of the request goes to a CallbackAdapter tagged 13, not to this
                // class.
                PermissionX.init(activity)
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .request(CallbackAdapter(activity,13))
            }
            2 -> {
                activity.finish()
            }
            else -> {
                val webTitle = activity.getString(R.string.user_agreement)
                WebMainActivity.start(activity,
                    "http://app.example/policy/user.html",
                    webTitle)
            }
        }
    }
}
