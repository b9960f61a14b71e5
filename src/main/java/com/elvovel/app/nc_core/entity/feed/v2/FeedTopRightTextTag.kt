/*
 * Parcelable message and colors, each nullable and defaulting to an empty string.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedTopRightTextTag(
    val message: String? = "",
    val bgColor: String? = "",
    val color: String? = "",
) : Parcelable
