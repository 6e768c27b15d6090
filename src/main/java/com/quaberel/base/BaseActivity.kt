/*
 * Gives MVVM screens a shared onCreate setup: a loading dialog, an activity-scoped ViewModel
 * resolved from the class's type arguments, a data-bound content view, the immersive status bar
 * and a fixed font scale. Subclasses supply the layout and initView, and they tune the setup
 * through open hooks that onCreate consults in a fixed order.
 */
package com.quaberel.base

import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.dialog.LoadingDialog
import com.quaberel.base.util.ClassUtils
import com.quaberel.base.util.CommonUtil
import com.quaberel.base.viewmodel.BaseViewModel

/**
 * 传统的MVVM风格Activity
 */
abstract class BaseActivity<VD : ViewDataBinding,VM : BaseViewModel<*>> : AppCompatActivity(){
    /**
     * Dialog对象
     */
    lateinit var dialog: Dialog;
    /**
     * 生成的ViewModel对象
     */
    lateinit var mViewModel: VM
    /**
     * 生成的DataBinding对象
     */
    lateinit var mDataBinding: VD

    /**
     * 初始化沉浸式状态栏
     */
    fun initStatesBar() {
        // The status bar is set up only when useImmersionBar returns true, and this path always
        // asks for dark status bar font.
        if (useImmersionBar()) {
            initStatesBar(true)
        }
    }

    /**
     * 获取Activity作用域的ViewModel对象
     */
    open fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        // The provider is tied to this activity, so the same class yields the same instance for
        // the activity's lifetime, including across configuration changes.
        return ViewModelProvider(this).get(modelClass)
    }

    abstract fun getLayoutID(): Int

    /**
     * 绑定视图前做一些事情
     * 重载
     */
    open fun beforeInitView() {

    }

    /**
     * 设置顶部title(控件)距离顶部的位置
     * view
     */
    fun setTopViewPadding(view: View) {
        // Replaces all four paddings: 10dp left and right, the status bar height on top and 0 at
        // the bottom, so the view starts below a transparent status bar.
        view.setPadding(
            CommonUtil.dip2px(
                this,
                10f
            ), ImmersionBar.getStatusBarHeight(this), CommonUtil.dip2px(
                this,
                10f
            ), 0
        )
    }

    abstract fun initView()
    open fun fitsSystemWindows(): Boolean {
        return true
    }

    /**
     * 软键盘问题
     */
    open fun keyboardEnable(): Boolean {
        return true
    }

    /**
     * 初始化状态栏（子类可重载）
     * @param isDark
     */
    open fun initStatesBar(isDark: Boolean) {
        ImmersionBar.with(this).statusBarColor(R.color.base_transparent).fitsSystemWindows(
            fitsSystemWindows()
        ).statusBarDarkFont(isDark).keyboardEnable(keyboardEnable())
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.dialog = LoadingDialog(this)
        // If no ViewModel class is resolved, mViewModel stays uninitialized and any later read of
        // it throws.
        val vmClass = ClassUtils.getViewModel<VM>(this)
        vmClass ?.let {
            mViewModel = getActivityScopeViewModel(vmClass)
        }

        // Runs before setContentView, so overrides cannot use mDataBinding yet.
        beforeInitView() //初始化前操作

        //绑定视图
        mDataBinding = DataBindingUtil.setContentView<VD>(this,getLayoutID())
        // Lets LiveData used in binding expressions observe with this activity's lifecycle.
        mDataBinding.lifecycleOwner = this

        //初始化沉浸式状态栏
        initStatesBar()
        //初始化View
        initView()

        updateFontScale(DefaultConfig.DEFAULT_FONT_SIZE)
    }


    open fun useImmersionBar(): Boolean {
        return true
    }

    fun showLoading() = dialog.show()

    fun hideLoading() = dialog.dismiss()

    /** 提示信息，type: 1成功 2失败 3提示；提示取代加载框 */
    fun showToast(msg: String, type: Int) {
        hideLoading()
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /** 检查手机权限 */
    fun getPhoneStatePermission(): Boolean {
        // Only checks the current grant and never requests the permission.
        val permission: Int = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE")
        return permission==PackageManager.PERMISSION_GRANTED
    }

    /**
     * 调用该方法改变某个界面当中的字体的尺寸大小
     * fontScale是一个浮点型数据 如：1.15 或 1.5 等值
     */
    fun updateFontScale(fontScale: Float) {
        toString()
        // Writes the scale into the resources' configuration and pushes it back, so 1.15 makes
        // sp-sized text 15% larger.
        val newConfiguration: Configuration = this.resources.configuration
        newConfiguration.fontScale = fontScale
        resources.updateConfiguration(newConfiguration, resources.displayMetrics)
    }
}
