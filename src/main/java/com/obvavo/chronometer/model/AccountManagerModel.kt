/*
 * Wraps the account server calls for binding WeChat with a code, closing the account, unbinding
 * and updating the profile as suspend functions. Each method switches to the IO dispatcher and
 * gets the service from NetManager. It starts the request in an async child and awaits it, so the
 * caller suspends until the server's ApiResponse arrives. No state is kept between calls, so they
 * can run in any order.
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

class AccountManagerModel: BaseModel() {
    suspend fun bindWeChat(code: String): ApiResponse<VerifySmsCodeDto> {
        // withContext returns its block's last expression, here the awaited response. A failure
        // inside the async block is rethrown by await and reaches the caller through withContext.
        return withContext(Dispatchers.IO){
            //获取ApiService的引用
            val apiService = NetManager.getApiService(APIServices::class.java)
            //开启一个异步协程，去获取服务器数据
            val asyncResult = async {
                // The platform string "android" is sent with the code on every bind request.
                apiService.bindWeChat(code, "android")
            }
            //等待数据返回
            asyncResult.await()!!
        }
    }

    suspend fun logOff(): ApiResponse<String> {
        return withContext(Dispatchers.IO){
            //获取ApiService的引用
            val apiService = NetManager.getApiService(APIServices::class.java)
            //开启一个异步协程，去获取服务器数据
            val asyncResult = async {
                apiService.loginOff()
            }
            //等待数据返回
            asyncResult.await()!!
        }
    }

    suspend fun unBindPhone(): ApiResponse<String> {
        return withContext(Dispatchers.IO){
            //获取ApiService的引用
            val apiService = NetManager.getApiService(APIServices::class.java)
            //开启一个异步协程，去获取服务器数据
            val asyncResult = async {
                apiService.unBindPhone()
            }
            //等待数据返回
            asyncResult.await()!!
        }
    }

    suspend fun unBindWeChat(): ApiResponse<String> {
        return withContext(Dispatchers.IO){
            //获取ApiService的引用
            val apiService = NetManager.getApiService(APIServices::class.java)
            //开启一个异步协程，去获取服务器数据
            val asyncResult = async {
                apiService.unBindWeChat()
            }
            //等待数据返回
            asyncResult.await()!!
        }
    }

    suspend fun updateUserInfo(userName: String, userIcon: String): ApiResponse<String> {
        return withContext(Dispatchers.IO){
            //获取ApiService的引用
            val apiService = NetManager.getApiService(APIServices::class.java)
            // The profile fields go into a JSON object under the keys nickName and avatar, and
            // that object becomes the request body.
            val json = JSONObject()
            if(userName != null){
                json.put("nickName", userName)
            }
            if(userIcon != null){
                json.put("avatar", userIcon)
            }
            //开启一个异步协程，去获取服务器数据
            val asyncResult = async {
                // The JSON text is sent as the request body with the application/json media type.
                val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
                apiService.updateUserInfo(requestBody)
            }
            //等待数据返回
            asyncResult.await()!!
        }
    }
}
