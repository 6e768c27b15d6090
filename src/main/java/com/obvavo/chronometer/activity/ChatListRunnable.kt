/*
 * Runs one delayed task for AiRiChengMainActivity, chosen by mode: clear the back-press flag,
 * scroll the chat list to its end, or report a reply timeout.
 */
package com.obvavo.chronometer.activity


/**
 * [AiRiChengMainActivity] 的延时任务，按 [mode] 区分。
 */
class ChatListRunnable(private val mode: Int, private val host: AiRiChengMainActivity) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // With the flag cleared, the next back press is treated as a first press again.
                host.backPressedOnce = false
            }

            1 -> {
                // 滚动到聊天列表末尾
                val view = host.mDataBinding.rv
                view.scrollToPosition(host.riChengController?.chatList!!.size)
            }

            else -> {
                // 请求超时：尚未收到回复时提示用户
                host.isLoadPending = true
                // Setting isLoadPending first makes AiRiChengMainResultHandler drop a reply that arrives
                // later. The timeout text is shown only if handling of a reply has not already
                // begun, as marked by isSending.
                if (!host.isSending) {
                    host.riChengController?.lastChatInfoDto?.apply {
                        showLoading = false
                        host.setChatInfoToView(this, "获取信息超时，请稍后重试！")
                    }
                }
            }
        }
    }
}
