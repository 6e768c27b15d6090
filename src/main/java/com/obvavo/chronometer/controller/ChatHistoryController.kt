/*
 * Shows a list of chat-history entries, one row per entry from the last list given to setData. Row
 * clicks and long-presses are forwarded to the listeners along with the entry. refresh raises
 * localIndex and rebuilds the list, so rows are bound again without new data.
 */
package com.obvavo.chronometer.controller

import android.view.View
import com.obvavo.chronometer.viewitem.ChatHistoryViewItem_
import com.obvavo.dao.ChatHistoryInfoDto
import com.quaberel.base.epoxy.BaseNormalEpoxyController

class ChatHistoryController : BaseNormalEpoxyController() {
    private var mList:List<ChatHistoryInfoDto>?=null
    var onItemClickListener:((ChatHistoryInfoDto)->Unit)?=null
    var onItemLongClickListener:((View,ChatHistoryInfoDto)->Unit)?=null
    var onRichengClickListener: (() -> Unit)?=null
    private var localIndex:Int=0
    fun refresh(){
        localIndex++
        requestModelBuild()
    }

    /**
     * Replaces the whole list. A null list, before the first call, builds no rows.
     */
    fun setData(list:List<ChatHistoryInfoDto>){
        mList=list
        requestModelBuild()
    }
    override fun buildModels() {
        mList?.forEach { dto:ChatHistoryInfoDto->
            val item= ChatHistoryViewItem_()
            item.chatHistoryDto(dto)
            // Passes the refresh counter to the row, so its model changes on every refresh.
            item.localIndex(localIndex)

            // The row id comes from the entry's get_id(), so a row keeps its identity when entries
            // are reordered.
            item.id("history_item_id_"+dto.get_id())
            item.onItemLongClickListener = {
                onItemLongClickListener?.invoke(it,dto)
            }
            item.onItemClickListener = {
                onItemClickListener?.invoke(dto)
            }
            item.addTo(this)
        }
    }
}
