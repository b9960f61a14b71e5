package unnamed

/** NCRouter under this name. */
typealias RouterManager = unnamed.NCRouter
