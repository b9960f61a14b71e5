package com.elvovel.app.ncquestionbank.subscribeManage.view;

import androidx.lifecycle.Observer;

import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Adapts a Function1 to a LiveData Observer, so a plain function can be passed to observe.
 */
final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NonNull2
    public final FunctionBase<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hash go only by the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
