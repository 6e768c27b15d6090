/*
 * Delayed action posted from the emoji listeners. Mode 0 gives contentView a layout weight of 1.0
 * again, releasing the height locked before the panel change. Any other mode shows the soft
 * keyboard for editText.
 */
package app.emoji;

import android.widget.LinearLayout;

import com.obvavo.chronometer.view.emj.EmotionKeyboard;

public final class KeyboardRunnable implements Runnable {
    public final int mode;
    public final EmotionKeyboard keyboard;


    public KeyboardRunnable(EmotionKeyboard keyboard, int mode){
        this.mode = mode;
        this.keyboard = keyboard;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LinearLayout.LayoutParams lp_ = (LinearLayout.LayoutParams)this.keyboard.contentView.getLayoutParams();
                lp_.weight = 1.0F;
                return;
            }

            default: {
                this.keyboard.inputMethodManager.showSoftInput(this.keyboard.editText, 0);
                return;
            }
        }
    }
}
