/*
 * Adapts a one-argument function into a LiveData Observer: onChanged forwards each value to it,
 * and equality and hashing follow the wrapped function, so adapters around the same function
 * compare equal.
 */
package com.obvavo.chronometer.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
