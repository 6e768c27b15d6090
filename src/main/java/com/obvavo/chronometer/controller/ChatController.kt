/*
 * Keeps a chat transcript in memory and shows it as an Epoxy list, headed by one of two top rows
 * chosen by a page tag. Messages the user sent become right-side rows and all others become
 * left-side rows. Mutators change mChatList and request a rebuild, except clear(), which needs a
 * later refresh or mutator. A click on a right row and a long-press on a left row both reach
 * onItemLongClickListener, tagged 1 and 2.
 */
package com.obvavo.chronometer.controller

import android.view.View
import app.helpers.TextHelpers
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.viewitem.ChatInfoLeftViewItem_
import com.obvavo.chronometer.viewitem.ChatInfoRightViewItem
import com.obvavo.chronometer.viewitem.DuihuaTopFullViewItem
import com.obvavo.chronometer.viewitem.DuihuaTopViewItem
import com.quaberel.base.epoxy.BaseNormalEpoxyController

class ChatController : BaseNormalEpoxyController() {
    private var mTag=0
    /**
     * Only stores the tag and does not rebuild, so the new header appears on the next build.
     */
    fun setPageTag(tag:Int){
        mTag=tag
    }
    var onItemLongClickListener:((View, ChatInfoDto,Int)->Unit)?=null
    var onItemPlayClickListener:((View, ChatInfoDto)->Unit)?=null
    private val mChatList:MutableList<ChatInfoDto> = mutableListOf()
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
     * Returns null for an empty transcript before TextHelpers.fromEnd is called.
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
     * Swaps out the last message, so [a, b] becomes [a, c]. With no messages, removeAt(-1) throws.
     */
    fun addChatInfoAndRemove(chatInfo: ChatInfoDto){
        mChatList.removeAt(mChatList.size-1)
        mChatList.add(chatInfo)
        requestModelBuild()
    }

    /**
     * Adds to what is already there, so loading twice without clear() duplicates messages.
     */
    fun setChatInfos(list:List<ChatInfoDto>){
        mChatList.addAll(list)
        requestModelBuild()
    }

    /**
     * Increased by refresh and refreshAndReset and set on every row, so all rows are bound again.
     */
    private var localIndex:Int=0
    override fun buildModels() {
        // A tag of 0 gives the plain header. Any other value gives the full one, and each header
        // has its own fixed id.
        if (mTag==0) {
            DuihuaTopViewItem()
                .id("duihua_top_viewitem")
                .addTo(this)
        }else{
            DuihuaTopFullViewItem()
                .id("duihua_top_viewitem_full")
                .addTo(this)
        }
        mChatList.forEach { dto:ChatInfoDto->
            if (dto.isMySend==true){
                val item=ChatInfoRightViewItem()
                item.id("chat_right_item_"+dto.hashCode())
                item.chatInfoDto=dto
                item.localIndex=localIndex
                item.onItemClickListener={
                    onItemLongClickListener?.invoke(it,dto,1)
                }
                item.addTo(this)
            }else{
                val item= ChatInfoLeftViewItem_()
                item.id("chat_left_item_"+dto.hashCode())
                item.chatInfoDto=dto
                item.localIndex=localIndex
                // A null flag is treated like false and becomes 0.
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
            }
        }

    }
}
