/*
 * Creates or edits a schedule entry: started with no extras the screen is blank, and started with
 * a RiChengInfoDto under "richeng_info" it fills the name, time, remind, repeat and remark views
 * from that entry. initView loads the entry first, then builds the date picker, attaches click
 * listeners and fills a controller-backed RecyclerView with reminder offsets, choosing the list
 * branch only by whether riChengInfo was loaded. The chosen reminders live in selectedActions;
 * refreshTitles pushes their titles to the controller, the remind label and
 * AppConfig.remindTimeIndex, and joinActionTitles and joinRemindDays flatten titles and remindDays
 * into "|"-separated strings of the form initView splits when editing.
 */
package com.obvavo.chronometer.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.CallbackAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.AppConfig
import com.obvavo.chronometer.controller.AddDailyActionController
import com.obvavo.chronometer.databinding.ActivityAddDailyActionBinding
import com.obvavo.chronometer.dto.AddActionDto
import com.obvavo.chronometer.view.pickerview.PickerViewUtils
import com.obvavo.dao.RiChengInfoDto
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.viewmodel.BaseViewModel
import com.permissionx.guolindev.PermissionX
import java.util.Calendar
import kotlin.jvm.internal.Ref

class AddDailyActionActivity : BaseActivity<ActivityAddDailyActionBinding, BaseViewModel<BaseModel>>() {

    /**
     * Fixed day offsets offered besides the same-day row, so the reminder list always starts with
     * ten rows: "当天" plus "提前1天" through "提前30天".
     */
    private val remindDayOptions = arrayListOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "15",
        "30"
    )  // 提前几天
    val remindTitles = arrayListOf<String>()  // ["当天", "提前1天"]
    /**
     * Kept apart from selectedActions; initView pairs the two only by membership, not by position,
     * so code changing one must keep the other in step.
     */
    val remindDays = arrayListOf<String>()  // ["0", "5"] 0是当天 ("0"~"30")
    lateinit var pickerView: TimePickerView
    var controller: AddDailyActionController? = null
    var enabled = false
    /**
     * Null until initView finishes building the reminder list, then 1500 in both branches.
     */
    var animDelay: Int? = null
    /**
     * Repeat mode read from the stored entry: 0, 1 and 2 are fixed modes and 3 is the custom
     * "每N单位" form; any other value falls through to the count-and-unit labels in initView.
     */
    var repeatType = 0
    var count = 0
    var dayUnit = "天"
    lateinit var selectedActions: ArrayList<AddActionDto>
    lateinit var pickerViewUtils: PickerViewUtils
    /**
     * Stays 0 for a new entry; for an edited entry it takes the entry's time_stamp.
     */
    var timeStamp: Long = 0
    /**
     * Non-null only when the activity was started with an entry, and that alone decides which
     * branch of initView builds the reminder list.
     */
    var riChengInfo: RiChengInfoDto? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddDailyActionActivity::class.java))
        }

        /**
         * The key "richeng_info" must match the one initView reads back with getSerializable.
         */
        fun start(context: Context, riChengInfoDto: RiChengInfoDto) {
            val intent = Intent(context, AddDailyActionActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("richeng_info", riChengInfoDto)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_add_daily_action
    }

    /**
     * Each view shares one listener class and differs only by the integer passed, so changing a
     * number changes which case that view is handled as.
     */
    fun initListener() {
        mDataBinding.apply {
            ivBack.setOnClickListener(AddDailyActionClickListener(this@AddDailyActionActivity, 0))
            llTime.setOnClickListener(AddDailyActionClickListener(this@AddDailyActionActivity, 1))
            llRemind.setOnClickListener(AddDailyActionClickListener(this@AddDailyActionActivity, 2))
            llRepeat.setOnClickListener(AddDailyActionClickListener(this@AddDailyActionActivity, 3))
            viewHalfTrans.setOnClickListener(AddDailyActionClickListener(this@AddDailyActionActivity, 4))

            tvNoRepeat.setOnClickListener(
                AddDailyActionClickHandler(
                    this@AddDailyActionActivity,
                    this,
                    0
                )
            )
            tvRepeatEveryMonth.setOnClickListener(
                AddDailyActionClickHandler(
                    this@AddDailyActionActivity,
                    this,
                    1
                )
            )
            tvRepeatEveryYear.setOnClickListener(
                AddDailyActionClickHandler(
                    this@AddDailyActionActivity,
                    this,
                    2
                )
            )
            tvRepeatCustom.setOnClickListener(
                AddDailyActionClickHandler(
                    this@AddDailyActionActivity,
                    this,
                    3
                )
            )
            // No integer is passed here, so the handler's default argument applies.
            tvSave.setOnClickListener(
                AddDailyActionClickHandler(
                    this@AddDailyActionActivity,
                    this
                )
            )
        }
    }

    private fun initLunarPicker() {
        // Starts at the current date and limits scrolling to a fixed range; Calendar months are
        // zero-based, so each month argument is one less than the month it selects.
        pickerView = TimePickerBuilder(this, CallbackAdapter(this, 8)).setDate(
            Calendar.getInstance()
        ).setRangDate(Calendar.getInstance().apply {
            set(2014, 1, 23)
        }, Calendar.getInstance().apply {
            set(2069, 2, 28)
        }).setLayoutRes(
            R.layout.pickerview_custom_lunar,
            object : LunarPickerHelper {
                // Called by the picker library once it inflates the custom layout, so the finish,
                // cancel and toggle views exist only from this point on.
                override fun customLayout(v: View) {
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    tvFinish.setOnClickListener(
                        AddDailyActionClickListener(
                            this@AddDailyActionActivity,
                            5
                        )
                    )
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    // Both toggle listeners receive the same two Ref boxes, so each can reach the
                    // lunar and the normal view whatever it was built for.
                    val viewLunar = Ref.ObjectRef<TextView>()
                    viewLunar.element = v.findViewById(R.id.tv_lunar)
                    val viewNormal = Ref.ObjectRef<TextView>()
                    viewNormal.element = v.findViewById(R.id.tv_normal)
                    tvCancel.setOnClickListener(
                        AddDailyActionClickListener(
                            this@AddDailyActionActivity,
                            6
                        )
                    )
                    // toggle Lunar or Normal.
                    viewLunar.element.setOnClickListener(
                        LunarPickerToggleListener(
                            this@AddDailyActionActivity,
                            this,
                            v,
                            viewLunar,
                            viewNormal,
                            0
                        )
                    )
                    // toggle Lunar or Normal.
                    viewNormal.element.setOnClickListener(
                        LunarPickerToggleListener(
                            this@AddDailyActionActivity,
                            this,
                            v,
                            viewLunar,
                            viewNormal,
                            1
                        )
                    )
                }

                // 设置时间选择器第一列与其余各列的宽度权重
                fun setPickerWeights(view: View, firstWeight: Float, otherWeight: Float) {
                    // Every child of the picker row must carry LinearLayout.LayoutParams and at
                    // least one child must exist, or the cast or the first-child access fails;
                    // weights 2 and 1 would make the first column twice as wide as each other
                    // column.
                    val timePicker = view.findViewById<View>(R.id.timepicker) as ViewGroup
                    val firstChild = timePicker.getChildAt(0)
                    val firstParams = firstChild.layoutParams as LinearLayout.LayoutParams
                    firstParams.weight = firstWeight
                    // Assigning the params back is what asks the view to lay itself out again with
                    // the new weight.
                    firstChild.layoutParams = firstParams
                    for (index in 1 until timePicker.childCount) {
                        val child = timePicker.getChildAt(index)
                        val params = child.layoutParams as LinearLayout.LayoutParams
                        params.weight = otherWeight
                        child.layoutParams = params
                    }
                }
            }
        ).setType(booleanArrayOf(true, true, true, false, false, false))  // 年月日 时分秒 显示类型
            .isCenterLabel(false)
            .setDividerColor(
                Color.BLACK
            )
            .build()
    }

    /**
     * Order matters here: fields are filled from the entry first, then the picker and listeners
     * are set up, then the reminder list is built from riChengInfo.
     */
    override fun initView() {

        selectedActions = ArrayList<AddActionDto>()

        mDataBinding.apply {
            when (this) {
                is ActivityAddDailyActionBinding -> {
                    tvTitle.text = "添加日程"
                    run {
                        // Any extras bundle must hold a RiChengInfoDto under "richeng_info", since
                        // the non-null cast throws if the key is missing.
                        if (intent != null && intent.getExtras() != null) {
                            riChengInfo =
                                intent.getExtras()!!.getSerializable("richeng_info") as RiChengInfoDto
                            if (riChengInfo != null) {
                                // An edited entry must carry a time_stamp; the !! throws on null.
                                timeStamp = riChengInfo!!.time_stamp!!
                                editActionName.setText(riChengInfo?.action_name)
                                tvSetTime.setText(riChengInfo?.time)
                                if (riChengInfo?.remind != null) {
                                    tvSetRemind.setText(riChengInfo?.remind)
                                } else {
                                    // A stored entry with no remind string is shown as same-day.
                                    tvSetRemind.setText("当天")
                                }
                                if (riChengInfo!!.repeat != null) {
                                    // The stored repeat value is converted with toInt and picks
                                    // the label and the highlighted repeat option.
                                    repeatType = riChengInfo!!.repeat!!.toInt()
                                    when (repeatType) {
                                        0 -> {
                                            tvSetRepeat.text = "不重复"
                                            selectRepeatOption(0)
                                        }

                                        1 -> {
                                            tvSetRepeat.text = "每周重复"
                                            selectRepeatOption(1)
                                        }

                                        2 -> {
                                            tvSetRepeat.text = "每月重复"
                                            selectRepeatOption(2)
                                        }

                                        3 -> {
                                            selectRepeatOption(3)
                                            // repeat_unit 0, 1 and 2 map to day, week and month,
                                            // and any other value falls back to day; count 2 with
                                            // unit 1 gives "每2周".
                                            val unit = when (riChengInfo!!.repeat_unit) {
                                                0 -> "天"
                                                1 -> "周"
                                                2 -> "月"
                                                else -> "天"
                                            }
                                            tvSetRepeat.text = "每" + riChengInfo!!.repeat_count + unit
                                        }

                                        else -> {
                                            val unit = when (riChengInfo!!.repeat_unit) {
                                                0 -> "天"
                                                1 -> "周"
                                                2 -> "月"
                                                else -> "天"
                                            }
                                            // Reached only for repeat values outside 0 to 3: a
                                            // count of 0 shows the "every unit" label, a non-zero
                                            // count shows "重复" plus count and unit, month uses
                                            // "个月" so count 3 gives "重复3个月", and an unknown unit
                                            // shows "自定义".
                                            when (riChengInfo!!.repeat_unit) {
                                                0 -> {
                                                    if (riChengInfo!!.repeat_count == 0) {
                                                        tvSetRepeat.text = "每天重复"
                                                    } else {
                                                        tvSetRepeat.text =
                                                            "重复" + riChengInfo!!.repeat_count + unit
                                                    }
                                                }

                                                1 -> {
                                                    if (riChengInfo!!.repeat_count == 0) {
                                                        tvSetRepeat.text = "每周重复"
                                                    } else {
                                                        tvSetRepeat.text =
                                                            "重复" + riChengInfo!!.repeat_count + unit
                                                    }
                                                }

                                                2 -> {
                                                    if (riChengInfo!!.repeat_count == 0) {
                                                        tvSetRepeat.text = "每月重复"
                                                    } else {
                                                        tvSetRepeat.text =
                                                            "重复" + riChengInfo!!.repeat_count + "个月"
                                                    }
                                                }

                                                else -> {
                                                    tvSetRepeat.text = "自定义"
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    tvSetRepeat.text = "不重复"
                                }
                                // The remark view is only filled when the stored remark is
                                // non-empty.
                                if (riChengInfo!!.remark != null && riChengInfo!!.remark!!.length > 0) {
                                    editInputRemark.setText(riChengInfo!!.remark)
                                }
                            }
                        }
                    }
                }

            }
        }
        // The picker is built before listeners are attached, so the lateinit pickerView is already
        // set before any click can reach the handlers.
        initLunarPicker()
        initListener()

        val m_data_binding = mDataBinding

        when (m_data_binding) {
            is ActivityAddDailyActionBinding -> {
                // New entry: only same-day is selected, so selectedActions and remindDays both
                // start with the day "0", and remindTitles holds all ten option titles.
                if (riChengInfo == null) {
                    m_data_binding.rv.layoutManager = LinearLayoutManager(this)
                    controller = AddDailyActionController()
                    m_data_binding.rv.adapter = controller?.adapter
                    // The list sits in a Ref so the same box given to setData can also be handed
                    // to the add-item action below.
                    val selectedListsRef = Ref.ObjectRef<ArrayList<AddActionDto>>()
                    selectedListsRef.element = ArrayList()
                    val selectedLists = selectedListsRef.element
                    val currentDay = AddActionDto()
                    currentDay.actionTitle = "当天"
                    currentDay.isSelect = true
                    currentDay.day = "0"
                    remindDays.add("0")
                    remindTitles.add("当天")
                    selectedLists?.add(currentDay)
                    selectedActions?.add(currentDay)
                    for (day in remindDayOptions) {
                        val before = AddActionDto().apply {
                            actionTitle = "提前${day}天"
                            isSelect = false
                            this.day = day
                            remindTitles.add("提前${day}天")
                            selectedLists?.add(this)
                        }
                    }
                    // setData runs before refreshTitles so the controller has its rows before it
                    // receives the joined title string.
                    controller?.setData(selectedListsRef.element!!)
                    refreshTitles()
                    animDelay = 1500
                    controller?.onItemClickListener = DailyActionSelectListener(this, 0)
                    // The add-item action receives the same Ref whose element was passed to
                    // setData.
                    controller?.onAddItemClickListener = PickerLaunchAction(this, selectedListsRef, 0)
                } else {
                    m_data_binding.rv.layoutManager = LinearLayoutManager(this)
                    controller = AddDailyActionController()
                    m_data_binding.rv.adapter = controller?.adapter
                    // The stored remind and remind_days strings are split on "|" into the title
                    // and day pools; remind_days must be present whenever remind is, since it is
                    // read with !!.
                    if (riChengInfo!!.remind != null) {
                        val remindTitleArray = riChengInfo!!.remind!!.split("|")
                        for (title in remindTitleArray) {
                            remindTitles.add(title)
                        }
                        val remindDayArray = riChengInfo!!.remind_days!!.split("|")
                        for (day in remindDayArray) {
                            remindDays.add(day)
                        }
                    }
                    val selectedListsRef = Ref.ObjectRef<ArrayList<AddActionDto>>()
                    selectedListsRef.element = ArrayList()
                    val selectedLists = selectedListsRef.element
                    // Each fixed option is marked selected when its exact title is among the
                    // stored titles.
                    val currentDay = AddActionDto().apply {
                        actionTitle = "当天"
                        isSelect = remindTitles.contains(this.actionTitle)
                        this.day = "0"
                        selectedLists?.add(this)
                    }
                    if (currentDay.isSelect == true) {
                        selectedActions?.add(currentDay)
                    }
                    for (day in remindDayOptions) {
                        val before = AddActionDto().apply {
                            actionTitle = "提前${day}天"
                            isSelect = remindTitles.contains(this.actionTitle)
                            this.day = day
                            remindTitles.add("提前${day}天")
                            selectedLists?.add(this)
                        }
                        if (before.isSelect == true) {
                            selectedActions?.add(before)
                        }
                    }
                    // remindDays: 0, 4
                    // selectedActions: 当天，提前15天
                    val selectedDaysList = selectedActions.map { it.day!! }
                    val remindDaysList = mutableListOf<String>()
                    for (day in remindDays) {
                        remindDaysList.add(day)
                    }
                    for (day in selectedDaysList) {
                        if (remindDaysList.contains(day)) {
                            // remove drops only the first match, so a day stored twice leaves one
                            // copy behind and becomes an extra row.
                            remindDaysList.remove(day)
                        }
                    }
                    // Stored days "0|15|10" leave "10" here, which becomes a new selected row
                    // "提前10天" appended after the fixed ten; custom rows therefore always come
                    // after fixed ones in selectedActions.
                    for (day in remindDaysList) {
                        // Skips empty entries, such as the single empty string that splitting an
                        // empty stored string yields.
                        if (day.length > 0) {
                            // 添加到已选列表和标题池
                            val remindAction = AddActionDto().apply {
                                actionTitle = "提前${day}天"
                                isSelect = true
                                this.day = day
                                selectedActions.add(this)
                                remindTitles.add("提前${day}天")
                                selectedLists!!.add(this)
                            }
                        }
                    }
                    controller?.setData(selectedListsRef.element!!)
                    refreshTitles()
                    animDelay = 1500
                    // Edit mode passes 1 where the new-entry branch passes 0, to both the item
                    // listener and the add-item action.
                    controller?.onItemClickListener = DailyActionSelectListener(this, 1)
                    controller?.onAddItemClickListener = PickerLaunchAction(this, selectedListsRef, 1)
                }
            }
        }
        pickerViewUtils = PickerViewUtils()
    }

    /**
     * Joins selectedActions titles with "|", e.g. ["当天", "提前3天"] gives "当天|提前3天"; no selections
     * give an empty string.
     */
    fun joinActionTitles(): String {
        var test: StringBuilder = StringBuilder()
        for (action in selectedActions) {
            if (test.length == 0) {
                test.append(action.actionTitle)
            } else {
                test.append("|").append(action.actionTitle)
            }
        }
        return test.toString()
    }

    /**
     * Joins remindDays with "|", e.g. ["0", "5"] gives "0|5", the form initView splits back from
     * remind_days.
     */
    fun joinRemindDays(): String {
        var weight: StringBuilder = StringBuilder()
        for (day in remindDays) {
            if (weight.length == 0) {
                weight.append(day)
            } else {
                weight.append("|").append(day)
            }
        }
        return weight.toString()
    }

    /**
     * Returns false at the first permission not granted and true when all are granted, including
     * for an empty list.
     */
    fun isPermissionOK(list: ArrayList<String>): Boolean {
        for (perm in list) {
            if (!PermissionX.isGranted(this, perm)) {
                // 只要有一个没通过，就不是好鸟。
                return false
            }
        }
        return true
    }

    fun showRepeatPanel() {
        // The panel starts 900 pixels above its laid-out position and slides down into place over
        // half a second.
        ObjectAnimator.ofFloat(
            mDataBinding.clBottomRepeat,
            "translationY",
            -900f,
            0f
        ).apply {
            duration = 500
            start()
        }
        mDataBinding.viewHalfTrans.visibility =
            View.GONE
    }

    /**
     * All four options are reset to the plain background first, so at most one is highlighted; a
     * type outside 0 to 3 leaves none highlighted.
     */
    fun selectRepeatOption(type: Int) {
        mDataBinding.apply {
            tvNoRepeat.setBackgroundResource(R.drawable.feedback_style_bg)
            tvRepeatEveryMonth.setBackgroundResource(R.drawable.feedback_style_bg)
            tvRepeatEveryYear.setBackgroundResource(R.drawable.feedback_style_bg)
            tvRepeatCustom.setBackgroundResource(R.drawable.feedback_style_bg)
            when (type) {
                0 -> {
                    tvNoRepeat.setBackgroundResource(R.drawable.feedback_style_select_bg)
                }
                1 -> {
                    tvRepeatEveryMonth.setBackgroundResource(R.drawable.feedback_style_select_bg)
                }
                2 -> {
                    tvRepeatEveryYear.setBackgroundResource(R.drawable.feedback_style_select_bg)
                }
                3 -> {
                    tvRepeatCustom.setBackgroundResource(R.drawable.feedback_style_select_bg)
                }
            }
        }
    }

    /**
     * Shares the selection count through the global AppConfig.remindTimeIndex, e.g. two selected
     * reminders set it to 2 and show "当天|提前1天" in the remind label.
     */
    fun refreshTitles() {
        AppConfig.remindTimeIndex = selectedActions.size
        var tempTile = StringBuilder()
        for (action in selectedActions) {
            if (tempTile.length == 0) {
                tempTile.append(action.actionTitle)
            } else {
                tempTile.append("|").append(action.actionTitle)
            }
        }
        // The controller is nullable here, so before initView creates it only the label and the
        // count are updated.
        controller?.setTitles(tempTile.toString())
        mDataBinding.apply {
            if (this is ActivityAddDailyActionBinding) {
                tvSetRemind.text =
                    tempTile.toString()
            }
        }
    }
}
