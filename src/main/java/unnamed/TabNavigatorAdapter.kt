package unnamed

/** TitleNavigatorAdapter under this name. */
typealias TabNavigatorAdapter = unnamed.TitleNavigatorAdapter
