/*
 * Payload of a recognition result as parsed by Gson. VoiceToTxtSDK reads only result, and any
 * field missing from the JSON stays null.
 */
package com.obvavo.chronometer.voicetotext.dto

import com.quaberel.base.BaseDto

class PayLoadDto : BaseDto() {
    var index: Int? = null
    var time: Int? = null
    var unfixed_result: String? = null
    var fixed_result: String? = null
    var confidence: Double? = null
    var result: String? = null
    var gender: String? = null
    var begin_time: Int? = null
    var status: Int? = null
    var stash_result: StashResultDto? = null
    var sentence_id: String? = null
    var audio_extra_info: String? = null
    var gender_score: Int? = null
    var words: List<String>? = null
}
