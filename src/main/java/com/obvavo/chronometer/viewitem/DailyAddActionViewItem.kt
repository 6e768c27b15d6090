/*
 * Renders one selectable action option from an AddActionDto: its title and a selected or
 * unselected icon chosen by isSelect.
 */
package com.obvavo.chronometer.viewitem

import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.DailyAddActionDayViewitemBinding
import com.obvavo.chronometer.dto.AddActionDto

@EpoxyModelClass
abstract class DailyAddActionViewItem : DataBindingEpoxyModel() {


    @EpoxyAttribute
    var addAction: AddActionDto? = null

    @EpoxyAttribute
    var onItemClickListener: ((AddActionDto) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.daily_add_action_day_viewitem
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val itemBinding = binding as DailyAddActionDayViewitemBinding

        if (addAction != null && addAction!!.isSelect == true) {
            itemBinding.ivSelection.setImageResource(R.drawable.selection)
        } else {
            itemBinding.ivSelection.setImageResource(R.drawable.unselection)
        }
        // The tap switches isSelect and the icon, then hands the DTO to onItemClickListener; a null
        // addAction makes the tap do nothing.
        itemBinding.ivSelection.setOnClickListener {
            addAction?.let {
                it.isSelect = it.isSelect != true
                itemBinding.ivSelection.setImageResource(if (it.isSelect == true) R.drawable.selection else R.drawable.unselection)
                onItemClickListener?.invoke(it)
            }
        }
        itemBinding.tvTime.text = addAction?.actionTitle

    }


}
