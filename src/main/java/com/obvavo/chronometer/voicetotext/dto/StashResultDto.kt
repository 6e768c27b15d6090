/*
 * Nested stash_result object; Gson matches these camelCase names exactly against the JSON keys.
 */
package com.obvavo.chronometer.voicetotext.dto

import com.quaberel.base.BaseDto

class StashResultDto : BaseDto() {
    var sentenceId: Int? = null
    var beginTime: Int? = null
    var text: String? = null
    var currentTime: Int? = null
    var fixedText: String? = null
    var unfixedText: String? = null
    var wprds: List<String>? = null

}
