/*
 * Makes the cursor visible on any touch. On release, if the emoji panel is open, it locks the
 * content height, hides the panel and posts a delayed follow-up.
 */
package app.emoji;

import android.view.MotionEvent;
import android.view.View;

import com.obvavo.chronometer.view.emj.EmotionKeyboard;

public final class EmojiTouchListener implements View.OnTouchListener {
    public final EmotionKeyboard keyboard;

    public EmojiTouchListener(EmotionKeyboard keyboard){this.keyboard = keyboard;}

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        keyboard.editText.setCursorVisible(true);
        // Action 1 is MotionEvent.ACTION_UP, so this runs once per touch, when the finger lifts.
        if (event.getAction() == 1) {
            if (keyboard.emotionView.isShown()) {
                EmotionKeyboard.resetContentHeight(keyboard);
                keyboard.hideEmotionView(true);
                keyboard.editText.postDelayed(new KeyboardRunnable(keyboard, 0), 200L);
            }
        }
        // Returning false lets the EditText handle the touch as usual.
        return false;
    }
}
