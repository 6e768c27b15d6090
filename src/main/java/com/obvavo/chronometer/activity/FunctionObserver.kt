/*
 * Adapts a Kotlin function into a LiveData Observer whose onChanged simply calls it.
 */
package com.obvavo.chronometer.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any?>(val type: Int, val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }
    override fun equals(other: Any?): Boolean {
        // Equality and hash depend only on the wrapped function, so type is ignored.
        return if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
