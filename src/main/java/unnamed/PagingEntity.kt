package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/** A page of [records] that also says whether the server [hasMore] pages after it. */
open class PagingEntity<T>(hasMore: Boolean) : PageResult<T>(hasMore = hasMore) {

    /**
     * In the no-argument form hasMore starts false, like every other field left at its default.
     */
    constructor() : this(false)

    // The form Java subclasses call for the default (bit 0 of mask: hasMore omitted, so false).
    constructor(hasMore: Boolean, mask: Int, marker: DefaultConstructorMarker?) : this(if (mask and 1 != 0) false else hasMore)
}
