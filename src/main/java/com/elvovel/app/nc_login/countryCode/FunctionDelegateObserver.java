/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by invoking that function with each
 * new value. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as equal observers.
 */
package com.elvovel.app.nc_login.countryCode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FunctionDelegateObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    private final Function1 function;

    FunctionDelegateObserver(@NotNull Function1 function) {
        // A null function is rejected at once with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal; its
        // delegate is then compared.
        if (other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // The function's return value is discarded.
        this.function.invoke(p0);
    }
}
