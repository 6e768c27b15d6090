/*
 * Header section of a recognition result, filled by Gson through field names such as message_id.
 */
package com.obvavo.chronometer.voicetotext.dto

import com.quaberel.base.BaseDto

class HeaderDto : BaseDto() {
    var namespace: String? = null
    var name: String? = null
    var status: Long? = null
    var message_id: String? = null
    var task_id: String? = null
    var status_text: String? = null
}
