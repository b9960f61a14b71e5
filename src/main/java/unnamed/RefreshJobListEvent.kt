package unnamed

/** Reload the job lists. */
class RefreshJobListEvent
