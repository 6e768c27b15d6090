/*
 * Top-level recognition result, split into header and payload; each is null when missing.
 */
package com.obvavo.chronometer.voicetotext.dto

import com.quaberel.base.BaseDto

class VoiceResult : BaseDto() {
    var header: HeaderDto? = null
    var payload: PayLoadDto? = null
}
