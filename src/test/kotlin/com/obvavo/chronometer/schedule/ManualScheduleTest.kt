/*
 * Takes one hand-made schedule through its life, starting from the home screen: the empty list,
 * the add screen with a date one year ahead, the detail countdown, an edit from the detail screen,
 * and deletion from the list's edit mode. Robolectric does not start the next screen by itself.
 * Each click queues an intent, and opened takes that intent from the previous activity and builds
 * the target, so every click must come before its opened call. The list and detail screens are
 * reloaded with pause().resume() after another screen saves. tearDown clears the statics that
 * signIn set.
 */
package com.obvavo.chronometer.schedule

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.AddDailyActionActivity
import com.obvavo.chronometer.activity.DailyActionActivity
import com.obvavo.chronometer.activity.DailyInfoActivity
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.viewitem.DailyActionNoItemViewItem
import com.obvavo.chronometer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ManualScheduleTest {

    @After
    fun tearDown() = signOut()

    @Before
    fun setUp() {
        freshDatabase()
        grantCalendar()
        signIn()
    }

    /**
     * Consumes the next started intent; it fails if that intent targets another class or if the
     * click started nothing.
     */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The list row at [position], laid out. */
    private fun DailyActionActivity.row(position: Int): View {
        // Runs the main looper until the RecyclerView has laid out the holder, since it can be
        // null before layout.
        waitWhileTimePasses { mDataBinding.rv.findViewHolderForAdapterPosition(position) != null }
        return mDataBinding.rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the same day next year in the date picker and confirms it. */
    private fun AddDailyActionActivity.pickDateNextYear(): String {
        mDataBinding.llTime.performClick()
        val content = window.decorView
        val year = content.findViewById<WheelView>(R.id.year)
        year.setCurrentItem(year.currentItem + 1)
        content.findViewById<View>(R.id.tv_finish).performClick()
        return SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time)
    }

    @Test
    fun addListShowEditAndDeleteASchedule() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.mDataBinding.mainLayout.ivRicheng.performClick()
        val listController = opened(home, DailyActionActivity::class.java)
        val list = listController.get()
        waitFor { list.items != null }
        // An empty list still holds one placeholder model at position 0.
        assertTrue(list.dailyActionController!!.adapter.getModelAtPosition(0) is DailyActionNoItemViewItem)

        // add
        list.mDataBinding.floatBtn.performClick()
        val add = opened(list, AddDailyActionActivity::class.java).get()
        add.mDataBinding.editActionName.setText("体检")
        val date = add.pickDateNextYear()
        assertEquals(date, add.mDataBinding.tvSetTime.text.toString())
        add.mDataBinding.tvSave.performClick()
        assertTrue(add.isFinishing)
        val saved = schedules().single()
        assertEquals("体检", saved.action_name)
        assertEquals(date, saved.time)
        // With no reminder or repeat chosen, the saved row gets these defaults.
        assertEquals("当天", saved.remind)
        assertEquals("0", saved.repeat)
        assertEquals("体检", calendarEvents().single().getAsString(android.provider.CalendarContract.Events.TITLE))

        // list, then the detail with its countdown
        listController.pause().resume()
        waitFor { list.items?.size == 1 }
        list.row(0).findViewById<View>(R.id.cl_main).performClick()
        val infoController = opened(list, DailyInfoActivity::class.java)
        val info = infoController.get()
        assertEquals("体检", info.mDataBinding.tvActionName.text.toString())
        assertEquals(View.VISIBLE, info.mDataBinding.tvTime.visibility)
        // Integer division truncates to whole days, so a time stamp 1.9 days away gives 1, and the
        // screen must show "01".
        val days = (saved.time_stamp - System.currentTimeMillis()) / 86_400_000
        assertEquals(String.format("%02d", days), info.mDataBinding.tvDay.text.toString())

        // edit: the detail stays open and shows the new name
        info.mDataBinding.tvEdit.performClick()
        val edit = opened(info, AddDailyActionActivity::class.java).get()
        assertEquals("体检", edit.mDataBinding.editActionName.text.toString())
        edit.mDataBinding.editActionName.setText("年度体检")
        edit.mDataBinding.tvSave.performClick()
        infoController.pause().resume()
        waitFor { info.mDataBinding.tvActionName.text.toString() == "年度体检" }
        assertFalse(info.isFinishing)
        assertEquals("年度体检", schedules().single().action_name)

        // delete: edit mode, select the row, confirm
        listController.pause().resume()
        waitFor { list.items?.single()?.action_name == "年度体检" }
        list.mDataBinding.tvDelete.performClick()
        // Entering edit mode switches the delete button's label to the cancel label.
        assertEquals("取消", list.mDataBinding.tvDelete.text.toString())
        // nothing selected, or a selection that a reload cleared, deletes nothing
        list.mDataBinding.tvConfirm.performClick()
        assertEquals("请选择要删除的日程", ShadowToast.getTextOfLatestToast())
        // Selects the row, then reloads the list. The waitFor compares by identity, so it waits
        // for a new list object. The second confirm must report nothing selected and delete
        // nothing.
        list.row(0).findViewById<View>(R.id.cl_main).performClick()
        val selected = list.items
        listController.pause().resume()
        waitFor { list.items !== selected }
        ShadowToast.reset()
        list.mDataBinding.tvConfirm.performClick()
        assertEquals("请选择要删除的日程", ShadowToast.getTextOfLatestToast())
        assertEquals(1, schedules().size)
        // Two clicks leave edit mode and enter it again, so the selection starts empty while the
        // label is back to cancel.
        list.mDataBinding.tvDelete.performClick()
        list.mDataBinding.tvDelete.performClick()
        assertEquals("取消", list.mDataBinding.tvDelete.text.toString())
        list.row(0).findViewById<View>(R.id.cl_main).performClick()
        list.mDataBinding.tvConfirm.performClick()
        waitFor { schedules().isEmpty() && list.items?.isEmpty() == true }
        assertEquals("删除", list.mDataBinding.tvDelete.text.toString())
        assertTrue(list.dailyActionController!!.adapter.getModelAtPosition(0) is DailyActionNoItemViewItem)
        // The row clicks made in edit mode only selected the row and started no screen.
        assertTrue(shadowOf(list).nextStartedActivity == null)
    }
}
