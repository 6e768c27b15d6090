/*
 * Lists schedule entries (RiChengInfoDto) from DailyActionViewModel in a RecyclerView backed by
 * DailyActionController, and switches between a browse mode and an edit mode for bulk deletion.
 * The view model's list LiveData feeds both the adapter and the items field, and the delete button
 * later reads that field, so deleting needs a loaded list. isEditing, the delete and confirm
 * buttons, and the controller's edit flag change together through setStateChange. The list is
 * requested in initView and again in every onResume.
 */
package com.obvavo.chronometer.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavo.chronometer.R
import com.obvavo.chronometer.controller.DailyActionController
import com.obvavo.chronometer.databinding.ActivityDailyActionBinding
import com.obvavo.chronometer.viewmodel.DailyActionViewModel
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.BaseActivity

class DailyActionActivity : BaseActivity<ActivityDailyActionBinding, DailyActionViewModel>() {
    var dailyActionController: DailyActionController? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_daily_action
    }

    var items: List<RiChengInfoDto>? = null
    private var isEditing = false
    private val newList: ArrayList<RiChengInfoDto> = ArrayList()
    var editing: Boolean get() = isEditing; set(value) { isEditing = value }
    val pendingItems get() = newList

    /**
     * Slides the confirm button from 270 px above its place down to its rest position over 500 ms.
     */
    fun animateConfirmButton() {
        val animator = ObjectAnimator.ofFloat(
            mDataBinding.tvConfirm, "translationY",
            -270F, 0F
        )
        animator.duration = 500
        animator.start()
    }

    override fun initView() {
        mDataBinding.tvTitle.text = "日程表"

        dailyActionController = DailyActionController()
        val linearLayoutManager = LinearLayoutManager(this)
        mDataBinding.rv.layoutManager = linearLayoutManager
        mDataBinding.rv.adapter = dailyActionController?.adapter
        dailyActionController?.onItemClickListener = { info, _ ->
            // In edit mode a click selects or unselects the entry for deletion.
            if (isEditing) {
                if (info.is_select) newList.add(info) else newList.remove(info)
            } else {
                DailyInfoActivity.Companion.start(
                    this@DailyActionActivity,
                    info
                )
            }
        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // Ends both the pull-to-refresh and load-more indicators, whichever one triggered the
        // load, and keeps the list for the delete handler.
        mViewModel.richengListLiveData.observe(this) {
            mDataBinding.refresh.isRefreshing = false
            DailyActionResultCallback(this, 0).invoke(it)
        }
        mDataBinding.floatBtn.setOnClickListener {
            AddDailyActionActivity.start(this)
        }
        mDataBinding.refresh.setOnRefreshListener {
            mViewModel.getRiChengList()
        }
        mDataBinding.tvDelete.setOnClickListener(DailyActionClickListener(this, 2))
        mDataBinding.tvConfirm.setOnClickListener(DailyActionClickListener(this, 3))
        mViewModel.deleteListLiveData.observe(this) {
            DailyActionResultCallback(this, 1).invoke(it)
        }


        mViewModel.getRiChengList()
    }

    /**
     * The single place that sets edit mode: both action buttons are shown or hidden, and the
     * controller gets 2 for editing or 0 for browsing before it is asked to redraw.
     */
    private fun setStateChange(isEdit: Boolean) {
        isEditing = isEdit
        mDataBinding.tvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
        mDataBinding.tvConfirm.visibility = if (isEdit) View.VISIBLE else View.GONE
        items?.forEach { it.is_selecting = isEdit }
        dailyActionController?.refreshAndReset()
    }

    /**
     * Reloads on every return to the screen, so entries added or edited on other screens appear.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getRiChengList()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyActionActivity::class.java))
        }
    }
}
