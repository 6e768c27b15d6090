/*
 * The code input the two SMS-code screens share (VerificationCodeActivity, VerifyBindSmsCodeActivity):
 * tv_phone_number shows the number the code went to, 重新发送 asks for a new code through resend,
 * the digits typed in the hidden edit_content show one per box, a full code goes to verify, and a
 * failed check (a null result) empties the field again; UiActionFunction1 cases 5 and 6 clear the boxes.
 */
package com.obvavo.chronometer.activity

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import com.obvavo.chronometer.R
import com.obvavo.chronometer.const_.UserInfoConfig

internal fun AppCompatActivity.smsCodeInput(result: LiveData<*>, resend: () -> Unit, verify: (String) -> Unit) {
    findViewById<TextView>(R.id.tv_phone_number).append(" " + UserInfoConfig.user_phone_number)
    findViewById<TextView>(R.id.tv_resend).setOnClickListener { resend() }
    val boxes = listOf(R.id.tv_yanzhengma_1, R.id.tv_yanzhengma_2, R.id.tv_yanzhengma_3, R.id.tv_yanzhengma_4)
        .map { findViewById<TextView>(it) }
    val editContent = findViewById<EditText>(R.id.edit_content)
    editContent.doAfterTextChanged { text ->
        val code = text.toString()
        boxes.forEachIndexed { i, box -> box.text = code.getOrNull(i)?.toString() ?: "" }
        if (code.length == boxes.size) verify(code)
    }
    result.observe(this) { if (it == null) editContent.text.clear() }
}
