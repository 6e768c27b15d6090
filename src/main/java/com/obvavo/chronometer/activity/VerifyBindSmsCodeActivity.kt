/*
 * Binding a phone number, second step: the code typed (one digit per box) goes with the number kept
 * in UserInfoConfig (shown under the title; 重新发送 asks for a new code to it with bindPhone, as
 * BindPhoneActivity did) to auth/bind/verifySmsCode. The user returned becomes the stored user and the
 * screen closes; a failed check clears the boxes (UiActionFunction1 case 6).
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityVerifyBindSmsCodeBinding
import com.obvavo.chronometer.viewmodel.BindAccountViewModel
import com.quaberel.base.BaseActivity

class VerifyBindSmsCodeActivity : BaseActivity<ActivityVerifyBindSmsCodeBinding, BindAccountViewModel>() {

    override fun getLayoutID(): Int = R.layout.activity_verify_bind_sms_code

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        mViewModel.verifySmsCodeMuteLiveData.observe(this, UiActionFunction1(this, 6)::invoke)
        smsCodeInput(mViewModel.verifySmsCodeMuteLiveData, { mViewModel.bindPhone(UserInfoConfig.user_phone_number) }) {
            mViewModel.verifySmsCode(UserInfoConfig.user_phone_number, it)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VerifyBindSmsCodeActivity::class.java))
        }
    }
}
