package unnamed

import com.elvovel.app.nc_devutil.DevUtilItemType

/** 调试面板里分组之间的分割线 */
class DevUtilDividerItem(type: DevUtilItemType = DevUtilItemType.DIVIDE) : DevUtilDevItem(type)
