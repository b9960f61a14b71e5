package unnamed;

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
        public final NopeLock simpleLock(@Nullable2 Runnable runnable, @Nullable2 Function1<? super InterruptedException, Unit> unlock) {
            // Returns a no-op lock when either argument is null; otherwise it wraps both in a
            // SimpleLock.
            return (runnable == null || unlock == null) ? new NopeLock(null, 1, null) : new SimpleLock(runnable, unlock);
        }
    }
}
