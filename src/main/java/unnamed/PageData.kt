package unnamed

/** A page of a paged list; records first, as the lists built locally pass them. */
open class PageData<T>(records: List<T>? = null) : PageResult<T>(records = records)
