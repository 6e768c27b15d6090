/*
 * Loads one schedule entry by id by passing a DailyInfoModel lookup and richengLiveData to
 * requestNoCheck.
 */
package com.obvavo.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvavo.chronometer.model.DailyInfoModel
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.requestNoCheck
import com.quaberel.base.viewmodel.BaseViewModel

class DailyInfoViewModel : BaseViewModel<DailyInfoModel>() {
    var richengLiveData = MutableLiveData<RiChengInfoDto>()

    override fun createModel(): DailyInfoModel {
        return DailyInfoModel()
    }

    /**
     * Unlike DailyActionViewModel.getRiChengList, this takes an id and targets a LiveData that
     * holds a single entry, not a list.
     */
    fun getRiChengList(id: Long) {
        requestNoCheck(
            { mModel.getRiChengList(id) },
            richengLiveData,
        )
    }
}
