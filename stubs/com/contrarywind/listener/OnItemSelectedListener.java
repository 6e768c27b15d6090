/*
 * Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener (library not
 * served): told the new position when the user moves a WheelView.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
