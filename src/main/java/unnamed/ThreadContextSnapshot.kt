/*
 * Records each thread-context element updated for a coroutine, together with the value it
 * displaced, and later puts them back. The arrays are sized to the update count, so append must
 * run exactly that many times before restore. Otherwise restore hits an empty slot and fails on
 * the !! check.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

private class ThreadContextSnapshot(
    @JvmField val context: CoroutineContext,
    invokedUpdateThreadContextCount: Int
) {
    private val value = arrayOfNulls<Any?>(invokedUpdateThreadContextCount)

    @Suppress("UNCHECKED_CAST")
    private val element = arrayOfNulls<ThreadContextElement<Any?>>(invokedUpdateThreadContextCount)
    private var index = 0

    @Suppress("UNCHECKED_CAST")
    fun append(
        invokedElement: ThreadContextElement<*>,
        oldValue: Any?
    ) {
        val idx = index
        value[idx] = oldValue
        index = idx + 1
        element[idx] = invokedElement as ThreadContextElement<Any?>
    }

    fun restore(updatedContext: CoroutineContext) {
        // Restore in reverse order of updating
        for (i in element.size - 1 downTo 0) {
            // Going in reverse order makes the first-updated element the last one restored, which
            // undoes the updates like a stack.
            element[i]!!.restoreThreadContext(updatedContext, value[i])
        }
    }
}
