/*
 * Gives this package its own async, invoke, launch, runBlocking and withContext, with the
 * kotlinx.coroutines signatures and defaults, each forwarding its arguments unchanged. The
 * builders are imported under aliases so that a body calling its own name does not recurse into
 * itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as coroutinesAsync
import kotlinx.coroutines.invoke as coroutinesInvoke
import kotlinx.coroutines.launch as coroutinesLaunch
import kotlinx.coroutines.runBlocking as coroutinesRunBlocking
import kotlinx.coroutines.withContext as coroutinesWithContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Thin wrappers that forward to the kotlinx.coroutines builders.

fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = coroutinesAsync(context, start, block)

/**
 * Lets a dispatcher be called like a function, e.g. Dispatchers.IO { work } runs the block there
 * and returns its value.
 */
suspend operator fun <T> CoroutineDispatcher.invoke(
    block: suspend CoroutineScope.() -> T
): T = coroutinesInvoke(block)

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = coroutinesLaunch(context, start, block)

/**
 * Blocks the calling thread until the block finishes; the annotation declares the interrupt
 * exception for Java callers.
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = coroutinesRunBlocking(context, block)

suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = coroutinesWithContext(context, block)
