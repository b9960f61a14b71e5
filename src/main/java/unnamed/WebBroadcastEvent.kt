package unnamed

/** HybridBroadcastEvent, as the event is known elsewhere. */
typealias WebBroadcastEvent = unnamed.HybridBroadcastEvent
