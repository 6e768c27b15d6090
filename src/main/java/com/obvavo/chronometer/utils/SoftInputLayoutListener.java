/*
 * Runs on each layout change of the watched view and reads navigation bar and keyboard state from
 * the gap between the view's height and the bottom of the window's visible frame. It stores the
 * result in the shared SoftInputUtil fields and tells the callback when the keyboard appears,
 * disappears or changes height. The callback also gets how far the target view's bottom reaches
 * below the visible area.
 */
package com.obvavo.chronometer.utils;

import android.graphics.Rect;
import android.view.View;

public final class SoftInputLayoutListener implements View.OnLayoutChangeListener {
    public final SoftInputUtil softInputUtil;
    public final View targetView;
    public final SoftInputUtil.ISoftInputChanged changeCallback;
    public final View watchedView;

    public SoftInputLayoutListener(final SoftInputUtil softInputUtil, final View watchedView, final View targetView, final SoftInputUtil.ISoftInputChanged changeCallback) {
        this.softInputUtil = softInputUtil;
        this.watchedView = watchedView;
        this.targetView = targetView;
        this.changeCallback = changeCallback;

    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final int rootHeight = watchedView.getHeight();
        Rect rect = new Rect();
        watchedView.getWindowVisibleDisplayFrame(rect);
        final int visibleBottom = rect.bottom;
        final int heightDiff = rootHeight - visibleBottom;
        // A gap exactly equal to the navigation bar height means the bar is showing, and a zero
        // gap means it is not. Any other gap keeps the previous flag.
        if (heightDiff == softInputUtil.navigationBarHeight) {
            softInputUtil.isNavigationBarShow = true;
        } else if (heightDiff == 0) {
            softInputUtil.isNavigationBarShow = false;
        }

        // 去掉导航栏后根布局的可用高度
        int rootAvailableHeight = rootHeight - (softInputUtil.isNavigationBarShow ? softInputUtil.navigationBarHeight : 0);

        boolean nowShowKeyboard;
        int realKeyboardHeight;
        // Example: root 2000, bar 120 showing, visible bottom 1100 gives available 1880 and a
        // keyboard of 780. With visible bottom 1880 there is nothing above the bar, so no keyboard
        // is reported.
        if (rootAvailableHeight > visibleBottom) {
            final int diff = rootAvailableHeight - visibleBottom;
            if (softInputUtil.keyboardHeight != diff) {
                softInputUtil.isKeyboardHeightChanged = true;
                softInputUtil.keyboardHeight = diff;
            } else {
                softInputUtil.isKeyboardHeightChanged = false;
            }

            nowShowKeyboard = true;
            realKeyboardHeight = diff;
        } else {
            nowShowKeyboard = false;
            realKeyboardHeight = 0;
        }

        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        // Fires only when the shown state flips or when the height changes while the keyboard is
        // shown. The last argument is positive when the target's bottom is covered by that many
        // pixels.
        if (softInputUtil.isSoftInputShow != nowShowKeyboard || (nowShowKeyboard && softInputUtil.isKeyboardHeightChanged)) {
            if (changeCallback != null) {
                changeCallback.onChanged(nowShowKeyboard, realKeyboardHeight, location[1] + targetView.getHeight() - rect.bottom);
            }
            softInputUtil.isSoftInputShow = nowShowKeyboard;
        }
    }
}
