/*
 * The custom layout listener of AddDailyActionActivity's date picker, and the column weights its
 * lunar/solar toggle sets on the picker's row of wheels (R.id.timepicker).
 */
package com.obvavo.chronometer.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bigkoo.pickerview.listener.CustomListener
import com.obvavo.chronometer.R

interface LunarPickerHelper : CustomListener {
    companion object {
        /** The first wheel (year) gets firstWeight, every other wheel otherWeight. */
        fun setColumnWeights(view: View, firstWeight: Float, otherWeight: Float) {
            val timePicker = view.findViewById<ViewGroup>(R.id.timepicker)
            for (index in 0 until timePicker.childCount) {
                val child = timePicker.getChildAt(index)
                val params = child.layoutParams as LinearLayout.LayoutParams
                params.weight = if (index == 0) firstWeight else otherWeight
                child.layoutParams = params
            }
        }
    }
}
