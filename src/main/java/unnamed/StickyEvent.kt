package unnamed

/** SwitchTabEvent, as the event is known elsewhere. */
typealias StickyEvent = com.elvovel.app.florida.event.common.SwitchTabEvent
