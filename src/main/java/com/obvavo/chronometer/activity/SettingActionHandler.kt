/*
 * Handles string callbacks from the settings screen: mode 0 takes the logout result, and any other
 * mode ignores the argument and resets the font size.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.const_.UserInfoConfig
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.ext.toast
import com.quaberel.base.util.MMKVUtil

/**
 * 设置页的回调。
 *
 * [mode] 为 0 时处理退出登录结果，其余情况恢复默认字体大小并重建页面。
 */
class SettingActionHandler(private val mode: Int, private val host: SettingActivity) : (String?) -> Unit {

    override fun invoke(content: String?) {
        when (mode) {
            0 -> { // 退出登录结果
                val host = this.host
                // A null result does nothing: no cleanup and no message.
                if (content != null) {
                    // Only the exact string "success" counts as a completed logout; any other
                    // non-null text leaves the login data intact and shows a toast.
                    when (content) {
                        "success" -> {
                            // 清除本地登录信息
                            UserInfoConfig.user_info = null
                            UserInfoConfig.user_name = ""
                            UserInfoConfig.user_phone_number = ""
                            UserInfoConfig.user_token = ""
                            MMKVUtil.setInformation("mmkv_is_login", false)
                            MMKVUtil.setInformation("mmkv_user_token", "")
                            MMKVUtil.setInformation("mmkv_user_info", "")
                            // Both the in-memory UserInfoConfig fields and the persisted MMKV
                            // entries are cleared before finishing, so a later start does not read
                            // a logged-in state.
                            host.finish()
                        }

                        else -> {
                            toast("退出登录失败，请稍后重试").show()
                        }
                    }
                }
            }

            else -> { // 恢复默认字体大小
                val host = this.host
                host.updateFontScale(DefaultConfig.DEFAULT_FONT_SIZE)
                // Recreating after the scale update rebuilds the screen with the default size.
                host.recreate()
            }
        }
    }
}
