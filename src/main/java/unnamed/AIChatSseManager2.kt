package unnamed

import com.elvovel.app.aiCopilot.framework.sse.SSEEventTask
import com.elvovel.app.aiCopilot.framework.sse.entity.SseStreamHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs one SSE task per token (built by the subclass) and binds handlers to it: a token whose task
 * is still running gets the new handler bound, so it is not streamed twice. Finished tasks drop
 * out, and every running task counts as an AI answer in progress.
 */
abstract class AIChatSseManager2<Period : Any> {

    /**
     * Concurrent, since a task's finish callback removes its entry apart from the calls to link.
     */
    private val tasks: MutableMap<String, SSEEventTask<Period>> = ConcurrentHashMap()

    abstract fun createSseEventTask(token: String): SSEEventTask<Period>

    fun getTasks(): Map<String, SSEEventTask<Period>> = tasks

    /** True while any task of this manager is still streaming. */
    val isAIResponding: Boolean
        get() = tasks.isNotEmpty()

    open fun link(token: String?, handler: SseStreamHandler<Period>): Boolean {
        // A null or empty token starts nothing and returns false.
        if (token.isNullOrEmpty()) return false
        val running = tasks[token]
        if (running != null) {
            running.bind(handler)
            return true
        }
        val task = createSseEventTask(token)
        tasks[token] = task
        // Started is reported only for a new task. The remove check below reports finished at most
        // once per task, so the two stay paired.
        BaseAIChatResponser.getInstance().onResponseStarted()
        task.bind(handler)
        task.onFinished {
            if (tasks.remove(token) != null) {
                BaseAIChatResponser.getInstance().onResponseFinished()
            }
        }.start()
        return true
    }
}
