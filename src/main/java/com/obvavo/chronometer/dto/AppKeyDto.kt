/*
 * Moshi-mapped app key with its expireTime; both stay null when missing from the JSON.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json

class AppKeyDto:BaseDto() {
    @Json(name = "appKey")
    var appKey:String? = null
    @Json(name = "expireTime")
    var expireTime:Int? = null
}
