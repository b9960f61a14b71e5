package unnamed

/** Reload the page data. */
class RefreshDataEvent
