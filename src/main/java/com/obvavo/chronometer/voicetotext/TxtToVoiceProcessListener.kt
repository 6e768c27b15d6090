/*
 * Callback interface TxtToVoiceSDK uses to report when playback of a whole text starts and
 * finishes.
 */
package com.obvavo.chronometer.voicetotext

interface TxtToVoiceProcessListener {
    //开始播放
    fun playStart()

    //播放结束
    fun playOver()
}
