package unnamed

/** 分页返回的一页数据，同 [BaseMessageList] */
open class BasePageEntity<T> @JvmOverloads constructor(
    hasMore: Boolean = false,
    current: Int = 1,
    records: List<T>? = null,
) : BaseMessageList<T>(hasMore, current, records)
