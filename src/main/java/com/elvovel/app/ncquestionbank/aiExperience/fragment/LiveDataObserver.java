/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so the fragment can pass lambdas that return
 * Unit; equality and hash follow the wrapped function.
 */
package com.elvovel.app.ncquestionbank.aiExperience.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * 将 Function1 适配为 LiveData 的 Observer
 */
final class LiveDataObserver<T> implements Observer<T>, FunctionAdapter {

    private final Function1<T, Unit> function;

    LiveDataObserver(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T t) {
        // The Unit result is discarded.
        function.invoke(t);
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so
        // LiveData treats two wrappers of one lambda as the same observer.
        return object instanceof Observer
                && object instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
