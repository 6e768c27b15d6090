/*
 * An event-style chat reply: event name, task and message ids, answer, usage metadata and creation
 * time. Every field is nullable, so partial payloads still parse.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto

class ChatResponse2Dto:BaseDto() {
    var event:String? = null
    var task_id:String? = null
    var id:String? = null
    var message_id:String? = null
    var conversation_id:String? = null
    var mode:String? = null
    var answer:String? = null
    var metadata:ChatResponseMetadataDto? = null
    var created_at:Int? = null
}
