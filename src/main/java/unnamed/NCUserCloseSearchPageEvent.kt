package unnamed

/** The school search page asks to be closed. */
class NCUserCloseSearchPageEvent
