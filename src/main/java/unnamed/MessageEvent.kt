package unnamed

/** HybridBroadcastEvent, as the event is known elsewhere. */
typealias MessageEvent = unnamed.HybridBroadcastEvent
