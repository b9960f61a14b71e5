package unnamed

import android.content.Context
import com.elvovel.app.nc_devutil.DevUtilItemType

/** 调试面板里的开关项，切换时执行 [cbSwitch] */
class DevUtilSwitchItem(
    val text: String,
    type: DevUtilItemType = DevUtilItemType.SWITCH,
    val cbSwitch: ((Context, Boolean) -> Unit)? = null,
    val defaultChecked: Boolean = false,
) : DevUtilDevItem(type)
