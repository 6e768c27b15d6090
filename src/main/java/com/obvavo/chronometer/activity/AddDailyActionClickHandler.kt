/*
 * Handles the add-schedule screen's clicks, with a mode fixed at construction choosing between a
 * repeat option and the confirm action. Repeat clicks write the choice into the activity's shared
 * repeatType and into the label. Confirm validates the form, then updates or inserts a
 * RiChengInfoDto through GreenDao. After saving, it either shows a permission helper dialog or
 * writes calendar events, and then finishes the activity. The fields the save reads (riChengInfo,
 * timeStamp, count, dayUnit, remindDays) must already be set on the activity.
 */
package com.obvavo.chronometer.activity

import android.os.Build
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityAddDailyActionBinding
import com.obvavo.chronometer.dialog.PermissionHelperDialog
import com.obvavo.dao.GreenDaoHelper
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.ext.toast
import com.quaberel.base.util.CalendarHelper
import kotlin.jvm.internal.Ref

/**
 * Modes 0 to 2 are the fixed repeat choices, 3 is custom repeat, and any other value is the
 * confirm action.
 */
class AddDailyActionClickHandler(
    private val activity: AddDailyActionActivity,
    private val binding: ActivityAddDailyActionBinding,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Leaves out mode and passes 4, which matches none of 0 to 3, so the listener acts as the
     * confirm button.
     */
    constructor(
        activity: AddDailyActionActivity,
        binding: ActivityAddDailyActionBinding
    ) : this(activity, binding, 4)

    override fun onClick(v: View) {
        val lActivity = activity
        val lViewBinding = binding
        when (mode) {
            // 不重复
            0 -> {
                // repeatType, the label and the selected option move together: each of modes 0 to
                // 2 writes the same index to all three.
                lActivity.repeatType = 0
                lViewBinding.tvSetRepeat.text = "不重复"
                lActivity.selectRepeatOption(0)
            }
            // 每周重复
            1 -> {
                lActivity.repeatType = 1
                lViewBinding.tvSetRepeat.text = "每周重复"
                lActivity.selectRepeatOption(1)
            }
            // 每月重复
            2 -> {
                lActivity.repeatType = 2
                lViewBinding.tvSetRepeat.text = "每月重复"
                lActivity.selectRepeatOption(2)
            }
            // 自定义重复
            3 -> {
                lActivity.repeatType = 3
                // The label is not set here. The custom picker opens only when pickerViewUtils is
                // non-null, but repeatType and the selected option change either way, and the
                // binding is handed to the callback.
                lActivity.pickerViewUtils?.showCustomView(lActivity, AddActionPermissionCallback(lActivity, lViewBinding))
                lActivity.selectRepeatOption(3)
            }
            // 确认新增日程按钮
            else -> {
                val editShuJuName = lViewBinding.editActionName

                // The checks run in order and stop at the first failure, so nothing is saved and
                // the activity stays open while either field is missing.
                if (editShuJuName.text.toString().isEmpty()) {
                    "请输入事件名称".toast().show()
                } else if (lViewBinding.tvSetTime.text.equals("设置")) {
                    "请输入提醒时间".toast().show()
                } else {
                    // A non-null riChengInfo means an existing record is being edited, so it is
                    // updated in place; otherwise a new record is built and inserted.
                    if (lActivity.riChengInfo != null) {
                        lActivity.riChengInfo?.action_name = lViewBinding.editActionName.text.toString()
                        lActivity.riChengInfo?.time = lViewBinding.tvSetTime.text.toString()
                        lActivity.riChengInfo?.time_stamp = lActivity.timeStamp
                        lActivity.riChengInfo?.remind = lActivity.joinActionTitles()
                        lActivity.riChengInfo?.remind_days = lActivity.joinRemindDays()
                        lActivity.riChengInfo?.remark = lViewBinding.editInputRemark.text.toString()
                        lActivity.riChengInfo?.repeat = lActivity.repeatType.toString()
                        // repeat_count and repeat_unit are written only for custom repeat; for
                        // modes 0 to 2 they keep whatever the record already held.
                        if (lActivity.repeatType == 3) {
                            lActivity.riChengInfo?.repeat_count = lActivity.count
                            // Maps the unit text to a code: 天 to 0, 周 to 1, 月 to 2. Any other
                            // dayUnit leaves repeat_unit unchanged.
                            if (lActivity.dayUnit.equals("天")) {
                                lActivity.riChengInfo?.repeat_unit = 0
                            } else if (lActivity.dayUnit.equals("周")) {
                                lActivity.riChengInfo?.repeat_unit = 1
                            } else if (lActivity.dayUnit.equals("月")) {
                                lActivity.riChengInfo?.repeat_unit = 2
                            }
                        }
                        GreenDaoHelper.getInstance().riChengInfoDtoDao.update(lActivity.riChengInfo)
                    } else {
                        val lRiChengInfoDto = RiChengInfoDto()
                        lRiChengInfoDto.action_name = lViewBinding.editActionName.text.toString()
                        lRiChengInfoDto.time = lViewBinding.tvSetTime.text.toString()
                        lRiChengInfoDto.time_stamp = lActivity.timeStamp
                        lRiChengInfoDto.remind = lActivity.joinActionTitles()
                        lRiChengInfoDto.remind_days = lActivity.joinRemindDays()
                        lRiChengInfoDto.remark = lViewBinding.editInputRemark.text.toString()
                        lRiChengInfoDto.repeat = lActivity.repeatType.toString()
                        if (lActivity.repeatType == 3) {
                            lRiChengInfoDto.repeat_count = lActivity.count
                            if (lActivity.dayUnit.equals("天")) {
                                lRiChengInfoDto.repeat_unit = 0
                            } else if (lActivity.dayUnit.equals("周")) {
                                lRiChengInfoDto.repeat_unit = 1
                            } else if (lActivity.dayUnit.equals("月")) {
                                lRiChengInfoDto.repeat_unit = 2
                            }
                        }
                        GreenDaoHelper.getInstance().riChengInfoDtoDao.insert(lRiChengInfoDto)
                    }

                    val permissionArray = arrayListOf(
                        "android.permission.POST_NOTIFICATIONS",
                        "android.permission.VIBRATE",
                        "android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR",
                    )

                    val permissionArray2 = arrayListOf(
                        "android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR",
                    )

                    // On devices whose Build.MANUFACTURER equals the checked string, only the two
                    // calendar permissions are requested; all other devices also request
                    // notification and vibration.
                    val lPermissionArray =
                        if (Build.MANUFACTURER == "HUAWEI") permissionArray2 else permissionArray

                    val checkPermissionOK = lActivity.isPermissionOK(lPermissionArray)
                    // Without the permissions, the helper dialog is shown with a
                    // PermissionRequestAction carrying the same list, and this click writes no
                    // calendar event.
                    if (!checkPermissionOK) {
                        val lString = lActivity.getString(R.string.daily_helper)
                        PermissionHelperDialog.show(
                            lActivity,
                            lString,
                            PermissionRequestAction(
                                lActivity,
                                Ref.ObjectRef<List<String?>?>().apply { element = lPermissionArray },
                                lViewBinding,
                                0
                            ),
                            { lActivity.finish() }
                        )
                    } else {
                        // remindDays must be non-null here. One calendar event is added per
                        // non-empty entry, each starting at the time parsed from tvSetTime and
                        // reminding that many days before it.
                        for (item in lActivity.remindDays!!) {
                            if (item.isNotEmpty()) {
                                val actionName = lViewBinding.editActionName.text.toString()
                                val startTime = CalendarHelper.getTimestampForDate(lViewBinding.tvSetTime.text.toString())
                                val endTime = startTime + 60 * 60 * 1000 // 事件持续1小时
                                // 添加事件到系统日历
                                CalendarHelper.addEventToCalendar(lActivity, actionName, startTime, endTime, null, null, item.toInt() * 24 * 60)
                            }
                        }
                    }

                    // This runs after the save once the permissions are granted; while the
                    // permission dialog is being shown, the screen stays open until it is
                    // declined or the permission request ends.
                    if (checkPermissionOK) {
                        lActivity.finish()
                    }
                }
            }
        }
    }
}
