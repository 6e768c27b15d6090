/*
 * Fragment-based permission tip dialog built on AbstractFragmentDialog: it supplies its layout,
 * opts into data binding, and in initView wires both the know button and the close icon to
 * dismiss. The companion show() creates it and shows it through the activity's fragment manager.
 */
package com.obvavo.chronometer.dialog

import androidx.fragment.app.FragmentActivity
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.DialogRepermissionBinding
import com.quaberel.base.dialog.AbstractFragmentDialog

class PermissionTipsDialog :
    AbstractFragmentDialog<DialogRepermissionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_repermission
    }

    override val isUseDataBinding: Boolean get() {
        return true
    }

    override fun initView() {
        dismissOnTouchOutside = true
        mDataBinding?.let {
            it.tvKnow.setOnClickListener { dismiss() }
            it.ivClose.setOnClickListener { dismiss() }
        }
    }

    fun setShowData(content: String) {

    }
    companion object {
        fun show(activity: FragmentActivity?, content: String) {
            // A null, finishing or destroyed activity makes show() do nothing; otherwise the
            // dialog is shown under the tag "PermissionDialog".
            activity?.let { it ->
                if (it.isFinishing || it.isDestroyed) {
                } else {
                    val tTaskSysNoticeDialog = PermissionTipsDialog().apply {
                        setShowData(content)
                    }
                    tTaskSysNoticeDialog.show(it.supportFragmentManager, "PermissionDialog")
                }
            }
        }
    }
}
