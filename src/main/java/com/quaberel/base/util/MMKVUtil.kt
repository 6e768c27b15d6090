/*
 * Key-value store of the app's settings and session, kept in the SharedPreferences file "mmkv"
 * of the Application in ContextHolder. getInformation returns the stored value, or the given
 * default when the key is absent; its type follows the default's.
 */
package com.quaberel.base.util

import android.content.Context
import android.content.SharedPreferences

object MMKVUtil {
    private val prefs: SharedPreferences
        get() = ContextHolder.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun getInformation(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun getInformation(key: String, default: String?): String? = prefs.getString(key, default)

    fun getInformation(key: String, default: Float): Float = prefs.getFloat(key, default)

    fun setInformation(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun setInformation(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun setInformation(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }
}
