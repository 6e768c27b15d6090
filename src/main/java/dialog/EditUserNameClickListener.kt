/*
 * Handles taps on the nickname-editing dialog's buttons: mode CANCEL (0) only closes it, and any
 * other mode reads the typed text, shows a toast if it is empty, and otherwise passes it to the
 * dialog's callback and then closes.
 */
package dialog

import android.view.View
import com.obvavo.chronometer.dialog.EditUserNameDialog
import com.quaberel.base.ext.toast

class EditUserNameClickListener(private val dialog: EditUserNameDialog, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            /** 取消 */
            CANCEL -> {
                dialog.dismiss()
            }
            /** 确定 */
            else -> {
                val numberCode = dialog.binding?.editContent?.text!!
                if (numberCode.isEmpty()) {
                    "请输入昵称".toast().show()
                } else {
                    dialog.callBack?.onResultContent(dialog.binding?.editContent?.text.toString())
                    dialog.dismiss()
                }
            }
        }
    }

    companion object {
        const val CANCEL = 0x0000
    }
}
