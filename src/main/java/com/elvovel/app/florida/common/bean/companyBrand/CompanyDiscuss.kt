/*
 * Parcelable discussion entry holding a title, content and link, each defaulting to an empty
 * string.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyDiscuss(
    val title: String = "",
    val content: String = "",
    val linkUrl: String = "",
) : Parcelable
