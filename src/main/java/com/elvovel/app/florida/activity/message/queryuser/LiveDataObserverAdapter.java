/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that forwards each new value to it.
 * Equality and hashing both go by the wrapped function, so two adapters around the same function
 * compare equal and share a hash.
 */
package com.elvovel.app.florida.activity.message.queryuser;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 将 Function1 适配为 LiveData 的 Observer
 */
final class LiveDataObserverAdapter<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    LiveDataObserverAdapter(Function1 function1) {
        // A null function throws here at construction instead of failing later in onChanged.
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    @NonNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        this.function.invoke(t);
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can match; anything else,
        // null included, gives false.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
