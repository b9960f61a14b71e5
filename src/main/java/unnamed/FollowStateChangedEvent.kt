/*
 * Carries the id, type and new followed flag of a follow-state change.
 */
package unnamed

data class FollowStateChangedEvent(
    val id: String,
    val type: String,
    val followed: Boolean
)
