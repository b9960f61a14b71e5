package unnamed

/** Registration or login finished: CloseActivityEvent. */
typealias RegisterSuccessEvent = CloseActivityEvent
