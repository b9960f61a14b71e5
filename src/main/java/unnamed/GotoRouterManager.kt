/*
 * Routes a navigation request through a chain of ChainProcessor objects kept in insertion order,
 * where each registered processor is linked as the next of the previous tail. goto first runs the
 * Supplement through AppContextHolder.interceptors. On continue, it posts to the main thread and
 * hands the Supplement to the head processor, which passes it along through the next links. On
 * interrupt, it reports to the Supplement's gotoCallBack when one is set. Registering and
 * unregistering keep the next links in step with the list.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor

/**
 * 跳转
 */
object GotoRouterManager : GotoProcessorRegistry {

    private val processors by lazy {
        arrayListOf<ChainProcessor>()
    }

    internal fun getProcessors() = processors

    override fun registerGotoProcessor(processor: ChainProcessor) {
        // Duplicates are ignored, so a processor appears once and is never linked to itself.
        if (getProcessors().contains(processor)) {
            return
        }
        if (getProcessors().isNotEmpty()) {
            getProcessors()[getProcessors().size - 1].setNextProcessor(processor)
        }
        getProcessors().add(processor)
    }

    override fun registerGotoProcessors(processors: List<ChainProcessor>) {
        processors.forEach {
            registerGotoProcessor(it)
        }
    }

    override fun unRegisterGotoProcessor(processor: ChainProcessor): Boolean {
        if (!getProcessors().contains(processor)) {
            return false
        }
        // Relinks the neighbours around a removed middle or tail processor; e.g. removing B from
        // A→B→C sets A's next to C, and removing the tail sets the previous processor's next to
        // null.
        if (getProcessors().first() != processor) {
            val index = getProcessors().indexOf(processor)
            getProcessors().getOrNull(index - 1)?.setNextProcessor(
                getProcessors().getOrNull(index + 1)
            )
        }
        getProcessors().remove(processor)
        return true
    }

    @JvmName("gotoRoute")
    fun goto(supplement: Supplement) {
        Interceptors.intercept(
            interceptors = AppContextHolder.interceptors,
            supplement = supplement,
            callback = object : GotoInterceptCallback {
                override fun onContinue(supplement: Supplement) {
                    // Processing always starts from the head, on the main thread, whichever thread
                    // the interceptor called back on.
                    MainThreadExecutor.post {
                        processWithFirst(supplement)
                    }
                }

                override fun onInterrupt(supplement: Supplement, reason: Throwable?) = supplement.gotoCallBack?.onInterrupt(supplement, reason) ?: Unit
            }
        )
    }

    private inline fun processWithFirst(supplement: Supplement) {
        getProcessors().firstOrNull()?.processed(supplement)
    }

}
