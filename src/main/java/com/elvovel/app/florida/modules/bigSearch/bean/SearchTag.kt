/*
 * Search tag with a count, name and id, parcelable for Android bundles.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTag(
    val count: Int = 0,
    val name: String? = null,
    val id: String? = null
): Parcelable
