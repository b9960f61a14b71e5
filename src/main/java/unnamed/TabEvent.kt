package unnamed

/** SwitchTabEvent, as the event is known elsewhere. */
typealias TabEvent = com.elvovel.app.florida.event.common.SwitchTabEvent
