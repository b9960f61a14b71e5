package com.elvovel.app.nowpick.biz.message.chat.editcommonwords;

import androidx.lifecycle.Observer;

import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Wraps a function as a LiveData observer; equality goes by the wrapped function so two wrappers
 * of the same function compare equal.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NonNull2
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable2 Object other) {
        // Only observers that also expose a function delegate can be equal to this one.
        if (!(other instanceof Observer)) {
            return false;
        } else {
            return other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the delegate, keeping equal wrappers in the same hash bucket.
        return this.getFunctionDelegate().hashCode();
    }
}
