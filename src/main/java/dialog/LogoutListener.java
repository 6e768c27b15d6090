/*
 * Click handler for LogoutDialog's buttons, picked by the mode given at construction. Mode 0 just
 * dismisses. Every other mode calls the dialog's callBack if it is non-null and only then
 * dismisses, so the callback sees the dialog still open.
 */
package dialog;

import android.view.View;

import com.obvavo.chronometer.dialog.LogoutDialog;

public final class LogoutListener implements View.OnClickListener {
    public final int mode;
    public final LogoutDialog dialog;

    public LogoutListener(LogoutDialog logoutDialog, int mode) {
        this.mode = mode;
        this.dialog = logoutDialog;
    }

    @Override
    public final void onClick(View view) {
        LogoutDialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                LogoutDialog.CallBack callBack = dialog.callBack;
                if (callBack != null) {
                    callBack.onCallBack();
                }
                dialog.dismiss();
                return;
        }
    }
}
