package unnamed

/** Reset the page data. */
class ResetDataEvent
