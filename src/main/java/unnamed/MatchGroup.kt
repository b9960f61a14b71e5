/*
 * Holds a matched substring together with the index range it covers.
 */
package unnamed

data class MatchGroup(
    val value: String,
    val range: IntRange,
)
