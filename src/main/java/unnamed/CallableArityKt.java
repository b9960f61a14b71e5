/*
 * Returns the number of parameter types the given object reports as its arity, after rejecting a
 * null receiver.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CallableArityKt {
    public static final int getArity(@NotNull kotlin.reflect.jvm.internal.calls.a<?> callable) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        return callable.getParameterTypes().size();
    }
}
