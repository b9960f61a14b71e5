package com.elvovel.app.florida.modules.company.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A rank or operation tag of a company header: the text shown and the page it opens.
 */
@Parcelize
data class CompanyRankTagItem(
    val content: String? = null,
    val router: String? = null
) : Parcelable
