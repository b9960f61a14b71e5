/*
 * Maps icon names to drawable resource ids, with two sentinel values for names that have no icon.
 */
package com.elvovel.app.florida.utils

import com.elvovel.app.florida.R

object ResourcesUtils {

    /**
     * Zero means no icon was found, since valid resource ids are never 0.
     */
    const val RESOURCE_NOT_FOUND = 0
    /**
     * Means the caller should hide the icon.
     */
    const val RESOURCE_NOT_VISIBLE = -1

    fun getDrawableByName(iconName: String?): Int {
        // A null or unknown name gives RESOURCE_NOT_FOUND.
        return when (iconName) {
            "arrow-left" -> R.drawable.backarrow
            "more" -> R.drawable.ic_bridge_menu_more
            "post" -> R.drawable.discuss_icon_edit
            "send" -> R.drawable.ic_send_white_24dp
            "gone" -> RESOURCE_NOT_VISIBLE
            else -> RESOURCE_NOT_FOUND
        }
    }
}
