package unnamed

/** The event of a chosen major, as florida's SelectMajorEvent. */
typealias MajorEvent = com.elvovel.app.florida.modules.userInfo.event.SelectMajorEvent
