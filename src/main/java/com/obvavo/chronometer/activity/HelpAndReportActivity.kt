/*
 * Builds a help screen with two tabs backed by a ViewPager, plus a row that opens
 * FeedBackActivity. The tab titles list feeds both the TabLayout and QuestionPageAdapter, and
 * setupWithViewPager links the tabs to the pages. The back icon finishes the activity.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.fragment.app.FragmentPagerAdapter
import com.obvavo.chronometer.R
import com.obvavo.chronometer.adapter.QuestionPageAdapter
import com.obvavo.chronometer.databinding.ActivityHelpAndReportBinding
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

class HelpAndReportActivity : BaseActivity<ActivityHelpAndReportBinding, BaseViewModel<BaseModel>>() {
    @JvmField
    var tabTitles: ArrayList<String>? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_help_and_report
    }

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "帮助与反馈"
        val binding = mDataBinding

        // The order of this list gives the order of both the tabs and the adapter's pages.
        tabTitles = ArrayList<String>().apply {
            add("功能使用")
            add("账号问题")
        }
        tabTitles?.forEach {
            val tab = binding.tablayout.newTab()
            tab.text = it
            binding.tablayout.addTab(tab)
            // Long-press is turned off on every tab. The tooltip is blanked only when SDK_INT is
            // greater than 26.
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT > 26) {
                tab.view.tooltipText = ""
            }
        }

        binding.tablayout.setSelectedTabIndicatorColor(Color.RED)
        // With this behavior flag, only the visible page's fragment is moved to the resumed state.
        val adapter = QuestionPageAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Filled just above and never cleared, so the non-null assertion holds.
        adapter.setFragmentData(tabTitles!!)
        binding.vp.adapter = adapter
        binding.tablayout.setupWithViewPager(binding.vp)
        // Linking to the pager rebuilds the tabs, so the long-press and tooltip settings are applied again.
        for (i in 0 until binding.tablayout.tabCount) {
            binding.tablayout.getTabAt(i)?.view?.apply {
                isLongClickable = false
                if (Build.VERSION.SDK_INT > 26) {
                    tooltipText = ""
                }
            }
        }

        mDataBinding.titleLayout.ivBack.setOnClickListener {
            finish()
        }

        binding.llFeedback.setOnClickListener {
            FeedBackActivity.start(this)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpAndReportActivity::class.java))
        }
    }
}
