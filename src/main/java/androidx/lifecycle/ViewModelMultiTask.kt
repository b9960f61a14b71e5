package androidx.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed.BaseCoroutineScope
import unnamed.MultiTaskBuilder
import unnamed.TaskMap

/**
 * Runs the requests of taskMap together on dispatcher; finisher gets every result by key. Each
 * launched scope is registered on the ViewModel, so clearing the ViewModel closes it.
 */
fun ViewModel.launchMultiTask(
    taskMap: TaskMap,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): MultiTaskBuilder.Builder = launchMultiTask(MultiTaskBuilder(taskMap.tasks, dispatcher = dispatcher))

fun ViewModel.launchMultiTask(config: MultiTaskBuilder): MultiTaskBuilder.Builder {
    val viewModel = this
    return object : MultiTaskBuilder.Builder(config) {
        /**
         * setTagIfAbsent is package-private, which is why this file sits in this package. Scopes
         * are keyed by toString(), so an equal key keeps only the first scope. A scope launched
         * after clear is closed at once.
         */
        override fun launch(): BaseCoroutineScope =
            super.launch().also { viewModel.setTagIfAbsent(it.toString(), it) }
    }
}

/** Typed form whose finisher reads the results as its receiver. */
@JvmName("launchMultiTaskTyped")
fun <T> ViewModel.launchMultiTask(
    taskMap: TaskMap,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): ReceiverMultiTask<T> = ReceiverMultiTask(launchMultiTask(taskMap, dispatcher))

class ReceiverMultiTask<T>(private val builder: MultiTaskBuilder.Builder) {
    // A null callback still registers a finisher, and that finisher does nothing.
    fun finisher(callback: (Map<String, Any?>?.() -> Unit)? = null): ReceiverMultiTask<T> {
        builder.finisher { callback?.invoke(it) }
        return this
    }

    fun launch(): BaseCoroutineScope = builder.launch()
}
