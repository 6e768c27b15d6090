/*
 * Handles clicks on the privacy agreement screen: option 0 opens the user agreement and option 1
 * the privacy policy in WebMainActivity, each titled from a string resource, and any other option
 * closes the screen.
 */
package com.obvavo.chronometer.activity

import android.view.View
import com.obvavo.chronometer.R

class PrivacyAgreementClickListener(
    private val activity: PrivacyAgreementActivity,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> WebMainActivity.start(
                activity,
                "http://policy.example/policy/AI_times_user.html",
                activity.getString(R.string.user_agreement)
            )

            1 -> WebMainActivity.start(
                activity,
                "http://policy.example/policy/AI_times_privacy.html",
                activity.getString(R.string.privacy_agreement)
            )

            else -> activity.finish()
        }


    }


}
