/*
 * Drives the home screen's history drawer against three saved conversations, each holding one
 * question message. Each test opens a fresh MainActivity and waits for the drawer's chatInfoList
 * to load. It then acts on rows found by their titles: long-press popups to delete and pin, and
 * the select mode reached through the delete icon. Every removal passes through the confirm
 * dialog, and the list and the message table are checked after the drawer reloads.
 */
package com.obvavo.chronometer.home

import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.dao.GreenDaoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryDrawerTest {

    /**
     * freshHome rebuilds the DAO helper before seeding, so the rows go into the current session;
     * a, b and c are inserted in that order.
     */
    @Before
    fun setUp() {
        freshHome()
        seedHistory("a", "b", "c")
    }

    /**
     * chatInfoList is null or partial until the drawer's load finishes, so this waits for all
     * three seeded rows.
     */
    private fun drawer() = openHome().history.also { passTime { it.chatInfoList?.size == 3 } }

    /** Long-presses the row of [title] in the list [rv] and taps [item] in its popup. */
    private fun popup(rv: View, title: String, item: Int) {
        row(rv, title).performLongClick()
        // The popup's items are searched in its own content view, because a PopupWindow is not
        // part of the activity's view tree.
        val window = shadowOf(app).latestPopupWindow
        assertTrue(window.isShowing)
        window.contentView.findViewById<View>(item).performClick()
    }

    /**
     * Clicks the newest dialog, so it must follow directly the click that opens the confirm
     * dialog.
     */
    private fun confirmDelete() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

    /**
     * single() also fails if pinning left two conversations with the same title.
     */
    private fun messagesOf(title: String) =
        GreenDaoHelper.getInstance().chatHistoryInfoDao.loadAll().single { it.chatTitle == title }.messages.map { it.msg }

    @Test
    fun listsNewestFirstAndDeletesOneWithItsMessages() {
        val history = drawer()
        // Seeded oldest first as a, b, c, the drawer lists them newest first.
        assertEquals(listOf("c", "b", "a"), titles(history))

        popup(history.mDataBinding.rv, "b", R.id.tv_delete)
        confirmDelete()
        passTime { history.chatInfoList!!.size == 2 }
        assertEquals(listOf("c", "a"), titles(history))
        // Each seeded conversation had one message, so 3 minus the deleted one leaves 2: the
        // message went with its conversation.
        assertEquals(2, GreenDaoHelper.getInstance().chatMessageDtoDao.loadAll().size)
    }

    @Test
    fun pinMovesAConversationToTheTopWithItsMessages() {
        val history = drawer()
        popup(history.mDataBinding.rv, "a", R.id.tv_zhiding)
        passTime { titles(history).first() == "a" }
        // Pinning lifts a to the top, and the others keep their newest-first order.
        assertEquals(listOf("a", "c", "b"), titles(history))
        // Dropping the session makes the next read come from the database file rather than from
        // entities cached in memory.
        reopenDatabase()
        assertEquals(listOf("a"), messagesOf("a"))
    }

    @Test
    fun selectSeveralAndDeleteThem() {
        val history = drawer()
        val rv = history.mDataBinding.rv
        history.mDataBinding.ivDelete.performClick()
        assertTrue(history.isSelectMode)
        assertEquals(View.VISIBLE, history.mDataBinding.tvAllDelete.visibility)
        row(rv, "c").performClick()
        row(rv, "a").performClick()
        // A second tap deselects a row, so selectedList keeps c and b in the order they were
        // tapped.
        row(rv, "a").performClick()
        row(rv, "b").performClick()
        assertEquals(listOf("c", "b"), history.selectedList!!.map { it.chatTitle })

        history.mDataBinding.tvAllDelete.performClick()
        confirmDelete()
        passTime { history.chatInfoList!!.size == 1 }
        assertEquals(listOf("a"), titles(history))

        // Deleting the last one leaves select mode.
        row(rv, "a").performClick()
        // Only a is selected, and deleting it empties the list.
        history.mDataBinding.tvAllDelete.performClick()
        confirmDelete()
        passTime { history.chatInfoList!!.isEmpty() }
        assertFalse(history.isSelectMode)
    }
}
