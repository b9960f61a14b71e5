/*
 * Read-only Parcelable comment whose quote is filled from the JSON key quotedText. createTime
 * defaults to 0 when the key is absent.
 */
package com.elvovel.app.florida.modules.interreview.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterReviewComment(
    val comment: String? = null,
    val createTime: Long = 0,
    val roleName: String? = null,
    @SerializedName("quotedText") val quote: String? = null
): Parcelable
