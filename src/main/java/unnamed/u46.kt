package unnamed

/** ServiceRouter under its short name. */
typealias u46 = unnamed.ServiceRouter
