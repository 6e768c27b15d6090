/*
 * Renders a fixed "add remind time" row whose layout holds no data; tapping clMain calls the
 * no-argument onItemClickListener so the owner can react.
 */
package com.obvavo.chronometer.viewitem

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemDailyActionAddRemindTimeBinding

@EpoxyModelClass
abstract class DailyActionAddRemindTimeViewItem : DataBindingEpoxyModel() {

    @EpoxyAttribute
    var onItemClickListener: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.viewitem_daily_action_add_remind_time
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val itemBinding = binding as ViewitemDailyActionAddRemindTimeBinding
        // The callback is read at tap time, so if it is null the tap does nothing.
        itemBinding.clMain.setOnClickListener() {
            onItemClickListener?.invoke()
        }
    }

}
