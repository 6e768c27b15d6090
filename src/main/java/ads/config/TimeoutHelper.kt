/*
 * Runs a single five-second timeout on the main thread, with a shared flag so that only the first
 * of the timeout and any competing callback does its work.
 */
package ads.config

import android.os.Handler
import android.os.Looper

/**
 * 超时管理帮助类
 * 负责延迟 5s 执行超时回调
 *
 */
object TimeoutHelper {
    val handler = Handler(Looper.getMainLooper())
    var timedOut = false
    var stopped by this::timedOut
    const val timeoutMillis = 5000L // 固定 5 秒超时

    /**
     * 启动超时计时
     *
     * @param timeoutEvent 超时回调
     */
    fun scheduleTimeout(timeoutEvent: () -> Unit) {
        // Reset first, so a fresh schedule lets runOnce fire again.
        timedOut = false
        // 清除之前的超时任务，避免重复执行
        handler.removeCallbacksAndMessages(null)
        // 延迟 5 秒执行超时逻辑
        handler.postDelayed(timeoutEvent, timeoutMillis)
    }

    /**
     * 执行一次超时逻辑
     */
    fun runOnce(function: () -> Unit) {
        if (!timedOut) {
            timedOut = true // 确保超时逻辑只执行一次
            function.invoke()
        }
    }
}
