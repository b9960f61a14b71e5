package unnamed

/** florida's StatusBarUtils under another name. */
typealias StatusBarUtil = com.elvovel.app.florida.utils.StatusBarUtils
