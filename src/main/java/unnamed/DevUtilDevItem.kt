package unnamed

import com.elvovel.app.nc_devutil.DevUtilItemType

/** 调试工具面板中的一项，[type] 决定它的行样式 */
abstract class DevUtilDevItem(val type: DevUtilItemType)
