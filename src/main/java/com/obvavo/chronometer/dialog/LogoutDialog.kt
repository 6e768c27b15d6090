/*
 * Bottom-anchored, non-cancelable confirm dialog with an optional message. The two-argument
 * constructor stores text that replaces the layout's message in onCreate; the one-argument
 * constructor keeps the layout's own text. Confirm dismisses and then runs the CallBack set
 * through setCallBack; cancel only dismisses.
 */
package com.obvavo.chronometer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.obvavo.chronometer.databinding.DialogLogoutItemBinding
import com.quaberel.base.R

/**
 * 登陆&注销
 */
class LogoutDialog : Dialog {
    /**
     * Null unless the two-argument constructor was used; when null, onCreate leaves tvContent
     * untouched.
     */
    private var content: String? = null

    companion object {
        const val defaultValue = 0
    }

    constructor(context: Context) : super(context, R.style.dialog)
    constructor(context: Context, s: String) : super(context, R.style.dialog) {
        this.content = s
    }

    private var binding: DialogLogoutItemBinding? = null

    @JvmField var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLogoutItemBinding.inflate(layoutInflater)
        setContentView(binding?.root!!)
        binding?.apply {
            tvCancel.setOnClickListener {
                this@LogoutDialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                // The callback runs after dismiss, and only if one was set before the tap.
                this@LogoutDialog.dismiss()
                callBack?.onCallBack()
            }
        }
        setCancelable(false)
        content?.let {
            binding?.tvContent?.text = it
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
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
