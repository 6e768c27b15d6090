/*
 * Wraps the app's login and device-registration requests to APIServices as suspend functions that
 * move to Dispatchers.IO, get the service from NetManager and return the parsed response. Every
 * method follows the same path: it builds arguments or a JSONObject, wraps the JSON as an
 * application/json RequestBody, starts the call in async and awaits it at once, then passes the
 * result out of withContext through a lateinit local. Phone login is split into requesting an SMS
 * code with loginByPhone and submitting it with verifySmsCode. initDevice gathers device, screen
 * and locale parameters from Build, ContextHolder and DeviceParamsUtils. Nothing is kept in fields
 * between calls.
 */
package com.obvavo.chronometer.model

import android.os.Build
import com.obvavo.chronometer.apiservices.APIServices
import com.obvavo.chronometer.dto.ApiResponse
import com.obvavo.chronometer.dto.VerifyResultDto
import com.obvavo.chronometer.dto.WeChatCodeDto
import com.quaberel.base.ext.loge
import com.quaberel.base.model.BaseModel
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.ContextHolder
import com.quaberel.base.util.DeviceParamsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Declares no properties, so each result depends only on the arguments, the device state read at
 * call time and the server reply.
 */
class LoginModel : BaseModel() {
    /**
     * 获取微信token_access
     * */
    suspend fun getWeChatCode(
        appid: String,
        secret: String,
        code: String
    ): WeChatCodeDto {
        // This is lateinit because it is assigned only inside the withContext lambda. withContext
        // returns only after that lambda finishes, so the return below reads an assigned value,
        // and a failed request throws out of withContext before the read.
        lateinit var wachatCodeBean: WeChatCodeDto
        withContext(Dispatchers.IO) {
            val apiServices = NetManager.getApiService(APIServices::class.java)
            // Calling async and then await at once runs the request in sequence. As a child of the
            // withContext scope, a failure there cancels that scope and await rethrows it to the
            // caller.
            val result = async {
                apiServices.getWeChatCode(
                    appid,
                    secret,
                    code,
                    "authorization_code"
                )
            }
            // The fourth argument is the same literal on every call, so only appid, secret and
            // code differ between requests.
            wachatCodeBean = result.await()!!
        }
        return wachatCodeBean
    }

    /**
     * device detection
     * @param ua user agent string
     * */
    suspend fun initDevice(ua: String): ApiResponse<String> {
        // It follows the same lateinit pattern as getWeChatCode, and resp is read only after
        // withContext has completed.
        lateinit var resp: ApiResponse<String>
        withContext(Dispatchers.IO) {
            val apiServices = NetManager.getApiService(APIServices::class.java)
            val jsonBody = JSONObject().apply {
                // When ContextHolder holds no application, the let yields null, and org.json's put
                // with a null value removes the key instead of writing null. Every field read
                // through ContextHolder.application is then simply missing from the body, and so
                // is any field whose helper returns null.
                put("androidId",
                    ContextHolder.application?.let { DeviceParamsUtils.getAndroidId(it) }
                )
                //应用商店版本
                put("appStoreVersion",
                    ""
                )
                //系统首次启动时间
                put("boot_mark",
                    ""
                )
                //制造商
                put("brand",
                    Build.BRAND
                )
                //cpu数量
                put("cpuNumber",
                    DeviceParamsUtils.getNumberOfCores()
                )
                //手机DPI密度 乘以160等于DPI
                put("density",
                    ContextHolder.application?.resources?.displayMetrics?.density
                )
                //DpiX
                put("dpi",
                    ContextHolder.application?.resources?.displayMetrics?.densityDpi
                )
                //设备高
                put("h",
                    ContextHolder.application?.let { DeviceParamsUtils.getScreenHeightInDp(it) }
                )
                //硬件型号
                put("hardwareModel",
                    Build.MODEL
                )
                //屏幕高度(像素)
                put("height",
                    ContextHolder.application?.resources?.displayMetrics?.heightPixels
                )
                //HMS服务版本号
                if (Build.BRAND=="Huawei"){
                    // The comparison is case-sensitive, so hmsCore is added only when Build.BRAND
                    // equals that exact string. Otherwise the key does not appear at all.
                    put("hmsCore",
                        ContextHolder.application?.let { DeviceParamsUtils.getHMSCore(it) }
                    )
                }

                //IOS广告标识
                put("idfa",
                    ""
                )
                //IOS用户基础标识
                put("idfv",
                    ""
                )
                //用户IMEI
                put("imei",
                    ContextHolder.application?.let { DeviceParamsUtils.getIMEI(it) }
                )
                //设备首选语言
                put("language",
                    DeviceParamsUtils.getLanguage()
                )
                //限制广告跟踪状态
                put("lmt",
                    "0"
                )
                //设备mac地址列表
                put("mac",
                    DeviceParamsUtils.getMac(ContextHolder.application)
                )
                //miui系统版本-仅小米/红米设备
                if (DeviceParamsUtils.isXiaomiDevice()){
                    // miuiVersion is present only when isXiaomiDevice returns true, so on other
                    // devices the key is left out rather than sent with a fixed literal like idfa.
                    put("miuiVersion",
                        DeviceParamsUtils.getMIUIVersion()
                    )
                }

                //硬件型号
                put("model",
                    Build.MODEL
                )
                //硬件商品型号
                put("modelCode",
                    Build.MODEL
                )
                //OAID 广告标识
                put("oaid",
                    ""
                )
                //android openUDID 广告标识
                put("openudid",
                    ""
                )
                //操作系统 1：iOS、 2：Android
                put("os",
                    2
                )
                //操作系统API等级
                put("osl",
                    Build.VERSION.SDK_INT
                )
                //系统版本
                put("osv",
                    Build.VERSION.RELEASE
                )
                //手机名称
                put("phoneName",
                    DeviceParamsUtils.getDeviceName()
                )
                //像素密度
                put("ppi",
                    ContextHolder.application?.let { DeviceParamsUtils.getPixelsPerInch(it) }
                )
                //屏幕尺寸(英寸)
                put("screenSize",
                    ContextHolder.application?.let { DeviceParamsUtils.getScreenInch(it) }
                )
                //第一张SIM卡信息
                put("sim1",
                    ContextHolder.application?.let { DeviceParamsUtils.getSim1Info(it) }
                )
                //第二张SIM卡信息
                put("sim2",
                    ContextHolder.application?.let { DeviceParamsUtils.getSim2Info(it) }
                )
                //时区
                put("timeZone",
                    DeviceParamsUtils.getTimeZone()
                )
                //操作系统请求的UA字符串
                put("ua",
                    ua
                )
                //系统构建标识
                put("update_mark",
                    Build.ID
                )
                //制造商识别
                put("vendor",
                    Build.MANUFACTURER
                )
                //设备宽
                put("w",
                    ContextHolder.application?.let { DeviceParamsUtils.getScreenWidthInDp(it) }
                )
                //屏幕宽度(像素)
                put("width",
                    ContextHolder.application?.resources?.displayMetrics?.widthPixels
                )
            }
            // The complete serialized body, device identifiers included, is written to the log
            // through loge before it is sent.
            jsonBody.toString().loge()
            // The object is serialized a second time here. Nothing changes it between the two
            // calls, so the logged text and the sent text are identical.
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())
            val result = async {
                apiServices.initDevice(requestBody)
            }
            resp = result.await()!!
        }
        return resp
    }

    /**
     * 手机号登录
     * @param phoneNumber 手机号
     * */
    suspend fun loginByPhone(
        phoneNumber: String
    ): ApiResponse<String> {
        lateinit var resp: ApiResponse<String>

        withContext(Dispatchers.IO) {
            val apiServices = NetManager.getApiService(APIServices::class.java)
            // Only the phone number is sent in this step; the code the user receives is later
            // submitted through verifySmsCode together with the number.
            val jsonBody = JSONObject().apply {
                put("phone", phoneNumber)
            }
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())
            val result = async {
                apiServices.sendSmsCodeForLogin(requestBody)
            }
            resp = result.await()!!
        }
        return resp
    }

    /**
     * 微信登录
     * @param accessToken 令牌
     * @param code 授权码
     * @param expiresIn 令牌有效期
     * @param openid 第三方用户id
     * @param refreshToken 刷新令牌
     * @param state 状态
     * */
    suspend fun loginForWeChat(
        accessToken: String,
        code: String,
        expiresIn: Int,
        openid: String,
        refreshToken: String,
        state: Int
    ): ApiResponse<VerifyResultDto> {
        lateinit var resp: ApiResponse<VerifyResultDto>

        withContext(Dispatchers.IO) {
            val apiServices = NetManager.getApiService(APIServices::class.java)
            // The keys mirror the parameters one to one. expiresIn and state are written as JSON
            // numbers, so for example expiresIn 7200 becomes "expiresIn":7200 and not a quoted
            // string.
            val jsonBody = JSONObject().apply {
                put("accessToken", accessToken)
                put("code", code)
                put("expiresIn", expiresIn)
                put("openid", openid)
                put("refreshToken", refreshToken)
                put("state", state)
            }
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())
            val result = async {
                apiServices.wechatSelf(requestBody)
            }
            // The response type is ApiResponse of VerifyResultDto, the same type verifySmsCode
            // returns, so both login paths hand the caller the same result shape.
            resp = result.await()!!
        }
        return resp
    }

    /**
     * 验证验证码
     * @param phoneNumber 手机号
     * @param smsCode 验证码
     * */
    suspend fun verifySmsCode(
        phoneNumber: String,
        smsCode: String
    ): ApiResponse<VerifyResultDto> {
        lateinit var resp: ApiResponse<VerifyResultDto>

        withContext(Dispatchers.IO) {
            val apiServices = NetManager.getApiService(APIServices::class.java)
            // Both values go in as JSON strings, so a code with leading zeros such as "0123"
            // reaches the server unchanged.
            val jsonBody = JSONObject().apply {
                put("phone", phoneNumber)
                put("smsCode", smsCode)
            }
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())
            val result = async {
                apiServices.verifySmsCodeForLogin(requestBody)
            }
            // An exception from verifySmsCodeForLogin propagates out of withContext, and resp is
            // never read in that case.
            resp = result.await()!!
        }
        return resp
    }
}
