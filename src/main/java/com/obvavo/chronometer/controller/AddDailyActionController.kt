/*
 * Builds the list for adding daily actions, in a fixed order: a notification row, a remind row
 * showing the current titles, one row per supplied action, and a final add row. Callers push data
 * through setTitles and setData, and each call asks for a rebuild. buildModels dereferences the
 * action list with !!, so setData must run before the first build. Clicks on action rows and on
 * the add row reach the two listener properties, which are read when the click happens.
 */
package com.obvavo.chronometer.controller

import com.obvavo.chronometer.dto.AddActionDto
import com.obvavo.chronometer.viewitem.DailyActionAddRemindTimeViewItem_
import com.obvavo.chronometer.viewitem.DailyActionIfNotificationViewItem
import com.obvavo.chronometer.viewitem.DailyActionRemindViewItem_
import com.obvavo.chronometer.viewitem.DailyAddActionViewItem_
import com.quaberel.base.epoxy.BaseNormalEpoxyController

class AddDailyActionController : BaseNormalEpoxyController() {
    private var mTitles:String?=null
    /**
     * Goes up on every setTitles and is passed to the remind row, so that row's model changes even
     * when the same titles string is set again, and Epoxy binds it again.
     */
    private var localIndex:Int=0

    fun setTitles(titles:String){
        localIndex++
        mTitles=titles
        requestModelBuild()
    }

    private var mAddActions:ArrayList<AddActionDto>?=null
    fun setData(addActions:ArrayList<AddActionDto>){
        mAddActions=addActions
        requestModelBuild()
    }

    var onItemClickListener:((dto:AddActionDto)->Unit)?=null
    var onAddItemClickListener:(()->Unit)?=null

    override fun buildModels() {
        DailyActionIfNotificationViewItem()
            .id("daily_action_if_notification_0")
            .addTo(this)
        //把需要创建的提示语设置上去
        DailyActionRemindViewItem_()
            .id("daily_action_remind_0")
            .titleData(mTitles)
            .localIndex(localIndex)
            .addTo(this)

        //正常显示用户正在执行的任务
        mAddActions!!.forEachIndexed { index, addActionDto ->
            val item=DailyAddActionViewItem_()
                .id("daily_add_action_i_$index")
                .addAction(addActionDto)
            // Row ids come from list positions. The third action always gets id
            // daily_add_action_i_2, whatever the action is.
            item.onItemClickListener = {
                onItemClickListener?.invoke(addActionDto)
            }
            item.addTo(this)
        }

        val addItem=DailyActionAddRemindTimeViewItem_()
            .id("daily_action_add_remind_time_0")
        // The add row's click invokes onAddItemClickListener only if one has been set; otherwise
        // the click does nothing.
        addItem.onItemClickListener = {
            onAddItemClickListener?.invoke()
        }
        addItem.addTo(this)
    }
}
