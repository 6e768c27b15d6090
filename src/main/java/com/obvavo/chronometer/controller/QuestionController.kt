/*
 * Builds a fixed list of three feedback rows, ids item_i_0 through item_i_2, that depends on no
 * data; setData only schedules a rebuild.
 */
package com.obvavo.chronometer.controller

import com.obvavo.chronometer.viewitem.FeedBackFeatureViewItem
import com.quaberel.base.epoxy.BaseNormalEpoxyController

class QuestionController : BaseNormalEpoxyController() {
    var onItemClickListener : (()->Unit)? = null
    override fun buildModels() {
        for (i in 0..2) {
            FeedBackFeatureViewItem()
                .id("item_i_$i")
                .addTo(this)
        }
    }

    fun setData() {
        requestModelBuild()
    }

}
