package unnamed

/** HybridBroadcastEvent, as the event is known elsewhere. */
typealias TargetedEvent = unnamed.HybridBroadcastEvent
