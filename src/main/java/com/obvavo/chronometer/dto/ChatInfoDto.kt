/*
 * One chat list entry: the question and reply text, an optional RiChengInfoDto, and flags for
 * loading, sender side, sound playback and which extras to show.
 */
package com.obvavo.chronometer.dto

import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.BaseDto

class ChatInfoDto:BaseDto() {
    var question:String? = null
    var chatInfo:String? = null
    var richengInfo: RiChengInfoDto? = null
    var showLoading:Boolean? = null
    var isMySend:Boolean? = false
    var isPlaySound:Boolean? = false
    var isLoadFinished:Boolean? = false
    var isShowPlayBtn:Boolean? = false
    var isShowRiCheng:Boolean? = false
}
