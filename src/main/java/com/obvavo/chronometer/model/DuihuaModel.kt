/*
 * Wraps network and local-database calls for a chat and schedule screen. Each one is a suspend
 * function that switches to the IO dispatcher before doing any work. Network methods either pass
 * plain strings or build a JSON body for the API service obtained from NetManager, and they return
 * its response without parsing it. Database lookups go through the GreenDaoHelper singleton and
 * turn any query failure into null. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.obvavo.chronometer.model

import com.obvavo.chronometer.apiservices.APIServices
import com.obvavo.chronometer.dto.ApiResponse
import com.obvavo.chronometer.dto.AppKeyDto
import com.obvavo.chronometer.dto.RefreshTokenResultDto
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.obvavo.dao.generate.ChatHistoryInfoDtoDao
import com.obvavo.dao.generate.RiChengInfoDtoDao
import com.quaberel.base.ext.loge
import com.quaberel.base.model.BaseModel
import com.quaberel.base.net.NetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class DuihuaModel : BaseModel() {
    suspend fun getChatResultData(qus: String, userName: String): ResponseBody = withContext(Dispatchers.IO) {
        val apiServices: APIServices = NetManager.getApiService(APIServices::class.java)
        // The deferred is awaited immediately, so the request finishes on the IO dispatcher before
        // the response body is returned to the caller.
        val async = async { apiServices.getChatResultData(qus, userName) }
        async.await()!!
    }

    suspend fun getRiChengInfoDtoById(id: Long): RiChengInfoDto? = withContext(Dispatchers.IO) {
        // 根据id查询RiChengInfoDto
        var info :RiChengInfoDto? = null;
        try{
            // Because the filter uses eq, this returns only the row whose _id matches id exactly.
            // An empty result makes get(0) throw, and the catch below absorbs that.
            info = GreenDaoHelper.getInstance().riChengInfoDtoDao.queryBuilder().where(RiChengInfoDtoDao.Properties._id.eq(id)).list().get(0);
        }
        catch (e:Exception){
            // 未找到时返回null
        }
        info
    }

    suspend fun getChatInfoByCID(cid: Long): ChatHistoryInfoDto? = withContext(Dispatchers.IO) {
        // 根据对话cid查询ChatHistoryInfoDto
        var info :ChatHistoryInfoDto? = null;
        try{
            // Follows the same lookup pattern on the chat history table, comparing cid against _id
            // with eq.
            info = GreenDaoHelper.getInstance().chatHistoryInfoDao.queryBuilder().where(ChatHistoryInfoDtoDao.Properties._id.eq(cid)).list().get(0);
        }
        catch (e:Exception){
            // 未找到时返回null
        }
        info
    }

    suspend fun getChatResponse(qus: String,userID:String,conversationID: String): ResponseBody = withContext(Dispatchers.IO) {
        val apiServices: APIServices = NetManager.getApiService(APIServices::class.java)
        // The body carries the user's text as query, an empty inputs object, response_mode set to
        // blocking, and the user and conversation_id fields.
        val json = JSONObject()
        json.put("query", qus)
        json.put("inputs", JSONObject())
        json.put("response_mode", "blocking")
        json.put("user", userID)
        json.put("conversation_id", conversationID)
        loge("json="+json)
        val rb = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())

        val async = async { apiServices.getChatResponse(rb) }
        async.await()!!
    }

    suspend fun getRiChengResponse(qus: String,date:String,userID:String,conversationID: String): ResponseBody = withContext(Dispatchers.IO) {
        val apiServices: APIServices = NetManager.getApiService(APIServices::class.java)
        val json = JSONObject()
        json.put("query", qus)
        val inputs = JSONObject()
        // The only difference from getChatResponse is that inputs carries the date under datetime,
        // as in {"datetime": "<date>"}. The request goes to the same getChatResponse endpoint.
        inputs.put("datetime",date)
        json.put("inputs", inputs)
        json.put("response_mode", "blocking")
        json.put("user", userID)
        json.put("conversation_id", conversationID)
        loge("json="+json)
        val rb = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())

        val async = async { apiServices.getChatResponse(rb) }
        async.await()!!
    }

    suspend fun refreshToken(refreshToken: String?): ApiResponse<RefreshTokenResultDto> {
        return withContext(Dispatchers.IO) {
            val apiService = NetManager.getApiService(APIServices::class.java)
            val json = JSONObject()
            // If refreshToken is null, org.json's put removes the key instead of storing it, so
            // the body sent is just {}.
            json.put("refreshToken", refreshToken)
            val mediaType = "application/json".toMediaTypeOrNull()
            val rb = RequestBody.create(mediaType, json.toString())
            val async = async { apiService.nlsToken(rb) }
            async.await()!!
        }
    }

    suspend fun getApiKey(appName: String): ApiResponse<AppKeyDto> {
        return withContext(Dispatchers.IO) {
            val apiService = NetManager.getApiService(APIServices::class.java)
            val json = JSONObject()
            // The body is a single field, as in {"appName": "<appName>"}, and the service's
            // ApiResponse wrapper is returned unchanged.
            json.put("appName", appName)
            val mediaType = "application/json".toMediaTypeOrNull()
            val rb = RequestBody.create(mediaType, json.toString())
            val async = async { apiService.getApiKey(rb) }
            async.await()!!
        }
    }
}
