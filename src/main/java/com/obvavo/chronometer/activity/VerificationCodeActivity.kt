/*
 * Second step of SMS login. The phone number is the one LoginActivity stored in UserInfoConfig
 * when the code was sent; the digits typed show one per box, and the fourth digit sends the code
 * to auth/verifySmsCode. A verified result stores the token and the user, sets the request headers
 * and closes the screen; a failed one clears the boxes (UiActionFunction1 case 5).
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityVerificationCodeBinding
import com.obvavo.chronometer.dto.VerifyResultDto
import com.obvavo.chronometer.viewmodel.LoginViewModel
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil

class VerificationCodeActivity : BaseActivity<ActivityVerificationCodeBinding, LoginViewModel>() {

    private lateinit var editContent: EditText

    override fun getLayoutID(): Int = R.layout.activity_verification_code

    override fun initView() {
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        val boxes = mDataBinding.run { listOf(tvYanzhengma1, tvYanzhengma2, tvYanzhengma3, tvYanzhengma4) }
        editContent = findViewById(R.id.edit_content)
        editContent.doAfterTextChanged { text ->
            val code = text.toString()
            boxes.forEachIndexed { i, box -> box.text = code.getOrNull(i)?.toString() ?: "" }
            if (code.length == boxes.size) {
                mViewModel.verifySmsCode(UserInfoConfig.user_phone_number, code)
            }
        }
        mViewModel.verifySmsCodeMuteLiveData.observe(this, ::onVerified)
    }

    private fun onVerified(yanzheng: VerifyResultDto?) {
        if (yanzheng == null) {
            mDataBinding.apply {
                tvYanzhengma1.setText("")
                tvYanzhengma2.setText("")
                tvYanzhengma3.setText("")
                tvYanzhengma4.setText("")
            }
            editContent.text.clear()
            "验证码错误，请稍后重试".toast().show()
            return
        }
        yanzheng.token?.let {
            UserInfoConfig.user_token = it
            MMKVUtil.setInformation("mmkv_user_token", it)
        }
        yanzheng.userInfo?.let {
            "验证码验证成功".toast().show()
            MMKVUtil.setInformation("mmkv_is_login", true)
            it.nickName?.let { nickName ->
                UserInfoConfig.user_name = nickName
            }
            JsonUtils.toJson(it)?.let {
                MMKVUtil.setInformation("mmkv_user_info", it)
            }
            UserInfoConfig.user_info = it
            NetManager.addHeaders(HashMap<String, String>().apply {
                put("deviceId", UserInfoConfig.deviceID)
                put("token", UserInfoConfig.user_token)
            })
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VerificationCodeActivity::class.java))
        }
    }
}
