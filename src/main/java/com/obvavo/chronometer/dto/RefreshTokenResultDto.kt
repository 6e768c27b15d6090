/*
 * Result of a token refresh: the same token and userInfo as VerifyResultDto, plus expireTime and
 * nlsToken.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json

class RefreshTokenResultDto : BaseDto() {
    @Json(name = "expireTime")
    var expireTime: Long? = null

    @Json(name = "nlsToken")
    var nlsToken: String? = null

    @Json(name = "token")
    var token: String? = null

    @Json(name = "userInfo")
    var userInfo: VerifySmsCodeDto? = null
}
