/*
 * Watches the input text and switches the send button between its idle and active backgrounds.
 */
package app.emoji;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvavo.chronometer.R;
import com.obvavo.chronometer.view.emj.EmotionKeyboard;

public final class SendButtonWatcher implements TextWatcher {

    public final EmotionKeyboard keyboard;

    public SendButtonWatcher(EmotionKeyboard keyboard){
        this.keyboard  = keyboard;
    }

    /**
     * The interface requires this method, but only the state after the edit matters, so it is
     * empty.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    //输出框编辑变化动态设置按钮事件
    public void afterTextChanged(Editable s) {
        // The check is on the full current text, so deleting down to an empty field returns the
        // button to the unclicked shape.
        if (TextUtils.isEmpty(s.toString())) {
            keyboard.sendButton.setBackgroundResource(R.drawable.shape_for_send_unclicked);
        } else {
            // The show animation replays after every edit that leaves text, including each new
            // keystroke.
            Animation animation = AnimationUtils.loadAnimation(keyboard.sendButton.getContext(), R.anim.set_send_show);
            keyboard.sendButton.startAnimation(animation);
            keyboard.sendButton.setBackgroundResource(R.drawable.shape_for_send);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
