/*
 * Parcelable feed tag: nullable strings default to empty, and the mutable icon width and height
 * default to zero.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedTag(
    val icon: String? = "",
    val text: String? = "",
    val router: String? = "",
    val bgColor: String? = "",
    val textColor: String? = "",
    var iconWidth: Int? = 0,
    var iconHeight: Int? = 0,
): Parcelable
