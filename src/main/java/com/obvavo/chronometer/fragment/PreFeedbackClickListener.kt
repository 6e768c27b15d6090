/*
 * Opens the pre-feedback screen from a popup menu and then dismisses the popup; both mode branches
 * do exactly this, so every mode value behaves alike.
 */
package com.obvavo.chronometer.fragment

import android.view.View
import android.widget.PopupWindow
import com.obvavo.chronometer.activity.PreFeedbackActivity

class PreFeedbackClickListener(var fragment: DuihuaFragment, var window: PopupWindow, var mode:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0->{
                // requireActivity throws if the fragment is detached.
                PreFeedbackActivity.start(fragment.requireActivity())
                if (window.isShowing) {
                    window.dismiss()
                }
            }
            else->{
                PreFeedbackActivity.start(fragment.requireActivity())
                if (window.isShowing) {
                    window.dismiss()
                }
            }
        }
    }
}
