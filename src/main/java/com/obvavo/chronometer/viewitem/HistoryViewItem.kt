/*
 * Binds one chat-history entry into a row with its title, formatted timestamp and an optional
 * selection icon. Clicks and long clicks on clMain go to listeners the caller sets.
 */
package com.obvavo.chronometer.viewitem

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemChatHistoryBinding
import com.obvavo.dao.ChatHistoryInfoDto
import com.quaberel.base.epoxy.ViewBindingKotlinModel
import com.quaberel.base.ext.toDateString

class HistoryViewItem(val chatHistoryDto: ChatHistoryInfoDto) :
    ViewBindingKotlinModel<ViewitemChatHistoryBinding>(R.layout.viewitem_chat_history) {
    var onItemClickListener: ((View) -> Unit)? = null
    var onItemLongClickListener: ((View) -> Unit)? = null

    override fun ViewitemChatHistoryBinding.bind() {
        clMain.setOnLongClickListener {
            onItemLongClickListener?.invoke(it)
            // Returning true consumes the long press, so no ordinary click follows it, even when
            // no long-click listener is set.
            return@setOnLongClickListener true
        }
        clMain.setOnClickListener { onItemClickListener?.invoke(it) }
        tvTitle.text = chatHistoryDto.chatTitle
        tvDate.text = chatHistoryDto.chatStamp.toDateString()
        // The icon shows only in selection mode, where isSelect picks the filled or empty image.
        // Outside that mode it is removed from layout rather than left as empty space.
        if (chatHistoryDto.isShowSelectRadio) {
            ivSelection.isVisible = true
            if (chatHistoryDto.isSelect) {
                ivSelection.setImageResource(R.drawable.icon_selected)
            } else {
                ivSelection.setImageResource(R.drawable.icon_unselect)
            }
        } else {
            ivSelection.isGone = true
        }
    }
}
