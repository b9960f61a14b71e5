/*
 * Provides coroutine builders. launch and async merge the given context into the scope, pick a
 * lazy or eager coroutine type from the start mode, and start it with the block. withContext runs
 * a block in a merged context in one of three ways: inline when the context is unchanged,
 * undispatched with thread context installed when the dispatcher matches, or dispatched and
 * awaited otherwise.
 */
@file:JvmMultifileClass
@file:JvmName("BuildersKt")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart

private const val UNDECIDED: Int = 0
private const val SUSPENDED: Int = 1
private const val RESUMED: Int = 2

fun <T> CoroutineScope.async(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> T): Deferred<T> {
    val newContext = newCoroutineContext(context)
    // Lazy start modes get a coroutine type that is handed the block itself, while eager modes get
    // the plain type.
    val coroutine: DeferredCoroutine<T> = if (start.isLazy) LazyDeferredCoroutine(newContext, block) else DeferredCoroutine<T>(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Lets dispatcher { ... } be written as shorthand for withContext(dispatcher) { ... }.
 */
suspend inline operator fun <T> CoroutineDispatcher.invoke(noinline block: suspend CoroutineScope.() -> T): T {
    return withContext(this, block)
}

fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job {
    val newContext = newCoroutineContext(context)
    val coroutine: AbstractCoroutine<Unit> = if (start.isLazy) LazyStandaloneCoroutine(newContext, block) else StandaloneCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        // If the merged context's job is already cancelled, this throws before any coroutine is
        // created.
        newContext.ensureActive()
        if (newContext === oldContext) {
            // Same context: run the block right here
            val coroutine = ScopeCoroutine(newContext, uCont)
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            // Same dispatcher: run undispatched with the new thread context installed
            val coroutine = UndispatchedCoroutine(newContext, uCont)
            val coroutineContext = coroutine.context
            // The new context's thread-local elements must be in place while the block starts on
            // this thread, and the finally restores the caller's values whether the block
            // finishes, suspends or throws.
            val oldValue = updateThreadContext(coroutineContext, null)
            try {
                coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(coroutineContext, oldValue)
            }
        } else {
            // Different dispatcher: dispatch the block and wait for its result
            val coroutine = DispatchedCoroutine(newContext, uCont)
            block.startCoroutineCancellable(coroutine, coroutine)
            // Returns either the block's result, if it already finished, or the suspension marker,
            // which makes withContext suspend until the dispatched coroutine resumes uCont.
            coroutine.getResult()
        }
    }
}
