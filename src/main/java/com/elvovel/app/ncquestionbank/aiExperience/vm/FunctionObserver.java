/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value and
 * discarding the returned Unit. Equality and hash code go by the wrapped function, so two wrappers
 * of the same function count as equal.
 */
package com.elvovel.app.ncquestionbank.aiExperience.vm;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1<? super T, Unit> function) {
        // A null function is rejected here with an exception.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NonNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and only when
        // their function delegates are equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
