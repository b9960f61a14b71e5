package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs work on the main thread, as Dispatchers2 does. */
typealias MainThreadUtils = Dispatchers2

/**
 * Suspends the caller until block has run on the main thread, then returns its result.
 */
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = Dispatchers2.withMain(block)
