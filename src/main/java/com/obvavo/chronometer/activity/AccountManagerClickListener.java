/*
 * Single OnClickListener for the account-management screen, whose action code, fixed at
 * construction, selects one of eight behaviours. These are: closing the screen, linking WeChat or
 * a phone number when not yet linked, unlinking through the view model, confirming account
 * cancellation through LogoutDialog, or editing the user name. Each branch reads the activity's
 * state at click time, so the bound flags are checked when the button is pressed, not when the
 * listener is made.
 */
package com.obvavo.chronometer.activity;

import android.view.View;

import com.obvavo.chronometer.dialog.EditUserNameDialog;
import com.obvavo.chronometer.dialog.LogoutDialog;
import com.quaberel.project.wechat.wxapi.WXHolderHelp;

public final class AccountManagerClickListener implements android.view.View.OnClickListener {

    public final AccountManagerActivity activity;

    public AccountManagerClickListener(AccountManagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View it) {
        AccountManagerActivity activity = this.activity;
        switch (action) {
            case 0:
                AccountManagerActivity.Companion companion0 = AccountManagerActivity.Companion;
                activity.finish();
                break;
            case 1:
                // When WeChat is already bound the click does nothing. Only an unbound account
                // starts the WeChat login, whose result is handled by the
                // AccountManagerActivity$wechatLogin$1 callback.
                if (activity.wxBound) {
                    break;
                } else {
                    activity.wechatLogin();
                    break;
                }
            case 2:
                if (activity.phoneBound) {
                    break;
                } else {
                    BindPhoneActivity.Companion.start(activity);
                    break;
                }
            case 3:
                AccountManagerActivity.Companion companion1 = AccountManagerActivity.Companion;
                // The callback is set before show so that the confirmation choice reaches the
                // activity. Cases 3 and 6 show the same prompt but pass different callback
                // classes.
                LogoutDialog logoutDialog1 = new LogoutDialog(activity, "确定要注销账号吗？");
                logoutDialog1.setCallBack(() -> activity.getMViewModel().logOff());
                logoutDialog1.show();
                break;
            case 4:
                AccountManagerActivity.Companion companion2 = AccountManagerActivity.Companion;
                activity.getMViewModel().unBindWeChat();
                break;
            case 5:
                AccountManagerActivity.Companion companion3 = AccountManagerActivity.Companion;
                activity.getMViewModel().unBindPhone();
                break;
            case 6:
                AccountManagerActivity.Companion companion4 = AccountManagerActivity.Companion;
                LogoutDialog logoutDialog = new LogoutDialog(activity, "确定要注销账号吗？");
                logoutDialog.setCallBack(() -> activity.getMViewModel().logOff());
                logoutDialog.show();
                break;
            // Any code outside 0 to 6 lands here and opens the user-name editing dialog.
            default:
                AccountManagerActivity.Companion companion5 = AccountManagerActivity.Companion;
                EditUserNameDialog editUserNameDialog = new EditUserNameDialog(activity);
                editUserNameDialog.setCallBack(activity::updateNickName);
                editUserNameDialog.show();
                break;
        }
    }
}
