package unnamed

/** A page of a paged list, as PageResult. */
typealias PageListData<T> = PageResult<T>
