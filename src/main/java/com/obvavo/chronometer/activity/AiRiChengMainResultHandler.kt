/*
 * Receives results for AiRiChengMainActivity as an untyped value, which each mode casts to its own
 * type, so the caller must pass the matching type. Mode 0 stores a chosen schedule and opens its
 * detail page, and mode 2 later copies an edited schedule onto that stored one. Mode 1 turns a
 * chat reply body into schedule handling or a text answer, and coordinates with the
 * ChatListRunnable timeout through the isLoadPending and isSending flags. Mode 3 stores the API
 * key and sends a queued question, mode 4 spreads a new voice token, and the rest persist chat
 * history.
 */
package com.obvavo.chronometer.activity

import com.google.gson.Gson
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.AppKeyDto
import com.obvavo.chronometer.dto.ChatResponse2Dto
import com.obvavo.chronometer.dto.RefreshTokenResultDto
import com.obvavo.chronometer.voicetotext.TxtToVoiceSDK
import com.obvavo.chronometer.voicetotext.VoiceToTxtSDK
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.loge
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import okhttp3.ResponseBody

/**
 * [AiRiChengMainActivity] 的数据回调，按 [mode] 区分：
 * 打开日程详情、聊天回复、日程修改、API Key、语音 Token 刷新以及保存聊天记录。
 */
class AiRiChengMainResultHandler(private val mode: Int, private val host: AiRiChengMainActivity) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                val item = v as RiChengInfoDto
                host.riChengInfo = item
                // riChengInfo is kept so that a later mode 2 callback can update it in place.
                DailyInfoActivity.start(host, item)
            }

            1 -> {
                val content = v as ResponseBody?
                if (host.isLoadPending) return

                // A reply arriving after the timeout task has set isLoadPending is dropped by the
                // return above. Marking isSending here stops that task from showing its timeout
                // text.
                host.isSending = true
                // Removing every callback and message on uiHandler cancels delayed tasks posted
                // there before they run.
                host.uiHandler.removeCallbacksAndMessages(null)
                if (content != null) {
                    // string() reads the whole body; a null body, from a failed request, ends the
                    // loading entry with the error text below.
                    val s = content.string()
                    try {
                        val chatResponseDto = JsonUtils.toBean(ChatResponse2Dto::class.java, s)
                        if (chatResponseDto != null) {
                            // 记录 conversation_id，供多轮追问时复用
                            host.conversationId = chatResponseDto.conversation_id!!
                            host.uiHandler.removeCallbacksAndMessages(null)
                            val answer = chatResponseDto.answer
                            if (!answer.isNullOrEmpty()) {
                                // An answer that is itself JSON is treated as schedule data; plain
                                // text is shown as a chat reply.
                                if (JsonUtils.isJson(chatResponseDto.answer)) {
                                    host.formatResultForRicheng(chatResponseDto)
                                } else {
                                    // Two messages are saved in order: first lastQuestion with a
                                    // null first argument and false, then this entry's question
                                    // with the answer and the inverse of isMySend.
                                    host.saveChatMessage(null, host.lastQuestion, false)
                                    val lastAnswer = chatResponseDto.answer!!
                                    host.riChengController?.lastChatInfoDto?.apply {
                                        showLoading = false
                                        host.setChatInfoToView(this, lastAnswer)
                                        host.saveChatMessage(question, lastAnswer, !isMySend!!)
                                    }
                                }
                                // lastQuestion is cleared only when a non-empty answer was
                                // handled, so an empty answer keeps it.
                                host.lastQuestion = ""
                            } else {
                                // An empty answer, a body that does not parse into a DTO, and any
                                // exception thrown while handling the reply all end the loading
                                // state with the same fallback prompt.
                                host.riChengController?.lastChatInfoDto?.apply {
                                    showLoading = false
                                    host.setChatInfoToView(
                                        this,
                                        "不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶"
                                    )
                                }
                            }
                        } else {
                            host.riChengController?.lastChatInfoDto?.apply {
                                showLoading = false
                                host.setChatInfoToView(
                                    this,
                                    "不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Only the exception message is logged; the user sees the generic prompt
                        // below.
                        e.message?.loge()
                        host.riChengController?.lastChatInfoDto?.apply {
                            showLoading = false
                            host.setChatInfoToView(
                                this,
                                "不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶"
                            )
                        }
                    }
                } else {
                    host.riChengController?.lastChatInfoDto?.apply {
                        showLoading = false
                        host.setChatInfoToView(this, "获取数据出错，请稍后再试一下")
                    }
                }
            }

            2 -> {
                val item = v as RiChengInfoDto
                // Each field is copied onto the stored riChengInfo rather than replacing it. If
                // none is stored, nothing is copied, but the list still refreshes.
                host.riChengInfo?.action_name = item.action_name
                host.riChengInfo?.time = item.time
                host.riChengInfo?.time_stamp = item.time_stamp
                host.riChengInfo?.remind = item.remind
                host.riChengInfo?.remind_days = item.remind_days
                host.riChengInfo?.repeat = item.repeat
                host.riChengInfo?.repeat_count = item.repeat_count
                host.riChengInfo?.repeat_unit = item.repeat_unit
                host.riChengInfo?.remark = item.remark
                host.riChengController?.refresh()
            }

            3 -> {
                val item = v as AppKeyDto?
                host.apiKeyRequested = false
                // The request flag above is cleared even when no key arrives. A null DTO or appKey
                // leaves the stored key unchanged and sends nothing.
                item?.appKey?.let {
                    UserInfoConfig.riChengApiKey = it
                    // 等待 API Key 的提问在此发出
                    if (host.isReady) {
                        // A question held back while isReady was set goes out now with the saved
                        // draftText, and both are reset so that it is sent only once.
                        host.sendMessage(host.draftText)
                        host.isReady = false
                        host.draftText = ""
                    }
                }
            }

            4 -> {
                val item = v as RefreshTokenResultDto?
                item.toString()
                val newToken = item?.nlsToken
                // A reply without nlsToken changes nothing.
                if (newToken != null) {
                    MMKVUtil.setInformation("mmkv_refresh_token", newToken)
                    UserInfoConfig.refreshToken = newToken
                    // Each SDK receives the token before init, so init runs with the new value;
                    // the token is also persisted and kept in UserInfoConfig.
                    TxtToVoiceSDK.instance.token = newToken
                    TxtToVoiceSDK.instance.init(host)
                    VoiceToTxtSDK.instance.token = newToken
                    VoiceToTxtSDK.instance.init(host)
                }
            }

            else -> {
                // 保存聊天记录
                host.riChengController?.chatList?.let { ll ->
                    MMKVUtil.setInformation(
                        "mmkv_history_list",
                        Gson().toJson(ll)
                    )
                }
                // The chat list is saved as Gson JSON under mmkv_history_list only when it exists,
                // but needsRecreate is set either way.
                host.needsRecreate = true
            }
        }
    }
}
