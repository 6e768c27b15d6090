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
    private var dailyActionController: DailyActionController? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_daily_action
    }

    private var items: List<RiChengInfoDto>? = null
    private var isEditing = false
    private val newList: ArrayList<RiChengInfoDto> = ArrayList()

    /**
     * Slides the confirm button from 270 px above its place down to its rest position over 500 ms.
     */
    private fun animateConfirmButton() {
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
        dailyActionController?.setOnItemClickListener { position ->
            if (position == -1) {
                if (!isEditing) {
                    DailyAddActivity.Companion.start(this@DailyActionActivity, null)
                    return@setOnItemClickListener
                }
                isEditing = true

                animateConfirmButton()
                mDataBinding.tvConfirm.visibility = View.VISIBLE
                return@setOnItemClickListener
            }
            // In edit mode the adapter positions are one ahead of the entry index, so position 3
            // maps to entry 2; outside edit mode they match.
            dailyActionController?.getRiChengInfo(position - if (isEditing) 1 else 0)?.let {
                DailyInfoActivity.Companion.start(
                    this@DailyActionActivity,
                    it
                )
            }
        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // Ends both the pull-to-refresh and load-more indicators, whichever one triggered the
        // load, and keeps the list for the delete handler.
        mViewModel.richengListLiveData.observe(this) {
            mDataBinding.refresh.finishRefresh()
            mDataBinding.refresh.finishLoadMore()
            items = it
            dailyActionController?.setRiChengInfos(it)
        }
        mDataBinding.floatBtn.setOnClickListener {
            DailyAddActivity.Companion.start(this, null)
        }
        mDataBinding.refresh.setOnRefreshListener {
            mViewModel.getRiChengList()
        }
        mDataBinding.tvDelete.setOnClickListener {
            // With nothing selected only a toast is shown. Otherwise, the entries not flagged
            // isDelete are copied into newList, and the full list goes to the view model.
            if (dailyActionController?.selectCount == 0) {
                showToast("请选择要删除的日程！", 3)
            } else {
                showLoading()
                newList.clear()
                for (riChengInfoDto in items!!) {
                    if (!riChengInfoDto.isDelete) {
                        newList.add(riChengInfoDto)
                    }
                }
                mViewModel.deleteListFromList(items!!)
            }
        }
        mDataBinding.tvConfirm.setOnClickListener {
            setStateChange(false)
        }
        // A non-null result counts as success and leaves edit mode; null hides the loading view
        // and shows a failure toast.
        mViewModel.deleteListLiveData.observe(this) {
            if (it != null) {
                showToast("删除成功！", 1)
                setStateChange(false)
                return@observe
            }
            hideLoading()
            showToast("删除失败！", 2)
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
        dailyActionController?.setEditChange((if (isEdit) 2 else 0).toByte())
        dailyActionController?.setRefresh()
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
