/*
 * Walks through the login screens as a logged-out user: SMS login with the phone-state explainer,
 * a wrong code followed by a resent one, and the checks made before any request. It also covers
 * WeChat login, the register page and the policy links. Screens are opened from the intents they
 * start, read with LoginFlow.nextStarted, and codes come from TestServer for the typed phone.
 * Session results are checked in UserInfoConfig and in the MMKVUtil keys.
 */
package com.obvavo.chronometer.login

import android.widget.EditText
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.RegisterActivity
import com.obvavo.chronometer.activity.VerificationCodeActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.dialog.LoginHelperDialog
import com.obvavo.chronometer.login.LoginFlow.app
import com.obvavo.chronometer.login.LoginFlow.open
import com.obvavo.chronometer.waitFor
import com.quaberel.base.util.MMKVUtil
import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.obvavo.chronometer.activity.WebMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = LoginFlow.loggedOut()

    @Test
    fun smsLoginRegistersTheDeviceThenStoresTheSession() {
        val phone = LoginFlow.newPhone()
        val login = LoginFlow.loginScreen(phone)
        login.mDataBinding.tvNext.performClick()
        // No device id yet: the phone-state explainer comes first, then the permission.
        val explainer = ShadowDialog.getLatestDialog() as LoginHelperDialog
        // The permission is granted before tv_agree is clicked, so agreeing goes straight on to
        // the code request and the login screen finishes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        explainer.findViewById<View>(R.id.tv_agree).performClick()
        waitFor { login.isFinishing }
        // A device id is stored once the explainer step is done.
        assertNotEquals("", MMKVUtil.getInformation("mmkv_device_id", ""))

        val verify = open(VerificationCodeActivity::class.java, LoginFlow.nextStarted())
        LoginFlow.typeCode(verify, TestServer.smsCode(phone))
        waitFor { verify.isFinishing }
        assertTrue(MMKVUtil.getInformation("mmkv_is_login", false))
        assertEquals(phone, UserInfoConfig.user_info!!.phone)
        // The token is kept both in memory and in MMKV, and the two match.
        assertEquals(UserInfoConfig.user_token, MMKVUtil.getInformation("mmkv_user_token", ""))
        assertNotEquals("", UserInfoConfig.user_token)
    }

    @Test
    fun aWrongCodeClearsTheBoxesAndKeepsTheUserOutUntilAResentCode() {
        val phone = LoginFlow.newPhone()
        val verify = LoginFlow.codeScreen(phone)
        assertEquals("验证码已发送至您的手机 $phone", verify.findViewById<TextView>(R.id.tv_phone_number).text.toString())
        // Types a code sure to be wrong: 1111 if the real one is 0000, otherwise 0000.
        LoginFlow.typeCode(verify, if (TestServer.smsCode(phone) == "0000") "1111" else "0000")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误，请稍后重试" }
        // The wrong code empties the first shown box and the hidden input, so the user can type
        // again.
        assertEquals("", verify.mDataBinding.tvYanzhengma1.text.toString())
        assertEquals("", verify.findViewById<EditText>(R.id.edit_content).text.toString())
        assertFalse(verify.isFinishing)
        assertNull(UserInfoConfig.user_info)

        verify.findViewById<View>(R.id.tv_resend).performClick()
        // A second code must exist before the current one is read and typed.
        waitFor { TestServer.smsCodes(phone).size == 2 }
        LoginFlow.typeCode(verify, TestServer.smsCode(phone))
        waitFor { verify.isFinishing }
        assertEquals(phone, UserInfoConfig.user_info!!.phone)
    }

    @Test
    fun phoneNumberAndAgreementAreCheckedBeforeAnyRequest() {
        // open, unlike loginScreen, leaves the agreement unticked.
        val login = LoginFlow.open(com.obvavo.chronometer.activity.LoginActivity::class.java)
        login.mDataBinding.editPhoneNumber.setText("1380013800")
        login.mDataBinding.tvNext.performClick()
        // Ten digits fail the length check; eleven digits still fail on the unticked agreement.
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast())
        login.mDataBinding.editPhoneNumber.setText("13800138000")
        login.mDataBinding.tvNext.performClick()
        assertEquals("请先阅读并同意\n登录协议及隐私条款", ShadowToast.getTextOfLatestToast())
        // Neither click started a screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun weChatLoginTakesTheCodeWeChatSendsBack() {
        val login = LoginFlow.loginScreen()
        login.mDataBinding.llWechatLogin.performClick()
        LoginFlow.weChatReplies(LoginFlow.newWeChatCode())
        waitFor { login.isFinishing }
        assertTrue(MMKVUtil.getInformation("mmkv_is_login", false))
        assertNotNull(UserInfoConfig.user_info!!.wxOpenid)
        assertEquals("微信登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun registerPageOpensAndGoesBack() {
        val login = open(com.obvavo.chronometer.activity.LoginActivity::class.java)
        login.mDataBinding.tvRegister.performClick()
        val register = open(RegisterActivity::class.java, LoginFlow.nextStarted())
        register.mDataBinding.ivBack.performClick()
        assertTrue(register.isFinishing)
    }

    @Test
    fun eachPolicyLinkOpensItsOwnPage() {
        val login = LoginFlow.loginScreen(LoginFlow.newPhone())
        fun opened(): Pair<String?, String?> = LoginFlow.nextStarted().run {
            getStringExtra(WebMainActivity.EXTRA_URL) to getStringExtra(WebMainActivity.EXTRA_TITLE)
        }
        // links[0] and links[1] are the spans in the order getSpans returns them.
        val links = (login.mDataBinding.tvContent.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(login.mDataBinding.tvContent)
        assertEquals("file:///android_asset/user_service_agreement.html" to "用户服务协议", opened())
        links[1].onClick(login.mDataBinding.tvContent)
        assertEquals("file:///android_asset/privacy_agreement.html" to "隐私政策", opened())
        // The phone-state explainer's other button opens the user agreement too.
        login.mDataBinding.tvNext.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        assertEquals("file:///android_asset/user_service_agreement.html" to "用户服务协议", opened())
    }
}
