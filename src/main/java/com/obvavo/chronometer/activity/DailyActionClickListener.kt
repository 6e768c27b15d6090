/*
 * Handles clicks on DailyActionActivity, where type chooses back, add, toggling edit mode, or
 * deleting the selected schedules.
 */
package com.obvavo.chronometer.activity

import android.animation.ObjectAnimator
import android.view.View
import com.quaberel.base.ext.toast

class DailyActionClickListener(val activity: DailyActionActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> activity.finish()
            1 -> AddDailyActionActivity.start(activity)
            2 -> {
                // Edit mode toggles only when the list is non-null and non-empty, and the new
                // editing flag is copied to every item's is_selecting before the controller
                // refreshes.
                if (activity.items == null || activity.items!!.isEmpty()) {
                    toast("您还没有日程，快去添加日程吧").show()
                }
                else {
                    activity.editing = activity.editing.not()
                    activity.items?.forEach { it.`is_selecting` = activity.editing }
                    activity.dailyActionController?.refreshAndReset()
                    if(activity.editing) {
                        activity.mDataBinding.tvDelete.text = "取消"
                        // Entering edit mode slides tvConfirm on translationY from 0 to -270 over
                        // 500 ms; leaving edit mode calls animateConfirmButton instead.
                        ObjectAnimator.ofFloat(activity.mDataBinding.tvConfirm,
                            "translationY", 0f, -270f).run {
                            duration = 500
                            start()
                        }
                        Unit
                    } else {
                        activity.mDataBinding.tvDelete.text = "删除"
                        activity.animateConfirmButton()
                        Unit
                    }
                }
            }
            else -> {
                // A null or empty pendingItems shows the toast, while a non-empty list goes to
                // deleteRiChengList.
                activity.pendingItems?.takeIf { it.isNotEmpty() }?.let {
                    activity.mViewModel.deleteRiChengList(it)
                } ?: toast("请选择要删除的日程").show()
            }
        }
    }
}
