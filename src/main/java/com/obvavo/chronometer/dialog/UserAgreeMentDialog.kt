/*
 * Shows a non-cancellable agreement dialog pinned to the bottom of the screen. Its text turns the
 * first and last 《…》 titles into tappable, bold, un-underlined links. The agree and disagree
 * buttons dismiss the dialog, then call btnSureListener or btnCancelListener. onCreate inflates
 * the layout into binding and wires the spans and buttons. onStart sets the window gravity each
 * time the dialog starts.
 */
package com.obvavo.chronometer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.DialogUserAgreementBinding
import dialog.UserAgreementInvoker

class UserAgreeMentDialog(context: Context) :
    Dialog(context, com.quaberel.base.R.style.dialog) {

    /**
     * Called when the agree button is tapped; it defaults to a no-op,
     * so the dialog works even if no caller sets it.
     */
    var btnSureListener:() -> Unit={}
    var btnCancelListener:() -> Unit={}
    companion object {
        /**
         * The listeners are assigned before show(), because onCreate runs during the first show()
         * and the buttons read them when tapped.
         */
        fun show(
            context: Context,
            btnSureListener: () -> Unit,
            btnCancelListener: () -> Unit
        ) {
            UserAgreeMentDialog(context).apply {
                this.btnSureListener = btnSureListener
                this.btnCancelListener = btnCancelListener
                show()
            }
        }
    }

    /**
     * Stays null until onCreate inflates the layout, so it is only read after that.
     */
    var binding: DialogUserAgreementBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_user_agreement, null, false
        )
        setContentView(binding!!.root) //设置Dialog要显示的布局，一般都会调用此方法

        // The two links open the policy pages: the first the user agreement, the last the privacy policy.
        val sureAction = UserAgreementInvoker(this, 1)
        val cancelAction = UserAgreementInvoker(this, 0)
        val text= context.getString(R.string.useragree_content,context.getString(R.string.app_name))
        // The text must contain 《 and 》, otherwise indexOf returns -1 and setSpan throws. For
        // "Read 《A》 and 《B》", 《 is at 5 and 》 at 7, giving a span from 5 to 8 that includes the
        // brackets. With only one pair, the first and last spans are the same range.
        val firstStartIndex=text.indexOf("《")
        val firstEndIndex=text.indexOf("》")+1
        val lastStartIndex=text.lastIndexOf("《")
        val lastEndIndex=text.lastIndexOf("》")+1
        val string =  SpannableString(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 要做的操作
                sureAction()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(context.resources.getColor(R.color.color_FF54A6DF)) // 设置文字颜色
                ds.setFakeBoldText(true)
                ds.setUnderlineText(false)
            }
        }, firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 要做的操作
                cancelAction()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(context.resources.getColor(R.color.color_FF54A6DF)) // 设置文字颜色
                ds.setFakeBoldText(true)
                ds.setUnderlineText(false)
            }
        }, lastStartIndex, lastEndIndex,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.run {
            tvContent.text=string
            //添加点击事件
            tvContent.movementMethod = LinkMovementMethod.getInstance()//设置超链接可以点击
            // Each button dismisses before calling its listener, so the callback runs while the
            // dialog is already closing.
            tvDisagree.setOnClickListener {
                dismiss()
                btnCancelListener()
            }
            tvAgree.setOnClickListener {
                dismiss()
                btnSureListener()
            }
        }
        //使点击控件外时，无法取消Dialog
        setCancelable(false)
    }


    /**
     * Gravity is set in onStart, once the window exists; a null window leaves the placement
     * unchanged.
     */
    public override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = window
        if (dialogWindow != null) {
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            lp.run {
                gravity = Gravity.BOTTOM //可以设置显示的位置
            }
            dialogWindow.setAttributes(lp)
        }

    }

}
