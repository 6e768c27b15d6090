/*
 * Wraps a Moshi-parsed envelope of code, msg and a typed data payload, and reports success to
 * BaseResponse.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.net.BaseResponse
import com.squareup.moshi.Json

data class ApiResponse<T>(
    @Json(name = "data")
    val `data`: T? = null,
    @Json(name = "code")
    val code: Int? = 0,
    @Json(name = "msg")
    val msg: String? = null
): BaseResponse<T>() {
    /**
     * Success means code is exactly 0; a null or any other code counts as failure.
     */
    override fun isSucces(): Boolean {
        return if (code == null){
            false
        }else if (code!=0){
            false
        }else{
            true
        }
    }

    override fun getResponseCode(): Int {
        return 0
    }

    override fun getResponseMsg(): String {
        return ""
    }

    /**
     * Throws NullPointerException when data is absent, even if isSucces returned true.
     */
    override fun getResponseData(): T {
        return data!!
    }
}
