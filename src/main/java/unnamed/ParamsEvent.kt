package unnamed

/** SwitchTabEvent, as the event is known elsewhere. */
typealias ParamsEvent = com.elvovel.app.florida.event.common.SwitchTabEvent
