/*
 * Click handler for AiRiChengActivity. Action 0 closes the activity, and any other action opens
 * the daily-action screen, using the current activity as the starting context.
 */
package com.obvavo.chronometer.activity;

import android.app.Activity;
import android.view.View;

public final class AiRiChengClickListener implements android.view.View.OnClickListener {

    public final AiRiChengActivity activity;

    public AiRiChengClickListener(AiRiChengActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        switch (action) {
            case 0:
                AiRiChengActivity.Companion companion0 = AiRiChengActivity.Companion;
                activity.finish();
                break;
            // Every code other than 0 takes this branch, so codes 1 and 5 behave alike.
            default:
                AiRiChengActivity.Companion companion1 = AiRiChengActivity.Companion;
                DailyActionActivity.Companion.start(activity);
                break;
        }
    }
}
