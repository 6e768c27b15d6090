/*
 * Reacts to an item's selection toggle on the add-daily-action screen by keeping the activity's
 * selectedActions list and remindDays collection in step with the item's isSelect flag, then
 * refreshing the titles. Both mode branches run the same steps, so mode does not change the
 * result.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.dto.AddActionDto

class DailyActionSelectListener(
    private val activity: AddDailyActionActivity,
    private var mode: Int,
) : (AddActionDto) -> Unit {
    override fun invoke(dto: AddActionDto) {
        when (mode) {
            0 -> {
                // A selected item is added only when it is absent, so repeated callbacks for the
                // same dto leave one entry, and its day, if non-null, goes into remindDays with
                // it. The !! throws if selectedActions is null.
                if (dto.isSelect == true) {
                    if (!activity.selectedActions?.contains(dto)!!) {
                        activity.selectedActions?.add(dto)
                        dto.day?.let { activity.remindDays.add(it) }
                    }
                } else {
                    if (activity.selectedActions?.contains(dto)!!) {
                        activity.selectedActions?.remove(dto)
                        dto.day?.let { activity.remindDays.remove(it) }
                    }
                }
                activity.refreshTitles()
            }
            else -> {
                if (dto.isSelect == true) {
                    if (!activity.selectedActions?.contains(dto)!!) {
                        activity.selectedActions?.add(dto)
                        dto.day?.let { activity.remindDays.add(it) }
                    }
                } else {
                    if (activity.selectedActions?.contains(dto)!!) {
                        activity.selectedActions?.remove(dto)
                        dto.day?.let { activity.remindDays.remove(it) }
                    }
                }
                activity.refreshTitles()
            }
        }
    }
}
