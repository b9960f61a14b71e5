package unnamed

/** Removes an observer of the event center, as EventCenterManager does. */
object ObserverRegistry {
    fun removeObserver(observerId: String) = EventCenterManager.removeObserver(observerId)
}
