package unnamed

/** Go back to the home page. */
class ReturnHomeEvent
