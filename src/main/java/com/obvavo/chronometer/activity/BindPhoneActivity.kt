/*
 * Binding a phone number to the logged-in account, first step: the number typed is sent to
 * auth/bind/smsCode. When the code is sent the number is kept in UserInfoConfig and
 * VerifyBindSmsCodeActivity takes over; otherwise the number is cleared (UiActionFunction1 case 1).
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityBindPhoneBinding
import com.obvavo.chronometer.viewmodel.BindAccountViewModel
import com.quaberel.base.BaseActivity

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding, BindAccountViewModel>() {

    override fun getLayoutID(): Int = R.layout.activity_bind_phone

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_next).setOnClickListener {
            mViewModel.bindPhone(mDataBinding.editPhoneNumber.text.toString())
        }
        mViewModel.phoneMutableLiveData.observe(this, UiActionFunction1(this, 1)::invoke)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
        }
    }
}
