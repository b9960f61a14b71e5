/*
 * Parcelable and Serializable career option; omitted fields default to -1, an empty name and
 * unselected, and selected can change.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Career(
    val creatorId: Int? = -1,
    val id: Int? = -1,
    val level: Int? = -1,
    val name: String? = "",
    val parentId: Int? = -1,
    var selected: Boolean? = false
) : Parcelable, Serializable
