/*
 * Shows one schedule entry passed in the launch intent and, while its time is still ahead, a
 * countdown that redraws itself every second through a Handler. updateTimeDisplay both renders the
 * screen and reschedules itself. onDestroy clears the Handler so no redraw runs after the screen
 * is gone. On each resume the entry is fetched again by id, and the value from richengLiveData
 * is shown.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityDailyInfoBinding
import com.obvavo.chronometer.utils.TimeDifferenceCalculator
import com.obvavo.chronometer.viewmodel.DailyInfoViewModel
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.BaseActivity

class DailyInfoActivity: BaseActivity<ActivityDailyInfoBinding, DailyInfoViewModel>() {
    var riChengInfo: RiChengInfoDto? = null
    /**
     * Bound to the looper of the thread that builds the activity, so posted redraws run on that
     * thread.
     */
    private val timerHandler:Handler= Handler(Looper.myLooper()!!)

    override fun getLayoutID(): Int = R.layout.activity_daily_info

    fun updateTimeDisplay(){
        if (riChengInfo != null){
            mDataBinding.tvActionName.text = riChengInfo?.action_name
            mDataBinding.tvRealTime.text = riChengInfo?.time

            // Compares instants: the difference is positive only while time_stamp is still in the
            // future.
            val time_int = riChengInfo?.time_stamp!!
            val duration_date = time_int - System.currentTimeMillis()
            // A positive difference shows the four countdown fields and schedules the next
            // redraw in 1000 ms; otherwise the over-time view is shown and rescheduling stops.
            if (duration_date > 0){
                //没到达
                mDataBinding.tvTimeTitle.visibility = View.VISIBLE
                mDataBinding.tvTime.visibility = View.VISIBLE
                mDataBinding.tvOverTime.visibility = View.INVISIBLE

                val dif_time_str = TimeDifferenceCalculator.calculateTimeDifference(riChengInfo!!.time_stamp)

                // The calculator's result is read as days, hours, minutes and seconds at indexes 0
                // to 3.
                mDataBinding.tvDay.text = "${dif_time_str[0]}"
                mDataBinding.tvHour.text = "${dif_time_str[1]}"
                mDataBinding.tvMinutes.text = "${dif_time_str[2]}"
                mDataBinding.tvSecond.text = "${dif_time_str[3]}"

                timerHandler.postDelayed({
                    updateTimeDisplay()
                },1000)
            }else{
                // 已达到
                mDataBinding.tvTimeTitle.visibility = View.INVISIBLE
                mDataBinding.tvTime.visibility = View.INVISIBLE
                mDataBinding.tvOverTime.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {
        initStatesBar(false)
        val intent = intent
        if (intent != null){
            val bundle = intent.extras
            if (bundle != null){
                riChengInfo = bundle.getSerializable("richeng_info") as RiChengInfoDto
            }
        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvEdit.setOnClickListener {
            AddDailyActionActivity.start(this@DailyInfoActivity, riChengInfo!!)
        }
        mViewModel.richengLiveData.observe(this) {
            UiActionFunction1(this, 3).invoke(it)
        }

        updateTimeDisplay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending redraw, which ends the self-posting loop.
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (riChengInfo != null){
            mViewModel.getRiChengList(riChengInfo!!.get_id())
        }
    }

    companion object {
        fun start(context: Context, richengDto: RiChengInfoDto) {
            val intent = Intent(context, DailyInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("richeng_info", richengDto)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
