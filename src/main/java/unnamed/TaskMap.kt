package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The requests of a multi-task launch, by key; put chains. */
class TaskMap {
    /**
     * LinkedHashMap keeps the put order. Putting a key again replaces its task but keeps its
     * place.
     */
    val tasks = LinkedHashMap<String, suspend () -> Any?>()

    fun put(key: String, task: suspend () -> Any?): TaskMap {
        tasks[key] = task
        return this
    }
}

/**
 * Tasks run on IO unless another dispatcher is given.
 */
fun scopeMultiTask(taskMap: TaskMap, dispatcher: CoroutineDispatcher = Dispatchers.IO) =
    MultiTaskBuilder.Builder(MultiTaskBuilder(taskMap.tasks, dispatcher = dispatcher))
