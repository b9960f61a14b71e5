package unnamed;

import kotlin.DeprecationLevel;

/**
 * A Job that also yields a value of type T once complete. DefaultImpls only forwards to Job's
 * helpers.
 */
@OptIn(markerClass = ExperimentalSubclassOptIn.class)
public interface DeferredApi<T> extends Job {

    @ExperimentalCoroutinesApi
    public abstract T getCompleted();

    @Nullable2
    @ExperimentalCoroutinesApi
    public abstract Throwable getCompletionExceptionOrNull();

    /**
     * Continuation-passing form of a suspending await. The Object result is either the value or
     * the suspension marker.
     */
    @Nullable2
    public abstract Object await(@NonNull2 Continuation<? super T> continuation);

    @NonNull2
    public abstract SelectClause1<T> getOnAwait();

    /**
     * Each helper passes this deferred as the Job receiver, so behaviour always matches
     * Job.DefaultImpls.
     */
    static final class DefaultImpls {

        /**
         * HIDDEN keeps this entry point for already-built callers but removes it from source
         * resolution.
         */
        @KotlinDeprecated(message =
                "Since 1.2.0, binary compatibility with versions <= 1.1.x",
                level = DeprecationLevel.HIDDEN)
        public static void cancel(DeferredApi deferredApi) {
            Job.DefaultImpls.cancel(deferredApi);
        }

        public static <T, R> R fold(@NonNull2 DeferredApi<? extends T> $this, R initial,
            @NonNull2 Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return Job.DefaultImpls.fold($this, initial, operation);
        }

        @Nullable2
        public static <T, E extends kotlin.coroutines.CoroutineContext.Element> E get(@NonNull2 DeferredApi<? extends T> $this, @NonNull2 kotlin.coroutines.CoroutineContext.Key<E> key) {
            return Job.DefaultImpls.get($this, key);
        }

        @NonNull2
        public static <T> kotlin.coroutines.CoroutineContext minusKey(@NonNull2 DeferredApi<? extends T> $this, @NonNull2 kotlin.coroutines.CoroutineContext.Key<?> key) {
            return Job.DefaultImpls.minusKey($this, key);
        }

        @NonNull2
        public static <T> kotlin.coroutines.CoroutineContext plus(
                @NonNull2 DeferredApi<? extends T> $this, @NonNull2 kotlin.coroutines.CoroutineContext context) {
            return Job.DefaultImpls.plus($this, context);
        }

        /**
         * ERROR level rejects new source calls, yet the body still delegates for existing
         * binaries.
         */
        @KotlinDeprecated(message =
                "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.",
                level = DeprecationLevel.ERROR)
        @NonNull2
        public static <T> Job plus(@NonNull2 DeferredApi<? extends T> $this, @NonNull2 Job other) {
            return Job.DefaultImpls.plus($this, other);
        }
    }
}
