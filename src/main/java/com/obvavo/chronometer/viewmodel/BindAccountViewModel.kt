/*
 * Phone binding flow in which verifySmsCode checks a code for a number and bindPhone binds the
 * number. Each call posts its outcome to its own LiveData for the screen to observe.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.model.BindAccountModel
import com.quaberel.base.ext.request
import com.quaberel.base.viewmodel.BaseViewModel

class BindAccountViewModel : BaseViewModel<BindAccountModel>() {

    /**
     * Nullable so that a failed verification is signalled by posting null instead of a result.
     */
    var verifySmsCodeMuteLiveData = MutableLiveData<VerifySmsCodeDto?>()
    fun verifySmsCode(phoneNumber: String, smsCode: String){
        request({
            mModel.verifySmsCode(phoneNumber,smsCode)
        },{
            verifySmsCodeMuteLiveData.value = it
        },{
            verifySmsCodeMuteLiveData.value = null
        })
    }

    var phoneMutableLiveData = MutableLiveData<String>()
    fun bindPhone(phoneNumber: String){
        request({
            mModel.bindPhone(phoneNumber)
        },{
            // The value returned by bindPhone is not kept; observers only get "success" or
            // "failed".
            phoneMutableLiveData.value = "success"
        },{
            phoneMutableLiveData.value = "failed"
        })
    }

    override fun createModel(): BindAccountModel = BindAccountModel()
}
