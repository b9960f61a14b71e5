package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/**
 * 跟随生命周期的协程作用域：owner 到达 lifeEvent 时取消作用域内的协程；协程默认在 dispatcher 上运行
 */
open class LifecycleCoroutineScope(
    owner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : BaseCoroutineScope() {

    init {
        // With a null owner nothing cancels the scope except an explicit cancel.
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    // Removed first, so only the first lifeEvent cancels, even for events that
                    // recur like ON_PAUSE.
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    override fun cancel(e: CancellationException?) {
        // Cancels the context's job, so every coroutine started in this scope stops.
        coroutineContext.cancel(e)
    }
}
