package unnamed

import android.content.Context
import com.elvovel.app.nc_devutil.DevUtilItemType

/** 调试面板里只展示文字的一项，点击时执行 [cbShow] */
class DevUtilShowItem(
    val text: String,
    type: DevUtilItemType = DevUtilItemType.SHOW,
    val cbShow: ((Context) -> Unit)? = null,
) : DevUtilDevItem(type)
