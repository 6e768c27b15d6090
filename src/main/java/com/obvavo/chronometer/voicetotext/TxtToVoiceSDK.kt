/*
 * Wraps the Alibaba NUI text-to-speech engine and a streaming AudioTrack player as one shared
 * instance. Callers run init(context) once, then setTxtSize(text) to split long text and count its
 * segments, then startVoiceComposite(text). Engine events drive the player: synthesized PCM is
 * queued into AudioPlayer, and each playOver from the player starts the next segment until
 * remainingSegments reaches zero. soundList, segmentIndex and remainingSegments are shared between
 * setTxtSize, startVoiceComposite and that callback, and processListener hears the start and end
 * of the whole text.
 */
package com.obvavo.chronometer.voicetotext

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.INativeTtsCallback.TtsEvent
import com.alibaba.idst.nui.NativeNui
import com.obvavo.chronometer.voicetotext.utils.VoiceUtils
import com.quaberel.base.ext.loge
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue

class TxtToVoiceSDK {
    /**
     * Created by init(context); every control method does nothing while it is null.
     */
    private var nui: NativeNui? = null
    /**
     * Text pieces of at most 300 characters, filled by setTxtSize only when the text is longer
     * than 300 UTF-8 characters.
     */
    private var soundList: ArrayList<String>? = null
    /**
     * Index into soundList of the segment being spoken; advanced in playOver and reset to 0 after
     * the last one.
     */
    private var segmentIndex = 0
    /**
     * Set by setTxtSize (1 for short text, the piece count otherwise); playOver lowers it once per
     * finished segment.
     */
    private var remainingSegments: Int = 0  // 待播放分段数
    /**
     * Becomes true on the player's playStart and false only after the last segment's playOver.
     */
    var isPlaying = false
    private val audioPlayer: AudioPlayer
    private var processListener: TxtToVoiceProcessListener? = null
    /**
     * Task id from the most recent TTS_EVENT_START.
     */
    private var taskID = ""
    /**
     * Read into the engine parameters only inside init(context), so it must be assigned before
     * that call.
     */
    var token = "YOUR_NLS_TOKEN"

    companion object {
        /**
         * The single instance, with its AudioTrack, is built once when TxtToVoiceSDK.instance is
         * first reached.
         */
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = TxtToVoiceSDK()
    }

    init {
        audioPlayer = AudioPlayer()
        //设置采样率
        audioPlayer.setSampleRate(16000)
        //重置数据发送完毕标记
        audioPlayer.isFinishSend(false)
        //初始化播放队列
        audioPlayer.setAudioQueue(LinkedBlockingQueue())
        //初始化AudioTrack缓冲区大小
        val bufferSize = 2 * AudioTrack.getMinBufferSize(audioPlayer.getSampleRate(), AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        //初始化AudioTrack
        val audioBufAttr = AudioTrack(AudioManager.STREAM_MUSIC, audioPlayer.getSampleRate(), AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM)
        // The track plays 16 kHz mono 16-bit PCM in stream mode with twice the minimum buffer,
        // matching the 16000 sample_rate later set on the engine.
        audioPlayer.setAudioTrack(audioBufAttr)
        audioPlayer.setPlayState(AudioPlayer.PlayState.idle)
        // The track enters the playing state before any data exists, so PCM written to it in
        // stream mode sounds as it arrives.
        audioPlayer.getAudioTrack().play()
        //定义播放回调   开始/结束播放
        audioPlayer.setPlayCallback(object : AudioPlayerCallback {
            override fun playStart()  {
                loge("start play")
                if (processListener != null) {
                    processListener!!.playStart()
                }
                isPlaying = true
            }

            override fun playOver() {
                loge("play over")
                // Each finished segment lowers the count. With 3 segments, the first two calls
                // move segmentIndex to 1 and then 2 and synthesize those pieces; the third call
                // reaches 0.
                remainingSegments--
                if (remainingSegments != 0) {
                    // 开始下一分段合成
                    segmentIndex++
                    startVoiceCompositeWithPrivate(soundList!![segmentIndex])
                } else {
                    // 所有分段合成完毕
                    remainingSegments = 0
                    segmentIndex = 0
                    // Stops the engine task and the player once the whole text has been spoken,
                    // before processListener is told.
                    cancelVoiceComposite()
                    isPlaying = false
                    if (processListener != null) {
                        processListener!!.playOver()
                    }
                }
            }
        })
        // The playback loop gets its own Thread, created here and stored as the player's
        // playThread.
        val audioPlayerLoop = AudioPlayerLoop(audioPlayer)
        Thread(audioPlayerLoop).also { audioPlayer.playThread = it }
    }

    fun setProcessListener(processListener: TxtToVoiceProcessListener) {
        this.processListener = processListener
    }

    private fun startVoiceCompositeWithPrivate(ttsText: String) {
        // Used by playOver to speak the soundList entries after the first; does nothing before
        // init(context).
        nui?.startTts("1", "", ttsText)
    }

    fun init(context: Context) {
        // Only the first call builds the engine; later calls, even with another context, are
        // ignored.
        if (nui == null) {
            val path = CommonUtils.getModelPath(context)
            // The model path is read and the assets are copied before the engine is created; the
            // path becomes the workspace parameter below.
            CommonUtils.copyAssetsData(context)
            nui = NativeNui(Constants.ModeType.MODE_TTS)
            val callback = object : INativeTtsCallback  {
                override fun onTtsEventCallback(event: TtsEvent?, task_id: String?, ret_code: Int) {
                    loge("tts event:" + event + " task id " + task_id + " ret " + ret_code)
                    when (event) {
                        // START begins playback and records the task id. END and ERROR both set
                        // isFinishSend(true), telling the player that no more PCM will come for
                        // this task.
                        TtsEvent.TTS_EVENT_START -> {
                            // 开始播放
                            audioPlayer.play()
                            loge("start play")
                            if (task_id != null) {
                                taskID = task_id
                            }
                        }
                        TtsEvent.TTS_EVENT_END -> {
                            // 合成结束
                            loge("play end")
                            audioPlayer.isFinishSend(true)
                        }
                        TtsEvent.TTS_EVENT_PAUSE -> {
                            // 暂停播放
                            audioPlayer.pause()
                            loge("play pause")
                        }
                        TtsEvent.TTS_EVENT_RESUME -> audioPlayer.play()
                        TtsEvent.TTS_EVENT_ERROR -> {
                            audioPlayer.isFinishSend(true)
                            // The error text is fetched from the engine by parameter name, only
                            // for logging.
                            val error_message = nui!!.getparamTts("error_msg")
                            loge("TTS_EVENT_ERROR error_code:" + ret_code + " errmsg:" + error_message)
                            loge("错误码:" + ret_code + " 错误信息:" + error_message)
                        }
                        else -> {}
                    }
                }

                override fun onTtsVolCallback(volume: Int)  {}
                override fun onTtsDataCallback(info: String?, info_len: Int, data: ByteArray?)  {
                    // Only chunks with info and non-empty data are queued for playback; other
                    // chunks are dropped.
                    if (info != null && data != null && data.isNotEmpty()) {
                        audioPlayer.setAudioData(data)
                        loge("write:" + data.size)
                    }
                }
            }
            var parameters = ""
            try {
                val parameters_map = JSONObject()
                // 在此处填入appkey、token
                parameters_map.put("app_key", "YOUR_NLS_APP_KEY")
                parameters_map.put("token", token)
                // device_id是设备的唯一标识符
                parameters_map.put("device_id", VoiceUtils.getDeviceId())
                // 若使用外网，在此处设置
                parameters_map.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1")
                parameters_map.put("workspace", path)
                parameters_map.put("mode_type", "2")
                parameters = parameters_map.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Initialization comes first; the setparamTts calls below then set the voice, a sample
            // rate kept equal to audioPlayer's, and subtitles.
            nui?.tts_initialize(callback, parameters, Constants.LogLevel.LOG_LEVEL_VERBOSE, true)

            // 设置默认的发音人
            nui?.setparamTts("font_name", "siqi")
            nui?.setparamTts("sample_rate", "16000")
            audioPlayer.setSampleRate(16000)
            nui?.setparamTts("enable_subtitle", "1")
        }
    }


    /**
     * Must run before startVoiceComposite for the same text, because it fills soundList and
     * remainingSegments. Text over 300 UTF-8 characters is cut every 300 string indices, so 650
     * characters give pieces 0-300, 300-600 and 600-650 and a remainingSegments of 3. Shorter text
     * gives 1 and leaves soundList unchanged.
     */
    fun setTxtSize(ttsText: String) {
        segmentIndex = 0
        val text_size = nui?.getUtf8CharsNum(ttsText)
        if (text_size != null) {
            if (text_size > 300) {
                nui?.setparamTts("tts_version", "0")
                val segmentSize = 300

                val segments = ArrayList<String>()
                for (i in ttsText.indices step segmentSize) {
                    // coerceAtMost keeps the last piece inside the string.
                    val end = (i + segmentSize).coerceAtMost(ttsText.length)
                    segments.add(ttsText.substring(i, end))
                }
                soundList = segments
                remainingSegments = segments.size
            } else {
                nui?.setparamTts("tts_version", "0")
                remainingSegments = 1
            }
        }

    }

    /**
     * 开启合成
     */
    fun startVoiceComposite(ttsText: String) {
        // Applies the same 300-character test as setTxtSize. Long text starts with soundList[0],
        // and playOver continues with the rest; short text is spoken whole.
        val text_size = nui?.getUtf8CharsNum(ttsText)
        if (text_size != null) {
            if (text_size > 300) {
                soundList?.let {
                    nui?.startTts("1", "", it[0])
                }
            } else {
                nui?.startTts("1", "", ttsText)
            }
        }
    }

    /**
     * Builds the engine if needed, drops what is being spoken and speaks ttsText from its start.
     */
    fun newVoiceCompositeAndStart(context: Context, ttsText: String) {
        init(context)
        cancelVoiceComposite()
        setTxtSize(ttsText)
        startVoiceComposite(ttsText)
    }

    /**
     * 取消合成
     */
    fun cancelVoiceComposite() {
        if (nui != null) {
            nui?.cancelTts("")
            // Also called from playOver after the last segment, not only by callers.
            audioPlayer.stop()
        }
    }

    /**
     * 销毁合成器
     */
    fun releaseVoiceComposite() {
        // Does nothing before init(context); otherwise the engine and the player are shut down
        // together.
        if (nui != null) {
            nui?.tts_release()
            nui = null
            audioPlayer.stop()
        }
    }

    /**
     * 暂停合成
     */
    fun pauseVoice() {
        if (nui != null) {
            // Pausing and resuming act on both the engine and the player, so synthesis and
            // playback change state together.
            nui?.pauseTts()
            audioPlayer.pause()
        }
    }

    /**
     * 继续合成
     */
    fun reseumVoice() {
        if (nui != null) {
            nui?.resumeTts()
            audioPlayer.play()
        }
    }

}
