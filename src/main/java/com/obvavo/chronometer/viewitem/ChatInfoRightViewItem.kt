/*
 * Shows an outgoing chat message as plain text, without Markdown. Long presses on the row go to
 * onItemClickListener, which never fires on a plain tap.
 */
package com.obvavo.chronometer.viewitem

import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemChatInfoRightBinding
import com.obvavo.chronometer.dto.ChatInfoDto
import com.quaberel.base.epoxy.ViewBindingKotlinModel

class ChatInfoRightViewItem : ViewBindingKotlinModel<ViewitemChatInfoRightBinding>(R.layout.viewitem_chat_info_right) {

    var localIndex: Int? = null

    var chatInfoDto: ChatInfoDto? = null

    //点击
    var onItemClickListener: ((View) -> Unit)? = null

    override fun ViewitemChatInfoRightBinding.bind() {
        tvContent.text = chatInfoDto?.chatInfo
        // Returning true consumes the long press.
        clMain.setOnLongClickListener { v ->
            onItemClickListener?.invoke(v)
            true
        }
    }

}
