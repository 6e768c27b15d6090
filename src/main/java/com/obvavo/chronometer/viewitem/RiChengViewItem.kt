/*
 * Abstract data-binding Epoxy model for viewitem_history_richeng. Epoxy's annotation processor
 * generates the concrete RiChengViewItem_ that riChengViewItem builds. Its only behaviour is
 * forwarding clicks on clMain.
 */
package com.obvavo.chronometer.viewitem

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemHistoryRichengBinding

@EpoxyModelClass
abstract class RiChengViewItem : DataBindingEpoxyModel() {

    @EpoxyAttribute
    var onItemClickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.viewitem_history_richeng
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        // The cast assumes a binding inflated from getDefaultLayout. The listener is read at click
        // time, so a null listener makes clicks do nothing.
        val mBinding = (binding as ViewitemHistoryRichengBinding)
        mBinding.clMain.setOnClickListener {
            onItemClickListener?.invoke(it)
        }
    }
}
