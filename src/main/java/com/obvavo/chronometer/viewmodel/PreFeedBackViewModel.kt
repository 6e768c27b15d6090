/*
 * Holds feedback-submission state for a screen. Each method runs the model's feedback call through
 * the base request helper and posts a Chinese success or failure message to feedBackStates for
 * observers to read. The two methods differ only in whether their arguments may be null.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.model.PreFeedBackModel
import com.quaberel.base.ext.request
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

    fun getFeedBackResult2(appType: String?, type: Int?, content: String?, phone: String?, imagesUrlArr: ArrayList<String>?) {
        request({ mModel.getFeedbackResult2(appType, type, content, phone, imagesUrlArr) }, success = {
            feedBackStates.postValue("反馈成功")
        }, error = {
            feedBackStates.postValue("反馈失败，请稍候重试")
        })
    }
}
