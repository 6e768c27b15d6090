/*
 * Account-settings actions each pass a model call to request and report the outcome through
 * LiveData. WeChat binding posts the returned result, log-off and profile updates post a "success"
 * or "failed" string, and the two unbind calls post nothing.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.model.AccountManagerModel
import com.quaberel.base.ext.request
import com.quaberel.base.viewmodel.BaseViewModel

class AccountManagerViewModel : BaseViewModel<AccountManagerModel>() {
    /**
     * 微信绑定成功结果
     */
    var bindWeChat = MutableLiveData<VerifySmsCodeDto>()
    fun bindWeChat(code: String) {
        // Only a successful response updates bindWeChat; on error nothing is posted, so observers
        // see no change.
        request({ mModel.bindWeChat(code) }, {
            bindWeChat.value = it
        }, {

        })
    }

    /**
     * 解绑手机号
     */
    fun unBindPhone() {
        request({ mModel.unBindPhone() }, {

        }, {

        })
    }

    /**
     * 解绑微信
     */
    fun unBindWeChat() {
        request({ mModel.unBindWeChat() }, {

        }, {

        })
    }

    /**
     * Holds "success" or "failed" after each logOff call; observers must match these exact
     * strings.
     */
    var logOffMutableLiveData = MutableLiveData<String>()

    /**
     * 注销账号
     */
    fun logOff() {
        request({ mModel.logOff() }, {
            logOffMutableLiveData.value = "success"
        }, {
            logOffMutableLiveData.value = "failed"
        })
    }

    var userUpdateMutableLiveData = MutableLiveData<String>()

    /**
     * 用户更新接口
     */
    fun userUpdate(userName: String, userIcon: String) {
        request({
            mModel.updateUserInfo(userName, userIcon)
        }, {
            // The model's returned value is dropped; only the outcome string reaches observers.
            userUpdateMutableLiveData.value = "success"
        }, {
            userUpdateMutableLiveData.value = "failed"
        })
    }


    override fun createModel(): AccountManagerModel = AccountManagerModel()
}
