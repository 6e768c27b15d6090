/*
 * Builds a chat-style Epoxy list: a header row chosen by the page tag, then one row per message,
 * split by whether the user sent it. A schedule row follows a received message once its schedule
 * is both shown and loaded. Messages are kept in mChatList, and the add methods append to it
 * before requesting a rebuild. Row callbacks are routed to the controller's three listeners.
 */
package com.obvavo.chronometer.controller

import android.view.View
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.viewitem.ChatInfoLeftViewItem_
import com.obvavo.chronometer.viewitem.ChatInfoRightViewItem
import com.obvavo.chronometer.viewitem.DailyActionViewItem_
import com.obvavo.chronometer.viewitem.DuihuaTopFullViewItem
import com.obvavo.chronometer.viewitem.DuihuaTopViewItem
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.epoxy.BaseNormalEpoxyController
import java.util.concurrent.CopyOnWriteArrayList

class RiChengController : BaseNormalEpoxyController() {
    /**
     * Copy-on-write, so forEach in buildModels walks a snapshot even if messages are added while
     * it runs.
     */
    private var mChatList = CopyOnWriteArrayList<ChatInfoDto>()
    private var localIndex: Int = 0

    /**
     * 0 selects the compact header and any other value selects the full one. setPageTag does not
     * rebuild, so it takes effect on the next rebuild.
     */
    private var mTag: Int = 0

    //    1：右侧点击
    //    2：左侧长按
    var onItemLongClickListener: ((view: View, data: ChatInfoDto, itemIndex: Int) -> Unit)? = null
    var onItemRiChengClickListener: ((data: RiChengInfoDto) -> Unit)? = null
    var onItemPlayClickListener: ((view: View, data: ChatInfoDto) -> Unit)? = null

    fun addChatInfo(chatInfo: ChatInfoDto) {
        mChatList.add(chatInfo)
        requestModelBuild()
    }

    fun addChatInfoAndRemove(chatInfo: ChatInfoDto) {
        // Replaces the last message; on an empty list size - 1 is -1 and removeAt throws
        // IndexOutOfBoundsException.
        mChatList.removeAt(mChatList.size - 1)
        mChatList.add(chatInfo)
        requestModelBuild()
    }

    fun setPageTag(tag: Int) {
        mTag = tag
    }

    override fun buildModels() {
        if (mTag == 0) {
            DuihuaTopViewItem()
                .id("duihua_top_viewitem")
                .addTo(this)
        } else {
            DuihuaTopFullViewItem()
                .id("duihua_top_viewitem_full")
                .addTo(this)
        }

        mChatList.forEach { chatInfo ->
            if (chatInfo.isMySend == true) {
                val item = ChatInfoRightViewItem()
                // The id embeds the message's hashCode, so row identity follows whatever that hash
                // is computed from.
                item.id("chat_right_item_${chatInfo.hashCode()}")
                item.chatInfoDto = chatInfo
                item.localIndex = localIndex
                item.onItemClickListener = { v ->
                    onItemLongClickListener?.invoke(v, chatInfo, 1)
                }
                item.addTo(this)
            } else {
                val item = ChatInfoLeftViewItem_()
                item.id("chat_left_item_${chatInfo.hashCode()}")
                item.chatInfoDto = chatInfo
                item.localIndex = localIndex
                // Nullable flags become 1 or 0, with null counted as 0.
                item.localPlaySound = if (chatInfo.isPlaySound == true) 1 else 0
                item.localShowPlayBtn = if (chatInfo.isShowPlayBtn == true) 1 else 0
                item.onItemLongClickListener = { it1, it2 -> onItemLongClickListener?.invoke(it1, it2, 2) }
                item.onItemPlayClickListener = { it1, it2 -> onItemPlayClickListener?.invoke(it1, it2) }
                item.addTo(this)

                // Both flags must be exactly true, and richengInfo must be non-null, for the
                // schedule row to appear.
                if (chatInfo.isShowRiCheng == true && chatInfo.isLoadFinished == true) {
                    chatInfo.richengInfo?.let { richeng ->
                        val richengItem = DailyActionViewItem_()
                            .id("${richeng.action_name}_${richeng.hashCode()}")
                            .localIndex(localIndex)
                        // The index the row reports is dropped; only the schedule entry is
                        // forwarded.
                        richengItem.onItemClickListener = { _ -> onItemRiChengClickListener?.invoke(richeng) }
                        richengItem.richengDto(richeng)
                        richengItem.addTo(this)
                    }
                }
            }
        }
    }

    fun setChatInfos(list: MutableList<ChatInfoDto>) {
        // Appends rather than replaces, so call clear first to load a fresh list.
        mChatList.addAll(list)
        requestModelBuild()
    }

    fun clear() {
        // No rebuild is requested, so the shown rows change only on the next add or refresh.
        mChatList.clear()
    }

    fun refresh() {
        // Bumps localIndex, which every row receives, so all rows are rebound; refreshAndReset
        // does the same.
        localIndex++
        requestModelBuild()
    }

    fun refreshAndReset() {
        localIndex++
        requestModelBuild()
    }

    val chatList: List<ChatInfoDto>
        get() = mChatList

    val lastChatInfoDto: ChatInfoDto?
        get() {
            // Returns null instead of throwing when there are no messages.
            if (mChatList.isEmpty()) return null
            return mChatList[mChatList.size - 1]
        }

    val list: MutableList<ChatInfoDto>
        get() = mChatList

    var isAtTop = false

    fun getCurrentData(): List<ChatInfoDto> = mChatList

    companion object {
        @JvmStatic
        fun dispatchRightItemLongClick(controller: RiChengController, view: View, data: ChatInfoDto) =
            controller.onItemLongClickListener?.invoke(view, data, 1)

        @JvmStatic
        fun dispatchItemPlayClick(controller: RiChengController, view: View, data: ChatInfoDto) =
            controller.onItemPlayClickListener?.invoke(view, data)
    }
}
