package unnamed

import androidx.annotation.DrawableRes
import com.elvovel.app.florida.common.bean.NCCommonChooseListIconItem

/** An item of the common menu popup: NCCommonChooseListIconItem. */
typealias OptionMenuItem = NCCommonChooseListIconItem

/**
 * iconRes defaults to 0 when no icon is given and is passed on as icRes.
 */
fun OptionMenuItem(name: String, value: Any, @DrawableRes iconRes: Int = 0): OptionMenuItem = NCCommonChooseListIconItem(name, value, icRes = iconRes)
