/*
 * Parcelable holder for home sub-tags, split into business filter items and normal filter tag
 * wrappers; either list may be null.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper
import com.elvovel.app.tag.entity.BaseNetTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSubTagData(
    val businessFilterItems: ArrayList<HomeInnerSubTagItem>? = null,
    val normalFilterItems: ArrayList<NCFilterTagWrapper<BaseNetTag>>? = null
) : Parcelable
