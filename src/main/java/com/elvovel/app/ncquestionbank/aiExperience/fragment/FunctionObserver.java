/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so a lambda can be passed to
 * observe.
 */
package com.elvovel.app.ncquestionbank.aiExperience.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final  Function1 function;

    FunctionObserver(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Equal to any observer that also exposes an equal function delegate, so two wrappers around
     * the same function count as one observer; hashCode hashes that same delegate to stay
     * consistent.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        boolean equal;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            return equal;
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    /**
     * The value is passed on unchecked, so a null set on the LiveData reaches the function as
     * null.
     */
    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
