/*
 * Callback interface that delivers one piece of text content as a result.
 */
package com.obvavo.chronometer.voicetotext

interface ContentResultListener {
    fun result(content:String)
}
