package unnamed

/** Hears how a navigation ended: arrived at its page, lost (no page for it) or interrupted. */
interface GotoCallback {
    /**
     * Exactly one of these three outcomes is reported per navigation.
     */
    fun onArrival(supplement: Supplement)

    fun onLost(supplement: Supplement)

    fun onInterrupt(supplement: Supplement, reason: Throwable?)
}
