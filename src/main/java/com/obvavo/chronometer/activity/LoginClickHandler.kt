/*
 * Handles the login screen's agreement toggle and its login button. The button validates the phone
 * number and the agreement, then either logs in with a stored device id or, on first use, obtains
 * phone-state permission before device login.
 */
package com.obvavo.chronometer.activity

import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityLoginBinding
import com.quaberel.base.ext.toast
import com.quaberel.base.util.MMKVUtil
import com.permissionx.guolindev.PermissionX

class LoginClickHandler(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val lActivity = activity
        val lViewBinding = binding
        when (mode) {
            // 勾选/取消勾选协议
            0 -> {
                // Flips the flag and the icon together, so the picture always shows the flag's
                // state.
                if (lActivity.agreementChecked) {
                    lViewBinding.ivSelection.setImageResource(R.drawable.unselection)
                    lActivity.agreementChecked = false
                } else {
                    lViewBinding.ivSelection.setImageResource(R.drawable.selection)
                    lActivity.agreementChecked = true
                }
            }

            else -> {
                // 校验手机号码
                val phoneNumberText = lViewBinding.editPhoneNumber.text.toString()
                // Requires exactly 11 digits, starting with 1 and followed by a digit from 3 to 9;
                // a number beginning 12, or one with only 10 digits, gets the error toast.
                if (Regex("^1[3456789]\\d{9}$").matches(phoneNumberText)) {
                    if (!lActivity.agreementChecked) {
                        "请认真阅读协议并勾选同意".toast().show()
                    } else {
                        // An empty stored device id, which is also the default, means no device id
                        // has been saved yet.
                        val deviceIdAes = MMKVUtil.getInformation("mmkv_device_id", "")!!
                        if (deviceIdAes.isEmpty()) {
                            // 第一次进来
                            // 检测获取手机权限
                            val boolean = MMKVUtil.getInformation("mmkv_phone_has_request", false)
                            // Once the phone permission has been requested, later clicks skip the
                            // check and go straight to device login, whatever the answer was.
                            if (boolean) {
                                lActivity.initDeviceLogin()
                            } else {
                                val lPermissionX = PermissionX.isGranted(lActivity, "android.permission.READ_PHONE_STATE")
                                if (lPermissionX) {
                                    lActivity.initDeviceLogin()
                                } else {
                                    lActivity.checkPhonePermission()
                                }
                            }

                        } else {
                            lActivity.loginWithDeviceId(deviceIdAes)
                        }
                    }
                } else {
                    "请输入正确的手机号".toast().show()
                }
            }
        }
    }

}
