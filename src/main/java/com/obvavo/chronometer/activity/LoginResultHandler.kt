/*
 * Handles four kinds of login results, picked by mode, and writes the outcomes into UserInfoConfig
 * and MMKV storage. Mode 0 completes a verified login by storing the token and user info and
 * installing request headers. Mode 1 stores a device id and then continues with WeChat or device
 * login. Mode 2 reacts to a verification-code send. Any other mode uses a WeChat access token to
 * finish login through the view model.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.VerifyResultDto
import com.obvavo.chronometer.dto.WeChatCodeDto
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.quaberel.project.wechat.wxapi.WXHolderHelp
import java.util.HashMap

class LoginResultHandler(
    private val activity: LoginActivity,
    private var mode:Int
):(Any?)->Unit {
    override fun invoke(info: Any?) {
        when (mode) {
            0 -> {
                val data = info as VerifyResultDto?
                if (data != null) {
                    // The token is stored before the headers are built below because the token
                    // header reads UserInfoConfig.user_token. Without a new token, the previous
                    // value is sent.
                    val token = data.token
                    if (token != null){
                        UserInfoConfig.user_token = token
                        MMKVUtil.setInformation("mmkv_user_token",token)
                    }
                    val userInfo = data.userInfo
                    // The login flag is set and the screen closed only when userInfo is present. A
                    // result that has a token but no userInfo stores the token and stays on the
                    // page.
                    if (userInfo != null) {
                        toast("微信登录成功").show()
                        MMKVUtil.setInformation("mmkv_is_login", true)
                        val nickName = userInfo.nickName
                        if (nickName != null)
                            UserInfoConfig.user_name = nickName
                        //将用户信息保存下来
                        val userInfoString = JsonUtils.toJson(userInfo)
                        if (userInfoString != null) {
                            MMKVUtil.setInformation("mmkv_user_info", userInfoString)
                        }
                        UserInfoConfig.user_info = userInfo
                        val headers = HashMap<String, String>()
                        headers["deviceId"] = UserInfoConfig.deviceID
                        headers["token"] = UserInfoConfig.user_token
                        NetManager.addHeaders(headers)
                        activity.finish()
                    }
                }
            }
            1 -> {
                val deviceId = info as String?
                if (deviceId != null) {
                    MMKVUtil.setInformation("mmkv_device_id", deviceId)
                    UserInfoConfig.deviceID = deviceId
                    // permissionRequested is set to true in LoginClickListener's login branch. A
                    // device id fetched on that path continues into WeChat login, and any other
                    // path logs in with the device id.
                    if (activity.permissionRequested){
                        WXHolderHelp.login(LoginWeChatCallback(activity))
                    }else{
                        activity.loginWithDeviceId(deviceId)
                    }
                }
            }
            2 -> {
                val result = info as String?
                if (result != null) {
                    // Only the exact string "success" counts. The phone number is saved into
                    // UserInfoConfig before VerificationCodeActivity starts, and on failure it is
                    // cleared to an empty string.
                    if (result == "success"){
                        toast("验证码发送成功，请注意查收").show()
                        UserInfoConfig.user_phone_number = activity.mDataBinding.editPhoneNumber.text.toString()
                        VerificationCodeActivity.start(activity)
                        activity.finish()
                    }else{
                        toast("验证码发送失败，请稍后重试").show()
                        UserInfoConfig.user_phone_number = ""
                    }
                }
            }
            else -> {
                val result = info as WeChatCodeDto?
                if (result != null) {
                    // Only the deviceId header is added here; the token header is added after a
                    // mode 0 result. Every field passed with !! must be present, as must the
                    // activity's wechatCode and wechatState, or the call throws.
                    val headers = HashMap<String, String>()
                    headers["deviceId"] = UserInfoConfig.deviceID
                    NetManager.addHeaders(headers)
                    activity.mViewModel.loginForWeChat(result.access_token!!,activity.wechatCode!!,result.expires_in,result.openid!!,result.refresh_token!!,activity.wechatState!!)
                }
            }
        }
    }
}
