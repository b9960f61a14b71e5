package unnamed

/** A route jump handler, as RouteInterceptor. */
typealias RouteJumpProcessor = RouteInterceptor
