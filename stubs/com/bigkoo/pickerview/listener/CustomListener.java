/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (library not
 * served): handed the picker's content once a custom layout (setLayoutRes) is inflated into it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
