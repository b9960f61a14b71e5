/*
 * Adapter that lets a one-argument Kotlin function act as a LiveData Observer: onChanged passes
 * each value straight to the wrapped function. Equality and hash code come from the wrapped
 * function.
 */
package com.elvovel.app.florida.modules.authorStimulate.view;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

final class StimulateInspirationFragmentObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    StimulateInspirationFragmentObserver(Function1 function) {
        // A null function throws here, so the field is never null later.
        Intrinsics.checkNotNullParameter(function, "function");

        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Any object that is both an Observer and a FunctionAdapter is equal when its delegate
        // equals this one's.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the delegate.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
