/*
 * Renders one saved chat in a history list: the title and date come from a ChatHistoryInfoDto, and
 * two flags on the same DTO drive an optional selection icon. Taps and long presses on the row are
 * passed to callbacks from the list owner, which updates the flags and rebuilds the model.
 */
package com.obvavo.chronometer.viewitem

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemChatHistoryBinding
import com.obvavo.dao.ChatHistoryInfoDto
import com.quaberel.base.ext.toDateString

//聊天历史
@EpoxyModelClass
abstract class ChatHistoryViewItem : DataBindingEpoxyModel() {
    var localIndex: Int? = null

    @EpoxyAttribute
    var chatHistoryDto: ChatHistoryInfoDto? = null

    //长按
    @EpoxyAttribute
    var onItemLongClickListener: ((View) -> Unit)? = null

    //点击
    @EpoxyAttribute
    var onItemClickListener: ((View) -> Unit)? = null


    override fun getDefaultLayout(): Int {
        return R.layout.viewitem_chat_history

    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val itemBinding = binding as ViewitemChatHistoryBinding
        // If the DTO is null, the method returns before anything is bound, so listeners, texts and
        // the icon keep whatever the view already had.
        val dto = chatHistoryDto ?: return
        itemBinding.clMain.setOnLongClickListener { v ->
            onItemLongClickListener?.invoke(v)
            // Returning true consumes the long press, so the click listener does not also fire
            // after it.
            return@setOnLongClickListener true
        }
        itemBinding.clMain.setOnClickListener() {
            onItemClickListener?.invoke(it)
        }

        itemBinding.tvTitle.text = dto.chatTitle
        itemBinding.tvDate.text = dto.chatStamp.toDateString()
        // isShowSelectRadio decides whether the icon is visible at all; isSelect only picks the
        // image and has no visible effect while the icon is hidden.
        if (chatHistoryDto != null && chatHistoryDto!!.isShowSelectRadio == true) {
            itemBinding.ivSelection.visibility = View.VISIBLE
            if (chatHistoryDto != null && chatHistoryDto!!.isSelect == true) {
                itemBinding.ivSelection.setImageResource(R.drawable.icon_selected)
            } else {
                itemBinding.ivSelection.setImageResource(R.drawable.icon_unselect)
            }
        } else {
            itemBinding.ivSelection.visibility = View.GONE
        }

    }

}
