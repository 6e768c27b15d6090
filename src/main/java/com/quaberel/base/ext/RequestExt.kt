/*
 * Runs a ViewModel's network or database call in viewModelScope. The suspend block runs on
 * Dispatchers.IO and the callbacks run on the main thread. request() checks the reply envelope:
 * a successful one hands its data to success, anything else (a failed envelope, a null reply, an
 * exception) reaches error as an AppException. requestNoCheck() posts the raw result into the
 * given LiveData and reports only exceptions.
 */
package com.quaberel.base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.quaberel.base.net.AppException
import com.quaberel.base.net.BaseResponse
import com.quaberel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 请求并校验返回结果
 */
fun <T> BaseViewModel<*>.request(
    block: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job {
    return viewModelScope.launch {
        runCatching {
            val response = withContext(Dispatchers.IO) { block() }
            if (response == null || !response.isSucces()) {
                throw AppException(response?.getResponseCode() ?: -1, response?.getResponseMsg())
            }
            response.getResponseData()
        }.onSuccess(success).onFailure { error(it.toAppException()) }
    }
}

/**
 * 请求，不校验返回结果，结果直接发送到liveData
 */
fun <T> BaseViewModel<*>.requestNoCheck(
    block: suspend () -> T?,
    liveData: MutableLiveData<T>,
    error: (AppException) -> Unit = {}
): Job {
    return viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess { liveData.postValue(it) }
            .onFailure { error(it.toAppException()) }
    }
}

/**
 * An HTTP error takes the "code" of its JSON error body when it has one, else the HTTP status.
 */
private fun Throwable.toAppException(): AppException {
    if (this is CancellationException) throw this
    if (this is AppException) return this
    if (this is HttpException) {
        val body = runCatching { response()?.errorBody()?.string() }.getOrNull()
        val code = runCatching { JsonParser.parseString(body).asJsonObject.get("code").asInt }.getOrNull()
        return AppException(code ?: code(), message(), this)
    }
    return AppException(-1, message ?: toString(), this)
}
