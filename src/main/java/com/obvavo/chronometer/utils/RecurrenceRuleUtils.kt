/*
 * Parses a recurrence string such as "FREQ=WEEKLY;COUNT=5" into a RecurrenceRule holding
 * frequency, count and until.
 */
package com.obvavo.chronometer.utils

import com.obvavo.chronometer.dto.Frequency
import com.obvavo.chronometer.dto.RecurrenceRule

import java.util.Locale

object RecurrenceRuleUtils {
    fun parseRule(rule: String): RecurrenceRule {
        val ruleClauses = rule.split(";")
        // Keys and values are uppercased, so "freq=daily" matches DAILY. A clause without '=',
        // including the empty one left by a trailing ';', throws IndexOutOfBounds. A repeated key
        // keeps its last value.
        val ruleClausesMap = ruleClauses.associate {
            it
                .split("=", limit = 2)
                .let { clause -> clause[0] to clause[1] }
                .let { (key, value) -> key.uppercase(Locale.ROOT) to value.uppercase(Locale.ROOT) }
        }

        val frequency = when(ruleClausesMap["FREQ"]) {
            "DAILY" -> Frequency.DAILY
            "WEEKLY" -> Frequency.WEEKLY
            "MONTHLY" -> Frequency.MONTHLY
            "YEARLY" -> Frequency.YEARLY
            else -> Frequency.UNKNOWN
        }
        // A missing or non-numeric COUNT becomes null rather than failing.
        val count = ruleClausesMap["COUNT"]?.toIntOrNull()
        // UNTIL stays an uppercased raw string and is not parsed as a date.
        val until = ruleClausesMap["UNTIL"]

        return RecurrenceRule(frequency, count, until)
    }
}
