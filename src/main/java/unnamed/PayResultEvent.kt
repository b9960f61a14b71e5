package unnamed

/** NotificationEvent, as the event is known elsewhere. */
typealias PayResultEvent = com.elvovel.app.florida.commonlib.ability.NotificationEvent
