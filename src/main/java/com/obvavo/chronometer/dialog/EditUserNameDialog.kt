/*
 * Non-cancelable dialog for editing the user name: it opens prefilled with
 * UserInfoConfig.user_name and, on confirm, hands the trimmed text to the registered CallBack,
 * while cancel only dismisses.
 */
package com.obvavo.chronometer.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.DialogEditUserNameBinding
import com.quaberel.base.R

/**
 * 编辑名字
 */
@SuppressLint("SetTextI18n", "CommitPrefEdits")
class EditUserNameDialog(context: Context) : Dialog(context, R.style.dialog) {
    companion object {
        const val defaultValue = 0
    }

    @JvmField var callBack: CallBack? = null

    interface CallBack {
        fun onResultContent(userName: String)
    }

    var binding: DialogEditUserNameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogEditUserNameBinding.inflate(layoutInflater)
        setContentView(binding?.root!!)

        binding?.tvCancel?.setOnClickListener {
            this.dismiss()
        }

        binding?.tvConfirm?.setOnClickListener {
            // Trimming means input like "  Ann " is reported as "Ann", and all-whitespace input
            // becomes empty and is rejected below.
            val content = binding?.editContent?.text.toString().trim()
            if (content.isEmpty()){
                // Empty input leaves the dialog open and calls nothing, so the callback never
                // receives an empty name.
                return@setOnClickListener
            }
            this.dismiss()
            callBack?.onResultContent(content)
        }
        setCancelable(false)

        binding?.editContent?.setText(UserInfoConfig.user_name)
    }

    fun setCallBack(callback: CallBack) {
        callBack = callback
    }
}
