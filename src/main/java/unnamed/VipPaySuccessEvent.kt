package unnamed

/** NotificationEvent, as the event is known elsewhere. */
typealias VipPaySuccessEvent = NotificationEvent
