/*
 * Hosts the home screen: a drawer layout whose main content slides, shrinks and rounds its corners
 * as the left drawer opens, a right drawer opened only from the personal icon, a tab strip bound
 * to a pager, and shortcuts to other screens. Click listeners and bus callbacks reach the activity
 * through weak references and do nothing once it is gone, destroyed or finishing. The drawerOpen
 * flag, kept current by the drawer listener, decides whether Back closes the drawers or goes
 * through the two-press exit check guarded by exitPending.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.obvavo.chronometer.R
import com.obvavo.chronometer.adapter.HomePageAdapter
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityMainBinding
import com.obvavo.chronometer.dialog.AiTiShiDialog
import com.obvavo.chronometer.eventbus.FlowBus
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.viewmodel.BaseViewModel
import com.nineoldandroids.view.ViewHelper
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference

class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel<BaseModel>>() {
    /**
     * Built in initView with a single title; the same list feeds both the tab strip and the pager
     * adapter.
     */
    var tabTitles: ArrayList<String>? = null
    /**
     * True between onDrawerOpened and onDrawerClosed for either drawer; onBackPressed reads it to
     * choose between closing drawers and exiting.
     */
    var drawerOpen = false
    /**
     * Set by the first Back press and cleared two seconds later; a second Back while it is still
     * set performs the normal Back.
     */
    var exitPending = false // 定义一个变量，来标识是否退出


    /**
     * 返回一个指定颜色、圆角弧度的Drawable
     * @param color 颜色
     * @param cornerRadius 圆角弧度
     */
    fun createRoundRectangleDrawable(color: Int, cornerRadius: Float): GradientDrawable? {
        // Always returns a new rectangle, so the nullable return type is never null here;
        // onDrawerSlide calls it on every slide step to reshape the content background.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color) // 设置填充颜色
        drawable.cornerRadius = cornerRadius // 设置圆角弧度
        return drawable
    }

    /**
     * Handles the four home shortcuts by view id. The schedule and reminder shortcuts send
     * logged-out users, where UserInfoConfig.user_info is null, to login instead.
     */
    class MainClickListener : View.OnClickListener {
        //弱引用
        private var reference: WeakReference<MainActivity>? = null

        constructor(activity: MainActivity) {
            this.reference = WeakReference(activity)
        }

        override fun onClick(view: View?) {
            val mainActivity = reference?.get()
            // Returns early when the weak reference is cleared or the activity is destroyed or
            // finishing, so a late click never touches a dead binding.
            if (mainActivity == null || mainActivity.isDestroyed || mainActivity.isFinishing) return
            when (view!!.id) {
                R.id.iv_personal -> {
                    // Locking open first keeps the right drawer from being swiped shut;
                    // onDrawerClosed restores the closed lock.
                    mainActivity.mDataBinding.drawerLayout.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_OPEN,
                        Gravity.RIGHT
                    )
                    mainActivity.mDataBinding.drawerLayout.openDrawer(
                        Gravity.END, true
                    )
                }

                R.id.iv_ai -> {
                    AiRiChengMainActivity.start(mainActivity)
                }

                R.id.iv_richeng -> {
                    if (UserInfoConfig.user_info == null) LoginActivity.start(mainActivity)
                    else DailyActionActivity.start(mainActivity)
                }

                R.id.iv_tishi -> {
                    if (UserInfoConfig.user_info == null) LoginActivity.start(mainActivity)
                    else AiTiShiDialog(mainActivity).show()
                }
            }

        }

    }

    /**
     * Takes bus strings: "0" (what the drawers post on live_bus_finish_right_menu), "1" and "2"
     * close every open drawer, and any other value is ignored. initView registers the file-level
     * MainActivityActionCallback instead, which also applies a new font size.
     */
    private class MainActivityActionCallback : (String) -> Unit {
        //弱引用
        private var reference: WeakReference<MainActivity>? = null

        constructor(activity: MainActivity) {
            this.reference = WeakReference(activity)
        }

        override fun invoke(value: String) {
            val mainActivity = reference?.get()
            if (mainActivity == null || mainActivity.isDestroyed || mainActivity.isFinishing) return
            when (value) {
                "0", "1" -> {
                    mainActivity.mDataBinding.drawerLayout.closeDrawers()
                }

                "2" -> {
                    mainActivity.mDataBinding.drawerLayout.closeDrawers()
                }
            }

        }

    }

    /**
     * Locks the right drawer closed so only the personal icon opens it, then wires the drawer
     * animation and shortcuts, subscribes to two bus channels, builds the tabs, and shows the tip
     * dialog unless the stored flag is true.
     */
    override fun initView() {
        //初始化侧滑
        mDataBinding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT
        )
        // Only drawers tagged "LEFT" move the content; right-drawer movement only updates the open
        // flag and the lock mode.
        mDataBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            private var activity: MainActivity = this@MainActivity
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                var paddingX = 0f
                val mRealView = activity.mDataBinding.drawerLayout
                    .getChildAt(0)
                // Worked example: at slideOffset 0.5, scale is 0.5 and bottomScale 0.95, the
                // content shifts right by half the drawer width, and the corner radius is 30 px.
                // Fully open gives 0.9 scale, a full-width shift and radius 60.
                val scale = 1 - slideOffset
                val bottomScale = 0.9f + scale * 0.1f
                if (drawerView.tag == "LEFT") {
                    paddingX = drawerView.measuredWidth * (1 - scale)
                    ViewHelper.setTranslationX(mRealView, paddingX)

                    // Pivot on the left edge at mid-height, so the content shrinks toward its left
                    // side and stays vertically centred while following the drawer.
                    ViewHelper.setPivotX(mRealView, 0f)
                    ViewHelper.setPivotY(mRealView, (mRealView.measuredHeight / 2).toFloat())
                    mRealView.invalidate()

                    ViewHelper.setScaleX(mRealView, bottomScale)
                    ViewHelper.setScaleY(mRealView, bottomScale)

                    // 添加圆角
                    activity.mDataBinding.clMain
                        .background = activity.createRoundRectangleDrawable(Color.WHITE, slideOffset * 60f)

                }
            }

            // Opening the left drawer calls initStatesBar(false); closing it calls
            // initStatesBar(true), the same value initView starts with.
            override fun onDrawerOpened(drawerView: View) {
                activity.drawerOpen = true
                if (drawerView.tag == "LEFT") {
                    activity.initStatesBar(false)
                }
            }

            // Relocks the right drawer closed after any drawer closes, undoing the open lock set
            // by the personal icon.
            override fun onDrawerClosed(drawerView: View) {
                activity.mDataBinding.drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT
                )
                activity.drawerOpen = false
                if (drawerView.tag == "LEFT") {
                    activity.initStatesBar(true)
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        mDataBinding.mainLayout.ivAi.setOnClickListener(MainClickListener(this))
        mDataBinding.mainLayout.ivPersonal.setOnClickListener(MainClickListener(this))
        mDataBinding.mainLayout.ivRicheng.setOnClickListener(MainClickListener(this))
        mDataBinding.mainLayout.ivTishi.setOnClickListener(MainClickListener(this))


        //注册消息
        FlowBus.with<String>("live_bus_finish_right_menu").register(this, com.obvavo.chronometer.activity.MainActivityActionCallback(this, 0))
        //刷新主页
        FlowBus.with<String>("live_bus_refresh_page").register(this, com.obvavo.chronometer.activity.MainActivityActionCallback(this, 1))
        mDataBinding.mainLayout?.apply {
            tabTitles = arrayListOf()
            tabTitles!!.add("对话")
            // Long-click is disabled, and on SDK above 26 the tooltip text is emptied, so holding
            // a tab shows nothing.
            tabTitles?.forEach {
                val tab = tablayout.newTab()
                tab.text = it
                tablayout.addTab(tab)
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT > 26) {
                    tab.view.tooltipText = ""
                }
            }
            tablayout.setSelectedTabIndicatorColor(Color.RED)
            // setupWithViewPager then lets the pager drive tab selection, with a red indicator on
            // the selected tab.
            val adapter = HomePageAdapter(supportFragmentManager, 1)
            adapter.setFragmentData(tabTitles!!)
            vp.adapter = adapter
            tablayout.setupWithViewPager(vp)

        }
        initStatesBar(true)
        // The tip dialog appears on every initView until something stores true under this key;
        // this class only reads it.
        val showTiShi = MMKVUtil.getInformation("mmkv_show_tishi_dialog", false)
        if (showTiShi != true) {
            val mDialog = AiTiShiDialog(this)
            mDialog.show()
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_main

    /**
     * 监听Activity中的所有触摸事件。
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN with a focused EditText is inspected. location[1] is the field's top
        // edge in window coordinates, and a touch whose y is at or above it posts "2" on the
        // hide-keyboard channel. The event always continues to super, so normal dispatch is
        // unchanged.
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val focusedView = currentFocus
                if (focusedView != null && focusedView is EditText) {
                    val location = intArrayOf(0, 0)
                    focusedView.getLocationInWindow(location)
                    val left: Int = location[1]
                    val top: Int = focusedView.getHeight()
                    val bottom: Int = focusedView.getWidth()
                    // 触摸点位于输入框顶部及以上时，通知隐藏键盘
                    if (ev.y <= left) {
                        FlowBus.with<String>("live_bus_hide_keyboard").post(lifecycleScope, "2")
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // When either drawer is open, Back only closes the drawers. Otherwise the first press
        // warns and arms exitPending, and a second press within 2000 ms performs the normal Back.
        if (!drawerOpen) {
            if (exitPending) { // 如果已经等待退出，则退出程序
                super.onBackPressed()
            } else { // 否则，设置退出标志并显示提示
                exitPending = true
                "再按一次退出".toast().show()
                // The delayed reset runs on this thread's looper; once it fires, the next Back
                // starts the check over.
                Handler().postDelayed({ exitPending = false }, 2000) // 2秒后重置退出标志
            }
        } else {
            mDataBinding.drawerLayout.closeDrawers()
        }
    }

    companion object {
        /**
         * Opens the screen from any context with no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells Umeng analytics the process may end, after the base teardown has run.
        MobclickAgent.onKillProcess(this) //友盟
    }
}
