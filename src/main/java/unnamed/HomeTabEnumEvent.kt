package unnamed

import com.elvovel.app.nc_core.entity.HomeTabEnum

/** 再次点击了首页底部的 [tab] */
class HomeTabEnumEvent(val tab: HomeTabEnum)
