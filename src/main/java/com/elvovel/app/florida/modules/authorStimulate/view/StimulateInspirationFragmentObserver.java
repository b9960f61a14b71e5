package com.elvovel.app.florida.modules.authorStimulate.view;

import androidx.lifecycle.Observer;

import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * LiveData observer that forwards each value to a wrapped function; identity is decided by that
 * function.
 */
final class StimulateInspirationFragmentObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    StimulateInspirationFragmentObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");

        this.function = function;
    }

    @Override
    @NonNull2
    public final FunctionBase<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, and hashCode is
     * kept in step with it.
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
     * Forwards the raw value with no type or null check.
     */
    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
