/*
 * Stand-in for Android-PickerView's com.contrarywind.adapter.WheelAdapter (library not served):
 * the values a WheelView shows, by position.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
