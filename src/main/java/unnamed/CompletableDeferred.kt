package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job as CoroutineJob

/**
 * Creates an instance of [CompletableDeferred] with an optional [parent] coroutineJob.
 */
public fun <T> CompletableDeferred(parent: CoroutineJob? = null): CompletableDeferred<T> = kotlinx.coroutines.CompletableDeferred(parent)

/**
 * Completes this deferred using the specified [result] of type [Result].
 */
public fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold(::complete, ::completeExceptionally)


/**
 * Creates a [CompletableDeferred] that is already completed with the specified [value].
 *
 * This is a way to start with a value that is already computed and available,
 * allowing coroutines to immediately consume it without suspension.
 */
public fun <T> CompletableDeferred(value: T): CompletableDeferred<T> =
    kotlinx.coroutines.CompletableDeferred<T>(null).apply { complete(value) }
