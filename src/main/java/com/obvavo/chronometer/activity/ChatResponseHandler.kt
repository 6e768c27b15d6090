/*
 * Processes results for the schedule chat screen, switching on method. Method 0 parses a chat
 * reply, pulls the JSON embedded in its answer text, saves it as a schedule through the activity,
 * and shows a confirmation or a fallback prompt on the last chat entry. Method 1 stores a chosen
 * schedule on the activity and opens its detail screen. Any other method copies edited fields back
 * into that stored schedule and refreshes the chat list, so method 1 must run before an edit
 * result arrives.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.dto.ChatResponse2Dto
import com.obvavo.chronometer.dto.RiChengResultDto
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.loge
import com.quaberel.base.util.JsonUtils
import okhttp3.ResponseBody

class ChatResponseHandler(
    private val activity: AiRiChengActivity,
    private val method: Int,
) : (Any?) -> Unit {
    override fun invoke(channelDTO: Any?) {
        when (method) {
            0 -> {
                if (channelDTO == null) {
                    // A failed request arrives as null and ends in the error text.
                    activity.chatController?.lastChatInfoDto?.let { chatInfo ->
                        activity.setChatInfoToView(chatInfo, "获取数据出错，请稍后再试一下")
                    }
                }
                (channelDTO as ResponseBody?)?.let {
                    // string() reads the whole body, which can be consumed only once, so the text
                    // is kept in res.
                    val res = it.string()
                    try {
                        JsonUtils.toBean(ChatResponse2Dto::class.java, res)?.apply {
                            // Every pending callback and message on the UI handler is dropped
                            // before any reply is shown.
                            activity.uiHandler.removeCallbacksAndMessages(null)
                            // A null or empty answer shows the fallback prompt without any
                            // parsing.
                            if (answer.orEmpty().isEmpty()) {
                                activity.chatController?.lastChatInfoDto?.let { chatInfo ->
                                    activity.setChatInfoToView(
                                        chatInfo,
                                        "不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶"
                                    )
                                }
                            } else {
                                // Extract the JSON object embedded in the answer text
                                val index1 = run {
                                    // index1 is the first '{' and index2 the last '}', so nested
                                    // objects stay whole: for abc{x{y}z}d, index1 is 3, index2 is
                                    // 9, and substring(3, 10) gives {x{y}z}.
                                    var ret = -1
                                    answer.orEmpty().forEachIndexed { index, c ->
                                        if (c == '{') {
                                            ret = index
                                            return@run ret
                                        }
                                    }
                                    return@run ret
                                }
                                val index2 = run {
                                    var ret = -1
                                    for (i in answer.orEmpty().length - 1 downTo 0) {
                                        val c = answer.orEmpty()[i]
                                        if (c == '}') {
                                            ret = i
                                            break
                                        }
                                    }
                                    return@run ret
                                }
                                // With no braces both indexes are -1 and substring(-1, 0) throws,
                                // as it also does when the last '}' comes before the first '{';
                                // the catch below then shows the fallback prompt.
                                val result = answer?.substring(index1, index2 + 1)
                                JsonUtils.toBean(RiChengResultDto::class.java, result)?.let {
                                    // A new RiChengInfoDto is filled by saveRiChengResult, and
                                    // only when that returns true is it attached to the last chat
                                    // entry with showRiCheng set.
                                    RiChengInfoDto().let { info ->
                                        if (activity.saveRiChengResult(it, info)) {
                                            activity.chatController?.lastChatInfoDto?.let { chatInfo ->
                                                chatInfo.isShowRiCheng = true
                                                chatInfo.richengInfo = info
                                                activity.setChatInfoToView(
                                                    chatInfo,
                                                    "好的，已经帮您创建了日程，您可以查看日程列表查看日程详情哦~"
                                                )
                                            }
                                        } else {
                                            activity.chatController?.lastChatInfoDto?.run {
                                                activity.setChatInfoToView(
                                                    this,
                                                    "不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } ?: run {

                            // Reached when the body does not parse into a ChatResponse2Dto.
                            activity.chatController?.lastChatInfoDto?.let { chatInfo ->
                                activity.setChatInfoToView(
                                    chatInfo,
                                    "不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Parse and substring failures are logged when they carry a message, and
                        // always end in the fallback prompt if a last chat entry exists.
                        e.message?.let { msg ->
                            loge(msg)
                        }
                        activity.chatController?.lastChatInfoDto?.let { chatInfo ->
                            activity.setChatInfoToView(
                                chatInfo,
                                "不好意思，我没有理解您的意思，请重新输入您的要求，例如：提醒我三天后去看望王奶奶"
                            )
                        }
                    }
                }
            }

            1 -> {
                // The schedule is kept in activity.riChengInfo so that the default branch can
                // later update this same object.
                val dto = channelDTO as RiChengInfoDto
                activity.riChengInfo = dto
                DailyInfoActivity.Companion.start(
                    activity,
                    dto
                )
            }

            else -> {
                (channelDTO as RiChengInfoDto?).let { dto ->
                    activity.riChengInfo?.also { ri ->
                        ri.action_name = dto!!.action_name
                        // The fields are copied one by one into the existing object instead of
                        // replacing it, so every holder of that reference sees the edits.
                        ri.time = dto.time
                        ri.time_stamp = dto.time_stamp
                        ri.remind = dto.remind
                        ri.remind_days = dto.remind_days
                        ri.repeat = dto.repeat
                        ri.repeat_count = dto.repeat_count
                        ri.repeat_unit = dto.repeat_unit
                        ri.remark = dto.remark
                    }
                    // refresh runs even when riChengInfo is null and nothing was copied.
                    activity.chatController?.refresh()
                }
            }
        }


    }
}
