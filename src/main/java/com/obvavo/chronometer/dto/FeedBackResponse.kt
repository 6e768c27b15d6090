/*
 * Wraps backend replies as BaseResponse. Success is judged by errcode alone, true only when it is
 * exactly 0, so a null code counts as failure. When data is null, responseData falls back to a
 * fixed success string cast to T.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.net.BaseResponse
import com.squareup.moshi.Json

/**
 * @description: 后台通用的返回值接口
 **/
data class FeedBackResponse<T>(
    @Json(name = "data") val data: T? = null,


    @Json(name = "errcode") val errcode: Int? = 0,


    @Json(name = "errmsg") val errmsg: String? = null,
) :
    BaseResponse<T>() {
    override fun getResponseCode(): Int = 0
    override fun getResponseData(): T = data ?: "成功" as T

    override fun getResponseMsg(): String = ""

    override fun isSucces(): Boolean {
        return errcode != null && errcode == 0
    }


    override fun toString(): String {
        return "FeedBackResponse(data=$data, errcode=$errcode, errmsg=$errmsg)"
    }

}
