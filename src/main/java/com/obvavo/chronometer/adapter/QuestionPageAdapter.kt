/*
 * Feeds a tabbed ViewPager whose pages all come from QuestionFragment.getInstance(), so the tabs
 * differ only by the titles passed to setFragmentData. That call must come before the pager's
 * first count or title request, because both read the list with a non-null assertion.
 */
package com.obvavo.chronometer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obvavo.chronometer.fragment.QuestionFragment

import java.util.ArrayList

class QuestionPageAdapter(fragManager: FragmentManager, behaviorInt: Int) :
    FragmentStatePagerAdapter(fragManager, behaviorInt) {

    private var pageTitles: ArrayList<String>? = null

    /* Tab数量 */
    override fun getCount(): Int {
        return pageTitles!!.size
    }

    /* 在每个item位置生成Fragment */
    override fun getItem(position: Int): Fragment {
        return QuestionFragment.getInstance()
    }
    /* 设置Pager的标题 */
    override fun getPageTitle(position: Int): CharSequence {
        return pageTitles!!.get(position)
    }

    fun setFragmentData(mFragments: ArrayList<String>) {
        pageTitles = mFragments
    }

}
