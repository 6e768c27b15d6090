/*
 * Click handler shared by LoginHelperDialog's cancel and confirm buttons, chosen by mode. Mode 0
 * dismisses first and then invokes btnCancelListener. Any other mode invokes btnSureListener first
 * and dismisses afterwards, so confirm code runs while the dialog is still shown.
 */
package dialog;

import android.view.View;

import com.obvavo.chronometer.dialog.LoginHelperDialog;

public final class LoginHelperListener implements View.OnClickListener {
    public final int mode;
    public final LoginHelperDialog dialog;

    public LoginHelperListener(LoginHelperDialog loginHelperDialog, int mode) {
        this.mode = mode;
        this.dialog = loginHelperDialog;
    }

    @Override
    public final void onClick(View view) {
        LoginHelperDialog dialog = this.dialog;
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
