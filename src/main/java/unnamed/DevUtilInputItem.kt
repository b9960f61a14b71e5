package unnamed

import android.content.Context
import com.elvovel.app.nc_devutil.DevUtilItemType

/** 调试面板里的输入项：[text] 为当前值，[desc] 为输入提示，确认时执行 [cbInput] */
class DevUtilInputItem(
    val text: String?,
    type: DevUtilItemType = DevUtilItemType.INPUT,
    val cbInput: ((Context, String) -> Unit)? = null,
    val desc: String? = null,
) : DevUtilDevItem(type)
