/*
 * Generic wrapper of a status code, a typed payload and a message.
 */
package com.quaberel.adsdkplus.dto

data class ResponseDto<T>(val code: Int, val data: T, val msg: String):AdBaseDto()
