/*
 * Log shortcuts over android.util.Log, callable on a String or with the message as argument. The
 * "WithFormat" forms add the calling thread and the caller's source position to the message.
 */
package com.quaberel.base.ext

import android.util.Log

private const val TAG = "BaseLib"

fun String.loge() {
    Log.e(TAG, this)
}

@JvmName("logeMsg")
fun loge(msg: String) = msg.loge()

fun logv(msg: String, tag: String = TAG) {
    Log.v(tag, msg)
}

fun String.logw() {
    Log.w(TAG, this)
}

@JvmName("logwMsg")
fun logw(msg: String) = msg.logw()

fun String.logEWithFormat() {
    Log.e(TAG, format(this))
}

@JvmName("logEWithFormatMsg")
fun logEWithFormat(msg: String) = msg.logEWithFormat()

fun String.logWWithFormat() {
    Log.w(TAG, format(this))
}

/**
 * "[thread] (File.kt:line) msg", the position being the first frame outside this file.
 */
private fun format(msg: String): String {
    val thread = Thread.currentThread()
    val caller = thread.stackTrace.firstOrNull {
        it.className != "com.quaberel.base.ext.LogExtKt" && it.className != Thread::class.java.name &&
            !it.className.startsWith("dalvik.")
    }
    return "[${thread.name}] (${caller?.fileName}:${caller?.lineNumber}) $msg"
}
