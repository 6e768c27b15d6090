/*
 * Click handler for the help and report screen. Action 0 closes it, and any other action opens the
 * feedback screen through FeedBackActivity.Companion.start.
 */
package com.obvavo.chronometer.activity;

import android.app.Activity;
import android.view.View;

public final class HelpAndReportClickListener implements android.view.View.OnClickListener {

    public final HelpAndReportActivity activity;

    public HelpAndReportClickListener(HelpAndReportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        // Held as the plain Activity type, which is all both branches need: finish, and a context
        // to start the next screen from.
        Activity activity = this.activity;
        switch (action) {
            case 0:
                HelpAndReportActivity.Companion companion0 = HelpAndReportActivity.Companion;
                activity.finish();
                break;
            default:
                HelpAndReportActivity.Companion companion1 = HelpAndReportActivity.Companion;
                FeedBackActivity.Companion.start(activity);
                break;
        }
    }
}
