package unnamed

/** ServiceRouter under this name. */
typealias RouteManager = unnamed.ServiceRouter
