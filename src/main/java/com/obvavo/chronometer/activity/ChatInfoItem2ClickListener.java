/*
 * One click handler shared by several views of ChatInfoItemActivity2, where the int passed at
 * construction picks the behaviour. Action 0 closes the screen, and any other value hides the soft
 * keyboard attached to the llInput view of the activity's data binding.
 */
package com.obvavo.chronometer.activity;

import android.view.View;

import com.obvavo.chronometer.databinding.ActivityChatInfoItem2Binding;
import com.obvavo.chronometer.utils.SoftInputUtil;

public final class ChatInfoItem2ClickListener implements android.view.View.OnClickListener {

    public final ChatInfoItemActivity2 activity;

    public ChatInfoItem2ClickListener(ChatInfoItemActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        ChatInfoItemActivity2 activity = this.activity;
        switch (action) {
            case 0:
                ChatInfoItemActivity2.Companion companion0 = ChatInfoItemActivity2.Companion;
                activity.finish();
                break;
            default:
                ChatInfoItemActivity2.Companion companion1 = ChatInfoItemActivity2.Companion;
                // Casts the binding to ActivityChatInfoItem2Binding, so this branch only works
                // when the activity's binding is of that type.
                SoftInputUtil.hideSoftInput(((ActivityChatInfoItem2Binding) activity.getMDataBinding()).llInput);
                break;
        }
    }
}
