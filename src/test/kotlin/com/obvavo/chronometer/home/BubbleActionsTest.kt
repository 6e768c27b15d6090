/*
 * Tests the actions of the chat bubbles on the home screen after one question has been asked and
 * answered in setUp. A long press on the answer opens a popup whose items copy, retry, open
 * feedback or report, and share. A long press on the question opens a popup menu that copies it or
 * saves it to the album. The helpers read the clipboard, tap popup items and find the latest
 * popup, and share is followed into ShareViewActivity until the WeChat request is refused.
 */
package com.obvavo.chronometer.home

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.PopupWindow
import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.activity.PreFeedbackActivity
import com.obvavo.chronometer.activity.ShareViewActivity
import com.obvavo.chronometer.view.WatermarkTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class BubbleActionsTest {

    private lateinit var home: MainActivity
    private lateinit var answer: String

    @Before
    fun setUp() {
        freshHome()
        home = openHome()
        // The reply text the copy and share checks compare against.
        answer = home.chat.ask("怎样学好数学").chatInfo!!
    }

    /** The popup a long press on the (last) answer bubble opens. */
    private fun replyPopup(): PopupWindow {
        // The last WatermarkTextView in the list is the latest answer; the long click goes to its
        // parent, which holds the listener.
        val bubble = home.chat.mDataBinding.rv.allViews().filterIsInstance<WatermarkTextView>().last()
        (bubble.parent as View).performLongClick()
        // Fails at once if no popup is showing after the long press.
        return shadowOf(app).latestPopupWindow.also { assertTrue(it.isShowing) }
    }

    private fun tap(popup: PopupWindow, item: Int) = popup.contentView.findViewById<View>(item).performClick()

    /**
     * Reads the text of the first item of the primary clip; fails if nothing was copied.
     */
    private fun clipboard() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun copyRetryFeedbackAndReportFromTheAnswer() {
        tap(replyPopup(), R.id.tv_copy)
        assertEquals(answer, clipboard())

        tap(replyPopup(), R.id.tv_retry)
        // Retry adds a second question and answer, so four entries with no answer in progress
        // means the retry is done.
        passTime { home.chat.chatController!!.chatList.size == 4 && !home.chat.answering }
        assertTrue(home.chat.chatController!!.lastChatInfoDto!!.chatInfo!!.endsWith("第 2 轮。"))

        tap(replyPopup(), R.id.tv_feedback)
        assertEquals(PreFeedbackActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tap(replyPopup(), R.id.tv_report)
        // Feedback and report both open PreFeedbackActivity.
        assertEquals(PreFeedbackActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theQuestionBubbleCopiesAndSavesToTheAlbum() {
        val saved = ByteArrayOutputStream()
        val resolver = shadowOf(app.contentResolver)
        // The save's insert gets id 1, so its URI matches the one registered next and the written
        // image is routed into saved.
        resolver.setNextDatabaseIdForInserts(1)
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), saved)

        fun menu(item: Int) {
            row(home.chat.mDataBinding.rv, "怎样学好数学").performLongClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            // The popup menu is not drawn, so the item's click listener is called directly with
            // the item it would pass.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        }
        menu(R.id.menu_item_copy)
        assertEquals("怎样学好数学", clipboard())

        menu(R.id.menu_item_save_to_album)
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        val values = resolver.insertStatements.single().contentValues
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Bytes 1 to 3 of any PNG file spell "PNG", showing that the image was written as PNG.
        assertEquals("PNG", String(saved.toByteArray(), 1, 3))
    }

    @Test
    fun shareRendersTheAnswerAndSendsItToWeChat() {
        tap(replyPopup(), R.id.tv_share)
        val share = started(home, ShareViewActivity::class.java)
        assertEquals(answer, share.mDataBinding.shareView.tvContentLeft.text.toString())
        assertEquals("怎样学好数学", share.mDataBinding.shareView.tvContentRight.text.toString())
        // The share picture is rendered in the background, so the test waits until the image view
        // has it.
        passTime { share.mDataBinding.ivShare.drawable != null }

        share.mDataBinding.llShareWeixin.performClick()
        // No WeChat app here: the SDK refuses the request and nothing is opened.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("sendReq failed for wechat app signature check failed") })
        // No activity was started by the refused request.
        assertNull(shadowOf(share).nextStartedActivity)
        share.mDataBinding.ivShareBack.performClick()
        // The back button finishes the share screen.
        assertTrue(share.isFinishing)
    }
}
