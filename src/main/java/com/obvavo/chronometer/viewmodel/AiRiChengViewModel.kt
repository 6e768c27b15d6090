/*
 * Runs network calls through DuihuaModel and publishes each result into a LiveData field that the
 * UI observes. Every public method starts one call through the base request helpers. Calls made
 * with request write the success value, or null on error. Calls made with requestNoCheck are
 * handed the LiveData to fill. On the chat lookups, error code 1104 fires onLoginCallback, so the
 * callback must be set before those calls for it to have any effect.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.dto.AppKeyDto
import com.obvavo.chronometer.dto.RefreshTokenResultDto
import com.obvavo.chronometer.model.DuihuaModel
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.request
import com.quaberel.base.ext.requestNoCheck
import com.quaberel.base.net.AppException
import com.quaberel.base.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class AiRiChengViewModel : BaseViewModel<DuihuaModel>() {
    var chatInfoLiveData = MutableLiveData<ChatHistoryInfoDto>()
    var chatResultData = MutableLiveData<ResponseBody>()
    var resultData = MutableLiveData<ResponseBody>()
    var mRefreshToken = MutableLiveData<RefreshTokenResultDto>()
    var mRiChengInfo = MutableLiveData<RiChengInfoDto>()
    var chatResponseData = MutableLiveData<ResponseBody>()
    var mApiKey = MutableLiveData<AppKeyDto>()
    var mApiKey2 = MutableLiveData<AppKeyDto>()
    override fun createModel(): DuihuaModel {
        return DuihuaModel()
    }


    // 请求返回错误码1104时调用的回调
    var onLoginCallback: (() -> Unit)? = null

    /**
     * On error mApiKey is set to null, so observers see null rather than a stale key. The default
     * key is "richeng_auto".
     */
    fun getApiKey(key: String = "richeng_auto") {
        request({ mModel.getApiKey(key) }, success = { this.mApiKey.value = it },
            error = { mApiKey.value=null})
    }

    /**
     * This follows the same pattern as getApiKey but writes to mApiKey2, so the two keys load and
     * fail independently.
     */
    fun getApiKey2(key: String = "changliao") {

        request({ mModel.getApiKey(key) }, success = { mApiKey2.value = it },
            error = {
                mApiKey2.value=null})
    }

    fun getChatInfoByCID(cid: Long) {
        requestNoCheck(
            { mModel.getChatInfoByCID(cid) },
            chatInfoLiveData,
            error = {
                if (it.errCode == 1104) {
                    // This runs only for errCode 1104. If no callback is set, the error is
                    // dropped.
                    onLoginCallback?.invoke()
                }
            }
        )
    }

    fun getChatResultData(qus: String, userName: String) {
        requestNoCheck(
            { mModel.getChatResultData(qus, userName) },
            chatResultData,
            error = {
                if (it.errCode == 1104) {
                    onLoginCallback?.invoke()
                }
            }
        )
    }

    fun getChatResponse(
        qus: String,
        dateTime: String,
        userID: String,
        conversationID: String
    ) {
        // On failure chatResponseData is set to null, so observers see null rather than a stale response.
        requestNoCheck(
            { mModel.getRiChengResponse(qus, dateTime, userID, conversationID) },
            chatResponseData,
            error = { chatResponseData.value = null })
    }

    /**
     * This makes the same model call as getChatResultData but writes to resultData, with no error
     * handling.
     */
    fun setChatResultData(qus: String, userName: String) {
        requestNoCheck(
            { mModel.getChatResultData(qus, userName) },
            resultData
        )
    }

    fun getRiChengInfo(cid: Long) {
        requestNoCheck({ mModel.getRiChengInfoDtoById(cid) }, mRiChengInfo)
    }

    fun refreshToken(
        refreshToken: String?
    ) {
        // Failure sets mRefreshToken to null, which tells observers the refresh failed.
        request({ mModel.refreshToken(refreshToken) }, {
            this.mRefreshToken.value = it
        }, {
            mRefreshToken.value = null
        })
    }
}
