/*
 * Single-method callback, passed in through EmotionKeyboard's voice button binding.
 */
package com.obvavo.chronometer.view.emj;

public interface ResultCallBack {
    /**
     * 未登录时回调
     */
    void isNotLogin( );
}
