package unnamed

import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nc_devutil.DevUtilItemType

/** 调试工具面板中的一项，[type] 决定它的行样式；有 [lifecycleOwner] 时随其销毁而移除 */
abstract class DevUtilDevItem(val type: DevUtilItemType) {
    /**
     * Left null, the item is not tied to any lifecycle.
     */
    var lifecycleOwner: LifecycleOwner? = null
}
