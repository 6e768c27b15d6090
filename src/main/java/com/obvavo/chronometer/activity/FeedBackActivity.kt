/*
 * Builds the help and feedback screen with a back button and four mutually exclusive feedback-type
 * labels. A click on each label calls updateStyleSelection with a fixed index, which redraws all
 * four so only one looks selected.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityFeedBackBinding
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel

/*
 *
 *反馈
 *
 *
 * */
class FeedBackActivity: BaseActivity<ActivityFeedBackBinding, BaseViewModel<BaseModel>>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_feed_back
    }

    /**
     * Resets all four labels to the unselected background first, so the previous choice is
     * cleared. Indexes 0 to 3 then highlight tvStyleBug, tvStyleZixun, tvStyleJianyi and
     * tvStyleTucao in that order, and any other value leaves none selected.
     */
    fun updateStyleSelection(selectedStyle: Int) {
        mDataBinding.tvStyleBug.setBackgroundResource(R.drawable.feedback_style_bg)
        mDataBinding.tvStyleZixun.setBackgroundResource(R.drawable.feedback_style_bg)
        mDataBinding.tvStyleJianyi.setBackgroundResource(R.drawable.feedback_style_bg)
        mDataBinding.tvStyleTucao.setBackgroundResource(R.drawable.feedback_style_bg)
        when (selectedStyle) {
            0 -> {
                mDataBinding.tvStyleBug.setBackgroundResource(R.drawable.feedback_style_select_bg)
            }
            1 -> {
                mDataBinding.tvStyleZixun.setBackgroundResource(R.drawable.feedback_style_select_bg)
            }
            2 -> {
                mDataBinding.tvStyleJianyi.setBackgroundResource(R.drawable.feedback_style_select_bg)
            }
            3 -> {
                mDataBinding.tvStyleTucao.setBackgroundResource(R.drawable.feedback_style_select_bg)
            }
        }
    }

    /**
     * initView sets no selection, and the chosen index is only shown through the backgrounds; it
     * is not kept in any field.
     */
    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "帮助与反馈"
        mDataBinding.run {
            titleLayout.ivBack.setOnClickListener {
                finish()
            }
            tvStyleBug.setOnClickListener {
                updateStyleSelection(0)
            }
            tvStyleZixun.setOnClickListener {
                updateStyleSelection(1)
            }
            tvStyleJianyi.setOnClickListener {
                updateStyleSelection(2)
            }
            tvStyleTucao.setOnClickListener {
                updateStyleSelection(3)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }
}
