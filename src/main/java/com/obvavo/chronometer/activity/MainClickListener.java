/*
 * Click handler for the main screen's buttons. Actions 0 and 1 open one of the two drawers of the
 * DrawerLayout in the activity's data binding, 2 starts the daily-action screen, and any other
 * value shows AiTiShiDialog.
 */
package com.obvavo.chronometer.activity;

import android.view.View;

import com.obvavo.chronometer.databinding.ActivityMainBinding;
import com.obvavo.chronometer.dialog.AiTiShiDialog;
import com.quaberel.base.BaseActivity;

public final class MainClickListener implements android.view.View.OnClickListener {

    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        BaseActivity activity = this.activity;
        switch (action) {
            // Opens the gravity 3 (left) drawer, then sets the gravity 5 (right) drawer to lock
            // mode 1, locked closed, so the user cannot swipe the right drawer open.
            case 0:
                MainActivity.Companion companion0 = MainActivity.Companion;
                ((ActivityMainBinding) activity.getMDataBinding()).drawerLayout.openDrawer(3);
                ((ActivityMainBinding) activity.getMDataBinding()).drawerLayout.setDrawerLockMode(1, 5);
                break;
            // Opens the right drawer (gravity 5) and then sets its lock mode to 0, unlocked, which
            // lifts the lock that action 0 leaves on it.
            case 1:
                MainActivity.Companion companion1 = MainActivity.Companion;
                ((ActivityMainBinding) activity.getMDataBinding()).drawerLayout.openDrawer(5);
                ((ActivityMainBinding) activity.getMDataBinding()).drawerLayout.setDrawerLockMode(0, 5);
                break;
            case 2:
                MainActivity.Companion companion2 = MainActivity.Companion;
                DailyActionActivity.Companion.start(activity);
                break;
            default:
                MainActivity.Companion companion3 = MainActivity.Companion;
                new AiTiShiDialog(activity).show();
                break;
        }
    }
}
