package unnamed

import com.elvovel.app.florida.common.GioHybridHelper

/** Sets the tracked filters of GioHybridHelper. */
object ct1 {
    /**
     * Assigns pageFilter2 directly, and each call replaces the filter set before it.
     */
    fun setPageFilter2(filter: String) {
        GioHybridHelper.pageFilter2 = filter
    }
}
