/*
 * Holds feedback-submission state for a screen. Each method runs the model's feedback call through
 * the base request helper and posts a Chinese success or failure message to feedBackStates for
 * observers to read. The two methods differ only in whether their arguments may be null.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obvavo.chronometer.model.PreFeedBackModel
import com.quaberel.base.ext.request
import com.quaberel.base.model.Handled
import com.quaberel.base.util.ContextHolder
import com.quaberel.base.viewmodel.BaseViewModel

class PreFeedBackViewModel : BaseViewModel<PreFeedBackModel>() {
    /**
     * Receives one message per finished request; postValue lets the request callbacks post from
     * any thread.
     */
    var feedBackStates = MutableLiveData<String>()
    override fun createModel(): PreFeedBackModel {
        return PreFeedBackModel()
    }

    fun getFeedBackResult(appType: String, type: Int, content: String, phone: String, imagesUrlArr: ArrayList<String>?) {
        request({ mModel.getFeedbackResult(appType, type, content, phone, imagesUrlArr) }, success = {
            feedBackStates.postValue("反馈成功")
        }, error = {
            feedBackStates.postValue("反馈失败，请稍候重试")
        })
    }

    /**
     * The feedback screen's submit: saved through getFeedBackResult, with this Android app as the
     * sender and the phone number, else the e-mail, as the contact.
     */
    fun submitFeedback(content: String, imagesUrlArr: ArrayList<String>?, email: String, phone: String) =
        getFeedBackResult(ContextHolder.application!!.packageName, 1, content, phone.ifEmpty { email }, imagesUrlArr)

    /** feedBackStates as the screen reads it: the success message is Success(true), any other an Error. */
    @JvmName("feedBackStatesHandled")
    fun getFeedBackStates(): LiveData<Handled<Boolean>> =
        feedBackStates.map { if (it == "反馈成功") Handled.Success(true) else Handled.Error(it) }

    fun getFeedBackResult2(appType: String?, type: Int?, content: String?, phone: String?, imagesUrlArr: ArrayList<String>?) {
        request({ mModel.getFeedbackResult2(appType, type, content, phone, imagesUrlArr) }, success = {
            feedBackStates.postValue("反馈成功")
        }, error = {
            feedBackStates.postValue("反馈失败，请稍候重试")
        })
    }
}
