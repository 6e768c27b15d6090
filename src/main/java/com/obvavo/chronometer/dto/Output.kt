/*
 * Moshi model for generated output: either a plain text with its finishReason, or a list of Choice
 * entries.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Output(
    @Json(name = "text") var text: String? = null,

    @Json(name = "finishReason") var finishReason: String? = null,

    @Json(name = "choices") var choices: List<Choice>? = null,

    ) : BaseDto()
