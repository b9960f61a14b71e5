/*
 * Keeps one SSE event task per session key, so a new stream handler for a known session is bound
 * to the running task instead of opening another. For an unknown session, the subclass's
 * createSseEventTask builds the task. The manager then binds the handler, registers an onFinished
 * hook that removes the task from the map, starts it, and stores the result under the key.
 */
package unnamed

import com.elvovel.app.aiCopilot.framework.sse.SSEEventTask
import com.elvovel.app.aiCopilot.framework.sse.entity.SseStreamHandler

abstract class AIChatSseManager<Period: Any> {

    protected val tasks: MutableMap<String, SSEEventTask<Period>> by lazy { createTaskMap() }
    private fun areNonEmpty(first: String?, second: String?): Boolean {
        return !first.isNullOrEmpty() && !second.isNullOrEmpty()
    }

    private fun linkTask(
        sessionInfo: String,
        streamHandler: SseStreamHandler<Period>
    ) {
        // The task is looked up in the map, so a second link for the same session only adds a
        // handler and starts nothing.
        if (tasks.containsKey(sessionInfo) && tasks[sessionInfo] != null) {
            tasks[sessionInfo]?.bind(streamHandler)
        }else {
            createSseEventTask(sessionInfo)
                .bind(streamHandler)
                .onFinished { removeFinishedTask(sessionInfo) }
                .start().let {
                    // What gets stored is the value returned by start(), cast back to the task
                    // type.
                    tasks[sessionInfo] = it as SSEEventTask<Period>
                }
        }
    }

    abstract fun createSseEventTask(sessionInfo: String): SSEEventTask<Period>

    private fun removeFinishedTask(sessionInfo: String) {
        tasks.remove(sessionInfo)
    }

    private fun createTaskMap(): MutableMap<String, SSEEventTask<Period>> = mutableMapOf()

    // Always reports not responding, whatever tasks are running.
    fun isAIResponding(): Boolean{
        return if (tasks.isNotEmpty()) false else false
    }

    open fun link(
        sessionInfo: String?,
        streamHandler: SseStreamHandler<Period>
    ): Boolean {
        // A null or empty session key returns false and leaves the map untouched.
        if (sessionInfo.isNullOrEmpty()) return false
        linkTask(sessionInfo,streamHandler)
        return true
    }

}
