package unnamed

import androidx.annotation.DrawableRes
import com.elvovel.app.florida.common.bean.NCCommonChooseListIconItem

/** An item of the common menu popup: NCCommonChooseListIconItem. */
typealias MenuOption = NCCommonChooseListIconItem

/**
 * Named like the alias so calls read as a constructor; icon defaults to 0.
 */
fun MenuOption(name: String, value: Any, @DrawableRes icon: Int = 0): MenuOption = NCCommonChooseListIconItem(name, value, icRes = icon)
