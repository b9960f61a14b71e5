package unnamed

/** TitleNavigatorAdapter under this name. */
typealias TabTitleAdapter = unnamed.TitleNavigatorAdapter
