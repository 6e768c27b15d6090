/*
 * Keeps a chat transcript in memory and shows it as an Epoxy list. Messages the user sent become
 * right-side rows and all others become left-side rows. A left message that is loaded and flagged
 * to show its RiCheng gets an extra card directly after it. Most mutators change mChatList and
 * then request a rebuild, but clear() does not, so it must be followed by refresh or another
 * mutator. A click on a right row and a long-press on a left row both reach
 * onItemLongClickListener, tagged 1 and 2 respectively. Play clicks and RiCheng-card clicks go to
 * their own listeners.
 */
package com.obvavo.chronometer.controller

import android.view.View
import app.helpers.TextHelpers
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.viewitem.ChatInfoLeftViewItem_
import com.obvavo.chronometer.viewitem.ChatInfoRightViewItem
import com.obvavo.chronometer.viewitem.DailyActionViewItem_
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.epoxy.BaseNormalEpoxyController

class Chat2Controller : BaseNormalEpoxyController() {
    var onItemLongClickListener:((View, ChatInfoDto,Int)->Unit)?=null
    var onItemRiChengClickListener:((RiChengInfoDto)->Unit)?=null
    var onItemPlayClickListener:((View, ChatInfoDto)->Unit)?=null
    private val mChatList:MutableList<ChatInfoDto> = mutableListOf()
    /**
     * A read-only view of the same backing list, not a copy, so later changes show through it.
     */
    val chatList:List<ChatInfoDto>
    get() = mChatList
    fun clear(){
        mChatList.clear()
    }
    fun refresh(){
        localIndex++
        requestModelBuild()
    }
    fun refreshAndReset(){
        localIndex++
        requestModelBuild()
    }
    /**
     * The empty check returns null before TextHelpers.fromEnd is reached.
     */
    val lastChatInfoDto:ChatInfoDto?
    get(){
        if (mChatList.isEmpty()){
            return null
        }

        return TextHelpers.fromEnd(1,mChatList) as ChatInfoDto?
    }

    fun addChatInfo(chatInfo:ChatInfoDto){
        mChatList.add(chatInfo)
        requestModelBuild()
    }
    /**
     * Replaces the last message, so [a, b] becomes [a, c]. On an empty list, removeAt(-1) throws
     * IndexOutOfBoundsException.
     */
    fun addChatInfoAndRemove(chatInfo: ChatInfoDto){
        mChatList.removeAt(mChatList.size-1)
        mChatList.add(chatInfo)
        requestModelBuild()
    }

    /**
     * Appends to the existing messages rather than replacing them. To replace them, call clear()
     * first.
     */
    fun setChatInfos(list:List<ChatInfoDto>){
        mChatList.addAll(list)
        requestModelBuild()
    }

    /**
     * Raised by refresh and refreshAndReset and passed to every row, so each row's model changes
     * and is bound again even when its message is unchanged.
     */
    private var localIndex:Int=0
    override fun buildModels() {
        mChatList.forEach { dto:ChatInfoDto->
            if (dto.isMySend==true){
                val item=ChatInfoRightViewItem()
                // The row id is taken from the message's hashCode, so a row's identity across
                // rebuilds depends on how ChatInfoDto computes its hash.
                item.id("chat_right_item_"+dto.hashCode())
                item.chatInfoDto=dto
                item.localIndex=localIndex
                item.onItemClickListener={
                    onItemLongClickListener?.invoke(it,dto,1)
                }
                item.addTo(this)
            }else{
                val item=ChatInfoLeftViewItem_()
                item.id("chat_left_item_"+dto.hashCode())
                item.chatInfoDto=dto
                item.localIndex=localIndex
                // These nullable flags become 1 or 0 for the row, and null counts as 0.
                if (dto.isPlaySound==true){
                    item.localPlaySound=1
                }else{
                    item.localPlaySound=0
                }
                if (dto.isShowPlayBtn==true){
                    item.localShowPlayBtn=1
                }else{
                    item.localShowPlayBtn=0
                }
                item.onItemLongClickListener={ it1, it2 ->
                    onItemLongClickListener?.invoke(it1,it2,2)
                }
                item.onItemPlayClickListener={ it1, it2 ->
                    onItemPlayClickListener?.invoke(it1,it2)
                }
                item.addTo(this)

                // The card is added only when both flags are true and richengInfo is non-null. A
                // null flag counts as false.
                if (dto.isShowRiCheng==true &&
                    dto.isLoadFinished==true){
                    val richengInfo=dto.richengInfo
                    if (richengInfo!=null){
                        val riChengItem=DailyActionViewItem_()
                            .id(richengInfo.action_name+"_"+richengInfo.hashCode())
                            .localIndex(localIndex)
                        riChengItem.onItemClickListener = {
                            onItemRiChengClickListener?.invoke(richengInfo)
                        }
                        riChengItem.richengDto(richengInfo)
                        riChengItem.addTo(this)
                    }

                }
            }
        }

    }
}
