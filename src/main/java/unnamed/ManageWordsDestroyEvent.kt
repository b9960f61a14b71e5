package unnamed

/** The common words manager page closed. */
class ManageWordsDestroyEvent
