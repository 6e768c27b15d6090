/*
 * Holds whether the user has accepted the user agreement and privacy policy in this run.
 */
package com.quaberel.base.util.passcard

object PassCardSetter {
    private var userAgreePermission = false

    /**
     * 设置用户是否同意协议
     */
    fun setUserAgreePermission(agree: Boolean) {
        userAgreePermission = agree
    }
}
