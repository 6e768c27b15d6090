/*
 * Binding a phone number, second step: the code typed (one digit per box) goes with the number kept
 * in UserInfoConfig to auth/bind/verifySmsCode. The user returned becomes the stored user and the
 * screen closes; a failed check clears the boxes (UiActionFunction1 case 6).
 */
package com.obvavo.chronometer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig
import com.obvavo.chronometer.databinding.ActivityVerifyBindSmsCodeBinding
import com.obvavo.chronometer.dto.VerifySmsCodeDto
import com.obvavo.chronometer.viewmodel.BindAccountViewModel
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast
import com.quaberel.base.net.NetManager
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil

class VerifyBindSmsCodeActivity : BaseActivity<ActivityVerifyBindSmsCodeBinding, BindAccountViewModel>() {

    private lateinit var editContent: EditText

    override fun getLayoutID(): Int = R.layout.activity_verify_bind_sms_code

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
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

    private fun onVerified(verify: VerifySmsCodeDto?) {
        if (verify == null) {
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
        "验证码验证成功".toast().show()
        verify.nickName?.let { nickName ->
            UserInfoConfig.user_name = nickName
        }
        JsonUtils.toJson(verify)?.let {
            MMKVUtil.setInformation("mmkv_user_info", it)
        }
        UserInfoConfig.user_info = verify
        NetManager.addHeaders(HashMap<String, String>().apply {
            put("deviceId", UserInfoConfig.deviceID)
            put("token", UserInfoConfig.user_token)
        })
        finish()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VerifyBindSmsCodeActivity::class.java))
        }
    }
}
