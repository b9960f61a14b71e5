package unnamed

/** NetErrorUtils under another name. */
typealias NetworkErrorUtil = NetErrorUtils
