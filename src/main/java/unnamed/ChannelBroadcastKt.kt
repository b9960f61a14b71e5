package unnamed

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.plus

/**
 * Sends every element of this channel to a new [BroadcastChannel].
 */
@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
    level = DeprecationLevel.ERROR)
/**
 * Consumes this channel. When the broadcast coroutine finishes, cancelConsumed cancels this
 * channel with the completion cause. By default it starts lazily, so nothing is read until the
 * first subscription.
 */
fun <E> ReceiveChannel<E>.broadcast(
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY
): BroadcastChannel<E> {
    // The scope ignores exceptions; the completion cause is passed back to this channel instead.
    val scope = GlobalScope + Dispatchers.Unconfined + CoroutineExceptionHandler { _, _ -> }
    return scope.broadcast(capacity = capacity, start = start, onCompletion = { cancelConsumed(it) }) {
        for (e in this@broadcast) send(e)
    }
}

/**
 * Launches a coroutine running [block] that sends to a new [BroadcastChannel] of the given [capacity].
 * If [start] is lazy, the coroutine is started lazily. [onCompletion] is invoked when the coroutine completes.
 */
@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
    level = DeprecationLevel.ERROR)
public fun <E> CoroutineScope.broadcast(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY,
    onCompletion: CompletionHandler? = null,
    @BuilderInference block: suspend ChannelSender<E>.() -> Unit
): BroadcastChannel<E> {
    val newContext = newCoroutineContext(context)
    val channel = BroadcastChannel<E>(capacity)
    // The lazy coroutine holds the block and starts when a subscription is first opened. Otherwise
    // it starts immediately.
    val coroutine = if (start.isLazy)
        LazyBroadcastCoroutine(newContext, channel, block)
    else
        BroadcastCoroutine(newContext, channel, active = true)
    // The handler receives the completion cause, which is null on normal completion.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    // The coroutine itself serves as the returned BroadcastChannel.
    return coroutine
}
