/*
 * Acts as a Function1 callback whose handling depends on `mode`, fixed at construction, and it
 * casts p1 to a different type in each mode. Mode 0 parses a chat reply body, writes the answer or
 * an error text into the last chat entry, saves it and then scrolls the list to its end. Mode 1
 * stores a refreshed speech token and re-initialises both speech SDKs. Mode 2 clears the current
 * conversation, and other modes close the emotion keyboard. Each mode-0 path removes the fragment
 * handler's pending work before it writes into the view.
 */
package com.obvavo.chronometer.fragment

import androidx.lifecycle.lifecycleScope
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.ChatResponse2Dto
import com.obvavo.chronometer.dto.RefreshTokenResultDto
import com.obvavo.chronometer.eventbus.FlowBus
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK
import com.quaberel.base.ext.loge
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import okhttp3.ResponseBody

class DuihuaCallback(
    var fragment: DuihuaFragment,
    var mode:Int):Function1<Any?,Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0->{
                // The cast allows null, and a null body takes the error path.
                val responseBody:ResponseBody? = p1  as ResponseBody?
                if (responseBody == null) {
                    // Passing null removes every pending callback and message on the handler, not
                    // just one.
                    fragment.handler.removeCallbacksAndMessages(null)
                    fragment.chatController?.lastChatInfoDto?.let {
                        it.showLoading = false
                        fragment.setChatInfoToView(
                            it,
                            "获取数据出错，请稍后再试一下"
                        )
                    }
                } else {
                    // string() reads the whole body into memory, and an OkHttp body can be
                    // consumed only once.
                    val responseString = responseBody.string()
                    var chatResponseDto: ChatResponse2Dto? = null
                    try {
                        // Any exception from parsing or from the !! operators below lands in the
                        // catch, which shows the same error text.
                        chatResponseDto = JsonUtils.toBean(ChatResponse2Dto::class.java, responseString)
                        if (chatResponseDto == null) {
                            fragment.handler.removeCallbacksAndMessages(null)
                            fragment.chatController?.lastChatInfoDto?.let {
                                fragment.setChatInfoToView(
                                    it,
                                    "获取数据出错，请稍后再试一下"
                                )
                            }
                        } else {
                            // A missing conversation_id throws here and ends in the catch;
                            // otherwise the id is kept on the fragment.
                            fragment.conversationId = chatResponseDto.conversation_id!!
                            fragment.handler.removeCallbacksAndMessages(null)
                            var chatResponseAnswer = chatResponseDto.answer
                            // A null answer throws and is caught; an empty answer puts the error
                            // text into the last entry.
                            if (chatResponseAnswer!!.isNotEmpty()) {
                                chatResponseAnswer = chatResponseDto.answer
                                if (chatResponseAnswer != null) {
                                    fragment.handler.removeCallbacksAndMessages(null)
                                    val chatInfoDto = fragment.chatController?.lastChatInfoDto
                                    if (chatInfoDto != null) {
                                        // Loading is switched off before the answer is put into
                                        // the view.
                                        chatInfoDto.apply { showLoading = false}
                                        fragment.setChatInfoToView(chatInfoDto, chatResponseAnswer)
                                        // Saved with the question and the negation of isMySend,
                                        // which must be non-null.
                                        fragment.saveChatMessage(chatInfoDto.question, chatResponseAnswer, !chatInfoDto.isMySend!!)
                                    }
                                }
                            } else {
                                fragment.chatController?.lastChatInfoDto?.let {
                                    it.showLoading = false
                                    fragment.setChatInfoToView(
                                        it,
                                        "获取数据出错，请稍后再试一下"
                                    )
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // The message is logged only when it is non-null.
                        e.message?.let { loge(it) }
                        fragment.handler.removeCallbacksAndMessages(null)
                        fragment.chatController?.lastChatInfoDto?.let {
                            fragment.setChatInfoToView(
                                it,
                                "获取数据出错，请稍后再试一下"
                            )
                        }
                    }
                }
                fragment.mDataBinding.rv.scrollToPosition(fragment.chatController?.chatList!!.size)
            }
            1->{
                // A null result or a null nlsToken leaves everything unchanged.
                val refreshTokenResultDto:RefreshTokenResultDto? = p1 as RefreshTokenResultDto?
                refreshTokenResultDto?.let {
                    it.nlsToken?.let { it1 ->
                        MMKVUtil.setInformation("mmkv_refresh_token", it1)
                        UserInfoConfig.refreshToken=it1
                        TxtToVoiceSDK.instance.token = it1
                        TxtToVoiceSDK.instance.init(fragment.requireContext())
                        VoiceToTxtSDK.instance.token = it1
                        VoiceToTxtSDK.instance.init(fragment.requireContext())
                    }
                }
            }
            2->{
                // A null or non-String argument throws here before anything is cleared.
                val conversationId:String = p1 as String
                // Posts "0" on the right-menu finish channel, using the fragment's lifecycleScope.
                FlowBus.with<String>("live_bus_finish_right_menu").post(fragment.lifecycleScope, "0")
                fragment.chatHistory=null
                // The history and the controller's entries are cleared first, and only then is a
                // rebuild of the list requested.
                fragment.chatController?.clear()
                fragment.chatController?.requestModelBuild()
            }
            else->{
                val refreahStr:String = p1 as String
                // emotionKeyboard!! throws if the keyboard is null.
                fragment.emotionKeyboard!!.closeAndEmj()
            }
        }

    }
}
