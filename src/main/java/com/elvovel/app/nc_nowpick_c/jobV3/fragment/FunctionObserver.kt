/*
 * Wraps a Kotlin lambda as a LiveData Observer that hands each value to it, and counts any
 * FunctionAdapter observer exposing the same function delegate as equal.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = function.hashCode()
}
