/*
 * Login verification result: a session token plus the user's profile as VerifySmsCodeDto.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json

class VerifyResultDto : BaseDto() {
    @Json(name = "token")
    var token: String? = null

    @Json(name = "userInfo")
    var userInfo: VerifySmsCodeDto? = null


}
