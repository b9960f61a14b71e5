package unnamed

/** NetErrorUtils under another name. */
typealias NetErrorHelper = NetErrorUtils
