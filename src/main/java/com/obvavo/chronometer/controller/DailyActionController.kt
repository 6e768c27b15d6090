/*
 * Builds the Epoxy list of schedule entries: a single placeholder row when the list is null or
 * empty, otherwise one row per entry. Each row's click is forwarded to onItemClickListener
 * together with the entry and the index the row reports.
 */
package com.obvavo.chronometer.controller

import com.obvavo.chronometer.viewitem.DailyActionNoItemViewItem
import com.obvavo.chronometer.viewitem.DailyActionViewItem_
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.epoxy.BaseNormalEpoxyController

class DailyActionController : BaseNormalEpoxyController() {
    var onItemClickListener: ((data: RiChengInfoDto, itemIndex: Int) -> Unit)? = null
    var listRiCheng: List<RiChengInfoDto>? = null
    var localIndex: Int = 0

    override fun buildModels() {
        if (listRiCheng.isNullOrEmpty()) {
            DailyActionNoItemViewItem()
                .id("daily_action_no_item")
                .addTo(this)

        } else {
            listRiCheng?.forEach { k ->
                val item = DailyActionViewItem_()
                    .id("${k.action_name}_${k.hashCode()}")
                    .localIndex(localIndex)
                item.onItemClickListener = { i ->
                    onItemClickListener?.invoke(k, i)
                }
                item.richengDto(k)
                item.addTo(this)
            }
        }
    }

    fun setData(riCheng: List<RiChengInfoDto>?) {
        // Bumping localIndex gives every row model a new value, so all rows differ from the
        // previous build and are rebound even when the entries are unchanged.
        localIndex++
        this.listRiCheng = riCheng
        requestModelBuild()
    }

    fun refreshAndReset() {
        // Rebuilds with the same list but a new localIndex.
        localIndex++
        requestModelBuild()
    }
}
