package unnamed

/** The nowpick domain, as ServerConfig gives it. */
typealias NowPickDomainManager = ServerConfig
