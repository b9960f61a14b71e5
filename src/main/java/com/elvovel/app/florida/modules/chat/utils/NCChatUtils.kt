package com.elvovel.app.florida.modules.chat.utils

import com.elvovel.app.florida.modules.chat.entity.NCConversationInfo
import unnamed.BottomSheetItem

/**
 * Null items give an empty menu, not an error.
 */
object NCChatUtils {

    /** The conversation's setting menu: each item shows its title and carries its router as value. */
    fun buildBottomList(items: List<NCConversationInfo.SettingItem>?): List<BottomSheetItem> =
        items.orEmpty().map { BottomSheetItem(it.title, it.router) }
}
