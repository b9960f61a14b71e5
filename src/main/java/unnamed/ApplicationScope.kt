package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * 与应用同生命周期的协程作用域（主线程，子任务失败互不影响），用于不随页面取消的任务。
 */
object ApplicationScope : CoroutineScope {
    /**
     * With immediate, a launch made from the main thread starts at once, without a re-dispatch.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    val scope: CoroutineScope get() = this
}
