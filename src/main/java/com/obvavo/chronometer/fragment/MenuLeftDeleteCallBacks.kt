/*
 * The confirm actions of DeleteChatDialog in the history drawer: MenuLeftCallBack deletes the
 * conversations ticked in select mode, MenuLeftFragmentShowPopupCallBack the one whose long-press
 * popup was used. A conversation is deleted with its messages, and the drawer then reloads.
 */
package com.obvavo.chronometer.fragment

import android.widget.PopupWindow
import com.obvavo.chronometer.dialog.DeleteChatDialog
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.GreenDaoHelper

private fun deleteChats(fragment: MenuLeftFragment, list: List<ChatHistoryInfoDto>) {
    val helper = GreenDaoHelper.getInstance()
    helper.daoSession.runInTx {
        list.forEach {
            helper.chatMessageDtoDao.deleteInTx(it.messages)
            helper.chatHistoryInfoDao.delete(it)
        }
    }
    fragment.mViewModel.getChatInfoList()
}

class MenuLeftCallBack(private val fragment: MenuLeftFragment) : DeleteChatDialog.CallBack {
    override fun onCallBack() {
        deleteChats(fragment, ArrayList(fragment.selectedList!!))
        fragment.selectedList!!.clear()
    }
}

class MenuLeftFragmentShowPopupCallBack(
    private val popupWindow: PopupWindow?,
    private val fragment: MenuLeftFragment,
    private val chatHistory: ChatHistoryInfoDto
) : DeleteChatDialog.CallBack {
    override fun onCallBack() {
        if (popupWindow?.isShowing == true) {
            popupWindow.dismiss()
        }
        fragment.selectedList?.remove(chatHistory)
        deleteChats(fragment, listOf(chatHistory))
    }
}
