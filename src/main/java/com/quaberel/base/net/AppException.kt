/*
 * The error handed to a request's error callback: a code (the server's code, an HTTP status, or
 * -1 when there is none) and a message.
 */
package com.quaberel.base.net

/**
 * 自定义错误信息异常
 */
class AppException(val errCode: Int, val errorMsg: String?, cause: Throwable? = null) : Exception(errorMsg, cause)
