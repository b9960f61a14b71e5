package unnamed

/** TitleNavigatorAdapter over the wrong-question book's first-level tab names. */
class WrongTabNavigatorAdapter(titles: List<String>, onTitleSelected: (Int) -> Unit) :
    TitleNavigatorAdapter(titles.toTypedArray(), onTitleSelected)
