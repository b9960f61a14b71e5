package unnamed

/** TitleNavigatorAdapter under this name. */
typealias RankTitleAdapter = unnamed.TitleNavigatorAdapter
