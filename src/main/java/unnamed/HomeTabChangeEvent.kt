package unnamed

import com.elvovel.app.nc_core.entity.HomeTabEnum

/** 首页底部切换到了 [tab] */
class HomeTabChangeEvent(val tab: HomeTabEnum) {
    /**
     * tabEnum is another name for tab.
     */
    val tabEnum: HomeTabEnum get() = tab
}
