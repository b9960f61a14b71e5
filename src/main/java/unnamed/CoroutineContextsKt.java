/*
 * Static entry points that create coroutine dispatchers, one with a given number of threads and
 * one single-threaded, each forwarding its arguments unchanged to a dispatcher factory.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class CoroutineContextsKt {

    @DelicateApi
    @NotNull
    public static final CoroutineDispatcher newFixedThreadPoolContext(int nThreads, @NotNull String name) {
        return ThreadPoolDispatchers.newFixedThreadPoolContext(nThreads, name);
    }

    @DelicateApi
    @ExperimentalSelectApi
    @NotNull
    public static final CoroutineDispatcher newSingleThreadContext(@NotNull String name) {
        return SingleThreadDispatchers.newSingleThreadContext(name);
    }
}
