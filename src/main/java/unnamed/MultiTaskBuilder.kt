/*
 * Holds a named set of suspend requests, a lifecycle event and a dispatcher, plus a callback for
 * their combined results. The nested Builder sets that callback and then launches a
 * MultiTaskCoroutineScope over this config, returning the scope.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.network.scope.MultiTaskCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 多个请求的构建类
 *
 * @property requests 请求列表
 */
class MultiTaskBuilder(
    val requests: Map<String, suspend () -> Any?>?,
    owner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LifecycleCoroutineScope(owner, lifeEvent, dispatcher) {
    var allFinished: ((Map<String, Any?>) -> Unit)? = null

    open class Builder(
        private val config: MultiTaskBuilder
    ) {
        fun finisher(callback: ((Map<String, Any?>) -> Unit)? = null): Builder {
            // Passing null clears any callback set earlier.
            config.allFinished = callback
            return this
        }
        open fun launch(): BaseCoroutineScope {
            val scope = MultiTaskCoroutineScope(config)
            scope.launch()
            return scope
        }
    }
}
