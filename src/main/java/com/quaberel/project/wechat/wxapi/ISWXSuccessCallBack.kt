/*
 * The answer of a WeChat authorisation: the state sent with the request and the code WeChat
 * returned, or why there is none.
 */
package com.quaberel.project.wechat.wxapi

interface ISWXSuccessCallBack {
    fun onSuccess(state: Int, code: String?)

    fun onFailed(msg: String?)
}
