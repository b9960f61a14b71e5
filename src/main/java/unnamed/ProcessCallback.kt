package unnamed

/** The GotoCallback a navigation carries: hands its outcome to the caller's callback, when there is one. */
class ProcessCallback(private val callback: GotoCallback?) : GotoCallback {
    /**
     * Each event is passed on only when a callback was given; with null, events are dropped.
     */
    override fun onArrival(supplement: Supplement) {
        callback?.onArrival(supplement)
    }

    override fun onLost(supplement: Supplement) {
        callback?.onLost(supplement)
    }

    override fun onInterrupt(supplement: Supplement, reason: Throwable?) {
        callback?.onInterrupt(supplement, reason)
    }
}
