package unnamed

/** 分页返回的一页数据：本页记录 [records]、页码 [current] 与是否还有下一页 [hasMore] */
open class BaseMessageList<T> @JvmOverloads constructor(
    var hasMore: Boolean = false,
    var current: Int = 1,
    var records: List<T>? = null,
)
