/*
 * Provides a coroutine scope backed by its own SupervisorJob, created once per instance, so a
 * failing child does not cancel its siblings. close() routes through cancel(), which subclasses
 * may override, and complete() completes that job so it can finish once its children are done.
 */
package unnamed

import androidx.annotation.Keep
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * 协程的顶级作用域
 */
open class BaseCoroutineScope: CoroutineScope, Closeable {

    @Keep
    private val context: CoroutineContext = SupervisorJob()

    override val coroutineContext: CoroutineContext
        @Keep
        get() {
            return context
        }

    open fun launch() {

    }

    open fun cancel(e: CancellationException? = null) {
    }

    open fun complete() {
        // The cast succeeds for the SupervisorJob held in context. The error branch is reached
        // only if a subclass overrides coroutineContext with a context that has no CompletableJob.
        val job = coroutineContext[Job] as? CompletableJob ?: error("Scope cannot be complete because it does not have a job: $this")
        job.complete()
    }

    companion object {

        @Keep
        const val CLASS_NAME = "BaseCoroutineScope"

    }

    override fun close() {
        cancel()
    }

}
