package unnamed

/** A tag of NCTagFlexView; the tags that are views are laid out in it. */
interface TagItem
