/*
 * Toggles the emoji panel against the soft keyboard in three cases. If the panel is open, it is
 * hidden and the icon reverts. If the soft keyboard is up, the content height is locked, the
 * keyboard is hidden and the panel opens at the keyboard's height. Otherwise the panel opens at
 * the stored keyboard height. Both opening paths also leave voice mode, resetting the voice button
 * to tag "0" and hiding the record button. The delayed KeyboardRunnable restores the content
 * weight after 200 ms, once the layout has settled.
 */
package app.emoji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvavo.chronometer.R;
import com.obvavo.chronometer.view.emj.EmotionKeyboard;

public final class EmojiToggleListener implements View.OnClickListener {


    public final EmotionKeyboard keyboard;
    public final ImageView iconView;

    public EmojiToggleListener(EmotionKeyboard keyboard, ImageView iconView){
        this.keyboard = keyboard;
        this.iconView = iconView;
    }

    //增加OnClickListener后，点击表情图标的动作
    @Override
    public final void onClick(View view) {
        boolean isEmojiShown = keyboard.emotionView.isShown();
        ImageView iconView = this.iconView;
        if (isEmojiShown) {
            // The content height is locked before hiding, so the input area does not jump while
            // the layout changes.
            EmotionKeyboard.resetContentHeight(keyboard);
            keyboard.hideEmotionView(true);
            keyboard.editText.postDelayed( new KeyboardRunnable(keyboard, 0), 200L);

            iconView.setImageResource(R.mipmap.emj_add);
        } else if (keyboard.computeSoftInputHeight() != 0) {
            EmotionKeyboard.resetContentHeight(keyboard);
            int softInputHeight = keyboard.computeSoftInputHeight();
            // The height is measured again. If it is 0 by now, the stored keyboard height is used,
            // so the panel never gets height 0 from this path.
            int requireHeight = softInputHeight == 0 ? keyboard.getKeyBoardHeight() : softInputHeight;

            keyboard.inputMethodManager.hideSoftInputFromWindow(keyboard.editText.getWindowToken(), 0);
            ViewGroup.LayoutParams lp = keyboard.emotionView.getLayoutParams();
            // The height is written into the existing params object, and the following
            // setVisibility call lays the panel out with it.
            lp.height = requireHeight;
            keyboard.emotionView.setVisibility(View.VISIBLE);

            keyboard.editText.postDelayed(new KeyboardRunnable(keyboard, 0), 200L);

            iconView.setImageResource(R.mipmap.emj_jianp);
            keyboard.voiceButton.setImageResource(R.mipmap.emj_voice);
            keyboard.voiceButton.setTag("0");
            keyboard.voiceRecordButton.setVisibility(View.GONE);
        } else {
            keyboard.editText.setCursorVisible(true);
            int softInputHeight = keyboard.computeSoftInputHeight();
            int requireHeight = softInputHeight == 0 ? keyboard.getKeyBoardHeight() : softInputHeight;

            keyboard.inputMethodManager.hideSoftInputFromWindow(keyboard.editText.getWindowToken(), 0);
            ViewGroup.LayoutParams lp = keyboard.emotionView.getLayoutParams();
            lp.height = requireHeight;
            keyboard.emotionView.setVisibility(View.VISIBLE);

            iconView.setImageResource(R.mipmap.emj_jianp);
            keyboard.voiceButton.setImageResource(R.mipmap.emj_voice);
            keyboard.voiceButton.setTag("0");
            keyboard.voiceRecordButton.setVisibility(View.GONE);
        }
    }
}
