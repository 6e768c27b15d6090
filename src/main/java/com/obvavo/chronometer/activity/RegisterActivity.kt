/*
 * Shows the register layout backed by the login view model and wires only the back icon, which
 * finishes the screen; start opens it from any context with no extras.
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import com.obvavo.chronometer.R
import com.obvavo.chronometer.databinding.ActivityRegisterBinding
import com.obvavo.chronometer.viewmodel.LoginViewModel
import com.quaberel.base.BaseActivity

class RegisterActivity : BaseActivity<ActivityRegisterBinding, LoginViewModel>() {
    override fun getLayoutID(): Int = R.layout.activity_register

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, RegisterActivity::class.java)
            context.startActivity(starter)
        }
    }
}
