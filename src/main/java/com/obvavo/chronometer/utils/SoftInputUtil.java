/*
 * Soft keyboard helpers: hiding the keyboard from a view, and the keyboard and navigation bar
 * state that SoftInputLayoutListener keeps while it watches a layout.
 */
package com.obvavo.chronometer.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtil {

    /** Height of the navigation bar, compared with the gap under the visible frame. */
    public int navigationBarHeight;
    public boolean isNavigationBarShow;
    public int keyboardHeight;
    public boolean isKeyboardHeightChanged;
    public boolean isSoftInputShow;

    public interface ISoftInputChanged {
        /** offset: how far the watched target's bottom is covered by the keyboard, in pixels. */
        void onChanged(boolean isSoftInputShow, int softInputHeight, int offset);
    }

    /** Hides the soft keyboard from the window the view is attached to. */
    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
