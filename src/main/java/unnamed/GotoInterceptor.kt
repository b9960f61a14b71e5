package unnamed

/** Sees every navigation before the goto processors; lower priority values run first. */
interface GotoInterceptor {
    /**
     * Interceptors run in ascending order, so a lower value runs earlier.
     */
    val priority: Int

    fun onIntercept(supplement: Supplement, callback: FlowListener)
}

/** The callback an interceptor chain reports to: the FlowListener contract. */
typealias GotoInterceptCallback = FlowListener

/** The goto processor registration contract. */
typealias GotoProcessorActions = GotoProcessorRegistry

/** The registry that chains the goto processors and runs a navigation through them. */
typealias GotoProcessorRegistry2 = GotoRouterManager
