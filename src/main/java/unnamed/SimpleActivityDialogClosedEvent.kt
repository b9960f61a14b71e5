package unnamed

/** The simple activity dialog closed. */
class SimpleActivityDialogClosedEvent
