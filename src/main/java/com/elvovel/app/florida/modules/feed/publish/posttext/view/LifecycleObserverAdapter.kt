/*
 * Adapts a one-argument function into a LiveData Observer that passes each new value to that
 * function.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
        FunctionAdapter {

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Two adapters are equal when they wrap the same function, so a new adapter around it matches
     * one that is already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
