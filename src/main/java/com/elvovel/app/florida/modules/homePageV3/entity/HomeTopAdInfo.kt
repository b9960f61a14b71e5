package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param alink 跳转地址
 * @param name 名字
 * @param icon 图标
 * @param toast 提示文案
 */
@Parcelize
data class HomeTopAdInfo(
    val alink: String? = null,
    val icon: String? = null,
    val name: String? = null,
    val toast: String? = null,
) : Parcelable {

    fun isValid(): Boolean {
        // Only link and icon are required; an entry without name or toast still counts as valid
        // and shows.
        return !alink.isNullOrEmpty() && !icon.isNullOrEmpty()
    }
}
