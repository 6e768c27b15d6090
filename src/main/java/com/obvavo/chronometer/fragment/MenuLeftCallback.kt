/*
 * Acts as a Function1 callback for the left menu fragment, with its behaviour chosen by `mode`.
 * Mode 0 handles a tap on a history entry: in select mode it toggles the entry and keeps
 * selectedList in step, and otherwise it opens that chat. Mode 1 reloads the list through the view
 * model. Other modes take the loaded list and show it, and when the list is empty they post create
 * and finish events and leave select mode.
 */
package com.obvavo.chronometer.fragment

import androidx.lifecycle.lifecycleScope
import com.obvavo.chronometer.activity.ChatInfoItemActivity
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.dao.ChatHistoryInfoDto

class MenuLeftCallback(
    var fragment: MenuLeftFragment,
    var mode:Int
) : Function1<Any?,Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0->{
                val chatHistoryInfoDto:ChatHistoryInfoDto = p1 as ChatHistoryInfoDto
                if (fragment.isSelectMode) {
                    // The flag flips before refresh so the redraw shows the new state.
                    chatHistoryInfoDto.isSelect = !chatHistoryInfoDto.isSelect
                    fragment.chatHistoryController?.refresh()

                    if (chatHistoryInfoDto.isSelect) {
                        // The contains check keeps duplicates out of selectedList, and the !!
                        // throws if that list is null.
                        if (!fragment.selectedList!!.contains(chatHistoryInfoDto)) {
                            fragment.selectedList!!.add(chatHistoryInfoDto)
                        }
                    }else{
                        if (fragment.selectedList!!.contains(chatHistoryInfoDto)) {
                            fragment.selectedList!!.remove(chatHistoryInfoDto)
                        }
                    }
                }else{
                    // The entry's _id is converted to Long for the item screen.
                    ChatInfoItemActivity.start(fragment.requireActivity(),chatHistoryInfoDto._id.toLong(),chatHistoryInfoDto.chatTitle)
                }

            }
            1->{
                val refreshStr:String = p1 as String
                fragment.mViewModel.getChatInfoList()

            }
            else->{
                // An unchecked cast; a null list changes nothing.
                val result:List<ChatHistoryInfoDto>? = p1 as List<ChatHistoryInfoDto>?
                if (result != null) {
                    fragment.chatInfoList=result
                    fragment.chatHistoryController?.setData(result)
                    // With zero entries, a create event and a finish event are posted and select
                    // mode is turned off.
                    if (fragment.chatInfoList!=null && fragment.chatInfoList!!.size==0){
                        FlowBus.with<String>("live_bus_create_ai").post(fragment.lifecycleScope,"0")
                        FlowBus.with<String>("live_bus_finish_right_menu").post(fragment.lifecycleScope, "0")
                        fragment.isSelectMode=false
                    }
                }
            }
        }
    }
}
