/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each emitted value
 * to that function.
 */
package com.elvovel.app.florida.modules.browsingHistory.view;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

final class FunctionObserver<T extends java.lang.Object> implements Observer<T>, FunctionAdapter {
    private final Function1<? super T, Unit> function;

    FunctionObserver(@NotNull()
    Function1<? super T, Unit> function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override()
    public void onChanged(T value) {
        // Values, including null, are passed through unchanged, and the wrapped function decides
        // how to handle them.
        function.invoke(value);
    }

    @NotNull()
    @Override()
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    /**
     * Equality and hash both come from the wrapped function, so two observers built around the
     * same function compare equal. Any other Observer that is also a FunctionAdapter is compared
     * by its delegate, and everything else is unequal.
     */
    @Override()
    public final boolean equals(@Nullable()
    Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override()
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
