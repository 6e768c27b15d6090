/*
 * Parsed schedule result. It has no Json annotations, so JSON keys must match property names.
 * toString leaves out repeatRule and prints datetime and period_sec as date and period.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto

class RiChengResultDto : BaseDto() {
    var action_name: String? = null
    var datetime: String? = null
    var period_sec : Long? = null
    var repeatRule: String? = null
    var repetition: Boolean? = null

    override fun toString(): String {
        return "RiChengResultDto(action_name=$action_name, date=$datetime, period=$period_sec, repetition=$repetition)"
    }
}
