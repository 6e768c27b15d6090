/*
 * Serves every action of a chat message's popup menu, with the action chosen by `mode` when the
 * listener is built. The three constructors differ only in parameter order, and the (chatInfoDto,
 * window, fragment) one fixes mode 3. Modes 0 and 1 copy the message text, 2 opens the share
 * screen and 3 sends the question again. Any other value starts text-to-speech for this message
 * after clearing the play flags on every message. Each branch dismisses the popup only if it is
 * still showing.
 */
package com.obvavo.chronometer.fragment

import android.view.View
import android.widget.PopupWindow
import com.obvavo.chronometer.activity.ShareViewActivity
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.quaberel.base.ext.toast
import com.quaberel.base.util.CommonUtil

class ChatMenuClickListener : View.OnClickListener {
    /**
     * Every constructor assigns this, so the default of 0 never survives construction; 0 to 3 are
     * named actions and any other value, such as 4, plays speech.
     */
    var mode = 0
    var window: PopupWindow
    var fragment: DuihuaFragment
    var chatInfoDto: ChatInfoDto

    constructor(window: PopupWindow, fragment: DuihuaFragment, chatInfoDto: ChatInfoDto, mode: Int) {
        this.mode = mode
        this.window = window
        this.fragment = fragment
        this.chatInfoDto = chatInfoDto
    }



    /**
     * Callers of this form need not pass a mode.
     */
    constructor(chatInfoDto: ChatInfoDto, window: PopupWindow, fragment: DuihuaFragment) {
        mode = 3
        this.chatInfoDto = chatInfoDto
        this.window = window
        this.fragment = fragment
    }

    constructor(fragment: DuihuaFragment, chatInfoDto: ChatInfoDto, window: PopupWindow, mode: Int) {
        this.mode = mode
        this.fragment = fragment
        this.chatInfoDto = chatInfoDto
        this.window = window
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                if (window.isShowing) {
                    window.dismiss()
                }
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so the toast is then never shown.
                CommonUtil.copyToClipboard(fragment.requireContext(), chatInfoDto.chatInfo)
                toast("已将内容复制到剪切板").show()
            }

            1 -> {
                if (window.isShowing) {
                    window.dismiss()
                }
                CommonUtil.copyToClipboard(fragment.requireContext(), chatInfoDto.chatInfo)
                toast("已将内容复制到剪切板").show()
            }

            2 -> {
                ShareViewActivity.start(fragment.requireActivity(), chatInfoDto)
                if (window.isShowing) {
                    window.dismiss()
                }
           }

            3 -> { //重新生成
                // A null question sends nothing, but the popup is still dismissed.
                chatInfoDto.question?.let { fragment.sendMessage(it) }
                if (window.isShowing) {
                    window.dismiss()
                }
            }

            else -> {
                // Clears playSound and showPlayBtn on every message so only the chosen one is
                // flagged below; the !! throws if chatController or its chatList is null.
                fragment.chatController?.chatList!!.forEach { it.apply { isPlaySound = false;isShowPlayBtn = false } }

                // Stops any composite already running before this message's one begins.
                TxtToVoiceSDK.instance.cancelVoiceComposite()

                // chatInfo!! throws NullPointerException on a null text; setTxtSize gets the same
                // text before synthesis starts.
                TxtToVoiceSDK.instance.setTxtSize(chatInfoDto.chatInfo!!)
                TxtToVoiceSDK.instance.startVoiceComposite(chatInfoDto.chatInfo!!)

                chatInfoDto.isPlaySound = true
                chatInfoDto.isShowPlayBtn = true
                // The message is recorded as playing before refreshAndReset redraws the list with
                // the new flags.
                fragment.playingChatInfo = chatInfoDto
                fragment.chatController?.refreshAndReset()
                if (window.isShowing) {
                    window.dismiss()
                }
            }
        }
    }
}
