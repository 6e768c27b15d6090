/*
 * Click handler for AiRiChengMainActivity. Action 0 shows AiTiShiDialog, 1 opens settings, 2 and 3
 * both open the left drawer, 4 closes the activity, and any other value opens the daily-action
 * screen. The drawer branches work on the DrawerLayout inside the activity's
 * ActivityAiRiChengMainBinding, so they depend on that binding type.
 */
package com.obvavo.chronometer.activity;

import android.view.View;

import com.obvavo.chronometer.databinding.ActivityAiRiChengMainBinding;
import com.obvavo.chronometer.dialog.AiTiShiDialog;

public final class AiRiChengMainClickListener implements android.view.View.OnClickListener {

    public final AiRiChengMainActivity activity;

    public AiRiChengMainClickListener(AiRiChengMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        AiRiChengMainActivity activity = this.activity;
        switch (action) {
            case 0:
                AiRiChengMainActivity.Companion companion0 = AiRiChengMainActivity.Companion;
                new AiTiShiDialog(activity).show();
                break;
            case 1:
                AiRiChengMainActivity.Companion companion1 = AiRiChengMainActivity.Companion;
                SettingActivity.Companion.start(activity);
                break;
            case 2:
                // Opens the drawer at gravity 3, the left side, then sets the gravity 5 right-side
                // drawer to lock mode 1, locked closed, so the user cannot swipe the right drawer
                // open.
                AiRiChengMainActivity.Companion companion2 = AiRiChengMainActivity.Companion;
                ((ActivityAiRiChengMainBinding) activity.getMDataBinding()).drawerLayout.openDrawer(3);
                ((ActivityAiRiChengMainBinding) activity.getMDataBinding()).drawerLayout.setDrawerLockMode(1, 5);
                break;
            case 3:
                // Identical to action 2, so either code gives the same result.
                AiRiChengMainActivity.Companion companion3 = AiRiChengMainActivity.Companion;
                ((ActivityAiRiChengMainBinding) activity.getMDataBinding()).drawerLayout.openDrawer(3);
                ((ActivityAiRiChengMainBinding) activity.getMDataBinding()).drawerLayout.setDrawerLockMode(1, 5);
                break;
            case 4:
                AiRiChengMainActivity.Companion companion4 = AiRiChengMainActivity.Companion;
                activity.finish();
                break;
            default:
                AiRiChengMainActivity.Companion companion5 = AiRiChengMainActivity.Companion;
                DailyActionActivity.Companion.start(activity);
                break;
        }
    }
}
