package unnamed

/** A view that can be pooled and reused; onRecycle clears it for the next use. */
interface Recyclable {
    /**
     * Does nothing by default, so a view with no state to clear need not override it.
     */
    fun onRecycle() {}
}
