/*
 * A chat reply holding conversation and message ids, the mode, the creation time as an Int, and
 * the answer text.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto

class ChatResponse1Dto:BaseDto() {
    var conversation_id:String? = null
    var message_id:String? = null
    var mode:String? = null
    var created_at:Int? = null
    var answer:String? = null
}
