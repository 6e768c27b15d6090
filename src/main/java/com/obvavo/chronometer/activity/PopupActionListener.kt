/*
 * Handles taps in a chat item's popup, with the integer action fixed at construction choosing the
 * branch. Actions 0 and 1 copy the item's chatInfo, and 2 opens the share panel and schedules its
 * snapshot. Action 3 resends the question, and any other value starts text-to-speech for the item.
 * Each branch except the copy branches dismisses the popup if it is still showing.
 */
package com.obvavo.chronometer.activity

import android.view.View
import android.widget.PopupWindow
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.quaberel.base.ext.toast
import com.quaberel.base.util.CommonUtil

internal class PopupActionListener : View.OnClickListener {
    private val action: Int
    private val popup: PopupWindow
    private val activity: ChatInfoItemActivity
    private val dto: ChatInfoDto
    @JvmOverloads
    constructor(
        popup: PopupWindow,
        activity: ChatInfoItemActivity,
        dto: ChatInfoDto,
        action:Int
    ) {
        this.action = action
        this.popup = popup
        this.activity = activity
        this.dto = dto
    }

    @JvmOverloads
    constructor(
        activity: ChatInfoItemActivity,
        dto: ChatInfoDto,
        popup: PopupWindow,
        action:Int
    ) {
        this.action = action
        this.activity = activity
        this.dto = dto
        this.popup = popup
    }
    /**
     * This overload takes no action and always uses 3, the resend-question branch.
     */
    constructor(
        dto: ChatInfoDto,
        popup: PopupWindow,
        activity: ChatInfoItemActivity
    ) {
        this.action = 3
        this.dto = dto
        this.popup = popup
        this.activity = activity
    }
    override fun onClick(v: View?) {
        when(action){
            0->{
                if (popup.isShowing){
                    popup.dismiss()
                }
                // Copies the item's chatInfo, then shows a toast saying the content was copied.
                CommonUtil.copyToClipboard(activity,dto.chatInfo)
                toast("已将内容复制到剪切板").show()
            }
            1->{
                if (popup.isShowing){
                    popup.dismiss()
                }
                CommonUtil.copyToClipboard(activity,dto.chatInfo)
                toast("已将内容复制到剪切板").show()
            }2->{
                activity.mDataBinding.rlShare.visibility = View.VISIBLE
                activity.mDataBinding.shareView.tvContentRight.text = dto.question
                activity.mDataBinding.shareView.tvContentLeft.text = dto.chatInfo
                activity.mDataBinding.llShareWeixin.setOnClickListener (ChatInfoShareClickListener(activity,1))
                activity.mDataBinding.llSharePengyouquan.setOnClickListener(ChatInfoShareClickListener(activity,2))
                // The 200 ms delay lets the share view, just made visible and filled with question
                // and chatInfo, be laid out before DelayedActionRunnable action 1 draws it into a
                // bitmap.
                activity.handler.postDelayed(DelayedActionRunnable(activity,1), 200)
                if (popup.isShowing){
                    popup.dismiss()
                }
            }
            3->{
                // Nothing is sent when question is null, but the popup is still dismissed.
                dto.question?.let { activity.sendMessage(it) }
                if (popup.isShowing){
                    popup.dismiss()
                }
            }
            else->{
                // Clears the play flags on every item so only this dto ends up marked as playing.
                // The !! operators require chat2Controller, its chatList and dto.chatInfo to be
                // non-null.
                activity.chat2Controller?.chatList!!.forEach {
                    it.isPlaySound = false
                    it.isShowPlayBtn = false
                }
                // Cancels any synthesis in progress before sizing and starting a new one for this
                // chatInfo.
                TxtToVoiceSDK.instance.cancelVoiceComposite()
                TxtToVoiceSDK.instance.setTxtSize(dto.chatInfo!!)
                TxtToVoiceSDK.instance.startVoiceComposite(dto.chatInfo!!)
                dto.isPlaySound = true
                dto.isShowPlayBtn = true
                activity.playingChatInfo = dto
                activity.chat2Controller?.refreshAndReset()
                if (popup.isShowing){
                    popup.dismiss()
                }
            }
        }
    }
}
