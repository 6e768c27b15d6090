/*
 * Bottom-anchored, non-cancelable dialog that restates a permission request using the same layout
 * as LoginHelperDialog. The companion show() takes the message, agree action and disagree action,
 * builds an instance with them and shows it. In onCreate the stored message is used as a format
 * pattern with the app name as its argument, link handling is enabled, and each button dismisses
 * first and then runs its action.
 */
package com.obvavo.chronometer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.obvavo.chronometer.databinding.DialogLoginHelperBinding
import com.quaberel.base.R

/**
 * 权限重申
 */
class PermissionHelperDialog : Dialog {
    /**
     * Set only by the two-argument constructor, which the companion show() always uses.
     */
    private var content: String? = null
    private var binding: DialogLoginHelperBinding? = null

    companion object {
        fun show(
            context: Context,
            content: String,
            btnSureListener: () -> Unit,
            btnCancelListener: () -> Unit
        ) {
            val dialog = PermissionHelperDialog(context, content)
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = btnCancelListener
            dialog.show()
        }
    }

    @JvmField
    var btnSureListener: () -> Unit = {}
    @JvmField
    var btnCancelListener: () -> Unit = {}

    constructor(context: Context) : super(context, R.style.dialog)
    constructor(context: Context, content: String) : super(context, R.style.dialog) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            getLayoutInflater(),
            com.obvavo.chronometer.R.layout.dialog_login_helper,
            null, false
        )
        setContentView(binding?.root!!)
        val userAgreeMent = context.getString(com.obvavo.chronometer.R.string.app_name)
        // content is treated as a format string, so a "%s" in it receives the app name; with no
        // content the format step is skipped and the text becomes null.
        binding?.tvContent?.text = content?.format(userAgreeMent)
        setPrivacyRef()
        binding?.apply {

            tvDisagree.setOnClickListener {  //不同意
                dismiss()
                btnCancelListener()
            }

            tvAgree.setOnClickListener {  //同意
                dismiss()
                btnSureListener()
            }
        }
        setCancelable(false)
    }

    private fun setPrivacyRef() {
        binding?.let {
            it.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        window?.let {
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

}
