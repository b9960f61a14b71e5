/*
 * Declares a coroutine Job that also produces a value of type T. await suspends until the value is
 * ready, getCompleted and getCompletionExceptionOrNull read the outcome, and getOnAwait exposes it
 * to select expressions. The nested DefaultImpls holder gives Java callers static versions of the
 * Job context operations. Each of them forwards its arguments unchanged to Job.DefaultImpls.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.DeprecationLevel;

@OptIn(markerClass = ExperimentalSubclassOptIn.class)
public interface DeferredApi<T> extends Job {

    @ExperimentalCoroutinesApi
    public abstract T getCompleted();

    @Nullable
    @ExperimentalCoroutinesApi
    public abstract Throwable getCompletionExceptionOrNull();

    /**
     * Has the shape Kotlin uses for a suspend function: the caller's continuation is passed in,
     * and the Object result is either the value or the suspension marker.
     */
    @Nullable
    public abstract Object await(@NotNull Continuation<? super T> continuation);

    @NotNull
    public abstract SelectClause1<T> getOnAwait();

    static final class DefaultImpls {

        /**
         * The HIDDEN level keeps this out of Kotlin source use while compiled callers can still
         * reach it. It forwards to Job's cancel.
         */
        @KotlinDeprecated(message =
                "Since 1.2.0, binary compatibility with versions <= 1.1.x",
                level = DeprecationLevel.HIDDEN)
        public static void cancel(DeferredApi deferredApi) {
            Job.DefaultImpls.cancel(deferredApi);
        }

        /**
         * Combines the context elements into initial through operation, using Job's
         * implementation.
         */
        public static <T, R> R fold(@NotNull DeferredApi<? extends T> $this, R initial,
            @NotNull Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return Job.DefaultImpls.fold($this, initial, operation);
        }

        /**
         * Returns the element for key, or null, as Job's implementation decides.
         */
        @Nullable
        public static <T, E extends kotlin.coroutines.CoroutineContext.Element> E get(@NotNull DeferredApi<? extends T> $this, @NotNull kotlin.coroutines.CoroutineContext.Key<E> key) {
            return Job.DefaultImpls.get($this, key);
        }

        @NotNull
        public static <T> kotlin.coroutines.CoroutineContext minusKey(@NotNull DeferredApi<? extends T> $this, @NotNull kotlin.coroutines.CoroutineContext.Key<?> key) {
            return Job.DefaultImpls.minusKey($this, key);
        }

        @NotNull
        public static <T> kotlin.coroutines.CoroutineContext plus(
                @NotNull DeferredApi<? extends T> $this, @NotNull kotlin.coroutines.CoroutineContext context) {
            return Job.DefaultImpls.plus($this, context);
        }

        /**
         * The ERROR level makes Kotlin uses fail to compile. As the message says, the job on the
         * right replaces the one on the left.
         */
        @KotlinDeprecated(message =
                "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.",
                level = DeprecationLevel.ERROR)
        @NotNull
        public static <T> Job plus(@NotNull DeferredApi<? extends T> $this, @NotNull Job other) {
            return Job.DefaultImpls.plus($this, other);
        }
    }
}
