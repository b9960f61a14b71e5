package unnamed

/** ServiceRouter under this name. */
typealias UrlRouter = unnamed.ServiceRouter
