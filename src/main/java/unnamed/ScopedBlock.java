/*
 * Holds a function that takes a ScopeReceiver, a T and a Continuation, and returns it unchanged
 * from its accessor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

import kotlin.c;

@ExperimentalApi(markerClass = c.class)
@SinceVersion(version = "1.7")
public final class ScopedBlock<T, R> {
    private final Function3<ScopeReceiver<T,R>, T, Continuation<? super R>, Object> block;
    
    public ScopedBlock(@NotNull Function3<? super ScopeReceiver<T, R>, ? super T, ? super Continuation<? super R>, ?> block) {
        // Throws at once if block is null, so the field is never null.
        Intrinsics.checkNotNullParameter(block, "block");
        // The unchecked cast only narrows the wildcard generic types; nothing is checked or copied
        // at run time.
        this.block = (Function3<ScopeReceiver<T,R>, T, Continuation<? super R>, Object>) (Function3) block;
    }

    
    @NotNull
    public final Function3<ScopeReceiver<T,R>, T, Continuation<? super R>, Object> getBlock$kotlin_stdlib() {
        return this.block;
    }
}
