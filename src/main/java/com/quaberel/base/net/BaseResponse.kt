/*
 * The envelope every checked server reply implements, so that request() can tell success from
 * failure and take out the payload without knowing the reply's field names.
 */
package com.quaberel.base.net

/**
 * 服务器返回数据的基类
 */
abstract class BaseResponse<T> {
    /**
     * 请求是否成功
     */
    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
