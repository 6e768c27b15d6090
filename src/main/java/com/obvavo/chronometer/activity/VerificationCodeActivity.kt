/*
 * Second step of SMS login. The phone number is the one LoginActivity stored in UserInfoConfig
 * when the code was sent, shown under the title, and 重新发送 asks for a new code to it (loginByPhone,
 * as LoginActivity did); the digits typed show one per box, and the fourth digit sends the code
 * to auth/verifySmsCode. A verified result stores the token and the user, sets the request headers
 * and closes the screen; a failed one clears the boxes (UiActionFunction1 case 5).
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityVerificationCodeBinding
import com.obvavo.chronometer.viewmodel.LoginViewModel
import com.quaberel.base.BaseActivity

class VerificationCodeActivity : BaseActivity<ActivityVerificationCodeBinding, LoginViewModel>() {

    override fun getLayoutID(): Int = R.layout.activity_verification_code

    override fun initView() {
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        mViewModel.verifySmsCodeMuteLiveData.observe(this, UiActionFunction1(this, 5)::invoke)
        smsCodeInput(mViewModel.verifySmsCodeMuteLiveData, { mViewModel.loginByPhone(UserInfoConfig.user_phone_number) }) {
            mViewModel.verifySmsCode(UserInfoConfig.user_phone_number, it)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VerificationCodeActivity::class.java))
        }
    }
}
