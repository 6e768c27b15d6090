/*
 * Runs a chat screen's network calls through DuihuaModel and publishes the results in LiveData
 * fields for observers. Chat replies, chat history and chat responses go through requestNoCheck,
 * which delivers each result straight into its LiveData. The API key and token refresh go through
 * request instead, with handlers that store the result or store null on error. An errCode of 1104
 * from a chat result or history request calls onLoginCallback, so a caller must set it before
 * those requests to react.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.dto.AppKeyDto
import com.obvavo.chronometer.dto.RefreshTokenResultDto
import com.obvavo.chronometer.model.DuihuaModel
import com.obvavo.dao.ChatHistoryInfoDto
import com.quaberel.base.ext.request
import com.quaberel.base.ext.requestNoCheck
import com.quaberel.base.net.AppException
import com.quaberel.base.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class DuihuaViewModel : BaseViewModel<DuihuaModel>() {

    /**
     * Left null, a 1104 error passes without any effect.
     */
    var onLoginCallback: (() -> Unit)? = null

    var chatInfoLiveData = MutableLiveData<ChatHistoryInfoDto>()

    var chatResultData = MutableLiveData<ResponseBody>()

    /**
     * A failed refresh stores null here, so observers must treat null as the failure case.
     */
    var mRefreshToken = MutableLiveData<RefreshTokenResultDto>()

    var mApiKey = MutableLiveData<AppKeyDto>()

    var chatResponseData = MutableLiveData<ResponseBody>()

    override fun createModel(): DuihuaModel {
        return DuihuaModel()
    }

    fun getChatResultData(qus: String, userName: String) {
        requestNoCheck(
            { mModel.getChatResultData(qus, userName) }, chatResultData,
            { onChatResultError(it) }
        )
    }

    fun getApiKey() {
        // The key is always requested with the fixed identifier "changliao".
        request(
            { mModel.getApiKey("changliao") }, { onApiKeyReceived(it) }, { onApiKeyError(it) }
        )
    }

    fun getChatInfoByCID(cid: Long) {
        requestNoCheck(
            { mModel.getChatInfoByCID(cid)!! }, chatInfoLiveData,
            { onChatInfoRequestError(it) }
        )
    }

    private fun onChatResultError(it: AppException) {
        if (it.errCode == 1104) {
            onLoginCallback?.invoke()
        }
    }

    fun getChatResponse(qus: String, userID: String, conversationID: String) {
        requestNoCheck({
            mModel.getChatResponse(qus, userID, conversationID)
        }, chatResponseData, { onChatResponseError(it) })
    }

    private fun onChatResponseError(it: AppException) {
        chatResponseData.value = null
    }

    private fun onChatInfoRequestError(it: AppException) {
        if (it.errCode == 1104) {
            onLoginCallback?.invoke()
        }
    }

    fun refreshToken(refreshToken: String?) {
        request(
            { mModel.refreshToken(refreshToken) },
            { onRefreshTokenReceived(it) },
            { onRefreshTokenError(it) }
        )
    }

    private fun onRefreshTokenReceived(it: RefreshTokenResultDto) {
        mRefreshToken.value = it
    }

    private fun onRefreshTokenError(it: AppException) {
        mRefreshToken.value = null
    }

    private fun onApiKeyReceived(it: AppKeyDto) {
        mApiKey.value = it
    }

    private fun onApiKeyError(it: AppException) {
        // Sets null so observers of mApiKey can tell a failure from a missing update.
        mApiKey.value = null
    }

}
