/*
 * Serves several unrelated click targets from one class: copying chat text from two chat screens'
 * popups, opening the delete-chat dialog from the side menu, toggling the chat input between voice
 * and text, and forwarding splash-ad image clicks. A mode chosen at construction picks the branch.
 * The three untyped params are cast to whatever that branch needs only at click time, so a wrong
 * type throws ClassCastException when the view is tapped.
 */
package com.obvavo.chronometer.activity

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import app.emoji.PermissionRequestCallback
import com.obvavo.chronometer.R
import com.obvavo.chronometer.dialog.DeleteChatDialog
import com.obvavo.chronometer.dialog.PermissionHelperDialogWithJava
import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.fragment.MenuLeftFragment
import com.obvavo.chronometer.fragment.MenuLeftFragmentShowPopupCallBack
import com.obvavo.chronometer.utils.KeyBoardUtils
import com.obvavo.chronometer.view.emj.EmotionKeyboard
import com.obvavo.chronometer.view.emj.ResultCallBack
import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK
import com.obvavo.dao.ChatHistoryInfoDto
import com.quaberel.adsdkplus.adconfig.SplashAdConfig
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.platform.zk.ZkSplashAd
import com.quaberel.base.ext.toast
import com.quaberel.base.util.CommonUtil
import com.quaberel.base.util.MMKVUtil
import com.permissionx.guolindev.PermissionX

class MultiPurposeClickListener(
    private val mode: Int,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Modes 0 to 3 are named below; any other value is treated as a splash-ad click that
        // passes param1 to param3 and the view to ZkSplashAd.onImageClick.
        when (mode) {
            MODE_AI_RICHENG_COPY -> {
                // 复制文字到剪切板
                val lDialog = param1 as PopupWindow
                // Dismisses the popup only if it is still showing, then copies chatInfo and
                // confirms with a toast; mode 1 does the same for the other chat activity.
                if (lDialog.isShowing) {
                    lDialog.dismiss()
                }
                val lActive = param2 as AiRiChengActivity
                val lDao = param3 as ChatInfoDto
                CommonUtil.copyToClipboard(lActive, lDao.chatInfo)
                "已将内容复制到剪切板".toast().show()
            }

            MODE_AI_RICHENG_COPY_ADD -> {
                // 复制文字到剪切板
                val lDialog = param1 as PopupWindow
                if (lDialog.isShowing) {
                    lDialog.dismiss()
                }
                val lActive = param2 as AiRiChengMainActivity
                val lDao = param3 as ChatInfoDto
                CommonUtil.copyToClipboard(lActive, lDao.chatInfo)
                "已将内容复制到剪切板".toast().show()
            }

            MODE_MENU_CLICK -> {
                // 菜单点击事件
                val lMainFragment = param1 as PopupWindow
                val lPopuWindow = param2 as MenuLeftFragment
                // 删除聊天记录
                val dialog = DeleteChatDialog(lPopuWindow.requireActivity())
                dialog.setCallBack(MenuLeftFragmentShowPopupCallBack(lMainFragment, lPopuWindow,
                    param3 as ChatHistoryInfoDto
                ))
                dialog.show()
            }

            MODE_EMOJI -> {
                // 语音或系统语音键盘
                val mEmotionKeyboard = param1 as EmotionKeyboard
                // When the user is not logged in, the only effect is isNotLogin on the optional
                // callback in param2; param3 is never touched.
                val isLogin = MMKVUtil.getInformation("mmkv_is_login", false)
                if (!isLogin) {
                    val mImplementCallBack = param2 as ResultCallBack?
                    mImplementCallBack?.isNotLogin()
                } else {
                    val mEmotionSelector = param3 as ImageView
                    // The tag holds the input state: "0" pairs with the emj_voice icon and text
                    // input, while "1" pairs with emj_jianp and voice input.
                    if (mEmotionSelector.tag == "0") {
                        // 开启语音
                        val lPermison = PermissionX.isGranted(
                            mEmotionKeyboard.activity,
                            "android.permission.RECORD_AUDIO"
                        )
                        if (lPermison) {
                            mEmotionSelector.setImageResource(com.obvavo.chronometer.R.mipmap.emj_jianp)
                            mEmotionSelector.tag = "1"
                            mEmotionKeyboard.closeAndEmj()
                            mEmotionKeyboard.voiceRecordButton.visibility = View.VISIBLE
                            // The typed text is kept in draftText and the field is cleared, so
                            // switching back can restore it.
                            mEmotionKeyboard.draftText = mEmotionKeyboard.editText.text.toString()
                            mEmotionKeyboard.editText.setText("")
                            if (!VoiceToTxtSDK.instance.isInit) {
                                VoiceToTxtSDK.instance.init(mEmotionKeyboard.activity)
                            }
                        } else {
                            // Without microphone permission nothing changes here; the helper
                            // dialog's PermissionRequestCallback receives the keyboard and the
                            // selector.
                            val activityContext = mEmotionKeyboard.activity
                            val str = activityContext.getString(R.string.audio_helper)

                            PermissionHelperDialogWithJava.show(
                                activityContext,
                                str,
                                PermissionRequestCallback(mEmotionKeyboard, mEmotionSelector)
                            )
                        }
                    } else {
                        mEmotionSelector.setImageResource(R.mipmap.emj_voice)
                        mEmotionSelector.tag = "0"
                        KeyBoardUtils.openKeybord(
                            mEmotionKeyboard.editText,
                            mEmotionKeyboard.editText.context
                        )
                        mEmotionKeyboard.voiceRecordButton.visibility = View.GONE
                        // Restores the saved draft and then empties draftText, so an old draft is
                        // never restored twice.
                        mEmotionKeyboard.editText.setText(mEmotionKeyboard.draftText)
                        mEmotionKeyboard.draftText = ""
                    }
                }
            }

            else -> {
                // 开屏广告点击
                ZkSplashAd.onImageClick(
                    param1 as ZkSplashAd,
                    param2 as SplashAdConfig,
                    param3 as ADInfo,
                    view
                )
            }
        }
    }

    /**
     * A menu shortcut that fixes mode 2. mDao is declared nullable but is cast to a non-null type
     * on click, so it must be non-null by then.
     */
    constructor(
        mDialog: PopupWindow?,
        mPopuWindow: MenuLeftFragment,
        mDao: ChatHistoryInfoDto?
    ) : this(MODE_MENU_CLICK, mDialog, mPopuWindow, mDao)

    companion object {
        private const val MODE_AI_RICHENG_COPY = 0
        private const val MODE_AI_RICHENG_COPY_ADD = 1
        private const val MODE_MENU_CLICK = 2
        private const val MODE_EMOJI = 3
    }
}
