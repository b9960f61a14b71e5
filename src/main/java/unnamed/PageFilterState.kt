package unnamed

import com.elvovel.app.florida.common.GioHybridHelper

/** The tabs and filters of the tracked pages, as GioHybridHelper keeps them. */
object PageFilterState {
    @JvmField val instance = GioHybridHelper
}
