/*
 * Holds mutable divider settings: color, dp height, and optional description text with its own
 * color, sp size, style and padding.
 */
package com.elvovel.app.nowcoderuilibrary.divider.classes.config

import androidx.annotation.ColorRes
import com.elvovel.app.nowcoderuilibrary.R
import unnamed.Dp
import unnamed.NCConfig
import unnamed.Sp

data class NCDividerConfig(
    @ColorRes var dividerColor: Int = R.color.divider_with_white_bg,
    @Dp var dividerHeight: Float = 1f,
    var desc: String = "", // 标题描述文字
    @ColorRes var descColor: Int = R.color.divider_with_white_bg, // 标题描述文字颜色
    @Sp var descSize: Float = 14f, // 字号
    var descStyle: Int = DescStyle.NORMAL.value, // 字号样式
    @Dp var descPadding: Float = 10f
) : NCConfig {
    /**
     * descStyle keeps the Int value of an entry, not the entry itself, so NORMAL is stored as 0
     * and BOLD as 1.
     */
    enum class DescStyle(val value: Int) {
        NORMAL(0), BOLD(1)
    }
}
