/*
 * Parcelable title, content and icon URL for a publish-guide header; the parcelize plugin
 * generates the parcel code, and every field may be null.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedPublishGuideHeaderModel(
    val title: String? = null,
    val content: String? = null,
    val iconImageUrl: String? = null
) : Parcelable
