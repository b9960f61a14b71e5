package unnamed

import com.elvovel.app.florida.common.GioHybridHelper

/** The current filters of the tracked pages, as GioHybridHelper keeps them. */
object PageFilterHelper {
    /**
     * This is read from GioHybridHelper on every call and never cached here.
     */
    fun getPageFilter2(): String = GioHybridHelper.pageFilter2
}
