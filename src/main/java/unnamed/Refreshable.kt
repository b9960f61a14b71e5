package unnamed

/** A page that can reload its content. */
interface Refreshable {
    /**
     * Returns nothing; a page shows its own progress and result.
     */
    fun refresh()
}
