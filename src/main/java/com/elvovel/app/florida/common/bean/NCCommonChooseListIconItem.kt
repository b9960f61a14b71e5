/*
 * Choose-list menu entry that adds a drawable icon resource to CommonMenuItem's name, value and
 * weak flag.
 */
package com.elvovel.app.florida.common.bean

import androidx.annotation.DrawableRes
import unnamed.CommonMenuItem

class NCCommonChooseListIconItem(
    name: String,
    value: Any,
    weak: Boolean = false,
    @DrawableRes
    override var icRes: Int = 0
) : CommonMenuItem(name, value, weak, icRes)
