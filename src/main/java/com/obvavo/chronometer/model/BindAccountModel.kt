/*
 * Handles phone binding through the network API. bindPhone requests an SMS code for a number, and
 * verifySmsCode submits that number with the received code. Both switch to Dispatchers.IO, build a
 * JSON body by hand, call the APIServices from NetManager and return its ApiResponse unchanged.
 * Network errors propagate to the caller.
 */
package com.obvavo.chronometer.model

import com.obvavo.chronometer.apiservices.APIServices
import com.obvavo.chronometer.dto.ApiResponse
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.quaberel.base.model.BaseModel
import com.quaberel.base.net.NetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class BindAccountModel : BaseModel() {


    /**
     *绑定手机号
     * */
    suspend fun bindPhone(phoneNumber: String): ApiResponse<String> = withContext(Dispatchers.IO) {
        val apiServices = NetManager.getApiService(APIServices::class.java)
        val jsonObject = JSONObject()
        jsonObject.put("phone", phoneNumber)
        // This produces a body such as {"phone":"<number>"} with an application/json media type.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
        // Calling async and then await at once runs the request as a child of this IO block and
        // suspends until it completes; any exception is rethrown here.
        return@withContext async {
            apiServices.sendSmsCodeForBind(requestBody)
        }.await()!!
    }


    /**
     * 验证绑定手机验证码
     * */
    suspend fun verifySmsCode(phoneNumber: String, smsCode: String): ApiResponse<VerifySmsCodeDto> =
        withContext(Dispatchers.IO) {
            val apiServices = NetManager.getApiService(APIServices::class.java)
            val jsonObject = JSONObject()
            jsonObject.put("phone", phoneNumber)
            // The phone number is sent again next to the code, giving {"phone":...,"smsCode":...}.
            jsonObject.put("smsCode", smsCode)
            val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
            return@withContext async {
                apiServices.verifySmsCodeForBind(requestBody)
            }.await()!!
        }

}
