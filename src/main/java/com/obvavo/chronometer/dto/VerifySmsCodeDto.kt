/*
 * User profile record that VerifyResultDto and RefreshTokenResultDto carry as userInfo. Every
 * field is nullable. Times arrive as strings, status and deleted as integers, and the wxOpenid and
 * qqOpenid fields link the account to WeChat and QQ logins.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json

class VerifySmsCodeDto : BaseDto() {
    @Json(name = "createTime")
    var createTime: String? = null

    @Json(name = "id")
    var id: Int? = null

    @Json(name = "phone")
    var phone: String? = null

    @Json(name = "nickName")
    var nickName: String? = null

    @Json(name = "status")
    var status: Int? = null

    @Json(name = "updateTime")
    var updateTime: String? = null

    @Json(name = "wxOpenid")
    var wxOpenid: String? = null

    @Json(name = "areaCode")
    var areaCode: String? = null

    @Json(name = "qqOpenid")
    var qqOpenid: String? = null

    @Json(name = "avatar")
    var avatar: String? = null

    @Json(name = "deleted")
    var deleted: Int? = null
}
