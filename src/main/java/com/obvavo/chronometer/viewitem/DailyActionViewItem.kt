/*
 * Renders one scheduled item from a RiChengInfoDto: its name, its time and a counter of days from
 * today. Row height and every text size are scaled by DefaultConfig.DEFAULT_FONT_SIZE. In
 * selection mode a selection icon appears, and tapping either the row or the icon flips is_select
 * on the bound DTO, updates the icon at once and then notifies the owner with 1.
 */
package com.obvavo.chronometer.viewitem

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ViewitemDailyActionBinding
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.config.DefaultConfig
import com.quaberel.base.util.CommonUtil
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

//待办对象
@EpoxyModelClass
abstract class DailyActionViewItem : DataBindingEpoxyModel() {
    var localIndex: Int? = null

    @EpoxyAttribute
    var richengDto: RiChengInfoDto? = null

    //点击监听(参数1表示切换选择状态)
    @EpoxyAttribute
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.viewitem_daily_action
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        val itemBinding = binding as ViewitemDailyActionBinding
        if (richengDto != null) {
            //调整宽高
            itemBinding.run {
                // The height is 55dp converted by CommonUtil.dip2px and multiplied by the font
                // factor, then assigned back so the view lays out again; with a factor of 1.2 the
                // row is 66dp tall.
                val layoutParams = clMain.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height =
                    (CommonUtil.dip2px(
                        clMain.context,
                        55f
                    ) * DefaultConfig.DEFAULT_FONT_SIZE).toInt()
                clMain.layoutParams = layoutParams

                // Sizes are given in raw pixels, so only the dip2px result and DEFAULT_FONT_SIZE
                // set them; for example, the 15dp title at factor 1.0 stays 15dp.
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    CommonUtil.dip2px(tvTitle.context, 15f) * DefaultConfig.DEFAULT_FONT_SIZE
                )
                tvDate.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    CommonUtil.dip2px(tvTitle.context, 12f) * DefaultConfig.DEFAULT_FONT_SIZE
                )
                tvUnit.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    CommonUtil.dip2px(tvTitle.context, 14f) * DefaultConfig.DEFAULT_FONT_SIZE
                )
                tvDateCurrent.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    CommonUtil.dip2px(tvTitle.context, 16f) * DefaultConfig.DEFAULT_FONT_SIZE
                )
                tvDay.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    CommonUtil.dip2px(tvTitle.context, 15f) * DefaultConfig.DEFAULT_FONT_SIZE
                )
            }

            itemBinding.run {
                tvTitle.text = richengDto!!.action_name
                tvDate.text = richengDto!!.time
                //与今天相隔的天数
                val dayOffset = Instant.ofEpochMilli(richengDto!!.time_stamp.toLong())
                    .atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay() -
                        LocalDate.now().toEpochDay()
                val dayCurrent = Math.abs(dayOffset)
                // Examples: 5 shows "05", 42 shows "42", 100 shows "100", and 101 or more shows
                // "100+".
                if (dayCurrent < 10) {
                    tvDateCurrent.text = "0${dayCurrent}"
                } else if (dayCurrent > 100) {
                    tvDateCurrent.text = "100+"
                } else {
                    tvDateCurrent.text = dayCurrent.toString()
                }
                // Future items show "距今还有" on color_acd6ff; same-day and past items show
                // "已过" on color_F8BA74.
                if (dayOffset > 0) {
                    tvUnit.text = "距今还有"
                    tvDateCurrent.setBackgroundResource(R.color.color_acd6ff)
                } else {
                    tvUnit.text = "已过"
                    tvDateCurrent.setBackgroundResource(R.color.color_F8BA74)
                }
                clMain.setOnClickListener() {
                    toggleSelection(itemBinding)
                }
                //是否处于选择状态
                if (richengDto != null && richengDto!!.is_selecting == true) {
                    ivSelection.visibility = View.VISIBLE
                } else {
                    ivSelection.visibility = View.GONE
                }
                if (richengDto != null && richengDto!!.is_select == true) {
                    ivSelection.setImageResource(R.drawable.icon_select_1)
                } else {
                    ivSelection.setImageResource(R.drawable.icon_unselect_1)
                }
                ivSelection.setOnClickListener { view ->
                    toggleSelection(itemBinding)
                }
            }
        }
    }

    //切换选择
    fun toggleSelection(itemBinding: ViewitemDailyActionBinding) {
        if (richengDto != null) {
            richengDto!!.is_select = !richengDto!!.is_select!!
        }
        if (richengDto != null && richengDto!!.is_select == true) {
            itemBinding.ivSelection.setImageResource(R.drawable.icon_select_1)
        } else {
            itemBinding.ivSelection.setImageResource(R.drawable.icon_unselect_1)
        }

        onItemClickListener?.invoke(1)
    }

}
