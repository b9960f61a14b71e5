package unnamed

/** NetErrorUtils under another name. */
typealias NetErrorUtil = NetErrorUtils
