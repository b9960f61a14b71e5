package unnamed

/** The router registry is the Router object (Router2.kt), set up with Router.init. */
typealias RouterServiceRegistry = Router
