/*
 * Describes one career entry that can be passed as either a Parcelable or a Serializable value.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcelable
import java.io.Serializable

/**
 * Only selected is a var, so a shared instance can change its selection in place; the other
 * numbers default to -1.
 */
@kotlinx.parcelize.Parcelize
data class Career(
    val creatorId: Int? = -1,
    val id: Int? = -1,
    val level: Int? = -1,
    val name: String? = "",
    val parentId: Int? = -1,
    var selected: Boolean? =false,
) : Parcelable, Serializable
