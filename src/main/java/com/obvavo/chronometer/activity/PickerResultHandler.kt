/*
 * Turns a three-part picker result into a new unselected AddActionDto and appends it to the list
 * held in the shared ObjectRef. It records the text in remindTitles and p1 in remindDays, then
 * pushes the whole list to the activity's controller. The two modes differ only in that mode 0
 * also stores p1 as the dto's day.
 */
package com.obvavo.chronometer.activity

import com.obvavo.chronometer.dto.AddActionDto
import com.obvavo.chronometer.view.pickerview.OnResultListener
import kotlin.jvm.internal.Ref

class PickerResultHandler(
    private val activity: AddDailyActionActivity,
    private val listRef: Ref.ObjectRef<ArrayList<AddActionDto>>,
    private var mode: Int,
) : OnResultListener {
    override fun onResult(p0: String, p1: String, p2: String) {
        when (mode) {
            0 -> {
                val text = p0 + p1 + p2
                // The concatenated text is the duplicate key: picking the same three values again
                // changes nothing, so titles stay unique. Because listRef is a shared reference,
                // the list passed in by PickerLaunchAction receives the new item.
                if (!activity.remindTitles.contains(text)) {
                    val dto = AddActionDto()
                    dto.actionTitle = text
                    dto.isSelect = false
                    dto.day = p1
                    listRef.element.add(dto)
                    activity.remindTitles.add(text)
                    activity.remindDays.add(p1)
                    activity.controller?.setData(listRef.element)
                }
            }
            else -> {
                val text = p0 + p1 + p2
                if (!activity.remindTitles.contains(text)){
                    val dto = AddActionDto()
                    dto.actionTitle = text
                    dto.isSelect = false
                    listRef.element.add(dto)
                    activity.remindTitles.add(text)
                    activity.remindDays.add(p1)
                    activity.controller?.setData(listRef.element)
                }
            }
        }
    }
}
