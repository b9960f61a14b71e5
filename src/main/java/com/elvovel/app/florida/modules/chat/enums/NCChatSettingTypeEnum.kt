package com.elvovel.app.florida.modules.chat.enums

/**
 * How a chat setting entry opens: as a page or as a bottom sheet.
 */
enum class NCChatSettingTypeEnum(val value: Int) {
    /**
     * Read value rather than ordinal; it stays fixed if entries are reordered.
     */
    PAGE(0),
    BOTTOM_SHEET(1)
}
