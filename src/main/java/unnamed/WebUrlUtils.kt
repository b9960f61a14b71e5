package unnamed

/** NCWebUtil under this name. */
typealias WebUrlUtils = com.elvovel.app.ncweb.common.NCWebUtil
