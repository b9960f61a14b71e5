package unnamed

/** NotificationEvent, as the event is known elsewhere. */
typealias VipPaySuccessEvent = com.elvovel.app.florida.commonlib.ability.NotificationEvent
