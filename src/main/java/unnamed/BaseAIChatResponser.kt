package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps count of the AI answers still streaming in, across every chat's SSE manager, so a page can
 * tell whether an AI is still answering.
 */
class BaseAIChatResponser private constructor() {

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls all get the same instance.
         */
        private val INSTANCE by lazy { BaseAIChatResponser() }

        @JvmStatic
        fun getInstance(): BaseAIChatResponser = INSTANCE
    }

    /**
     * Shared by every chat, and atomic so that starts and finishes reported from different threads
     * are never lost.
     */
    private val respondingCount = AtomicInteger()

    fun onResponseStarted() {
        respondingCount.incrementAndGet()
    }

    /** Never goes below zero, so a finish reported twice cannot hide a running answer. */
    fun onResponseFinished() {
        respondingCount.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    fun isAIResponding(): Boolean = respondingCount.get() > 0
}
