/*
 * The "置顶" (pin) item of the history drawer's long-press popup (UiActionFunction2 case 3). The
 * drawer lists conversations by descending _id, so pinning stores the conversation again under a
 * new, highest _id and moves its messages to that id; the drawer then reloads.
 */
package com.obvavo.chronometer.fragment

import android.view.View
import android.widget.PopupWindow
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.GreenDaoHelper

class FragmentClickListener(
    private val mode: Int,
    private val popupWindow: PopupWindow,
    private val fragment: MenuLeftFragment,
    private val chatHistory: ChatHistoryInfoDto
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                val helper = GreenDaoHelper.getInstance()
                helper.daoSession.runInTx {
                    val messages = chatHistory.messages
                    helper.chatHistoryInfoDao.delete(chatHistory)
                    chatHistory._id = null
                    helper.chatHistoryInfoDao.insert(chatHistory)
                    messages.forEach { it.chatId = chatHistory._id }
                    helper.chatMessageDtoDao.updateInTx(messages)
                }
                fragment.mViewModel.getChatInfoList()
            }
        }
    }
}
