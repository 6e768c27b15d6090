/*
 * Robolectric tests of the feedback screen: picking a gallery picture uploads it to the local
 * TestServer, and submitting text with that upload sends both and finishes the screen. Gallery is
 * registered under the "media" authority, so the picker's content URI resolves to the companion's
 * temp file, or to no path when the URI ends in "cloud". Tests that sign in set the static
 * UserInfoConfig.user_info, and signOut clears it after each test so the next one starts signed
 * out.
 */
package com.obvavo.chronometer.settings

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.PreFeedbackActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dialog.PermissionHelperDialog
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * Read through a getter on each use because Robolectric makes a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The system gallery as the picker's result reaches the app: one picture at a file path, or none for one kept in a cloud. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        // Every query yields one row with a single DATA column. The row holds the temp file's
        // path, or null when the URI's last segment is "cloud", so the screen can also be tried
        // with a picture it cannot read from disk.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(if (uri.lastPathSegment == "cloud") null else picture.path)) }
        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * Shared by Gallery and the upload check: 2048 bytes running 0 to 255 eight times over, so
         * the byte-by-byte comparison with the downloaded copy checks real content. It is created
         * when the companion is first used, and these tests never delete it.
         */
        val picture: File = File.createTempFile("screenshot", ".png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
    }

    @After
    fun signOut() {
        UserInfoConfig.user_info = null
    }

    private fun feedbackScreen() = Robolectric.buildActivity(PreFeedbackActivity::class.java).setup().get()

    /**
     * The tap must start an ACTION_PICK for a result. The reply hands back a content URI under the
     * "media" authority, which Gallery answers.
     */
    private fun pickPicture(screen: PreFeedbackActivity) {
        screen.mDataBinding.tvImgInput.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
    }

    @Test
    fun feedbackWithAPictureReachesTheServer() {
        // Both the upload and the submit go to the local test server, so it must be running first.
        TestServer.ensure()
        UserInfoConfig.user_info = VerifySmsCodeDto()
        // Registered before the pick, so the screen's query for the picture's path reaches
        // Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // With these granted, the image input goes straight to the picker instead of the
        // permission dialog.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES
        )
        val screen = feedbackScreen()
        pickPicture(screen)
        // The upload finishes off the test thread, so the test polls until exactly one URL is
        // listed.
        waitFor { screen.uploadedUrls?.size == 1 }
        val url = screen.uploadedUrls!![0]
        // The URL must point at the local server's feedback folder, with a numeric prefix before
        // the temp file's name.
        assertTrue(url, url.matches(Regex("http://127\\.0\\.0\\.1:\\d+/hkyl-prod/feedback/\\d+_screenshot\\d*\\.png")))
        // Downloading the file back shows the server stored the exact bytes.
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())

        screen.mDataBinding.editMain.setText("日程提醒没有响")
        // The counter shows characters typed out of 200, so the seven-character text gives
        // "7/200".
        assertEquals("7/200", screen.mDataBinding.tvSize.text.toString())
        screen.mDataBinding.etPhone.setText("13912345678")
        screen.mDataBinding.tvSubmit.performClick()
        waitFor { screen.isFinishing }
        assertEquals("反馈信息已经递交", ShadowToast.getTextOfLatestToast())
        // The server's log line shows the text and the uploaded URL arrived in one request.
        assertTrue(File("target/stand-in-server.log").readText().contains("日程提醒没有响 images=[$url]"))
    }

    @Test
    fun signedOutTheFeedbackIsRefused() {
        // No user_info is set here, so the submit is refused with a toast and the screen stays
        // open.
        val screen = feedbackScreen()
        screen.mDataBinding.editMain.setText("日程提醒没有响")
        screen.mDataBinding.tvSubmit.performClick()
        assertEquals("需要登陆", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun picturesNeedThePermissionAndStopAtSix() {
        val screen = feedbackScreen()
        // With no storage or media permission, the tap shows PermissionHelperDialog and starts no
        // picker.
        screen.mDataBinding.tvImgInput.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is PermissionHelperDialog)
        assertNull(shadowOf(screen).nextStartedActivityForResult)

        // the media permission alone opens the gallery, as newer systems grant no other; a picture without a path is skipped
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        screen.mDataBinding.tvImgInput.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/cloud")))
        // The list stays null rather than empty, showing the path-less picture was never uploaded.
        assertNull(screen.uploadedUrls)

        // Six URLs fill the list directly. The next tap is then refused with a toast instead of
        // opening the picker.
        screen.uploadedUrls = ArrayList(List(6) { "http://127.0.0.1/hkyl-prod/$it.png" })
        screen.mDataBinding.tvImgInput.performClick()
        assertEquals("提交已达到上限", ShadowToast.getTextOfLatestToast())
    }
}
