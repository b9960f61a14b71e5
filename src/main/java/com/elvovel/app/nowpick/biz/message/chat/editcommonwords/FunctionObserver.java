/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each new value to
 * it.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Equality and hash go by the wrapped function, so two wrappers around the same function count
     * as the same observer; anything that is not both an Observer and a FunctionAdapter is
     * unequal.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (!(other instanceof Observer)) {
            return false;
        } else {
            return other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
