/*
 * Small Context helpers: dp to pixels, the network state, the clipboard and the screen width.
 */
package com.quaberel.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager

object CommonUtil {
    /**
     * dp转px，四舍五入
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before the truncating toInt rounds positive values to the nearest pixel, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 是否有可用网络
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null, and the == true comparison turns that
        // null into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * 复制文本到剪切板
     */
    fun copyToClipboard(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled "text" and replaces whatever the primary clipboard held before.
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * 屏幕宽度(px)
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
