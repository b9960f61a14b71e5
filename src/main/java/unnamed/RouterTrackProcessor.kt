/*
 * Receives each router tracking event as a name plus a variable map.
 */
package unnamed

/** Reports the router's tracking events. */
interface RouterTrackProcessor {
    fun track(eventName: String, variable: Map<String, *>)
}
