/*
 * Collector whose emit never completes normally or suspends; a checked throwable escapes even
 * though emit declares none.
 */
package unnamed;
import kotlin.jvm.JvmField;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An emitter that throws the stored throwable on every emit.
 */
public final class ThrowingEmitter implements FlowCollector<Object> {
    @NotNull
    @JvmField
    public final Throwable throwable;

    public ThrowingEmitter(@NotNull Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public @Nullable Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
        try {
            throw throwable;
        } catch(Throwable ex) {
            // The catch hands the same throwable to sneakyThrow, which never returns; the leading
            // throw only lets this statement count as ending the method.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so no ClassCastException occurs and the
        // original object propagates.
        throw (T) thrown;
    }
}
