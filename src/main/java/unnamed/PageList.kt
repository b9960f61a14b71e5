package unnamed

/** A page of a paged list, as PageResult. */
typealias PageList<T> = PageResult<T>
