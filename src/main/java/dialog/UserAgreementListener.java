/*
 * Click handler for UserAgreeMentDialog's two buttons, chosen by mode. Mode 0 dismisses the dialog
 * and afterwards invokes btnCancelListener. Any other mode invokes btnSureListener while the
 * dialog is still shown, then dismisses it.
 */
package dialog;

import android.view.View;

import com.obvavo.chronometer.dialog.UserAgreeMentDialog;

public final class UserAgreementListener implements View.OnClickListener {
    public final int mode;
    public final UserAgreeMentDialog dialog;

    public UserAgreementListener(UserAgreeMentDialog userAgreeMentDialog, int mode) {
        this.mode = mode;
        this.dialog = userAgreeMentDialog;
    }

    @Override
    public final void onClick(View view) {
        UserAgreeMentDialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                dialog.getBtnCancelListener().invoke();
                return;
            default:
                dialog.getBtnSureListener().invoke();
                dialog.dismiss();
                return;
        }
    }
}
