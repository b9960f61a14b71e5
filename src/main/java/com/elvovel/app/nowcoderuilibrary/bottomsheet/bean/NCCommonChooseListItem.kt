package com.elvovel.app.nowcoderuilibrary.bottomsheet.bean

import unnamed.BottomSheetItem

/**
 * One option of a choose list or wheel: the shown name and the value it stands for.
 */
open class NCCommonChooseListItem(name: String, value: Any? = null) : BottomSheetItem(name, value) {
    /**
     * Text built from the item shows only its name, never its value.
     */
    override fun toString(): String = name
}
