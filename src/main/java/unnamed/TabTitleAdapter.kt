package unnamed

/** TitleNavigatorAdapter under this name (a class, so Java callers can build it too). */
open class TabTitleAdapter(titles: Array<String>, onTitleClick: (Int) -> Unit) :
    TitleNavigatorAdapter(titles, onTitleClick)
