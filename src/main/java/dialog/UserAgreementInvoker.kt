/*
 * Opens an in-app web page when invoked: mode 0 shows the privacy agreement with its
 * string-resource title, and any other mode shows the user agreement. As a Function0, an instance
 * fits anywhere a no-argument callback is expected, one instance per link.
 */
package dialog

import com.obvavo.chronometer.R
import com.obvavo.chronometer.activity.WebMainActivity
import com.obvavo.chronometer.dialog.UserAgreeMentDialog

class UserAgreementInvoker(private val dialog: UserAgreeMentDialog, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            PRIVACY_AGREEMENT -> {
                WebMainActivity.start(
                    dialog.context,
                    "http://policy-host.example/policy/privacy.html",
                    dialog.context.getString(R.string.privacy_agreement)
                )
            }
            else -> {
                WebMainActivity.start(
                    dialog.context,
                    "http://policy-host.example/policy/user.html",
                    dialog.context.getString(R.string.user_agreement)
                )
            }
        }
    }

    companion object {
        private const val PRIVACY_AGREEMENT = 0x0000//隐私协议
    }
}
