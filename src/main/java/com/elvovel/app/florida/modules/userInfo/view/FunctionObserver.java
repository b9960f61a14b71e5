/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value LiveData delivers
 * is passed straight to that function. Equality and hashing go through the wrapped function, which
 * makes two wrappers around the same function compare equal.
 */
package com.elvovel.app.florida.modules.userInfo.view;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FunctionObserver implements Observer, FunctionAdapter {

  private final Function1 function;
  
  FunctionObserver(Function1 function) {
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
    // Equal only to another Observer that is also a FunctionAdapter and wraps an equal delegate;
    // hashCode uses the same delegate, so the two stay consistent.
    return other instanceof Observer &&
            other instanceof FunctionAdapter &&
            Intrinsics.areEqual(this.getFunctionDelegate(),
            ((FunctionAdapter)other).getFunctionDelegate());
  }
  
  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
  
  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }
}
