package unnamed

/** Dispatchers2 under its short name. */
typealias yp6 = unnamed.Dispatchers2
