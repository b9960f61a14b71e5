/*
 * Parcelable wrapper around a nullable list of ad entries, where a null list and an empty list are
 * separate states.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchReplenishAdsResp(
    val result: List<SearchReplenishAdsEntity>? = null
) : Parcelable
