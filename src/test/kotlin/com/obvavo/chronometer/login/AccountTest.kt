/*
 * Covers the account screens against TestServer: the profile and a nickname edit, an avatar chosen
 * through the photo picker, binding and unbinding WeChat and a phone, deactivation and logout.
 * Each test starts logged out, logs in with LoginFlow and opens screens through LoginFlow.open.
 * Each result is checked in the app's state (UserInfoConfig, MMKVUtil keys, bound views) and on
 * the server through serverUser. serverUser reads the account back over the same APIServices
 * interface the app calls.
 */
package com.obvavo.chronometer.login

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.AccountManagerActivity
import com.obvavo.chronometer.activity.BindPhoneActivity
import com.obvavo.chronometer.activity.MainActivity
import com.obvavo.chronometer.activity.SettingActivity
import com.obvavo.chronometer.activity.VerifyBindSmsCodeActivity
import com.obvavo.chronometer.apiservices.APIServices
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.login.LoginFlow.open
import com.obvavo.chronometer.waitFor
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.MMKVUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() = LoginFlow.loggedOut()

    /** The account as the server now holds it (the NLS-token call returns the session's user). */
    private fun serverUser(): VerifySmsCodeDto = runBlocking {
        NetManager.getApiService(APIServices::class.java)
            .nlsToken("{}".toRequestBody("application/json".toMediaType()))!!.data!!.userInfo!!
    }

    private fun confirmLatestDialog() =
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

    @Test
    fun accountScreenShowsTheProfileAndEditsTheNickname() {
        val phone = LoginFlow.loginBySms()
        val account = open(AccountManagerActivity::class.java)
        account.mDataBinding.apply {
            // A new SMS account is named after the phone: 13912345678 gives "用户5678".
            assertEquals("用户" + phone.takeLast(4), tvUserNickname.text.toString())
            assertEquals(UserInfoConfig.user_info!!.id.toString(), tvUserId.text.toString())
            assertEquals(phone, tvPhoneNumber.text.toString())
            // An account made by SMS shows WeChat as unbound.
            assertEquals("未绑定", tvWxName.text.toString())
            assertNotNull("a new account without an avatar keeps the icon", ivUserIcon.drawable)
            clUserNickname.performClick()
        }
        // The typed name has spaces around it; the screen and the server both expect it trimmed.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_content).setText("  晨跑的人 ")
        confirmLatestDialog()
        // The view is read only after the update LiveData reports "success".
        waitFor { account.mViewModel.userUpdateMutableLiveData.value == "success" }
        assertEquals("晨跑的人", account.mDataBinding.tvNickName.text.toString())
        assertEquals("晨跑的人", serverUser().nickName)
    }

    /** The album's content provider: an image id names a file in the cache folder. */
    class AlbumProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf(if (uri.lastPathSegment == "cloud") null else File(context!!.cacheDir, uri.lastPathSegment!!).path)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aNewAvatarIsUploadedAndSavedToTheProfile() {
        LoginFlow.loginBySms()
        Robolectric.buildContentProvider(AlbumProvider::class.java).create("album")
        // Writes a real 8×8 PNG, so the path the provider returns points to an existing file.
        File(LoginFlow.app.cacheDir, "me.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val account = open(AccountManagerActivity::class.java)
        // a picture without a file path (kept in a cloud) is skipped
        account.mDataBinding.clUserIcon.performClick()
        // The first pick returns the null-path image; nothing is uploaded, and a second click
        // opens the picker again.
        val cloud = shadowOf(account).nextStartedActivityForResult
        shadowOf(account).receiveResult(cloud.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://album/cloud")))
        account.mDataBinding.clUserIcon.performClick()
        val pick = shadowOf(account).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://album/me.png")))
        waitFor { account.mViewModel.userUpdateMutableLiveData.value == "success" }
        // The uploaded link is kept by the screen, the local user and the server alike.
        assertTrue(account.ossLink.contains("/hkyl-prod/avatar/"))
        assertEquals(account.ossLink, UserInfoConfig.user_info!!.avatar)
        assertEquals(account.ossLink, serverUser().avatar)
    }

    @Test
    fun bindsWeChatThenUnbindsIt() {
        LoginFlow.loginBySms()
        val account = open(AccountManagerActivity::class.java)
        account.mDataBinding.clAccountWechat.performClick()
        // The code reaches the app through WXEntryActivity, as it would from WeChat.
        LoginFlow.weChatReplies(LoginFlow.newWeChatCode())
        waitFor { account.wxBound }
        assertEquals("已绑定", account.mDataBinding.tvWxName.text.toString())
        assertEquals(UserInfoConfig.user_info!!.wxOpenid, serverUser().wxOpenid)

        account.mDataBinding.tvUnbindWechat.performClick()
        // Unbinding is checked only on the server, polled until the openid is gone.
        waitFor { serverUser().wxOpenid == null }
    }

    @Test
    fun bindsAPhoneThenUnbindsIt() {
        // A WeChat login leaves the phone unbound, so the bind flow has something to bind.
        LoginFlow.loginByWeChat()
        // The controller is kept so the screen can be paused and resumed after the phone is bound
        // on the other screens.
        val controller = Robolectric.buildActivity(AccountManagerActivity::class.java).setup()
        val account = controller.get()
        assertEquals("未绑定", account.mDataBinding.tvPhoneNumber.text.toString())
        account.mDataBinding.clUserPhoneNumber.performClick()

        val phone = LoginFlow.newPhone()
        val bind = open(BindPhoneActivity::class.java, LoginFlow.nextStarted())
        bind.mDataBinding.editPhoneNumber.setText(phone)
        bind.findViewById<View>(R.id.tv_next).performClick()
        // Next finishes the bind screen, and its started intent opens the code screen.
        waitFor { bind.isFinishing }
        val verify = open(VerifyBindSmsCodeActivity::class.java, LoginFlow.nextStarted())
        assertEquals("验证码已发送至您的手机 $phone", verify.findViewById<TextView>(R.id.tv_phone_number).text.toString())
        verify.findViewById<View>(R.id.tv_resend).performClick()
        // The resend must produce a second code before a code is read and typed.
        waitFor { TestServer.smsCodes(phone).size == 2 }
        LoginFlow.typeCode(verify, TestServer.smsCode(phone))
        waitFor { verify.isFinishing }
        // The bound phone shows only after the account screen passes through pause and resume.
        controller.pause().resume()
        assertEquals(phone, account.mDataBinding.tvPhoneNumber.text.toString())
        assertEquals(phone, serverUser().phone)

        account.mDataBinding.tvUnbindPhone.performClick()
        waitFor { serverUser().phone == null }
    }

    @Test
    fun deactivatingClearsTheSession() {
        LoginFlow.loginBySms()
        val account = open(AccountManagerActivity::class.java)
        account.mDataBinding.tvSignOut.performClick()
        confirmLatestDialog()
        waitFor { account.isFinishing }
        assertNull(UserInfoConfig.user_info)
        // Deactivating clears the token, the login flag and the stored user info, as well as the
        // user in memory.
        assertEquals("", UserInfoConfig.user_token)
        assertFalse(MMKVUtil.getInformation("mmkv_is_login", true))
        assertEquals("", MMKVUtil.getInformation("mmkv_user_info", null))
    }

    @Test
    fun loggingOutInSettingsClearsTheSessionAndTheGatesAskForLoginAgain() {
        LoginFlow.loginBySms()
        // Home is kept as a controller, so it can be stopped while settings is open and started
        // again afterwards.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val drawer = home.get().findViewById<View>(R.id.id_right_menu)
        val drawerName = drawer.findViewById<TextView>(R.id.tv_user_nickname)
        val drawerIcon = drawer.findViewById<ImageView>(R.id.iv_icon)
        assertEquals(UserInfoConfig.user_info!!.nickName, drawerName.text.toString())
        assertNotNull(drawerIcon.drawable)
        home.pause().stop()
        val settings = open(SettingActivity::class.java)
        assertNotNull(settings.mDataBinding.ivIcon.drawable)
        settings.mDataBinding.tvSignOut.performClick()
        confirmLatestDialog()
        waitFor { settings.isFinishing }
        assertNull(UserInfoConfig.user_info)
        assertFalse(MMKVUtil.getInformation("mmkv_is_login", true))
        assertEquals("", MMKVUtil.getInformation("mmkv_user_token", null))
        // After the restart, the drawer's name shows the logged-out text while its icon keeps a
        // drawable.
        home.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未登录", drawerName.text.toString())
        assertNotNull("the launcher icon stays once the screen starts again", drawerIcon.drawable)

        // The settings account row checks the session first and only shows a toast.
        open(SettingActivity::class.java).mDataBinding.clAccountManager.performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }
}
