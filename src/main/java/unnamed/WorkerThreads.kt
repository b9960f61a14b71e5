package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Background threads for short work off the main thread. */
object WorkerThreads {
    /**
     * A cached pool: threads are added as demand grows, and idle ones end after 60 seconds.
     */
    @JvmField val instance: Executor = Executors.newCachedThreadPool()
}
