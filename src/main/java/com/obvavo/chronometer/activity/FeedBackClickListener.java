/*
 * Click handler for the feedback screen. Action 0 closes the activity; actions 1 to 3, and any
 * other value, select a feedback style by passing index 0, 1, 2 or 3 to updateStyleSelection.
 */
package com.obvavo.chronometer.activity;

import android.view.View;

public final class FeedBackClickListener implements android.view.View.OnClickListener {

    public final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        FeedBackActivity activity = this.activity;
        // The style index is the action code minus one; for example, action 2 calls
        // updateStyleSelection(1). The default branch sends 3, so any code of 4 or higher also
        // picks the last style.
        switch (action) {
            case 0:
                FeedBackActivity.Companion companion0 = FeedBackActivity.Companion;
                activity.finish();
                break;
            case 1:
                FeedBackActivity.Companion companion1 = FeedBackActivity.Companion;
                activity.updateStyleSelection(0);
                break;
            case 2:
                FeedBackActivity.Companion companion2 = FeedBackActivity.Companion;
                activity.updateStyleSelection(1);
                break;
            case 3:
                FeedBackActivity.Companion companion3 = FeedBackActivity.Companion;
                activity.updateStyleSelection(2);
                break;
            default:
                FeedBackActivity.Companion companion4 = FeedBackActivity.Companion;
                activity.updateStyleSelection(3);
                break;
        }
    }
}
