/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value to it. Equality and
 * hash come from the wrapped function, so two wrappers around the same function compare equal.
 */
package com.elvovel.app.florida.modules.homePageV3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T>(function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    private val function: Function1<T, Unit> = function

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only another observer that also exposes a function delegate can be equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
