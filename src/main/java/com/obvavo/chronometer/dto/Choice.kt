/*
 * Moshi model for one entry in Output.choices, pairing a generated Message with the reason its
 * generation stopped.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Choice(
    @Json(name = "finishReason") var finishReason: String? = null,

    @Json(name = "message") var message: Message? = null,

    ) : BaseDto()
