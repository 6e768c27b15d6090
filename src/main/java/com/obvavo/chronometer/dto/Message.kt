/*
 * One chat message inside a Choice, holding the sender's role and its text content.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Message(
    @Json(name = "role") var role: String? = null,

    @Json(name = "content") var content: String? = null,

    ) : BaseDto()
