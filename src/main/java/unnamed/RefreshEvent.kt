package unnamed

/** The common refresh event of florida's event package. */
typealias RefreshEvent = com.elvovel.app.florida.event.common.RefreshEvent
