/*
 * Forwards a coroutine's outcome into a CompletableFuture, completing it with the value or
 * exceptionally with the cause.
 */
package unnamed

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext

private class FutureContinuation<T>(
    parentContext: CoroutineContext,
    private val future: CompletableFuture<T>
) : AbstractDeferredCoroutine<T>(parentContext, initParentJob = true, active = true), BiFunction<T?, Throwable?, Unit> {
    override fun onCompletedExceptionally(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    /**
     * Both arguments are ignored; any call, normal or failed, cancels this coroutine.
     */
    override fun apply(result: T?, exception: Throwable?) {
        cancel()
    }
}
