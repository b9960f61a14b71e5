package unnamed

/** A routed page finished. */
class RouteFinishedEvent
