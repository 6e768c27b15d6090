/*
 * Drives the login screen's server calls. Each public method hands a call on mModel to request or
 * requestNoCheck and publishes the outcome to its own MutableLiveData for observers. Device init,
 * SMS login, code verification and the WeChat steps each use separate LiveData, so the flows share
 * no state.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.dto.VerifyResultDto
import com.obvavo.chronometer.dto.WeChatCodeDto
import com.obvavo.chronometer.model.LoginModel
import com.quaberel.base.ext.request
import com.quaberel.base.ext.requestNoCheck
import com.quaberel.base.util.DeviceParamsUtils
import com.quaberel.base.viewmodel.BaseViewModel

/**
 * LoginViewModel
 */
class LoginViewModel : BaseViewModel<LoginModel>() {

    override fun createModel(): LoginModel = LoginModel()

    // 初始化deviceId的liveData
    var deviceIdMuteLiveData = MutableLiveData<String>()

    /**
     * 初始化deviceId的request调用
     */
    fun initDevice() {
        // 如果userAgent为空，那么不走初始化接口
        DeviceParamsUtils.getUserAgent()?.let {
            // On success this posts the returned device id. The third lambda posts an empty string
            // instead, so observers always get a value and can tell the two outcomes apart by
            // emptiness.
            request<String>(
                { mModel.initDevice(it) },
                { deviceIdMuteLiveData.value = it },
                // 初始化device出错拦截器
                { deviceIdMuteLiveData.value = "" }
            )
        }
    }

    // 调用登陆接口的liveData
    var smsCodeMuteLiveData = MutableLiveData<String>()
    /**
     * 通过手机号登陆
     * */
    fun loginByPhone(phoneNumber: String) {
        // The returned string is discarded; observers only ever see the fixed markers "success" or
        // "failed".
        request<String>({ mModel.loginByPhone(phoneNumber) },
            // 调用登陆接口的liveData的消息处理器
            { smsCodeMuteLiveData.value = "success" },
            // 调用登陆接口出错的消息处理器
            { smsCodeMuteLiveData.value = "failed" })
    }

    // 调用校验验证码的liveData
    var verifySmsCodeMuteLiveData = MutableLiveData<VerifyResultDto?>()
    /**
     * 校验短信验证码
     * */
    fun verifySmsCode(phoneNumber: String, smsCode: String) {
        // The third lambda posts null, which is why this LiveData's type is nullable.
        request<VerifyResultDto>({
            mModel.verifySmsCode(phoneNumber, smsCode) },
            { verifySmsCodeMuteLiveData.value = it },
            { verifySmsCodeMuteLiveData.value = null })
    }

    /*-------------------------------------for wechat------------------------------------*/
    // 获取微信accestoken
    var wechatCode = MutableLiveData<WeChatCodeDto>()
    fun getWeChatCode(appid: String, secret: String, code: String) {
        // Unlike the other calls, the LiveData itself goes to requestNoCheck, not a lambda that
        // sets it.
        requestNoCheck<WeChatCodeDto>({ mModel.getWeChatCode(appid, secret, code) },
            wechatCode)
    }

    var loginForWeChat = MutableLiveData<VerifyResultDto?>()
    fun loginForWeChat(
        accessToken: String, code: String, expiresIn: Int,
        openid: String, refreshToken: String, state: Int) {
        request<VerifyResultDto>({ mModel.loginForWeChat(accessToken, code, expiresIn, openid, refreshToken, state) },
            { loginForWeChat.value = it },
            {
                loginForWeChat.value = null
            })
    }
}
