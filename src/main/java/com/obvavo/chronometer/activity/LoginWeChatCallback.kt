/*
 * The WeChat authorisation callback of LoginActivity's WeChat login: it keeps the returned code and
 * state on the screen and exchanges the code for an access token through the view model.
 */
package com.obvavo.chronometer.activity

import com.quaberel.project.wechat.wxapi.ISWXSuccessCallBack
import com.quaberel.project.wechat.wxapi.WXKeyConfig

class LoginWeChatCallback(private val activity: LoginActivity) : ISWXSuccessCallBack {
    override fun onSuccess(state: Int, code: String?) {
        activity.wechatCode = code
        activity.wechatState = state
        if (code != null) activity.mViewModel.getWeChatCode(
            WXKeyConfig.KEY_WX_KEY, WXKeyConfig.KEY_WX_SECRET, code
        )
    }

    override fun onFailed(msg: String?) {

    }
}
