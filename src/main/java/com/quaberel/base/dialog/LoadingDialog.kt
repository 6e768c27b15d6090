/*
 * Builds a non-cancelable loading dialog in code: a vertical, centered panel holds an
 * indeterminate spinner above a message, inside a wrap-content window at screen center.
 */
package com.quaberel.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaberel.base.R

/**
 * 自定义Loading加载Dialog
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogStyle) {
    /**
     * Read only when onCreate builds the TextView, so setMessage changes the shown text only if it
     * is called before the dialog is first shown.
     */
    private var message = "加载中..."

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because window features must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 创建自定义布局
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // The padding is 48dp on the sides and 32dp on top and bottom, converted to pixels for
            // the current density.
            setPadding(dpToPx(48), dpToPx(32), dpToPx(48), dpToPx(32))
            background = ContextCompat.getDrawable(context, R.drawable.loading_bg)
        }
        // 添加圆形进度条
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        layout.addView(progressBar)
        // 添加提示文字
        val messageText = TextView(context).apply {
            text = message
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.black))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPx(16)
            }
        }
        layout.addView(messageText)

        setContentView(layout)

        // 设置 Dialog 窗口属性
        window?.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            attributes = params
        }

        // 禁止点击外部关闭
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    // 设置自定义消息
    fun setMessage(msg: String): LoadingDialog {
        this.message = msg
        // Returns this so the call can be chained, as in
        // LoadingDialog(ctx).setMessage(text).show().
        return this
    }

    // dp 转 px
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 48dp at density 1.33 gives
        // 63.84 + 0.5 = 64.34, so 64px.
        return (dp * density + 0.5f).toInt()
    }
}
