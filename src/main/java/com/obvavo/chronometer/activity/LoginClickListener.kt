/*
 * Handles three login-screen buttons by mode: 0 opens registration, 1 closes the screen, and any
 * other value starts WeChat login once the agreement box is checked.
 */
package com.obvavo.chronometer.activity

import android.Manifest
import android.view.View
import com.quaberel.base.ext.toast
import com.quaberel.base.util.MMKVUtil
import com.quaberel.project.wechat.wxapi.WXHolderHelp
import com.permissionx.guolindev.PermissionX

class LoginClickListener(
    private val activity: LoginActivity,
    private var mode:Int
):View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                RegisterActivity.start(activity)
            }
            1 -> {
                activity.finish()
            }
            else -> {
                if (!activity.agreementChecked) {
                    toast("请认真阅读协议并勾选同意").show()
                } else {
                    // Setting permissionRequested first lets LoginResultHandler continue with
                    // WeChat login once a device id arrives. With no stored id, initDeviceLogin
                    // fetches one if the phone permission was already requested or is granted;
                    // otherwise checkPhonePermission runs first. A stored id goes straight to
                    // WeChat login.
                    activity.permissionRequested = true
                    val deviceId = MMKVUtil.getInformation("mmkv_device_id", "")!!
                    if (deviceId.isEmpty()) {
                        val hasRequest =
                            MMKVUtil.getInformation("mmkv_phone_has_request", false)
                        if (hasRequest) {
                            activity.initDeviceLogin()
                        } else {
                            if (!PermissionX.isGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                                activity.checkPhonePermission()
                            } else {
                                activity.initDeviceLogin()
                            }
                        }
                    } else {
                        WXHolderHelp.login(LoginWeChatCallback(activity))
                    }
                }
            }
        }
    }
}
