/*
 * The reply of the remote ad configuration call: a code, a message and the configuration.
 */
package com.quaberel.adsdkplus.dto

data class ConfigResponseDto(val code: Int, val msg: String?, val result: AdConfigDto?) : AdBaseDto()
