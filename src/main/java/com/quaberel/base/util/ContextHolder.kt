/*
 * Keeps the Application for code that has no Context of its own (toasts, preferences, device
 * parameters). The Application sets it at start.
 */
package com.quaberel.base.util

import android.app.Application

object ContextHolder {
    var application: Application? = null
}
