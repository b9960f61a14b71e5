/*
 * Wraps a coroutine so a plain thread can block until it finishes. The blocking thread calls
 * joinBlocking, which runs the optional event loop and parks between events. When the coroutine
 * completes on any other thread, onCompletionInternal unparks the blocking thread, using
 * timeLoopHook when one is set. joinBlocking then returns the result, or throws the stored failure
 * cause.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal class BlockingJoinCoroutine<T>(
    context: CoroutineContext,
    private val blockingThread: Thread,
    private val eventLoop: EventLoop? // can be null
) : AbstractDeferredCoroutine<T>(context, active = true, isLockFree = true) {

    override fun onCompletionInternal(state: Any?) {
        // The blocking thread re-checks isCompleted before each park, so completing on that thread
        // needs no wake-up.
        if (Thread.currentThread() != blockingThread) {
            val hook = timeLoopHook
            if (hook != null) {
                hook.unpark(blockingThread)
            } else {
                LockSupport.unpark(blockingThread)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun joinBlocking(): T {
        timeLoopHook?.registerTimeLoopThread()
        try {
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    @Suppress("DEPRECATION")
                    if (Thread.interrupted()) throw InterruptedException().also { cancelCoroutine(it) }
                    // With no event loop, the thread parks with no time limit until completion
                    // unparks it.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    // re-check completion before parking
                    if (isCompleted) break
                    val hook = timeLoopHook
                    if (hook != null) {
                        hook.parkNanos(this, parkNanos)
                    } else {
                        LockSupport.parkNanos(this, parkNanos)
                    }
                }
            } finally {
                // The nested finally blocks undo the use count and the hook registration even
                // after an interrupt or an exception.
                eventLoop?.decrementUseCount()
            }
        } finally {
            timeLoopHook?.unregisterTimeLoopThread()
        }
        // now return result
        val state = state.unboxState()
        (state as? CompletedExceptionally)?.let { throw it.cause }
        return state as T
    }

    override val isScopedCoroutine: Boolean get() = true
}
