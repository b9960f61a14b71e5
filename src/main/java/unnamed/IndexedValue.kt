/*
 * Pairs a value with its integer position as an immutable data holder.
 */
package unnamed

public data class IndexedValue<out T>(
    val index: Int,
    val value: T
)
