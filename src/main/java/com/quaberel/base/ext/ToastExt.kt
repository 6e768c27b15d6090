/*
 * Toast builders for code that has no Context at hand: they use the application context kept in
 * ContextHolder, and return the Toast so that the caller shows it.
 */
package com.quaberel.base.ext

import android.widget.Toast
import com.quaberel.base.util.ContextHolder

/**
 * 以该字符串创建Toast
 */
fun String.toast(): Toast = Toast.makeText(ContextHolder.application, this, Toast.LENGTH_SHORT)

@JvmName("toastMsg")
fun toast(msg: String): Toast = msg.toast()
