/*
 * Merges an outer source of inner flows into one channel. Each inner flow is collected in its own
 * coroutine, and a semaphore caps how many run at once at e_3. The d method rebuilds the same
 * merge with a new context, capacity and overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow

internal class gt0<T>(
    private val d: de3<de3<T>>,
    private val e_3: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : et0<T>(context, capacity, onBufferOverflow) {

    /**
     * For example, e_3 of 16 gives "concurrency=16".
     */
    override fun a() = "concurrency=$e_3"

    // Collects every inner flow in its own coroutine, with at most e_3 of them running at once
    override suspend fun c(channel: lz8<T>) {
        val semaphore = Semaphore(e_3)
        val collector = t5a(channel)

        val job = coroutineContext[i65]

        d.collect {
            // Make sure collection is not canceled
            job?.ensureActive()

            // Acquiring before launch suspends the outer collection while e_3 inner collections
            // are running. The finally block returns the permit even when an inner flow throws or
            // is cancelled.
            semaphore.acquire()
            channel.launch {
                try {
                    it.collect(collector)
                } finally {
                    semaphore.release()
                }
            }
        }
    }

    override fun d(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): et0<T> =
        gt0(d, e_3, context, capacity, onBufferOverflow)

    override fun produceImpl(scope: oy1): pl9<T> {
        return scope.produce(a_4, b, collectToFun)
    }
}
