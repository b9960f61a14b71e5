package unnamed

/** CloseActivityEvent, as the event is known elsewhere. */
typealias ThirdPartyLoginEvent = unnamed.CloseActivityEvent
