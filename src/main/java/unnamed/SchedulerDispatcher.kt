package unnamed

import kotlinx.coroutines.scheduling.CoroutineScheduler
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher backed by its own [CoroutineScheduler], which can be shut down and replaced by a fresh one.
 */
internal open class SchedulerDispatcher(
    private val corePoolSize: Int = SchedulerDefaults.MIN_SUPPORTED_POOL_SIZE,
    private val maxPoolSize: Int = SchedulerDefaults.MAX_SUPPORTED_POOL_SIZE,
    private val idleWorkerKeepAliveNs: Long = SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS,
    private val schedulerName: String = "CoroutineScheduler",
) : ExecutorDispatcher() {
    /**
     * Read on every access, so it always returns the scheduler installed by the latest
     * usePrivateScheduler.
     */
    override val executor: Executor
        get() = scheduler

    private var scheduler: CoroutineScheduler = createScheduler()
    /**
     * Closes this dispatcher and shuts down the underlying scheduler.
     */
    override fun close() = scheduler.close()

    override fun dispatch(context: CoroutineContext, block: Runnable) = scheduler.dispatch(block)

    /**
     * fair = true keeps a yielding block from jumping ahead of tasks already waiting.
     */
    public override fun dispatchYield(context: CoroutineContext, block: Runnable) = scheduler.dispatch(block, fair = true)

    /**
     * Replaces the scheduler with a fresh one.
     * In practice, it shuts down the previously used thread pool.
     */
    internal fun restore() = usePrivateScheduler()

    internal fun dispatchWithContext(block: Runnable, context: Boolean, tailDispatch: Boolean) = scheduler.dispatch(block, context, tailDispatch)

    /**
     * Shares the lock with shutdown, so a shutdown never lands between stopping the old scheduler
     * and installing the new one.
     */
    @Synchronized
    internal fun usePrivateScheduler() {
        // Waits up to 1000 ms for the old pool to stop before its replacement is created.
        scheduler.shutdown(1_000L)
        scheduler = createScheduler()
    }

    @Synchronized
    internal fun shutdown(timeout: Long) = scheduler.shutdown(timeout)

    private fun createScheduler() = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
}
