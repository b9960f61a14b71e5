package unnamed

/** Hears the page stack of PageStackTracker change. */
interface PageChangeListener {
    /**
     * All four hooks default to no-ops, so a listener overrides only the ones it needs.
     */
    fun pushBefore(page: PageInfo) {}
    fun pushAfter(page: PageInfo) {}
    fun popBefore(page: PageInfo) {}
    fun popAfter(page: PageInfo) {}
}
