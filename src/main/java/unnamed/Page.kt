package unnamed

/** A page of a paged list, as PageResult. */
typealias Page<T> = PageResult<T>
