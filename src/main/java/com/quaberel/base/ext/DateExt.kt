/*
 * Formats a millisecond timestamp as a local date and time for display.
 */
package com.quaberel.base.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间戳转 yyyy-MM-dd HH:mm
 */
fun Long.toDateString(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(this))
