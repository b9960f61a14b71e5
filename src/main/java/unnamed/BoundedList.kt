package unnamed

/**
 * A list that keeps at most maxSize elements: adding past the limit drops the oldest (first) ones.
 */
class BoundedList<T>(private val maxSize: Int) : ArrayList<T>() {

    override fun add(element: T): Boolean {
        val added = super.add(element)
        trim()
        return added
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val added = super.addAll(elements)
        trim()
        return added
    }

    /**
     * Removes from the front. With maxSize 3, adding a fourth drops the first; maxSize 0 or less
     * empties the list.
     */
    private fun trim() {
        while (size > maxSize) removeAt(0)
    }
}
