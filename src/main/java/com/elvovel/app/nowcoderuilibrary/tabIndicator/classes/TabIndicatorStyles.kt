package com.elvovel.app.nowcoderuilibrary.tabIndicator.classes

import androidx.annotation.ColorInt

/**
 * Looks of the card tab indicator's items.
 */
object TabIndicatorStyles {

    /**
     * Text and background colors of the selected and unselected items; 0 keeps the default color
     * of that part.
     */
    data class Style(
        @ColorInt val selectTextColor: Int = 0,
        @ColorInt val selectBgColor: Int = 0,
        @ColorInt val unselectTextColor: Int = 0,
        @ColorInt val unselectBgColor: Int = 0
    ) {
        /**
         * 0 means "default", so fully transparent black (0x00000000) cannot be chosen for any
         * part. Example: Style(selectTextColor = red) changes only the selected text.
         */
        fun toColorConfig(): CardIndicatorItemModel.ColorConfig {
            val default = CardIndicatorItemModel.ColorConfig()
            return CardIndicatorItemModel.ColorConfig(
                if (selectTextColor != 0) selectTextColor else default.selectTextColor,
                if (selectBgColor != 0) selectBgColor else default.selectBgColor,
                if (unselectTextColor != 0) unselectTextColor else default.unselectTextColor,
                if (unselectBgColor != 0) unselectBgColor else default.unselectBgColor
            )
        }
    }
}
