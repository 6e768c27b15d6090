/*
 * Sends user feedback to the backend in one of two JSON shapes, each built on the IO dispatcher
 * and posted through the APIServices interface from NetManager. getFeedbackResult sends the raw
 * fields, with type stored under deviceType. getFeedbackResult2 folds content and phone into one
 * text message. Both always send an imgList array and return whatever the service call returns.
 */
package com.obvavo.chronometer.model

import com.obvavo.chronometer.apiservices.APIServices
import com.obvavo.chronometer.dto.ApiResponse
import com.obvavo.chronometer.dto.FeedBackResponse
import com.quaberel.base.model.BaseModel
import com.quaberel.base.net.NetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class PreFeedBackModel : BaseModel() {
    suspend fun getFeedbackResult(
        appType: String,
        type: Int,
        content: String,
        phone: String,
        imagesUrlArr: ArrayList<String>?,
    ): ApiResponse<String>? = withContext(Dispatchers.IO) {
        val apiService = NetManager.getApiService(APIServices::class.java)
        val json = JSONObject().apply {
            put("appType", appType)
            put("deviceType", type)
            put("content", content)
            put("phone", phone)
        }
        val arr = JSONArray()
        // A null list still produces an empty imgList array, so the key is never left out.
        imagesUrlArr?.forEach { arr.put(it) }
        json.put("imgList", arr)

        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())

        async {
            apiService.getFeedBackResult(body)
        }.await()
    }

    suspend fun getFeedbackResult2(
        appType: String?,
        type: Int?,
        content: String?,
        phone: String?,
        imagesUrlArr: ArrayList<String>?,
    ): FeedBackResponse<String>? = withContext(Dispatchers.IO) {
        val apiService = NetManager.getApiService(APIServices::class.java)
        val json = JSONObject().apply {
            put("msgtype", "text")
            // If content is null, the string template writes the word null, so the prefix is
            // always sent.
            val cont = "AI日程-用户反馈：${content}"
            // Include the phone number in the message only when one was given
            val contentMg = if (phone.isNullOrEmpty()) {
                cont
            } else {
                "AI日程-用户反馈：用户手机号：${phone},内容：${content}"
            }

            // The message goes under text.content next to msgtype. appType and type are accepted
            // but never put into this body.
            put("text", JSONObject().put("content", contentMg))

            val arr = JSONArray()
            imagesUrlArr?.forEach { arr.put(it) }
            put("imgList", arr)
        }

        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
        async {
            apiService.getFeedBackResult2(body)
        }.await()
    }

}
