/*
 * Callback that receives the three strings chosen in a three-level option picker.
 */
package com.obvavo.chronometer.view.pickerview;

/**
 * 接收用户在选择器中选中的三个选项
 */
public interface OnResultListener {
    void onResult(String repeatUnit,String repeatNumbers, String repeatUnitNumbers);
}
