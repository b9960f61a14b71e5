package unnamed

import java.io.Serializable

/** One page of a paged list as the server sends it. */
open class PageResult<T>(
    var current: Int = 0,
    var records: List<T>? = null,
    var size: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
    /** 是否还有下一页 */
    var isRemain: Boolean = false,
    /** Whether a further page exists, as the cursor-paged lists send it. */
    var hasMore: Boolean = false,
) : Serializable
