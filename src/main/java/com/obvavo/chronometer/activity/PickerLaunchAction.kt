/*
 * Opens the custom picker through the activity's pickerViewUtils and hands it a
 * PickerResultHandler that appends to the shared list. The mode is inverted on the way: mode 0
 * yields a handler in mode 1, and any other mode yields mode 0. Nothing happens if pickerViewUtils
 * is null.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.dto.AddActionDto
import kotlin.jvm.internal.Ref

class PickerLaunchAction(
    private val activity: AddDailyActionActivity,
    private val resultRef: Ref.ObjectRef<ArrayList<AddActionDto>>,
    private var mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.pickerViewUtils?.showCustomView2(activity, PickerResultHandler(activity,resultRef,1))
            }
            else -> {
                activity.pickerViewUtils?.showCustomView2(activity, PickerResultHandler(activity,resultRef,0))
            }
        }
    }
}
