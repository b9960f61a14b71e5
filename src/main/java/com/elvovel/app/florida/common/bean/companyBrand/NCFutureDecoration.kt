/*
 * Parcelable decoration holding an icon URL and a background image URL, both empty by default.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NCFutureDecoration(
    val iconUrl: String = "",
    val backgroundImageUrl: String = "" // 图片url
): Parcelable
