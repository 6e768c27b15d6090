/*
 * Click handler for items of a PopupWindow shown over ChatInfoItemActivity. Every action code
 * opens the pre-feedback screen and then dismisses the popup if it is still showing.
 */
package com.obvavo.chronometer.activity;

import android.view.View;
import android.widget.PopupWindow;

public final class ChatInfoItemClickListener implements android.view.View.OnClickListener {

    public final PopupWindow window;
    public final ChatInfoItemActivity activity;

    public ChatInfoItemClickListener(ChatInfoItemActivity activity, PopupWindow window, int action) {
        this.action = action;
        this.activity = activity;
        this.window = window;
    }

    public final int action;

    @Override
    public final void onClick(View v) {
        PopupWindow window = this.window;
        ChatInfoItemActivity activity = this.activity;
        switch (action) {
            case 0:
                ChatInfoItemActivity.Companion companion0 = ChatInfoItemActivity.Companion;
                PreFeedbackActivity.Companion.start(activity);
                // The isShowing check means dismiss runs only on a popup that is still open. The
                // new screen is started first, so the popup closes after the launch request.
                if (window.isShowing()) {
                    window.dismiss();
                }
                break;
            default:
                ChatInfoItemActivity.Companion companion1 = ChatInfoItemActivity.Companion;
                PreFeedbackActivity.Companion.start(activity);
                if (window.isShowing()) {
                    window.dismiss();
                }
                break;
        }
    }
}
