/*
 * Displays one reminder-time entry as a single line of text taken from titleData; it has no
 * listeners.
 */
package com.obvavo.chronometer.viewitem

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemDailyActionRemindTimeBinding

@EpoxyModelClass
abstract class DailyActionRemindViewItem : DataBindingEpoxyModel() {
    var localIndex: Int? = null

    @EpoxyAttribute
    var titleData: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.viewitem_daily_action_remind_time
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val itemBinding = binding as ViewitemDailyActionRemindTimeBinding
        // A null titleData leaves the TextView empty, since TextView shows nothing for null text.
        itemBinding.tvDetail.text = titleData
    }

}
