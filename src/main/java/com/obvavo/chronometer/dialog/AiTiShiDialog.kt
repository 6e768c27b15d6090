/*
 * Shows a non-cancelable prompt whose only exit is its confirm button, and stores true under the
 * key "mmkv_show_tishi_dialog" through MMKVUtil to record that the prompt has been shown.
 */
package com.obvavo.chronometer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.obvavo.chronometer.databinding.DialogAiTishiBinding
import com.quaberel.base.R
import com.quaberel.base.util.MMKVUtil

/**
 * ai提示
 */
class AiTiShiDialog(context: Context) : Dialog(context, R.style.dialog) {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Holds the inflated layout; it stays null until onCreate runs on first show.
     */
    var mDataBinding: DialogAiTishiBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DialogAiTishiBinding.inflate(layoutInflater)
        setContentView(mDataBinding?.root!!)

        setCancelable(false)
        mDataBinding?.tvConfirm?.setOnClickListener {
            dismiss()
        }
        // 记录提示弹窗已显示
        MMKVUtil.setInformation("mmkv_show_tishi_dialog", true)
    }
}
