package unnamed;

public final class CoroutineContextsKt {

    /**
     * Forwards to ThreadPoolDispatchers with nThreads and name unchanged.
     */
    @DelicateApi
    @NonNull2
    public static final CoroutineDispatcher newFixedThreadPoolContext(int nThreads, @NonNull2 String name) {
        return ThreadPoolDispatchers.newFixedThreadPoolContext(nThreads, name);
    }

    @DelicateApi
    @ExperimentalSelectApi
    @NonNull2
    public static final CoroutineDispatcher newSingleThreadContext(@NonNull2 String name) {
        // Forwards the name unchanged.
        return SingleThreadDispatchers.newSingleThreadContext(name);
    }
}
