package com.elvovel.app.florida.common.bean

import androidx.annotation.DrawableRes
import unnamed.BottomSheetItem

/**
 * Adds an optional drawable icon; 0 means no icon is set.
 */
class NCCommonChooseListIconItem(
    name: String,
    value: Any,
    weak: Boolean = false,
    @DrawableRes
    var icRes: Int = 0
) : BottomSheetItem(name, value, weak)
