/*
 * Helper that ties a chat input bar together: an EditText, the system soft keyboard, an emoji
 * panel view, a send button and voice buttons. Create it with with(activity), configure it through
 * the chained bind and set methods, then call build(), which makes the window keep the keyboard
 * hidden and resize when input appears. The listeners attached in the bind methods all receive
 * this same instance, so they share its public fields. The measured keyboard height is stored in
 * private preferences and read back by getKeyBoardHeight.
 */
package com.obvavo.chronometer.view.emj;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvavo.chronometer.R;
import com.obvavo.chronometer.activity.MultiPurposeClickListener;
import com.obvavo.chronometer.view.audiorecord.AudioRecorderButton;

import app.emoji.EmojiTouchListener;
import app.emoji.SendButtonWatcher;
import app.emoji.EmojiToggleListener;
import app.emoji.KeyboardRunnable;

/**
 * 提供一个表情键盘帮助类
 * Usage：
 * 1. bindToEditText 绑定输入框
 * 2. bindToEmotionButton 绑定表情控制器
 */

public class EmotionKeyboard {
    public Activity activity;
    public InputMethodManager inputMethodManager;
    public SharedPreferences preferences;
    public EditText editText;
    public View emotionView;
    public String draftText;
    public View contentView;//内容区域
    public AudioRecorderButton voiceRecordButton;                  //录音按钮
    public ImageView voiceButton;           //语音按钮
    public TextView sendButton;           //发送按钮
    public boolean isShowVoiceForDuihua;


    /**
     * Freezes the content area at its current on-screen height by replacing its weight with a
     * fixed height, so it no longer takes a share of leftover space. The cast requires the content
     * view's parent to be a LinearLayout, and the params object returned by getLayoutParams is
     * changed in place.
     */
    public static void resetContentHeight(EmotionKeyboard mEmotionKeyboard) {
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) mEmotionKeyboard.contentView.getLayoutParams();
        contentLayoutParams.height = mEmotionKeyboard.contentView.getHeight();
        contentLayoutParams.weight = 0.0F;
    }

    /**
     * 隐藏光标、软键盘和表情面板
     */
    public void closeAndEmj() {

        // Requires bindToEditText and setEmotionView to have run, since both fields are
        // dereferenced here.
        editText.setCursorVisible(false);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        emotionView.setVisibility(View.GONE);
    }

    /**
     * Factory and the only place activity, inputMethodManager and preferences are filled in, so
     * every other method assumes an instance made here; draftText starts empty rather than null.
     */
    public static EmotionKeyboard with(Activity activity) {
        EmotionKeyboard emotionInputDetector = new EmotionKeyboard();
        emotionInputDetector.draftText = "";
        emotionInputDetector.activity = activity;
        emotionInputDetector.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        emotionInputDetector.preferences = activity.getSharedPreferences("EmotionKeyboard", Context.MODE_PRIVATE);
        return emotionInputDetector;
    }

    /**
     * 计算软键盘高度，大于0时保存
     */
    public final int computeSoftInputHeight() {
        // Keyboard height is the root view height minus the bottom of the visible frame, less any
        // gap between real and usable display height. Example: root 2340 and visible bottom 1500
        // give 840; real 2340 minus usable 2214 gives 126, so 714 is stored and returned.
        Rect rect = new Rect();
        //获取当前界面可视部分
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //获取屏幕的高度
        int screenHeight = this.activity.getWindow().getDecorView().getRootView().getHeight();
        //计算出键盘的高度
        int keyboardHeight = screenHeight - rect.bottom;
        DisplayMetrics dm = new DisplayMetrics();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        int heightPixels = dm.heightPixels;

        // getRealMetrics overwrites the same DisplayMetrics object, which is why the usable height
        // was copied into heightPixels first.
        Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay2.getRealMetrics(dm);
        int heightPixels2 = dm.heightPixels;


        int softInputHeight = keyboardHeight;
        int i = heightPixels2 - heightPixels;
        if (i > 0) {
            softInputHeight -= i;
        }
        // Zero or negative results are returned but never saved, so the last positive height stays
        // in preferences.
        if (softInputHeight > 0) {
            this.preferences.edit().putInt("soft_input_height", softInputHeight).apply();
        }
        return softInputHeight;
    }

    /**
     * 绑定内容区域
     */
    public EmotionKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * 绑定输入框
     */
    public EmotionKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        // Focus is taken as soon as the field is bound, and the touch listener and text watcher
        // are handed this whole instance rather than the field alone.
        editText.requestFocus();
        editText.setOnTouchListener(new EmojiTouchListener(this));
        editText.addTextChangedListener(new SendButtonWatcher(this));
        return this;
    }

    //绑定表情;
    public EmotionKeyboard bindToEmotionButton(ImageView emotionButton) {
        emotionButton.setOnClickListener(new EmojiToggleListener(this, emotionButton));
        return this;
    }

    /**
     * 绑定发送按钮： 主要为了在输入内容时更改发送按钮颜色
     */
    public EmotionKeyboard bindToSend(TextView bindSend) {
        this.sendButton = bindSend;
        // The send button starts with the unclicked background whatever the field already
        // contains.
        sendButton.setBackgroundResource(R.drawable.shape_for_send_unclicked);
        return this;
    }

    /**
     * 绑定语音按钮
     *
     * @param bindVoice          语音按钮
     * @param resultCallBack     未登录时的回调
     */
    public EmotionKeyboard bindToVoiceButton(ImageView bindVoice, ResultCallBack resultCallBack) {
        this.voiceButton = bindVoice;
        bindVoice.setOnClickListener(new MultiPurposeClickListener(3, this, resultCallBack, bindVoice));
        return this;
    }

    /**
     * 绑定录音按钮
     */
    public EmotionKeyboard bindToVoiceStart(AudioRecorderButton bindVoiceStart) {
        this.voiceRecordButton = bindVoiceStart;
        return this;
    }


    /**
     * Must run after bindToEditText, because it reads the field's window token; it also replaces
     * whatever soft input mode the window had.
     */
    public EmotionKeyboard build() {
        //软键盘默认隐藏，弹出时调整布局大小
        this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //隐藏软键盘
        this.inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        return this;
    }

    public final void hideEmotionView(boolean showSoftInput) {
        // Does nothing when the panel is not currently shown. With showSoftInput true it refocuses
        // the field and posts a KeyboardRunnable to the field's message queue, so that work runs
        // later on the UI thread instead of inside this call.
        if (this.emotionView.isShown()) {
            this.emotionView.setVisibility(View.GONE);
            if (showSoftInput) {
                this.editText.requestFocus();
                this.editText.post(new KeyboardRunnable(this, 1));
            }
        }
    }

    public int getKeyBoardHeight() {
        // Returns the last positive height saved by computeSoftInputHeight, or the fixed fallback
        // 787 when nothing has been saved yet.
        return this.preferences.getInt("soft_input_height", 787);
    }

    /**
     * 是否拦截back键
     * 如果emotionView已显示，则点击返回隐藏emotionView
     *
     * @return
     */
    public boolean interceptBackPress() {
        if (this.emotionView.isShown()) {
            // Passing false means the keyboard is not brought back. Returning true tells the
            // caller the back press was used to close the panel.
            hideEmotionView(false);
            return true;
        } else {
            return false;
        }
    }

    //设置表情 view;
    public EmotionKeyboard setEmotionView(View emotionView) {
        // Must be set before hideEmotionView, interceptBackPress or closeAndEmj are used.
        this.emotionView = emotionView;
        return this;
    }
}
