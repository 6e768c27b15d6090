/*
 * Carries token usage for a chat reply in the nested ChatResponseUsageDto: prompt and completion
 * counts, prices and units, totals, currency and latency.
 */
package com.obvavo.chronometer.dto

import com.quaberel.base.BaseDto

class ChatResponseMetadataDto:BaseDto() {
    var usage:ChatResponseUsageDto? = null
    class ChatResponseUsageDto:BaseDto(){
        /**
         * Only prompt_tokens is numeric; completion_tokens and total_tokens are strings, so they
         * must be parsed before any arithmetic.
         */
        var prompt_tokens:Int? = null
        var prompt_unit_price:String? = null
        var prompt_price_unit:String? = null
        var prompt_price:String? = null
        var completion_tokens:String? = null
        var completion_unit_price:String? = null
        var completion_price_unit:String? = null
        var completion_price:String? = null
        var total_tokens:String? = null
        var total_price:String? = null
        var currency:String? = null
        var latency:Double? = null
    }
}
