/*
 * Abstract dispatcher base that implements Delay by handing delay and invokeOnTimeout to
 * Delay.DefaultImpls, leaving subclasses to supply getImmediate_2. Instances are built only
 * through the public constructor, which ignores its DefaultConstructorMarker and runs the private
 * one.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public abstract class DelayedDispatcher extends CoroutineContextType implements Delay {
    public DelayedDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation) {
        // The ERROR deprecation level makes Kotlin calls to this a compile error, while Java
        // callers still reach the default implementation.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable runnable, @NotNull kotlin.coroutines.CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, runnable, context);
    }

    private DelayedDispatcher() {
    }

    @NotNull
    public abstract DelayedDispatcher getImmediate_2();
}
