/*
 * Base DialogFragment that inflates a layout, with or without data binding, wraps it in a
 * full-screen RelativeLayout and sizes the window to the screen with an entry animation. onCreate
 * picks the style from isBackgroundDim, onCreateView builds the view tree and then calls initView,
 * and onStart applies gravity, size and the animation from animType. Subclasses must therefore
 * settle both properties before those callbacks run. With the no-argument constructor, back-press
 * dismissal is on and outside-touch dismissal is off.
 */
package com.quaberel.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.quaberel.base.R
import dialog2.DialogKeyListener
import dialog2.DialogShowListener

/**
 * 封装的DialogFragment基类
 */
abstract class AbstractFragmentDialog<T : ViewDataBinding> : DialogFragment {
    var mDataBinding: T? = null
    var rootView: View? = null
    var dismissOnBackPressed : Boolean
    var dismissOnTouchOutside: Boolean = false

    /**
     * 是否显示背景
     */
    open var isBackgroundDim : Boolean = true
        get() = field

    /**
     * 显示动画类型
     */
    open var animType: FragmentDialogAnimType = FragmentDialogAnimType.FADE_IN
        get() = field

    /**
     * 返回该FragmentDialog需要绑定的视图ID
     *
     * @return layoutId
     */
    abstract fun getLayoutId(): Int

    /**
     * 在弹出之前进行其他操作
     */
    fun onBackPressDismissBefore() {}

    /**
     * 是否使用DataBinding Dialog
     *
     * @return boolean
     */
    abstract val isUseDataBinding: Boolean

    /**
     * 关闭dialog
     */
    fun disMissDialog() {
        // Allows state loss, so it can be called after the host has saved its state without
        // throwing.
        dismissAllowingStateLoss()
    }

    /**
     * 初始化view
     */
    abstract fun initView()
    constructor() : this(true, false)
    constructor(dismissOnBackPressed: Boolean, dismissOnTouchOutside: Boolean) {
        this.dismissOnBackPressed = dismissOnBackPressed
        this.dismissOnTouchOutside = dismissOnTouchOutside
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog exists; isBackgroundDim true picks the
        // dimmed style and false the style without background.
        setStyle(
            STYLE_NO_TITLE,
            when (isBackgroundDim) {
                true -> R.style.BaseFkDialogStyle
                false -> R.style.BaseFkDialogNoBackground
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = getDialog()
        if (dialog != null) {
            //如果支持点击空白区域关闭
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside)
        }
        getDialog()!!.setOnKeyListener(DialogKeyListener(this))

        // With data binding, the binding is kept in mDataBinding; otherwise mDataBinding stays
        // null and only rootView is set.
        if (isUseDataBinding) {
            val binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
            mDataBinding = binding
            rootView = binding?.root
        } else {
            rootView = inflater.inflate(getLayoutId(), container)
        }
        // The wrapper fills the window and holds the content at full size; onCreateView returns
        // the wrapper, not rootView.
        val rootLayout = RelativeLayout(getContext())
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootLayout.setLayoutParams(layoutParams)
        rootLayout.addView(rootView, layoutParams)
        // The click listener goes on the full-screen wrapper, and only when dismissOnTouchOutside
        // is true.
        if (dismissOnTouchOutside) {
            rootLayout.setOnClickListener { dismiss() }
        }
        // Called last, after mDataBinding and rootView are assigned, so subclasses can use them.
        initView()
        return rootLayout
    }

    override fun onStart() {
        super.onStart()
        val activityContext: Context? = getContext()
        // A null context means the fragment is not attached, so the window is left as it is.
        if (activityContext == null) return

        val widthPixels = activityContext.resources.displayMetrics.widthPixels
        val attributes = getDialog()!!.window!!.attributes
        getDialog()!!.window!!.setGravity(Gravity.CENTER)
        // FADE_IN, and any value not listed, falls to the fade-in style.
        val animTranslateId: Int = when (animType) {
            FragmentDialogAnimType.LEFT_IN -> {
                R.style.BaseFkDialogLeftInAnim
            } FragmentDialogAnimType.TOP_IN -> {
                R.style.BaseFkDialogTopInAnim
            } FragmentDialogAnimType.RIGHT_IN -> {
                R.style.BaseFkDialogRightInAnim
            } FragmentDialogAnimType.BOTTOM_IN -> {
                R.style.BaseFkDialogBottomInAnim
            }
            else -> {
                R.style.BaseFkDialogFadeInAnim
            }
        }

        attributes.windowAnimations = animTranslateId
        // The width is the screen width in pixels, for example 1080 on a 1080-pixel-wide display,
        // and the height matches the parent, so the window covers the screen.
        attributes.width = widthPixels
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        getDialog()!!.window!!.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // The window is made non-focusable, and the show listener receives the dialog itself.
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog.setOnShowListener(DialogShowListener(dialog))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
