/*
 * Runs one of several two-argument callbacks for list items and menus, picked by caseIndex, with
 * captured holding the screen or function each case works on. Two cases toggle text-to-speech
 * playback for a chat message and refresh the chat list. One case sends a schedule item either to
 * its detail screen or into the pending selection list, and another builds and shows a delete/pin
 * popup for a chat history entry. The fallback forwards an (Int, value) pair to a captured
 * function and returns the value.
 */
package com.obvavo.chronometer.activity

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.PopupLayoutBinding
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.fragment.DuihuaFragment
import com.obvavo.chronometer.fragment.FragmentClickListener
import com.obvavo.chronometer.fragment.MenuLeftFragment
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.RiChengInfoDto

class UiActionFunction2(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(caseIndex){
            0->{
                // Toggles speech for one message. If it was marked playing, playback pauses.
                // Otherwise a playing engine resumes, or earlier synthesis is cancelled and this
                // message's text is set and synthesised from the start.
                val tChat = p2 as ChatInfoDto
                if (tChat.isPlaySound == true) {
                    //暂停播放
                    TxtToVoiceSDK.instance.pauseVoice()
                } else {
                    if (TxtToVoiceSDK.instance.isPlaying) {
                        TxtToVoiceSDK.instance.reseumVoice()
                    } else {
                        TxtToVoiceSDK.instance.cancelVoiceComposite()
                        TxtToVoiceSDK.instance.setTxtSize(tChat.chatInfo!!) //设置 字符串
                        TxtToVoiceSDK.instance.startVoiceComposite(tChat.chatInfo!!)
                    }
                }
                // The flag flips after the speech call, with null counting as not playing: null or
                // false becomes true, and true becomes false. The list refresh then redraws the
                // item.
                tChat.isPlaySound = tChat.isPlaySound != true
                (captured as ChatInfoItemActivity).chat2Controller?.refreshAndReset()
                Unit
            }
            1->{
                val tRiCheng = p1 as RiChengInfoDto
                // p2 is the action code: 0 opens the item's detail screen, and any other value
                // syncs pendingItems with is_select.
                when (p2 as Int) {
                    0 -> {
                        DailyInfoActivity.start(captured as DailyActionActivity, tRiCheng)
                    }

                    else -> {
                        if (tRiCheng.is_select) {
                            // The contains checks keep pendingItems free of duplicates and skip
                            // removing an item that is not there.
                            if ((captured as DailyActionActivity).pendingItems.contains(tRiCheng)
                                .not()
                            ) {
                                (captured as DailyActionActivity).pendingItems.add(tRiCheng)
                            }
                        } else {
                            if ((captured as DailyActionActivity).pendingItems.contains(tRiCheng)) {
                                (captured as DailyActionActivity).pendingItems.remove(tRiCheng)
                            }
                        }
                    }
                }
                Unit
            }
            2->{
                // Same toggle as case 0, except that it refreshes the fragment's chat list.
                val tChat = p2 as ChatInfoDto
                if (tChat.isPlaySound == true) {
                    //暂停播放
                    TxtToVoiceSDK.instance.pauseVoice()
                } else {
                    if (TxtToVoiceSDK.instance.isPlaying) {
                        TxtToVoiceSDK.instance.reseumVoice()
                    } else {
                        TxtToVoiceSDK.instance.cancelVoiceComposite()
                        TxtToVoiceSDK.instance.setTxtSize(tChat.chatInfo!!) //设置 字符串
                        TxtToVoiceSDK.instance.startVoiceComposite(tChat.chatInfo!!)
                    }
                }
                tChat.isPlaySound = tChat.isPlaySound != true
                (captured as DuihuaFragment).chatController?.refreshAndReset()
                Unit
            }
            3->{
                val tView = p1 as View
                val chatHistory = p2 as ChatHistoryInfoDto
                val mMenuPopupWindow: PopupWindow //弹出菜单对象
                val mPopupMenuBinding: PopupLayoutBinding
                mPopupMenuBinding = DataBindingUtil.inflate(
                    (captured as MenuLeftFragment).layoutInflater,
                    R.layout.popup_layout, null, false
                )
                //弹出框的宽度和高度
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The last argument makes the popup window focusable.
                mMenuPopupWindow = PopupWindow(mPopupMenuBinding.root, width, height, true)

                // The delete handler gets the popup window, the fragment and the chat history
                // entry. The pin item uses a FragmentClickListener built with 0.
                mPopupMenuBinding.tvDelete.setOnClickListener(
                    MultiPurposeClickListener(mMenuPopupWindow, captured, chatHistory)
                )
                mPopupMenuBinding.tvZhiding.setOnClickListener(FragmentClickListener(0, mMenuPopupWindow, captured, chatHistory))
                // The x offset is 100 px and y is -(2h + h/2) in integer math. An anchor 40 px
                // high gives y = -80 - 20 = -100, which lifts the popup above the anchor's bottom
                // edge.
                mMenuPopupWindow.showAsDropDown(tView, 100, -tView.height*2-tView.height /2)
                Unit
            }
            else->{
                (captured as Function2<Int, Any?, Any?>).invoke(p1 as Int, p2)
                p2
            }
        }
    }
}
