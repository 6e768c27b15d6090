/*
 * Handles two account results for AccountManagerActivity, chosen by type: 0 saves and shows a
 * verified user profile, and any other type processes a logout reply.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.quaberel.base.ext.toast
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil

class AccountResultCallback(val activity: AccountManagerActivity, val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(first: Any?) {
        when(type) {
            0 -> (first as VerifySmsCodeDto?)?.run {
                // The profile is persisted as JSON and set in memory before refreshUserInfo runs;
                // a null DTO does nothing.
                JsonUtils.toJson(this)?.let { MMKVUtil.setInformation("mmkv_user_info", it) }
                UserInfoConfig.user_info = this
                activity.refreshUserInfo()
            }
            else -> (first as String?)?.run {
                // Only the exact string success clears the in-memory fields and the MMKV login,
                // token and user keys, then closes the screen; other strings show a failure toast,
                // and null does nothing.
                if(this == "success") {
                    UserInfoConfig.user_info = null
                    UserInfoConfig.user_name = ""
                    UserInfoConfig.user_phone_number = ""
                    UserInfoConfig.user_token = ""
                    MMKVUtil.setInformation("mmkv_is_login", false)
                    MMKVUtil.setInformation("mmkv_user_token", "")
                    MMKVUtil.setInformation("mmkv_user_info", "")
                    activity.finish()
                }
                else toast("退出登录失败，请稍后重试").show()
                Unit
            }
        }
    }
}
