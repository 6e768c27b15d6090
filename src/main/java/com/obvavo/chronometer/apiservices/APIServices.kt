/*
 * Declares the app's Retrofit HTTP calls as suspend functions, so each must run inside a coroutine
 * and returns the parsed body once the request finishes. Relative paths such as auth/smsCode
 * resolve against the Retrofit instance's base URL, while methods annotated with a full URL bypass
 * that base and reach other hosts. Most backend calls wrap their payload in ApiResponse. The
 * WeChat token lookup returns WeChatCodeDto directly, the second feedback call returns
 * FeedBackResponse, and the two chat calls return a raw ResponseBody that the caller must parse.
 * Each POST takes a prebuilt RequestBody, so the caller chooses the content type and field names.
 */
package com.obvavo.chronometer.apiservices

import com.obvavo.chronometer.dto.ApiResponse
import com.obvavo.chronometer.dto.AppKeyDto
import com.obvavo.chronometer.dto.FeedBackResponse
import com.obvavo.chronometer.dto.RefreshTokenResultDto
import com.obvavo.chronometer.dto.VerifyResultDto
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.dto.WeChatCodeDto

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Login and binding use separate endpoint pairs. The auth/ calls send and check an SMS code before
 * sign-in and return VerifyResultDto, while the auth/bind/ calls do the same for an account being
 * linked and return VerifySmsCodeDto. GET calls with no parameters, such as the unbind and log-off
 * calls, send nothing from the caller beyond what the HTTP client adds itself. Every return type
 * is nullable, so callers must handle a null body.
 */
interface APIServices {

    /**
     * 发送验证码
     */
    @POST("auth/smsCode")
    suspend fun sendSmsCodeForLogin(@Body requestBody: RequestBody): ApiResponse<String>?

    /**
     * 发送验证码
     */
    @POST("auth/bind/smsCode")
    suspend fun sendSmsCodeForBind(@Body requestBody: RequestBody): ApiResponse<String>?

    /**
     * 验证验证码
     */
    @POST("auth/verifySmsCode")
    suspend fun verifySmsCodeForLogin(@Body requestBody: RequestBody): ApiResponse<VerifyResultDto>?

    /**
     * 验证验证码
     */
    @POST("auth/bind/verifySmsCode")
    suspend fun verifySmsCodeForBind(@Body requestBody: RequestBody): ApiResponse<VerifySmsCodeDto>?

    /**
     * 更新用户信息
     */
    @POST("user/update")
    suspend fun updateUserInfo(@Body requestBody: RequestBody): ApiResponse<String>?

    /**
     * 初始化设备
     */
    @POST("auth/initDevice")
    suspend fun initDevice(@Body requestBody: RequestBody): ApiResponse<String>?

    /**
     * 获取微信登录信息
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWeChatCode(
        @Query("appid") appID: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): WeChatCodeDto?

    /**
     * 微信统一登录
     */
    @POST("auth/wechatSelf")
    suspend fun wechatSelf(@Body requestBody: RequestBody): ApiResponse<VerifyResultDto>?

    /**
     * 绑定微信
     */
    @GET("auth/bind/wechat")
    suspend fun bindWeChat(
        @Query("code") code: String,
        @Query("platform") platform: String
    ): ApiResponse<VerifySmsCodeDto>?

    /**
     * 解绑手机
     */
    @GET("auth/unbind/phone")
    suspend fun unBindPhone(): ApiResponse<String>?

    /**
     * 解绑微信
     */
    @GET("auth/unbind/wechat")
    suspend fun unBindWeChat(): ApiResponse<String>?

    /**
     * 退出登录
     */
    @GET("auth/log/off")
    suspend fun loginOff(): ApiResponse<String>?

    /**
     * 更新nls token
     */
    @POST("auth/refresh/nlsToken")
    suspend fun nlsToken(@Body requestBody: RequestBody): ApiResponse<RefreshTokenResultDto>?

    /**
     * 更新Appkey
     */
    @POST("auth/refresh/apikey")
    suspend fun getApiKey(@Body requestBody: RequestBody): ApiResponse<AppKeyDto>?

    /**
     * 提交反馈
     *
     * @param requestBody 反馈内容
     */
    @POST("https://ios.feedback-host.example/app/ai/v3/feedback/save")
    suspend fun getFeedBackResult(@Body requestBody: RequestBody): ApiResponse<String>?

    /**
     * 提交反馈
     *
     * @param requestBody 反馈内容
     */
    @POST("https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN")
    suspend fun getFeedBackResult2(@Body requestBody: RequestBody): FeedBackResponse<String>?

    /**
     * 获取快速回复
     */
    @GET("http://ai.appmaker.example/ai/aiQuick")
    suspend fun getChatResultData(
        @Query("qus") qus: String,
        @Query("userName") userName: String
    ): ResponseBody?

    /**
     * 获取Dify对话数据
     */
    @POST("http://dify.partner.example/v1/chat-messages")
    suspend fun getChatResponse(@Body requestBody: RequestBody): ResponseBody?
}
