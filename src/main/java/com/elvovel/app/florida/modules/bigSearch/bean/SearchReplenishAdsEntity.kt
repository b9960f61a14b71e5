/*
 * Parcelable record for one ad entry with a company name, logo and jump URL, all nullable.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchReplenishAdsEntity(
    val companyName: String? = null,
    val companyLogo: String? = null,
    val jumpUrl: String? = null
) : Parcelable {
    /**
     * Returns true if either the name or the logo is non-empty, so an entry with only a logo
     * passes; jumpUrl is never checked.
     */
    fun isValid() = !companyName.isNullOrEmpty() || !companyLogo.isNullOrEmpty()
}
