package com.obvavo.chronometer.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.obvavo.chronometer.R
import com.obvavo.chronometer.TestServer
import com.obvavo.chronometer.activity.LoginActivity
import com.obvavo.chronometer.activity.VerificationCodeActivity
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.waitFor
import com.obvavo.chronometer.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

/** Steps of the login screens shared by the login and account tests. */
object LoginFlow {
    val app get() = RuntimeEnvironment.getApplication()

    fun newPhone() = "139" + Random.nextInt(10_000_000, 99_999_999)

    fun newWeChatCode() = "wx" + Random.nextLong(1L shl 40)

    /** A fresh session state: statics survive between tests in one sandbox. */
    fun loggedOut() {
        TestServer.ensure()
        UserInfoConfig.user_info = null
        UserInfoConfig.user_token = ""
        UserInfoConfig.user_name = ""
        UserInfoConfig.deviceID = ""
    }

    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        check(intent.component?.className == cls.name) { "started: " + intent.component }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** LoginActivity with the number typed and the agreement ticked. */
    fun loginScreen(phone: String = ""): LoginActivity = open(LoginActivity::class.java).apply {
        mDataBinding.editPhoneNumber.setText(phone)
        mDataBinding.ivSelection.performClick()
    }

    /** Types the code into a code screen (VerificationCodeActivity or VerifyBindSmsCodeActivity). */
    fun typeCode(screen: Activity, code: String) = screen.findViewById<EditText>(R.id.edit_content).setText(code)

    /** The code screen after "Next", the phone-state permission already granted. */
    fun codeScreen(phone: String): VerificationCodeActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val login = loginScreen(phone)
        login.mDataBinding.tvNext.performClick()
        waitFor { login.isFinishing }
        return open(VerificationCodeActivity::class.java, nextStarted())
    }

    fun loginBySms(phone: String = newPhone()): String {
        val verify = codeScreen(phone)
        typeCode(verify, TestServer.smsCode(phone))
        waitFor { verify.isFinishing }
        return phone
    }

    /** WeChat's reply to an authorisation, sent to the app the way the WeChat app sends it. */
    fun weChatReplies(code: String) {
        val resp = SendAuth.Resp().apply { this.code = code; state = "1"; errCode = 0 }
        val bundle = Bundle().apply {
            resp.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + app.packageName
            this.bundle = bundle
        })
        open(WXEntryActivity::class.java, nextStarted())
    }

    fun loginByWeChat(code: String = newWeChatCode()) {
        val login = loginScreen()
        login.mDataBinding.llWechatLogin.performClick()
        weChatReplies(code)
        waitFor { login.isFinishing }
    }
}
