/*
 * Bottom-anchored, non-cancelable confirmation dialog for deleting a chat entry. The caller
 * registers a CallBack through setCallBack; confirm dismisses and then calls it, while cancel only
 * dismisses, so the callback never fires on cancel.
 */
package com.obvavo.chronometer.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.obvavo.chronometer.databinding.DialogDeleteChatItemBinding
import com.quaberel.base.R

/**
 * 删除聊天记录item
 */
@SuppressLint("SetTextI18n", "CommitPrefEdits")
class DeleteChatDialog(context: Context) : Dialog(context, R.style.dialog) {
    companion object {
        const val defaultValue = 0
    }

    private var binding: DialogDeleteChatItemBinding? = null

    @JvmField var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDeleteChatItemBinding.inflate(layoutInflater)
        setContentView(binding?.root!!)
        binding?.apply {
            tvCancel.setOnClickListener {
                this@DeleteChatDialog.dismiss()
            }

            tvConfirm.setOnClickListener {
                // Dismissing before the callback means the dialog is already closing when the
                // caller reacts; with no callback registered the tap just closes it.
                this@DeleteChatDialog.dismiss()
                callBack?.onCallBack()
            }
        }
        setCancelable(false)

    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            // Reassigning the attributes applies the bottom gravity, and because this runs on
            // every start it holds each time the dialog is shown again.
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

    fun setCallBack(callback: CallBack) {
        callBack = callback
    }

    interface CallBack {
        fun onCallBack()
    }
}
