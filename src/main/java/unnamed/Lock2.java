/*
 * Declares a lock with paired lock and unlock calls, plus a shared companion whose factory builds
 * a lock from a runnable and a handler for InterruptedException.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Lock2 {
    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    void lock();

    void unlock();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final NopeLock simpleLock(@Nullable Runnable runnable, @Nullable Function1<? super InterruptedException, Unit> unlock) {
            // Either null argument yields a plain NopeLock; SimpleLock is returned through the
            // NopeLock type, so it must be a subtype of it.
            return (runnable == null || unlock == null) ? new NopeLock(null, 1, null) : new SimpleLock(runnable, unlock);
        }
    }
}
