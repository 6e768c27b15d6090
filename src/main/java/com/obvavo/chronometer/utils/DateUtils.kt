/*
 * Checks whether a "yyyy-MM-dd HH:mm:ss" timestamp lies more than three whole days before now.
 */
package com.obvavo.chronometer.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object DateUtils {

    fun isPastThreeDays(targetTimeStr: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val targetTime = LocalDateTime.parse(targetTimeStr, formatter)
        val currentTime = LocalDateTime.now() // 获取当前时间

        // Whole days are truncated: 3 days 23 hours back gives 3, which is not past, and a future
        // time gives a negative count. A malformed string throws from parse.
        val daysDifference = ChronoUnit.DAYS.between(targetTime, currentTime)
        return daysDifference > 3
    }

}
