/*
 * Moshi result of a chat call, holding a request id, Usage and Output. generateAdapter = true
 * makes Moshi codegen build the adapter instead of using reflection.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatResultDto(@Json(name = "requestId")var requestId:String? = null,@Json(name = "usage")var usage:Usage? = null,@Json(name = "output")var output:Output? = null):BaseDto(){

}
