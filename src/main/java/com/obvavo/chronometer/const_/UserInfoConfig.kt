/*
 * Keeps the current user's session values in companion-object fields that exist only in memory.
 * The strings start empty and user_info starts null until they are assigned, and getAccountInfoStr
 * turns user_info into JSON.
 */
package com.obvavo.chronometer.const_

import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.quaberel.base.util.JsonUtils

class UserInfoConfig {

    companion object {

        var user_name: String = ""   // 用户名

        var user_token: String = ""   // 用户token

        var user_phone_number: String = ""   // 用户手机号

        var deviceID: String = ""   // 设备ID

        var refreshToken: String = ""   // 刷新token

        var riChengApiKey: String = ""   // 日程ApiKey

        var changliaoApiKey: String = ""   // 常聊ApiKey

        var user_info: VerifySmsCodeDto?=null      // 用户信息

        // 用户信息的JSON，未登录时为空串
        fun getAccountInfoStr(): String = user_info?.let { JsonUtils.toJson(it) } ?: ""
    }

}
