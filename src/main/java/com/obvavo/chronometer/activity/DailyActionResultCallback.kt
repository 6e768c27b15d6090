/*
 * Receives DailyActionActivity results: type 0 carries a loaded schedule list, and any other type
 * carries a delete outcome.
 */
package com.obvavo.chronometer.activity

import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.toast

class DailyActionResultCallback(val activity: DailyActionActivity, val type: Int) :
    Function1<Any?, Unit> {

    override fun invoke(first: Any?) {
        when(type) {
            0 -> (first as List<RiChengInfoDto>?)?.let {
                activity.items = it
                activity.pendingItems.clear()
                // Loaded items always start unselected and out of selection mode, whatever the
                // screen's edit state.
                it.forEach { rcd ->
                    rcd.`is_selecting` = false
                    rcd.`is_select` = false
                }
                activity.dailyActionController?.setData(it)
            }
            else -> if((first as Boolean?) == true) {
                activity.pendingItems.clear()
                toast("删除成功").show()
                activity.mViewModel!!.getRiChengList()
                activity.mDataBinding.tvDelete.text = "删除"
                activity.animateConfirmButton()
                activity.editing = false
            }
        }
    }
}
