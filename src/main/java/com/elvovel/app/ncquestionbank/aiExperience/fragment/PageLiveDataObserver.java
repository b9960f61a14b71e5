/*
 * Same adapter as LiveDataObserver, used by the detail page fragment: it wraps a Function1 as a
 * LiveData Observer and ignores its Unit result.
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
final class PageLiveDataObserver<T> implements Observer<T>, FunctionAdapter {

    private final Function1<T, Unit> function;

    PageLiveDataObserver(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T t) {
        // Forwards each emitted value, null included, to the wrapped function.
        function.invoke(t);
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Equality follows the wrapped function, and hashCode uses the same delegate, so equal
        // wrappers hash alike.
        return object instanceof Observer
                && object instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
