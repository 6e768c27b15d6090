/*
 * Lets the UI load all schedule entries and delete a batch of them; each method hands a DailyModel
 * call, as a lambda, to requestNoCheck along with its own LiveData.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.model.DailyModel
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.requestNoCheck
import com.quaberel.base.viewmodel.BaseViewModel

class DailyActionViewModel : BaseViewModel<DailyModel>() {
    var richengListLiveData = MutableLiveData<List<RiChengInfoDto>>()
    var deleteListLiveData = MutableLiveData<Boolean>()

    override fun createModel(): DailyModel {
        return DailyModel()
    }

    /**
     * The trailing empty lambda means this method adds no handling of its own; the list is passed
     * to the model unchanged.
     */
    fun deleteRiChengList(list: List<RiChengInfoDto>) {
        requestNoCheck(
            { mModel.deleteRiChengList(list) },
            deleteListLiveData,
            { }
        )
    }

    fun getRiChengList() {
        requestNoCheck(
            { mModel.getAllRiChengList() },
            richengListLiveData,
            { }
        )
    }
}
