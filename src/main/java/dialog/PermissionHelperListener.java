/*
 * Click handler for PermissionHelperDialog's buttons, chosen by mode. Mode 0 dismisses and then
 * invokes btnCancelListener. Any other mode invokes btnSureListener before dismissing. Both
 * listeners are invoked without a null check, so the dialog must have them set.
 */
package dialog;

import android.view.View;

import com.obvavo.chronometer.dialog.PermissionHelperDialog;

public final class PermissionHelperListener implements View.OnClickListener {
    public final int mode;
    public final PermissionHelperDialog dialog;

    public PermissionHelperListener(PermissionHelperDialog permissionHelperDialog, int mode) {
        this.mode = mode;
        this.dialog = permissionHelperDialog;
    }

    @Override
    public final void onClick(View view) {
        PermissionHelperDialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                dialog.btnCancelListener.invoke();
                return;
            default:
                dialog.btnSureListener.invoke();
                dialog.dismiss();
                return;
        }
    }
}
