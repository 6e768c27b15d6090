/*
 * Click handler for DeleteChatDialog's buttons, with the mode fixed at construction choosing the
 * button. Mode 0 only dismisses the dialog. Any other mode runs the dialog's callBack when one is
 * set, then dismisses.
 */
package dialog;

import android.view.View;

import com.obvavo.chronometer.dialog.DeleteChatDialog;

public final class DeleteChatListener implements View.OnClickListener {
    public final int mode;
    public final DeleteChatDialog dialog;

    public DeleteChatListener(DeleteChatDialog deleteChatDialog, int mode) {
        this.mode = mode;
        this.dialog = deleteChatDialog;
    }

    @Override
    public final void onClick(View view) {
        DeleteChatDialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // The callback fires before dismiss, while the dialog is still showing.
                DeleteChatDialog.CallBack callBack = dialog.callBack;
                if (callBack != null) {
                    callBack.onCallBack();
                }
                dialog.dismiss();
                return;
        }
    }
}
