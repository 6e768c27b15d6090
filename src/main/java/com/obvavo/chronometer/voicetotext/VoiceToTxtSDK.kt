/*
 * Wraps the NativeNui speech engine around one AudioRecord microphone stream and passes recognized
 * text to a single listener. init must run first: it checks the microphone permission, builds the
 * recorder, prepares the model workspace and a debug directory, and initializes the engine with a
 * callback object. isInit becomes true only when initialize returns 0. startDialog then sets
 * streaming parameters and starts a push-to-talk dialog. The engine drives the recorder through
 * audio-state callbacks, pulls PCM through onNuiNeedAudioData, and its partial and sentence-end
 * results are parsed into VoiceResult before the payload text reaches the listener.
 */
package com.obvavo.chronometer.voicetotext

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.google.gson.Gson
import com.obvavo.chronometer.voicetotext.dto.VoiceResult
import com.obvavo.chronometer.voicetotext.utils.VoiceUtils
import com.quaberel.base.ext.logv

import java.util.concurrent.atomic.AtomicBoolean

import singleton.VoiceToTxtSDKHolder

class VoiceToTxtSDK {
    val SAMPLE_RATE = 16000
    /**
     * 20 * 2 bytes * 1 channel * 16000 / 1000 = 640 bytes per frame; init sizes the recorder
     * buffer at four frames, 2560 bytes.
     */
    val WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000 //20ms audio for 16k/16bit/mono
    private var nui: NativeNui? = null
    private var audioRecord: AudioRecord? = null
    var token = "YOUR_NLS_TOKEN"
    private var mThreadExit = AtomicBoolean(false)

    private var resultListener: ContentResultListener? = null


    /**
     * Set to true only when initialize returns 0 in init; nothing here resets it, even after
     * release.
     */
    var isInit = false


    companion object {
        val instance = VoiceToTxtSDKHolder.holder
    }

    fun init(context: Context) {
        // Without RECORD_AUDIO, init returns before creating the recorder or engine, so nui stays
        // null and startDialog and stopDialog do nothing through their null-safe calls.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Created but not started; recording begins only when the engine reports STATE_OPEN.
        audioRecord =
            AudioRecord(
                    MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4
            )
        val asset_path: String = CommonUtils.getModelPath(context)
        var logDir = ""
        // Each init call makes a new timestamped directory under the external cache and hands it
        // to the engine as debug_path.
        logDir = context.getExternalCacheDir()!!.getAbsolutePath() + "/debug_" + System.currentTimeMillis()
        VoiceUtils.createDir(logDir)
        // 复制assets下nls配置
        CommonUtils.copyAssetsData(context)
        nui = NativeNui.GetInstance()
        val ret: Int? = nui?.initialize(
                object : INativeNuiCallback {

                    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
                        logv("onNuiAudioStateChanged")
                        if (null == audioRecord) {
                            return
                        } else if (state === Constants.AudioState.STATE_OPEN) {
                            logv("audio recorder start")
                            audioRecord?.startRecording()
                            logv("audio recorder start done")
                        } else if (state === Constants.AudioState.STATE_CLOSE) {
                            logv("audio recorder close")
                            // A released AudioRecord cannot be started again, yet audioRecord
                            // keeps pointing at it.
                            audioRecord?.release()
                        } else if (state === Constants.AudioState.STATE_PAUSE) {
                            logv("audio recorder pause")
                            audioRecord?.stop()
                        }
                    }

                    override fun onNuiAudioRMSChanged(p0: Float) {

                    }

                    // The listener is called for every partial result and every sentence end, so
                    // one sentence can reach it several times.
                    override fun onNuiEventCallback(event: Constants.NuiEvent?, resultCode: Int, arg2: Int, kwsResult: KwsResult?, asrResult: AsrResult?) {
                        if (event === Constants.NuiEvent.EVENT_VAD_START) {
                        } else if (event === Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
                                || event === Constants.NuiEvent.EVENT_SENTENCE_END) {
                            if (asrResult != null) {
                                val asrResultDto: VoiceResult =
                                        Gson().fromJson(asrResult.asrResult.toString(), VoiceResult::class.java)
                                // Only payload.result reaches the listener; the other parsed
                                // fields go unused.
                                resultListener?.result(asrResultDto.payload?.result!!)
                            }
                        } else if (event === Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
                            // 识别完成
                        }
                    }

                    override fun onNuiVprEventCallback(p0: Constants.NuiVprEvent?) {}

                    // The engine pulls audio here: up to len bytes are read from the recorder into
                    // its buffer and the byte count is returned. It returns 0 when there is no
                    // recorder, and -1 when the recorder is not initialized.
                    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
                        var ret = 0
                        if (null == audioRecord) {
                            return ret
                        }
                        val audioState = audioRecord?.state
                        if (audioState != AudioRecord.STATE_INITIALIZED) {
                            logv("audio recorder not init")
                            return -1
                        }
                        if (buffer != null) {
                            ret = audioRecord!!.read(buffer, 0, len)
                        }
                        return ret
                    }
                },
                genInitParams(asset_path, debugPath = logDir), Constants.LogLevel.LOG_LEVEL_VERBOSE, true
        )
        logv(ret.toString(), "voice SDK init")
        if (ret == 0) {
            isInit = true
        }
    }

    /**
     * Frees only the engine. The recorder is released by the STATE_CLOSE callback.
     */
    fun release() {
        nui?.release()
    }


    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setContentResultListener(contentResultListener: ContentResultListener) {
        resultListener = contentResultListener
    }


    /**
     * Builds the JSON string for initialize from credentials, service address, device id, asset
     * workspace and debug directory. On a JSONException it returns an empty string.
     */
    private fun genInitParams(asset_path: String, debugPath: String): String {
        var param = ""
        try {
            val `object` = JSONObject()
            `object`.put("app_key", "YOUR_APP_KEY")
            `object`.put("token", token)
            `object`.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1")
            `object`.put("device_id", VoiceUtils.getDeviceId())
            `object`.put("workspace", asset_path)
            `object`.put("debug_path", debugPath)

            `object`.put("service_mode", "1")
            param = `object`.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return param
    }

    /**
     * The order matters: setParams first enables intermediate results with service_type 4, then
     * startDialog runs in TYPE_P2T mode with an empty JSON object, serialized as {}.
     */
    fun startDialog() {
        if (nui != null) {
            var parame = ""
            try {
                val nls_config = JSONObject()
                nls_config.put("enable_intermediate_result", true)
                val `object` = JSONObject()
                `object`.put("nls_config", nls_config)
                `object`.put("service_type", 4)
                parame = `object`.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            nui!!.setParams(parame)
        }
        var dialog_params = ""
        try {
            val `object` = JSONObject()
            dialog_params = `object`.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        nui?.startDialog(Constants.VadMode.TYPE_P2T, dialog_params)
    }


    fun stopDialog() {
        nui?.stopDialog()
    }


}
