/*
 * Frequencies a RecurrenceRule can use, with UNKNOWN beside the four calendar periods.
 */
package com.obvavo.chronometer.dto

enum class Frequency {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    UNKNOWN
}
