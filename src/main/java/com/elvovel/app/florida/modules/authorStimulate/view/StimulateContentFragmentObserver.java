package com.elvovel.app.florida.modules.authorStimulate.view;

import androidx.lifecycle.Observer;

import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Wraps a function as a LiveData observer; two wrappers count as equal when they hold the same
 * function.
 */
final class StimulateContentFragmentObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    StimulateContentFragmentObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");

        this.function = function;
    }

    @Override
    @NonNull2
    public final FunctionBase<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Equality and hash both follow the wrapped function, so any Observer that is also a
     * FunctionAdapter around the same delegate matches this one.
     */
    @Override
    public final boolean equals(@Nullable2 Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    /**
     * Passes the value through unchecked; the wrapped function decides how to handle it.
     */
    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
