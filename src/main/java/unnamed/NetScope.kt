package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object NetScope {
    fun <T> scopeNet(request: suspend CoroutineScope.() -> T): NetLaunchJob<T> = NetLaunchJob(request)

    fun scopeMultiTask(taskMap: TaskMap, dispatcher: CoroutineDispatcher = Dispatchers.IO) =
        unnamed.scopeMultiTask(taskMap, dispatcher)
}
