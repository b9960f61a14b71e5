package unnamed

/** ViewUtils under its short name. */
typealias od8 = unnamed.ViewUtils
