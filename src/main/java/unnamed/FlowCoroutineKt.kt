/*
 * flowScope runs a block in a FlowCoroutine tied to the caller's context and continuation,
 * starting it undispatched; scopedFlow builds a Flow whose every collect call opens a fresh
 * flowScope around the block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <R> flowScope(
    block: suspend CoroutineScope.() -> R
): R = suspendCoroutineUninterceptedOrReturn { uCont ->
    val coroutine = FlowCoroutine(uCont.context, uCont)
    coroutine.startUndispatchedOrReturn(coroutine, block)
}

fun <R> scopedFlow(block: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            flowScope {
                block(collector)
            }
        }
    }
}
