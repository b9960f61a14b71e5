package unnamed

open class PagingEntity<T> : PageResult<T>()
