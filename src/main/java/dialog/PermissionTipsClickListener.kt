/*
 * Handles taps on the permission tips dialog: every mode closes the dialog first, and mode SETTING
 * (0) then opens the system application-details screen for this app's own package, addressed by a
 * package-scheme URI.
 */
package dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.obvavo.chronometer.dialog.PermissionTipsDialog

class PermissionTipsClickListener(private var dialog: PermissionTipsDialog, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (mode) {
            /*** 设置 */
            SETTING -> {
                dialog.disMissDialog()
                val mIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val mUri = Uri.fromParts("package", dialog.requireContext().packageName, null)
                mIntent.data = mUri
                dialog.startActivity(mIntent)
            }

            /** 取消 */
            else -> {
                dialog.disMissDialog()
            }
        }

    }

    companion object {
        const val SETTING = 0x0000
    }
}
