/*
 * Token counts for a request's input and output, both starting at 0 when not set.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Usage(
    @Json(name = "inputTokens") var inputTokens: Int? = 0,

    @Json(name = "outputTokens") var outputTokens: Int? = 0,

    ) : BaseDto()
