package com.obvavo.chronometer.dto

// 重复规则数据类型
data class RecurrenceRule(
    val freq: Frequency,
    val count: Int? = null,
    val until: String? = null
)
