package unnamed

import com.elvovel.app.florida.common.GioHybridHelper

/** The current tabs of the tracked pages, as GioHybridHelper keeps them. */
object PageTabInfo {
    /**
     * Both tabs are read from GioHybridHelper at call time and never cached here.
     */
    fun getTabLevel1(): String = GioHybridHelper.tabLevel1

    fun getTabLevel2(): String = GioHybridHelper.tabLevel2
}
