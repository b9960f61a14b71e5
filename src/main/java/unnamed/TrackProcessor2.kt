package unnamed

/** Reports the router's tracking events. */
interface TrackProcessor2 {
    /**
     * eventName is the event's key; variable carries its properties, with values of any type.
     */
    fun track(eventName: String, variable: Map<String, *>)
}
