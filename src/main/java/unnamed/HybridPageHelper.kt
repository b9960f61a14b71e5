package unnamed

import com.elvovel.app.florida.common.GioHybridHelper

/** 记录当前页面的 tab 与筛选项供 H5 埋点读取，存于 GioHybridHelper */
object HybridPageHelper {
    fun setTabLevel1(tab: String) {
        // These values are shared across all pages, so the last call wins until another page
        // overwrites them.
        GioHybridHelper.tabLevel1 = tab
    }

    fun setTabLevel2(tab: String) {
        GioHybridHelper.tabLevel2 = tab
    }

    fun setPageFilter1(filter: String) {
        GioHybridHelper.pageFilter1 = filter
    }

    fun setPageFilter2(filter: String) {
        GioHybridHelper.pageFilter2 = filter
    }
}
