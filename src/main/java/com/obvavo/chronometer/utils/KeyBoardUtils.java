/*
 * Static helpers for the soft keyboard: openKeybord and closeKeybord go through the system
 * InputMethodManager, and isShouldHideInput tests a touch against an EditText's bounds so a caller
 * can decide to hide the keyboard when the user taps somewhere else.
 */
package com.obvavo.chronometer.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both a request aimed at this field and a window-wide toggle are issued; mContext must
        // not be null here, unlike in closeKeybord, which checks it.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // A null context makes this a no-op; mEditText is not checked, so it must be non-null
        // whenever a context is passed.
        if (null != mContext) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * 判断触摸点是否在输入框之外，用于决定是否关闭软键盘
     *
     * @param mEditText 输入框
     * @param mEvent    MotionEvent
     * @return true:是输入框且触摸点在输入框之外 false:其他情况
     */
    public static boolean isShouldHideInput(View mEditText, MotionEvent mEvent) {
        boolean mIsShould = false;
        if (mEditText != null && (mEditText instanceof EditText)) {
            int[] mLeftTop = {0, 0};
            mEditText.getLocationInWindow(mLeftTop);
            int mLeft = mLeftTop[0],
                    mTop = mLeftTop[1],
                    mBottom = mTop + mEditText.getHeight(),
                    mRight = mLeft + mEditText.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside: a field
            // at left 100 and width 200 gives mRight 300, so x = 300 returns true and x = 299.5
            // returns false. Views that are not EditText always return false.
            mIsShould = !(mEvent.getX() > mLeft && mEvent.getX() < mRight && mEvent.getY() > mTop && mEvent.getY() < mBottom);
        }
        return mIsShould;
    }
}
