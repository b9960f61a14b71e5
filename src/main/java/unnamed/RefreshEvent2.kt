package unnamed

/** The common refresh event of florida's event package. */
typealias RefreshEvent2 = com.elvovel.app.florida.event.common.RefreshEvent
