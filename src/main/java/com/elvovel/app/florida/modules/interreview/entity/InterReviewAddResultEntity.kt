/*
 * Room entity and Gson result payload whose reviewId is read from the JSON key recordId and
 * defaults to an empty string.
 */
package com.elvovel.app.florida.modules.interreview.entity

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import unnamed.ResultPayload

@Entity
data class InterReviewAddResultEntity(
    @SerializedName("recordId") var reviewId: String = ""
): ResultPayload<Boolean>()
