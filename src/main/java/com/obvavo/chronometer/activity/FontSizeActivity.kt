/*
 * Shows four font-size options with a preview and remembers the choice as a scale factor under the
 * MMKV key "mmkv_default_font_size". On open, initView reads the stored scale, defaulting to 1.0,
 * and highlights the matching option without saving anything. Taps go through
 * selectFontSizeAndSave, which highlights the option, persists the scale, calls updateFontScale
 * and resizes the two preview texts. selectedView is the state shared by both selection paths: it
 * holds the highlighted option so the next selection can reset its background. saveFontSize also
 * updates DefaultConfig.DEFAULT_FONT_SIZE and posts "2" on the "live_bus_refresh_page" bus.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityFontSizeBinding
import com.obvavo.chronometer.eventbus.FlowBus
import com.quaberel.base.BaseActivity
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.viewmodel.BaseViewModel

class FontSizeActivity : BaseActivity<ActivityFontSizeBinding, BaseViewModel<BaseModel>>() {
    /**
     * Null until the first successful selection. Each selection highlights the new view first,
     * then resets whatever this field holds, then stores the new view.
     */
    @JvmField
    var selectedView: TextView? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_font_size
    }

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "字体大小"
        // 如果没有保存过，设置默认为正常字体
        val fontSize = MMKVUtil.getInformation("mmkv_default_font_size", 1.0f)
        if (fontSize == 0.5f) {
            selectFontSize(0)
        } else if (fontSize == 1.0f) {
            selectFontSize(1)
        } else if (fontSize == 1.5f) {
            selectFontSize(2)
        } else if (fontSize == 2.0f) {
            selectFontSize(3)
        }
        // Taps use the saving variant. The restore in initView uses selectFontSize, so opening the
        // screen never writes the setting or posts a refresh.
        mDataBinding.tvSmall.setOnClickListener { selectFontSizeAndSave(0) }
        mDataBinding.tvNormal.setOnClickListener { selectFontSizeAndSave(1) }
        mDataBinding.tvLarge.setOnClickListener { selectFontSizeAndSave(2) }
        mDataBinding.tvMost.setOnClickListener { selectFontSizeAndSave(3) }
        mDataBinding.titleLayout.ivBack.setOnClickListener { finish() }
    }

    /**
     * Maps an index to an option view and a preview size in sp: 0 is 12, 1 is 16, 2 is 20 and 3 is
     * 22. An index outside 0..3 changes nothing, including selectedView.
     */
    fun selectFontSize(index: Int) {
        val binding = mDataBinding
        when (index) {
            0 -> {
                binding.tvSmall.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvSmall
                binding.tvContent.textSize = 12f
                binding.tvContent1.textSize = 12f
            }
            1 -> {
                binding.tvNormal.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvNormal
                binding.tvContent.textSize = 16f
                binding.tvContent1.textSize = 16f
            }
            2 -> {
                binding.tvLarge.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvLarge
                binding.tvContent.textSize = 20f
                binding.tvContent1.textSize = 20f
            }
            3 -> {
                binding.tvMost.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvMost
                binding.tvContent.textSize = 22f
                binding.tvContent1.textSize = 22f
            }
            else -> {

            }
        }

    }

    /**
     * Uses the same view and sp mapping as selectFontSize and adds a stored scale: 0 is 0.5, 1 is
     * 1.0, 2 is 1.5 and 3 is 2.0. For example, tapping tvLarge saves 1.5, calls
     * updateFontScale(1.5f) and sets both preview texts to 20sp. The scale is saved before
     * updateFontScale runs.
     */
    fun selectFontSizeAndSave(index: Int) {
        val binding = mDataBinding
        when (index) {
            0 -> {
                binding.tvSmall.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvSmall
                saveFontSize(0.5f)
                updateFontScale(0.5f)
                binding.tvContent.textSize = 12f
                binding.tvContent1.textSize = 12f
            }
            1 -> {
                binding.tvNormal.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvNormal
                saveFontSize(1.0f)
                updateFontScale(1.0f)
                binding.tvContent.textSize = 16f
                binding.tvContent1.textSize = 16f
            }
            2 -> {
                binding.tvLarge.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvLarge
                saveFontSize(1.5f)
                updateFontScale(1.5f)
                binding.tvContent.textSize = 20f
                binding.tvContent1.textSize = 20f
            }
            3 -> {
                binding.tvMost.setBackgroundResource(R.drawable.fontsize_select_bg)
                selectedView?.setBackgroundResource(R.drawable.fontsize_unselect_bg)
                selectedView = binding.tvMost
                saveFontSize(2.0f)
                updateFontScale(2.0f)
                binding.tvContent.textSize = 22f
                binding.tvContent1.textSize = 22f
            }
            else -> {}
        }
    }

    /**
     * Writes to the same key initView reads, so the next visit highlights this option. The post
     * runs in this activity's lifecycleScope.
     */
    fun saveFontSize(fontSize: Float) {
        MMKVUtil.setInformation("mmkv_default_font_size", fontSize)
        DefaultConfig.DEFAULT_FONT_SIZE = fontSize
        FlowBus.with<String>("live_bus_refresh_page").post(this.lifecycleScope, "2")
    }

    companion object {
        /**
         * Launches the screen with a plain intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FontSizeActivity::class.java))
        }
    }
}
