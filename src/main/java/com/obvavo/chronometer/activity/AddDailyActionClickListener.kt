/*
 * Handles clicks on AddDailyActionActivity: type chooses closing, showing the picker, raising one
 * of two bottom panels over a translucent overlay, lowering or switching panels, or confirming or
 * cancelling the picker. The enabled flag records whether clBottom is raised, which ties type 2 to
 * type 4.
 */
package com.obvavo.chronometer.activity

import android.animation.ObjectAnimator
import android.view.View
import com.obvavo.chronometer.utils.SoftInputUtil

class AddDailyActionClickListener(val activity: AddDailyActionActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> activity.finish()
            1 -> {
                SoftInputUtil.hideSoftInput(activity.mDataBinding.editActionName)
                activity.pickerView?.show()
            }
            2 -> {
                SoftInputUtil.hideSoftInput(activity.mDataBinding.editActionName)
                ObjectAnimator.ofFloat(
                    activity.mDataBinding.clBottom, "translationY", 0f,
                    (activity.animDelay?.toInt()?.let { if(it <= 0) -400 else 0.minus(it) } ?: -400).toFloat()).run {
                    duration = 500
                    start()
                }
                activity.enabled = true
                activity.mDataBinding.viewHalfTrans.visibility = View.VISIBLE
            }
            3 -> {
                SoftInputUtil.hideSoftInput(activity.mDataBinding.editActionName)
                ObjectAnimator.ofFloat(
                    activity.mDataBinding.clBottomRepeat, "translationY", 0f,
                    -900f).run {
                    duration = 500
                    start()
                }
                activity.mDataBinding.viewHalfTrans.visibility = View.VISIBLE
            }
            4 -> {
                if(activity.enabled) {
                    ObjectAnimator.ofFloat(
                        activity.mDataBinding.clBottom,
                        "translationY",
                        (activity.animDelay?.toInt()?.let { if(it <= 0) -400 else 0.minus(it) } ?: -400).toFloat(),
                        0f).run {
                        duration = 500
                        start()
                    }
                    activity.enabled = false
                    activity.mDataBinding.viewHalfTrans.visibility = View.GONE
                }
                else activity.showRepeatPanel()
            }
            5 -> {
                // returnData runs before dismiss, whereas the fallback type only dismisses.
                activity.pickerView?.returnData()
                activity.pickerView?.dismiss()
            }
            else -> activity.pickerView?.dismiss()
        }
    }
}
