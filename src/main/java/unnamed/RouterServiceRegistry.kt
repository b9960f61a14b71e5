package unnamed

/** The router registry is the Router object (Router.kt), set up with Router.init. */
typealias RouterServiceRegistry = Router
