/*
 * Fields of a WeChat OAuth access-token reply. Unlike the other fields, expires_in is a non-null
 * Int that stays 0 when unset.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json

class WeChatCodeDto : BaseDto() {
    @Json(name = "access_token")
    var access_token: String? = null

    @Json(name = "expires_in")
    var expires_in = 0

    @Json(name = "openid")
    var openid: String? = null

    @Json(name = "refresh_token")
    var refresh_token: String? = null

    @Json(name = "scope")
    var scope: String? = null

    @Json(name = "unionid")
    var unionid: String? = null
}
