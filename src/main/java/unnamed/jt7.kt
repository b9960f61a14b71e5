package unnamed

/** WebPageOpener under its short name. */
typealias jt7 = WebPageOpener
