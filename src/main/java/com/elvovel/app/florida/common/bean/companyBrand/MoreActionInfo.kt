/*
 * Parcelable action entry pairing a content URL with a title, both empty by default.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreActionInfo(
    val contentUrl: String = "",
    val title: String = ""
): Parcelable
