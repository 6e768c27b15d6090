/*
 * A function object passed to async calls made for ChatInfoItemActivity, where type decides how
 * the untyped result is handled. Type 0 loads a saved conversation. It takes its session id and
 * turns its messages into ChatInfoDto entries, skipping any id already recorded in
 * pendingPermissionList. Type 1 handles a chat reply body: it parses ChatResponse2Dto, clears the
 * activity handler, and either sends a JSON answer to formatResultForRicheng or writes a text
 * answer into the last bubble and saves it. A null body or a failed parse puts an error text into
 * the last bubble instead. Any other type opens DailyInfoActivity with a RiChengInfoDto.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.dto.ChatInfoDto
import com.obvavo.chronometer.dto.ChatResponse2Dto
import com.obvavo.dao.ChatHistoryInfoDto
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.loge
import com.quaberel.base.util.JsonUtils
import okhttp3.ResponseBody

/**
 * The argument is cast according to type, so the caller must pass the matching object:
 * ChatHistoryInfoDto for 0, ResponseBody for 1 and RiChengInfoDto for anything else. A mismatch
 * throws ClassCastException.
 */
class ChatInfoCallback(private val activity: ChatInfoItemActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // 1. 获取历史记录数据
                activity.chatHistoryInfo = p1 as ChatHistoryInfoDto?
                activity.sessionId = activity.chatHistoryInfo?.mCvsationID!!

                // 2. 按消息 id 去重后转换
                val chatInfo = activity.chatHistoryInfo?.messages
                if (chatInfo != null) {
                    val newMessageList = arrayListOf<ChatInfoDto>()
                    for (it in chatInfo) {
                        // The list is created on first use and kept on the activity across calls,
                        // so ids from an earlier load are also skipped. For example, if load one
                        // had ids a and b and load two has b and c, only c is added the second
                        // time.
                        if (activity.pendingPermissionList == null) {
                            activity.pendingPermissionList = arrayListOf<String>()
                        }
                        if (activity.pendingPermissionList?.contains(it.id.toString()) == true) {
                            continue
                        }
                        activity.pendingPermissionList?.add(it.id.toString())
                        newMessageList.add(ChatInfoDto().apply {
                            this.chatInfo = it.msg
                            // The left-side flag is inverted, so a message marked left is treated
                            // as not sent by the user.
                            this.isMySend = !it.isLeft
                            this.question = it.qus
                        })
                    }
                    // The new list is passed even when every id was a duplicate and it is empty.
                    activity.chat2Controller?.setChatInfos(newMessageList)
                }

            }

            1 -> {
                val result = p1 as ResponseBody?
                if (activity.isVoiceInputActive) return
                // This is set before parsing, whatever the outcome turns out to be.
                activity.isRecordingActive = true

                if (result != null) {
                    // string() consumes the body, so it cannot be read a second time.
                    val bodyStr = result.string()
                    // 将结果解析为json

                    // 简单的错误信息包装
                    try {
                        val dto = JsonUtils.toBean(ChatResponse2Dto::class.java, bodyStr)

                        // 记录下sessionid
                        if (dto != null) {
                            activity.sessionId = dto.conversation_id!!
                            // Once a reply parses, every message queued on activity.handler is
                            // dropped, so tasks posted there earlier no longer run.
                            activity.handler.removeCallbacksAndMessages(null)

                            // A null or empty answer saves nothing, puts the error text into the
                            // last bubble, and keeps lastQuestion.
                            if (dto.answer != null && dto.answer!!.isNotEmpty()) {
                                // An answer that is itself JSON is handed to
                                // formatResultForRicheng; plain text goes into the chat view.
                                val isJsonStr = JsonUtils.isJson(dto.answer)
                                if (isJsonStr) {
                                    activity.formatResultForRicheng(dto)
                                } else {
                                    // The pending question is saved first with a null first
                                    // argument and false. The answer is then saved with the
                                    // bubble's question and the inverse of its isMySend flag.
                                    activity.saveChatMessage(
                                        null,
                                        activity.lastQuestion,
                                        false
                                    )
                                    val answer = dto.answer!!
                                    val lastChatInfoDto =
                                        activity.chat2Controller?.lastChatInfoDto
                                    if (lastChatInfoDto != null) {
                                        lastChatInfoDto.showLoading = false
                                        activity.setChatInfoToView(lastChatInfoDto, answer)
                                        activity.saveChatMessage(
                                            lastChatInfoDto.question,
                                            answer,
                                            !lastChatInfoDto.isMySend!!
                                        )
                                    }
                                }
                                // lastQuestion is cleared only after a non-empty answer has been
                                // handled.
                                activity.lastQuestion = ""
                            } else {
                                activity.isAnswerPending = false
                                activity.chat2Controller?.lastChatInfoDto?.apply {
                                    this.chatInfo = "获取数据出错，请稍后再试一下"
                                    this.isMySend = false
                                    this.showLoading = false
                                    activity.chat2Controller?.refreshAndReset()
                                }
                            }
                        } else {
                            // 问题处理失败，出现错误信息
                            activity.handler.removeCallbacksAndMessages(null)
                            activity.isAnswerPending = false
                            // When there is no last bubble, apply has nothing to run on and no
                            // refresh happens.
                            activity.chat2Controller?.lastChatInfoDto?.apply {
                                this.chatInfo = "获取数据出错，请稍后再试一下"
                                this.isMySend = false
                                activity.chat2Controller?.refreshAndReset()
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown by formatResultForRicheng or setChatInfoToView also
                        // land here, because they run inside the try. The result is the same error
                        // bubble that a null dto produces.
                        e.message?.loge()
                        activity.handler.removeCallbacksAndMessages(null)
                        activity.isAnswerPending = false
                        activity.chat2Controller?.lastChatInfoDto?.apply {
                            this.chatInfo = "获取数据出错，请稍后再试一下"
                            this.isMySend = false
                            activity.chat2Controller?.refreshAndReset()
                        }
                    }
                } else {
                    // 问题处理失败，出现错误信息
                    activity.handler.removeCallbacksAndMessages(null)
                    activity.isAnswerPending = false
                    activity.chat2Controller?.lastChatInfoDto?.apply {
                        this.chatInfo = "获取数据出错，请稍后再试一下"
                        this.isMySend = false
                        this.showLoading = false
                        activity.chat2Controller?.refreshAndReset()
                    }
                }

                // Every type-1 outcome scrolls to the bottom, except the early return for voice
                // input.
                activity.scrollToBottom()
            }

            else -> {
                // Any type other than 0 or 1 is treated as a schedule item and opens its detail
                // screen.
                val dto = p1 as RiChengInfoDto
                DailyInfoActivity.start(activity, dto)
            }
        }
    }
}
