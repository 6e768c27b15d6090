/*
 * Parsed schedule result. It has no Json annotations, so JSON keys must match property names.
 * toString leaves out repeatRule and prints datetime and period_sec as date and period.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.quaberel.base.util.JsonUtils

class RiChengResultDto : BaseDto() {
    var action_name: String? = null
    var datetime: String? = null
    var period_sec : Long? = null
    var repeatRule: String? = null
    var repetition: Boolean? = null

    override fun toString(): String {
        return "RiChengResultDto(action_name=$action_name, date=$datetime, period=$period_sec, repetition=$repetition)"
    }

    companion object {
        /** The schedule object in a reply: the text from its first '{' to its last '}'. */
        fun fromJson(json: String): RiChengResultDto =
            JsonUtils.toBean(RiChengResultDto::class.java, json.substring(json.indexOf('{'), json.lastIndexOf('}') + 1))!!
    }
}
