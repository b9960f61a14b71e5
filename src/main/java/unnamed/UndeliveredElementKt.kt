package unnamed

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

/**
 * Invokes [Function1.invoke] on [Function1] and handles exceptions.
 * Any exception that is thrown by the [Function1] function is caught and processed as follows:
 * - [CoroutineExceptionHandling] is used to report otherwise uncaught exceptions.
 *
 * @suppress **This an internal API and should not be used from general code.**
 */
internal fun <E> Function1<E, Unit>.callUndeliveredElement(element: E, context: CoroutineContext) {
    // A null result means the handler did not throw, so nothing is reported.
    callUndeliveredElementCatchingException(element, null)?.let {
        CoroutineExceptionHandling.handleCoroutineException(context, it)
    }
}

/**
 * Invokes [Function1.invoke] on [Function1] and wraps exceptions.
 * Any exception that is thrown by the [Function1] function is caught and is wrapped into
 * [UndeliveredElementException] exception.
 *
 * @suppress **This an internal API and should not be used from general code.**
 */
internal fun <E> Function1<E, Unit>.callUndeliveredElementCatchingException(
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? =
    try {
        invoke(element)
        // Without a new failure the incoming exception is returned unchanged, letting callers
        // chain calls across several elements.
        undeliveredElementException
    } catch (ex: Throwable) {
        // A throwable that is already the cause of the passed exception gets a fresh wrapper
        // instead of being attached to it as suppressed.
        if (undeliveredElementException == null || undeliveredElementException.cause === ex)
            UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        else {
            // Later handler failures are collected as suppressed on the first wrapper, so one
            // exception reports them all.
            ExceptionUtils.addSuppressed(undeliveredElementException, ex)
            undeliveredElementException
        }
    }
