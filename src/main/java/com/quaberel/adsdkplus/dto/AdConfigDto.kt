/*
 * Holds an app's ad configuration: appid, mode flags and per-platform settings.
 */
package com.quaberel.adsdkplus.dto

data class AdConfigDto(val appid: String, val loadModel: Int, val serialModel: Int, val platform: List<OutPlatformConfigDto>):AdBaseDto()
