package com.elvovel.app.nowcoderuilibrary.bottomsheet.bean

import java.io.Serializable

/**
 * One option of a choose list or wheel: the shown name and the value it stands for.
 */
data class NCCommonChooseListItem(
    val name: String,
    val value: Int = 0
) : Serializable {
    override fun toString(): String = name
}
