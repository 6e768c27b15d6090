/*
 * The outcome of starting one ad platform's SDK.
 */
package com.quaberel.adsdkplus.listener

interface AdInitListener {
    fun onInitSuccess()

    fun onInitFailed(code: Int, msg: String?)
}
