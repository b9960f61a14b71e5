package unnamed

/** A page of a paged list, as PageResult. */
typealias PageBean<T> = PageResult<T>
