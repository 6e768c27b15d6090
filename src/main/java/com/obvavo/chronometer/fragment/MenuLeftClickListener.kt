/*
 * Handles clicks on the left menu's buttons, with the action chosen by `mode`. Mode 0 posts a
 * create event. Mode 1 toggles select mode, showing the radio buttons and the delete-all button
 * and narrowing the create button's horizontal padding from 60 to 40 dp; leaving select mode
 * clears every entry's radio and selection. Other modes open a delete dialog.
 */
package com.obvavo.chronometer.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obvavo.chronometer.dialog.DeleteChatDialog
import com.obvavo.chronometer.eventbus.FlowBus
import com.quaberel.base.util.CommonUtil

class MenuLeftClickListener(var fragment: MenuLeftFragment,var mode:Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0->{
                FlowBus.with<String>("live_bus_create_ai").post(fragment.lifecycleScope,"0")
            }
            1->{
                if (fragment.chatInfoList!= null) {
                    // Each radio is set to the inverse of the flag before the flag flips, so
                    // entering select mode shows them; map is used only for its side effects.
                    fragment.chatInfoList?.map { it.isShowSelectRadio = !fragment.isSelectMode }
                    // The toggle sits inside the null check, so with no list loaded select mode
                    // stays the same and the block below redraws the current state.
                    fragment.isSelectMode = !fragment.isSelectMode
                    fragment.chatHistoryController?.refresh()
                }

                // Padding values are in dp and converted to pixels by dip2px; only the horizontal
                // amount changes between the two states.
                if (fragment.isSelectMode) {
                    fragment.mDataBinding.tvAllDelete.visibility = View.VISIBLE
                    fragment.mDataBinding.tvCreateAi.setPadding(
                        CommonUtil.dip2px(fragment.requireContext(), 40f), CommonUtil.dip2px(fragment.requireContext(), 8f),
                        CommonUtil.dip2px(fragment.requireContext(), 40f), CommonUtil.dip2px(fragment.requireContext(), 8f))
                } else {
                    fragment.mDataBinding.tvAllDelete.visibility = View.GONE
                    fragment.mDataBinding.tvCreateAi.setPadding(
                        CommonUtil.dip2px(fragment.requireContext(), 60f), CommonUtil.dip2px(fragment.requireContext(), 8f),
                        CommonUtil.dip2px(fragment.requireContext(), 60f), CommonUtil.dip2px(fragment.requireContext(), 8f))
                    // Clearing isSelect as well means no entry stays marked once select mode ends.
                    fragment.chatInfoList?.map {
                        it.apply {
                            isShowSelectRadio = false
                            isSelect = false
                        }
                    }
                }

            }
            else->{
                val dialog = DeleteChatDialog(fragment.requireActivity())
                // The callback is attached before the dialog is shown.
                dialog.callBack=MenuLeftCallBack(fragment)
                dialog.show() }
        }
    }
}
