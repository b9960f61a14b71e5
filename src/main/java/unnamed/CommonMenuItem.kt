package unnamed

import androidx.annotation.DrawableRes

/** 弹出菜单中的一项：文字 [name]、选中回传的 [value]，以及可选的图标 [icRes]（0 为无图标） */
open class CommonMenuItem @JvmOverloads constructor(
    name: String,
    value: Any?,
    weak: Boolean = false,
    @DrawableRes open var icRes: Int = 0,
) : BottomSheetItem(name, value, weak)
