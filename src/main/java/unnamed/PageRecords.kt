package unnamed

/** A page of a paged list, as PageResult. */
typealias PageRecords<T> = PageResult<T>
