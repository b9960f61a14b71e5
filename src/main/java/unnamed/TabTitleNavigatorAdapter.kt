package unnamed

/** TitleNavigatorAdapter over the titles given one by one. */
class TabTitleNavigatorAdapter(vararg titles: String, onTitleClick: (Int) -> Unit) :
    TitleNavigatorAdapter(arrayOf(*titles), onTitleClick)
