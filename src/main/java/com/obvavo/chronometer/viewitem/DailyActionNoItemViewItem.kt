/*
 * Empty-state row drawn entirely from the viewitem_no_item layout; bind attaches no data or
 * listeners.
 */
package com.obvavo.chronometer.viewitem

import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemNoItemBinding
import com.quaberel.base.epoxy.ViewBindingKotlinModel

class DailyActionNoItemViewItem : ViewBindingKotlinModel<ViewitemNoItemBinding>(R.layout.viewitem_no_item) {
    override fun ViewitemNoItemBinding.bind() {

    }

}
