/*
 * Bottom-anchored, non-cancelable consent dialog shown through the companion show(), which stores
 * the agree and disagree actions on a new instance and shows it. onCreate builds the message from
 * the login_helper string with the app name filled in, enables link handling on it, and wires both
 * buttons to dismiss first and then run their action. Because the click handlers read the listener
 * properties when tapped, whatever value is assigned before the tap is the one that runs.
 */
package com.obvavo.chronometer.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.obvavo.chronometer.databinding.DialogLoginHelperBinding
import com.quaberel.base.R

/**
 * 登陆&注销
 */
@SuppressLint("SetTextI18n", "CommitPrefEdits")
class LoginHelperDialog(context: Context) : Dialog(context, R.style.dialog) {
    private var binding: DialogLoginHelperBinding? = null

    /**
     * Default to no-ops so the buttons still dismiss the dialog when no action was supplied.
     */
    var btnSureListener: () -> Unit = {}
    var btnCancelListener: () -> Unit = {}

    companion object {
        fun show(
            context: Context,
            btnSureListener: () -> Unit,
            btnCancelListener: () -> Unit
        ) {
            val dialog = LoginHelperDialog(context)
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = btnCancelListener
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            com.obvavo.chronometer.R.layout.dialog_login_helper,
            null, false
        )
        setContentView(binding?.root!!)
        val userAgreeMent = context.getString(com.obvavo.chronometer.R.string.app_name)
        // The app name is passed as the format argument, filling the placeholder in login_helper.
        val content = context.getString(com.obvavo.chronometer.R.string.login_helper, userAgreeMent)
        binding?.tvContent?.text = content
        setPrivacyRef()
        binding?.apply {
            tvDisagree.setOnClickListener { //不同意
                dismiss()
                btnCancelListener()
            }

            tvAgree.setOnClickListener { //同意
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
