/*
 * Parcelable feed item holding an image URL and an action URL, both defaulting to empty strings.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyAd(
    val imgUrl: String = "",
    val actionUrl: String = ""
): NCCommonItemBean,Parcelable
